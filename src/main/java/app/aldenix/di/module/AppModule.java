/*
 * Holds the App that App.onCreate passes in and turns it into the three app-wide singletons that
 * DaggerAppComponent caches. The Realm helper is built with that App as its context.
 */
package app.aldenix.di.module;

import app.aldenix.app.App;
import app.aldenix.data.realm.RealmHelper;
import app.aldenix.data.retrofit.RetrofitHelper;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class AppModule {
    private final App application;

    public AppModule(App application) {
        this.application = application;
    }

    @Provides
    @Singleton
    App provideApplicationContext() {
        return application;
    }

    @Provides
    @Singleton
    RetrofitHelper provideRetrofitHelper() {
        // Runs once per component, on the first retrofitHelper call; the client it sets up uses
        // the token stored at that moment.
        return new RetrofitHelper();
    }

    @Provides
    @Singleton
    RealmHelper provideRealmHelper() {
        return new RealmHelper(application);
    }
}
