/*
 * Dagger scope whose bindings are cached once per component instance annotated with it.
 */
package app.aldenix.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface FragmentScope {
}
