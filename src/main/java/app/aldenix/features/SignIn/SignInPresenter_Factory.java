/*
 * Builds SignInPresenter instances for Dagger: get() draws a RetrofitHelper and a RealmHelper from
 * the two providers and passes them to the constructor, so each call yields a new presenter.
 * create wraps the providers, and newSignInPresenter constructs one directly from dependencies
 * already resolved.
 */
package app.aldenix.features.SignIn;

import app.aldenix.data.realm.RealmHelper;
import app.aldenix.data.retrofit.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for SignInPresenter.
 */
public final class SignInPresenter_Factory implements Factory<SignInPresenter> {
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  private final Provider<RealmHelper> mRealmHelperProvider;

  public SignInPresenter_Factory(
      Provider<RetrofitHelper> retrofitHelperProvider,
      Provider<RealmHelper> mRealmHelperProvider) {
    this.retrofitHelperProvider = retrofitHelperProvider;
    this.mRealmHelperProvider = mRealmHelperProvider;
  }

  @Override
  public SignInPresenter get() {
    return provideInstance(retrofitHelperProvider, mRealmHelperProvider);
  }

  public static SignInPresenter provideInstance(
      Provider<RetrofitHelper> retrofitHelperProvider,
      Provider<RealmHelper> mRealmHelperProvider) {
    // Providers are read at call time, so whatever scope they apply decides whether helpers are
    // shared between presenters.
    return new SignInPresenter(retrofitHelperProvider.get(), mRealmHelperProvider.get());
  }

  public static SignInPresenter_Factory create(
      Provider<RetrofitHelper> retrofitHelperProvider,
      Provider<RealmHelper> mRealmHelperProvider) {
    return new SignInPresenter_Factory(retrofitHelperProvider, mRealmHelperProvider);
  }

  /** Proxies {@link SignInPresenter#SignInPresenter(RetrofitHelper, RealmHelper)}. */
  public static SignInPresenter newSignInPresenter(
      RetrofitHelper retrofitHelper, RealmHelper realmHelper) {
    return new SignInPresenter(retrofitHelper, realmHelper);
  }
}
