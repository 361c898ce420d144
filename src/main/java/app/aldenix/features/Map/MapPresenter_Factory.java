/*
 * Dagger factory for MapPresenter. get() takes a RetrofitHelper and a RealmHelper from the two
 * providers and passes them to the constructor. create wraps ready providers in a factory, and
 * newMapPresenter builds a presenter straight from existing helper instances.
 */
package app.aldenix.features.Map;

import app.aldenix.data.realm.RealmHelper;
import app.aldenix.data.retrofit.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MapPresenter_Factory implements Factory<MapPresenter> {
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  private final Provider<RealmHelper> mRealmHelperProvider;

  public MapPresenter_Factory(
      Provider<RetrofitHelper> retrofitHelperProvider,
      Provider<RealmHelper> mRealmHelperProvider) {
    this.retrofitHelperProvider = retrofitHelperProvider;
    this.mRealmHelperProvider = mRealmHelperProvider;
  }

  @Override
  public MapPresenter get() {
    // Each get() asks both providers again, so the helpers' lifetime follows the providers'
    // scoping.
    return provideInstance(retrofitHelperProvider, mRealmHelperProvider);
  }

  public static MapPresenter provideInstance(
      Provider<RetrofitHelper> retrofitHelperProvider,
      Provider<RealmHelper> mRealmHelperProvider) {
    // Both helpers are fetched first, in constructor order, and then passed to the constructor.
    return new MapPresenter(retrofitHelperProvider.get(), mRealmHelperProvider.get());
  }

  public static MapPresenter_Factory create(
      Provider<RetrofitHelper> retrofitHelperProvider,
      Provider<RealmHelper> mRealmHelperProvider) {
    return new MapPresenter_Factory(retrofitHelperProvider, mRealmHelperProvider);
  }

  public static MapPresenter newMapPresenter(
      RetrofitHelper retrofitHelper, RealmHelper realmHelper) {
    // Uses the same constructor as provideInstance, with no providers involved.
    return new MapPresenter(retrofitHelper, realmHelper);
  }
}
