/*
 * Fills SignInFragmentDialog's injected signInPresenter field for Dagger. injectMembers fetches a
 * value from the provider on each call and assigns it through the static injectSignInPresenter,
 * which casts it to SignInPresenter.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.dialogs.sign_in;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignInFragmentDialog_MembersInjector
    implements MembersInjector<SignInFragmentDialog> {
  private final Provider<SignInPresenter> signInPresenterProvider;

  public SignInFragmentDialog_MembersInjector(
      Provider<SignInPresenter> signInPresenterProvider) {
    this.signInPresenterProvider = signInPresenterProvider;
  }

  public static MembersInjector<SignInFragmentDialog> create(
      Provider<SignInPresenter> signInPresenterProvider) {
    return new SignInFragmentDialog_MembersInjector(signInPresenterProvider);
  }

  @Override
  public void injectMembers(SignInFragmentDialog instance) {
    injectSignInPresenter(instance, signInPresenterProvider.get());
  }

  public static void injectSignInPresenter(
      SignInFragmentDialog instance, Object signInPresenter) {
    // Takes Object and casts, so a value of any other type fails here with ClassCastException.
    instance.signInPresenter = (SignInPresenter) signInPresenter;
  }
}
