/*
 * Builds ColorInfoPresenter instances for the dependency graph. get and provideInstance take a
 * RetrofitHelper and a RealmHelper from their providers on every call and pass them to the
 * constructor. newColorInfoPresenter takes helpers that already exist, and create only wraps the
 * two providers.
 */
package app.aldenix.features.ColorInfo;

import app.aldenix.data.realm.RealmHelper;
import app.aldenix.data.retrofit.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ColorInfoPresenter_Factory implements Factory<ColorInfoPresenter> {
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  private final Provider<RealmHelper> mRealmHelperProvider;

  public ColorInfoPresenter_Factory(
      Provider<RetrofitHelper> retrofitHelperProvider,
      Provider<RealmHelper> mRealmHelperProvider) {
    this.retrofitHelperProvider = retrofitHelperProvider;
    this.mRealmHelperProvider = mRealmHelperProvider;
  }

  @Override
  public ColorInfoPresenter get() {
    // Each get() builds a new presenter, and nothing is cached here.
    return provideInstance(retrofitHelperProvider, mRealmHelperProvider);
  }

  public static ColorInfoPresenter provideInstance(
      Provider<RetrofitHelper> retrofitHelperProvider,
      Provider<RealmHelper> mRealmHelperProvider) {
    // The arguments must follow the constructor's order: the Retrofit helper first, then the Realm
    // helper.
    return new ColorInfoPresenter(retrofitHelperProvider.get(), mRealmHelperProvider.get());
  }

  public static ColorInfoPresenter_Factory create(
      Provider<RetrofitHelper> retrofitHelperProvider,
      Provider<RealmHelper> mRealmHelperProvider) {
    return new ColorInfoPresenter_Factory(retrofitHelperProvider, mRealmHelperProvider);
  }

  public static ColorInfoPresenter newColorInfoPresenter(RetrofitHelper retrofitHelper,
      RealmHelper realmHelper) {
    return new ColorInfoPresenter(retrofitHelper, realmHelper);
  }
}
