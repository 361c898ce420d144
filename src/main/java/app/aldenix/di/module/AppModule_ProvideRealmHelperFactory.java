/*
 * Supplies the RealmHelper to Dagger by calling AppModule.provideRealmHelper. get, provideInstance
 * and the proxy method chain down to that call, and a null result throws a NullPointerException
 * with the given message.
 */
package app.aldenix.di.module;

import app.aldenix.data.realm.RealmHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideRealmHelperFactory implements Factory<RealmHelper> {
  /**
   * Kept only to call provideRealmHelper on each get; this factory caches nothing, so sharing one
   * helper is up to the module or component scope.
   */
  private final AppModule module;

  public AppModule_ProvideRealmHelperFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public RealmHelper get() {
    return provideInstance(module);
  }

  public static RealmHelper provideInstance(AppModule module) {
    return proxyProvideRealmHelper(module);
  }

  public static AppModule_ProvideRealmHelperFactory create(AppModule module) {
    return new AppModule_ProvideRealmHelperFactory(module);
  }

  public static RealmHelper proxyProvideRealmHelper(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideRealmHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
