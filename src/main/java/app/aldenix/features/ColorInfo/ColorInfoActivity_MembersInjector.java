/*
 * Fills a ColorInfoActivity's presenter field. Each injectMembers call takes a ColorInfoPresenter
 * from the provider and stores it through BaseActivity_MembersInjector.injectMPresenter.
 */
package app.aldenix.features.ColorInfo;

import app.aldenix.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ColorInfoActivity_MembersInjector
    implements MembersInjector<ColorInfoActivity> {
  private final Provider<ColorInfoPresenter> mPresenterProvider;

  public ColorInfoActivity_MembersInjector(Provider<ColorInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ColorInfoActivity> create(
      Provider<ColorInfoPresenter> mPresenterProvider) {
    return new ColorInfoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ColorInfoActivity instance) {
    // The provider is asked once per injection, so any sharing of presenters depends on how that
    // provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
