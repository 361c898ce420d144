/*
 * A callback contract for a view that reacts to entered search text.
 */
package app.aldenix.base;

public interface SearchView {

    void search(String text);
}
