/*
 * Fills the presenter field of a ForgotPasswordDialogFragment, asking the provider for a presenter
 * on every injectMembers call.
 */
package com.misalia.inspector.gmsipandroid.app.screens.login.forgot_password_dialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgotPasswordDialogFragment_MembersInjector
    implements MembersInjector<ForgotPasswordDialogFragment> {
  private final Provider<ForgotPasswordFragmentDialogPresenter> presenterProvider;

  public ForgotPasswordDialogFragment_MembersInjector(
      Provider<ForgotPasswordFragmentDialogPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ForgotPasswordDialogFragment> create(
      Provider<ForgotPasswordFragmentDialogPresenter> presenterProvider) {
    return new ForgotPasswordDialogFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ForgotPasswordDialogFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Takes Object and casts it, so anything other than a ForgotPasswordFragmentDialogPresenter
   * fails with ClassCastException. The fragment's field must stay non-private for this direct
   * assignment to work.
   */
  public static void injectPresenter(ForgotPasswordDialogFragment instance, Object presenter) {
    instance.presenter = (ForgotPasswordFragmentDialogPresenter) presenter;
  }
}
