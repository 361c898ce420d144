/*
 * Creates ColorsPresenter instances for the dependency graph. get and provideInstance take a
 * RetrofitHelper and a RealmHelper from their providers each time and pass them to the
 * constructor. create wraps the providers, and newColorsPresenter takes helpers that already
 * exist.
 */
package app.aldenix.features.Colors;

import app.aldenix.data.realm.RealmHelper;
import app.aldenix.data.retrofit.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ColorsPresenter_Factory implements Factory<ColorsPresenter> {
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  private final Provider<RealmHelper> mRealmHelperProvider;

  public ColorsPresenter_Factory(
      Provider<RetrofitHelper> retrofitHelperProvider,
      Provider<RealmHelper> mRealmHelperProvider) {
    this.retrofitHelperProvider = retrofitHelperProvider;
    this.mRealmHelperProvider = mRealmHelperProvider;
  }

  @Override
  public ColorsPresenter get() {
    // Nothing is cached here, so every get() builds a new presenter with fresh provider lookups.
    return provideInstance(retrofitHelperProvider, mRealmHelperProvider);
  }

  public static ColorsPresenter provideInstance(
      Provider<RetrofitHelper> retrofitHelperProvider,
      Provider<RealmHelper> mRealmHelperProvider) {
    return new ColorsPresenter(retrofitHelperProvider.get(), mRealmHelperProvider.get());
  }

  public static ColorsPresenter_Factory create(
      Provider<RetrofitHelper> retrofitHelperProvider,
      Provider<RealmHelper> mRealmHelperProvider) {
    return new ColorsPresenter_Factory(retrofitHelperProvider, mRealmHelperProvider);
  }

  public static ColorsPresenter newColorsPresenter(RetrofitHelper retrofitHelper,
      RealmHelper realmHelper) {
    // This skips the providers, so the caller supplies both helpers directly.
    return new ColorsPresenter(retrofitHelper, realmHelper);
  }
}
