/*
 * Builds CategoryPresenter instances for Dagger from providers of the retrofit helper and the
 * realm helper. get delegates to provideInstance, which pulls one value from each provider and
 * calls the @Inject constructor. newCategoryPresenter does the same with values already in hand.
 * The providers are only stored at construction and read on each get.
 */
package app.aldenix.features.Category;

import app.aldenix.data.realm.RealmHelper;
import app.aldenix.data.retrofit.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategoryPresenter_Factory implements Factory<CategoryPresenter> {
  /**
   * Read on every get, so each presenter receives whatever instance this provider yields at that
   * moment.
   */
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  private final Provider<RealmHelper> mRealmHelperProvider;

  public CategoryPresenter_Factory(Provider<RetrofitHelper> retrofitHelperProvider,
      Provider<RealmHelper> mRealmHelperProvider) {
    this.retrofitHelperProvider = retrofitHelperProvider;
    this.mRealmHelperProvider = mRealmHelperProvider;
  }

  @Override
  public CategoryPresenter get() {
    return provideInstance(retrofitHelperProvider, mRealmHelperProvider);
  }

  public static CategoryPresenter provideInstance(
      Provider<RetrofitHelper> retrofitHelperProvider, Provider<RealmHelper> mRealmHelperProvider) {
    // Each call builds a new presenter, taking the retrofit helper first and then the realm
    // helper.
    return new CategoryPresenter(retrofitHelperProvider.get(), mRealmHelperProvider.get());
  }

  public static CategoryPresenter_Factory create(Provider<RetrofitHelper> retrofitHelperProvider,
      Provider<RealmHelper> mRealmHelperProvider) {
    return new CategoryPresenter_Factory(retrofitHelperProvider, mRealmHelperProvider);
  }

  public static CategoryPresenter newCategoryPresenter(RetrofitHelper retrofitHelper,
      RealmHelper realmHelper) {
    return new CategoryPresenter(retrofitHelper, realmHelper);
  }
}
