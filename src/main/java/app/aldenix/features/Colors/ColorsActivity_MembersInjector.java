/*
 * Sets a ColorsActivity's presenter field. injectMembers takes one ColorsPresenter from the
 * provider and stores it through BaseActivity_MembersInjector.injectMPresenter.
 */
package app.aldenix.features.Colors;

import app.aldenix.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ColorsActivity_MembersInjector implements MembersInjector<ColorsActivity> {
  private final Provider<ColorsPresenter> mPresenterProvider;

  public ColorsActivity_MembersInjector(Provider<ColorsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ColorsActivity> create(
      Provider<ColorsPresenter> mPresenterProvider) {
    return new ColorsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ColorsActivity instance) {
    // The provider is asked once per call, so each injected activity gets whatever instance that
    // provider yields.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
