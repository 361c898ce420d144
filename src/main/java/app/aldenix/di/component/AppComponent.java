package app.aldenix.di.component;

import app.aldenix.app.App;
import app.aldenix.data.realm.RealmHelper;
import app.aldenix.data.retrofit.RetrofitHelper;
import app.aldenix.di.module.AppModule;

import dagger.Component;

import javax.inject.Singleton;

/**
 * This component exposes the app-wide dependencies (RetrofitHelper, RealmHelper, App)
 * to the components that depend on it
 */
@Singleton
@Component(modules = {AppModule.class})
public interface AppComponent {

    // Only these three bindings are visible to components that depend on AppComponent. Anything
    // else an activity needs must be exposed here first.
    RetrofitHelper retrofitHelper();

    RealmHelper realmHelper();

    App getContext();
}
