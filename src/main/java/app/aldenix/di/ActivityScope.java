/*
 * Dagger scope: bindings marked with it are cached once per component annotated with it.
 */
package app.aldenix.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ActivityScope {
}
