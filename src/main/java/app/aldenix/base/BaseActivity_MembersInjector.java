package app.aldenix.base;

/**
 * Writes the presenter field that BaseActivity declares; every activity injector goes through it.
 */
public final class BaseActivity_MembersInjector {
  private BaseActivity_MembersInjector() {}

  public static <T extends BasePresenter> void injectMPresenter(BaseActivity<T> instance, T mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
