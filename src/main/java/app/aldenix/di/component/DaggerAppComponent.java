/*
 * Builds the app-wide object graph from one AppModule. The builder insists on the module, the
 * constructor wraps each of the module's three factories in a caching provider, and each accessor
 * hands out the object its provider built. App.onCreate builds this component once, after Prefs is
 * set up, and keeps it in a static field, so every later lookup of the Retrofit helper, the Realm
 * helper or the App goes through this one instance.
 */
package app.aldenix.di.component;

import app.aldenix.app.App;
import app.aldenix.data.realm.RealmHelper;
import app.aldenix.data.retrofit.RetrofitHelper;
import app.aldenix.di.module.AppModule;
import app.aldenix.di.module.AppModule_ProvideApplicationContextFactory;
import app.aldenix.di.module.AppModule_ProvideRealmHelperFactory;
import app.aldenix.di.module.AppModule_ProvideRetrofitHelperFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The three bindings are singletons: DoubleCheck builds each one on first use and keeps it.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<RetrofitHelper> provideRetrofitHelperProvider;

  private Provider<RealmHelper> provideRealmHelperProvider;

  private Provider<App> provideApplicationContextProvider;

  private DaggerAppComponent(Builder builder) {
    // Only the providers are wired here; no helper is built until an accessor first calls get.
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.provideRetrofitHelperProvider =
        DoubleCheck.provider(AppModule_ProvideRetrofitHelperFactory.create(builder.appModule));
    this.provideRealmHelperProvider =
        DoubleCheck.provider(AppModule_ProvideRealmHelperFactory.create(builder.appModule));
    this.provideApplicationContextProvider =
        DoubleCheck.provider(AppModule_ProvideApplicationContextFactory.create(builder.appModule));
  }

  @Override
  public RetrofitHelper retrofitHelper() {
    // The first call runs AppModule.provideRetrofitHelper and later calls return that same object;
    // its client sits in RetrofitHelper's static fields, so it also sees the rebuild that
    // App.initRetrofitInstance makes after a login or logout.
    return provideRetrofitHelperProvider.get();
  }

  @Override
  public RealmHelper realmHelper() {
    // The same RealmHelper for every caller, built with the App on first use.
    return provideRealmHelperProvider.get();
  }

  @Override
  public App getContext() {
    return provideApplicationContextProvider.get();
  }

  public static final class Builder {
    private AppModule appModule;

    private Builder() {}

    public AppComponent build() {
      // A builder whose module was never set fails here, at build time, instead of at the first
      // get.
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    public Builder appModule(AppModule appModule) {
      // A null module is rejected at once, so the check in build only catches a module that was
      // never passed.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }
}
