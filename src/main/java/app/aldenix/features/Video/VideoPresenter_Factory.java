/*
 * Dagger factory for VideoPresenter. get() pulls one helper from each provider and constructs a
 * presenter, create wraps the two providers in a factory, and newVideoPresenter builds a presenter
 * from helpers that are already resolved. No instance is cached here, so each get() call builds a
 * new presenter.
 */
package app.aldenix.features.Video;

import app.aldenix.data.realm.RealmHelper;
import app.aldenix.data.retrofit.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoPresenter_Factory implements Factory<VideoPresenter> {
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  private final Provider<RealmHelper> mRealmHelperProvider;

  public VideoPresenter_Factory(
      Provider<RetrofitHelper> retrofitHelperProvider,
      Provider<RealmHelper> mRealmHelperProvider) {
    this.retrofitHelperProvider = retrofitHelperProvider;
    this.mRealmHelperProvider = mRealmHelperProvider;
  }

  @Override
  public VideoPresenter get() {
    return provideInstance(retrofitHelperProvider, mRealmHelperProvider);
  }

  /**
   * Static, so get() and code that holds only the providers share one construction path.
   */
  public static VideoPresenter provideInstance(
      Provider<RetrofitHelper> retrofitHelperProvider,
      Provider<RealmHelper> mRealmHelperProvider) {
    return new VideoPresenter(
        retrofitHelperProvider.get(), mRealmHelperProvider.get());
  }

  public static VideoPresenter_Factory create(
      Provider<RetrofitHelper> retrofitHelperProvider,
      Provider<RealmHelper> mRealmHelperProvider) {
    return new VideoPresenter_Factory(retrofitHelperProvider, mRealmHelperProvider);
  }

  public static VideoPresenter newVideoPresenter(
      RetrofitHelper retrofitHelper, RealmHelper realmHelper) {
    return new VideoPresenter(retrofitHelper, realmHelper);
  }
}
