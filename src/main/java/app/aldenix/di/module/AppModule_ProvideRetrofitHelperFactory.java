/*
 * Supplies the RetrofitHelper to Dagger by calling AppModule.provideRetrofitHelper. get delegates
 * to provideInstance, which goes through the proxy method, and a null return throws a
 * NullPointerException with the given message.
 */
package app.aldenix.di.module;

import app.aldenix.data.retrofit.RetrofitHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideRetrofitHelperFactory implements Factory<RetrofitHelper> {
  /**
   * Read on every get with no caching here, so whether callers share one RetrofitHelper depends on
   * the module or the component's scope.
   */
  private final AppModule module;

  public AppModule_ProvideRetrofitHelperFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public RetrofitHelper get() {
    return provideInstance(module);
  }

  public static RetrofitHelper provideInstance(AppModule module) {
    return proxyProvideRetrofitHelper(module);
  }

  public static AppModule_ProvideRetrofitHelperFactory create(AppModule module) {
    return new AppModule_ProvideRetrofitHelperFactory(module);
  }

  public static RetrofitHelper proxyProvideRetrofitHelper(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideRetrofitHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
