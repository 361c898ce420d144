/*
 * Supplies a SignInActivity with its presenter for Dagger: injectMembers asks the provider for a
 * SignInPresenter on each call and stores it in the mPresenter field of BaseActivity through that
 * class's own injector helper.
 */
package app.aldenix.features.SignIn;

import app.aldenix.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignInActivity_MembersInjector implements MembersInjector<SignInActivity> {
  private final Provider<SignInPresenter> mPresenterProvider;

  public SignInActivity_MembersInjector(Provider<SignInPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SignInActivity> create(
      Provider<SignInPresenter> mPresenterProvider) {
    return new SignInActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SignInActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
