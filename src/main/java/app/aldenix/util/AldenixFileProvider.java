/*
 * A subclass of FileProvider that adds no behaviour.
 */
package app.aldenix.util;

import androidx.core.content.FileProvider;

public class AldenixFileProvider extends FileProvider {}
