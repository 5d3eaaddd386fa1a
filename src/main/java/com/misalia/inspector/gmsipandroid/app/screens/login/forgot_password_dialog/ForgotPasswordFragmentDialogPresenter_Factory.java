/*
 * Supplies ForgotPasswordFragmentDialogPresenter instances for Dagger. Each get() pulls a use case
 * from the stored provider and returns a new presenter with its own subscription fields.
 */
package com.misalia.inspector.gmsipandroid.app.screens.login.forgot_password_dialog;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgotPasswordFragmentDialogPresenter_Factory implements Factory<ForgotPasswordFragmentDialogPresenter> {
  private final Provider<ForgotPasswordDialogUseCase> useCaseProvider;

  public ForgotPasswordFragmentDialogPresenter_Factory(
      Provider<ForgotPasswordDialogUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public ForgotPasswordFragmentDialogPresenter get() {
    return newInstance(useCaseProvider.get());
  }

  public static ForgotPasswordFragmentDialogPresenter_Factory create(
      Provider<ForgotPasswordDialogUseCase> useCaseProvider) {
    return new ForgotPasswordFragmentDialogPresenter_Factory(useCaseProvider);
  }

  /** Proxies {@link ForgotPasswordFragmentDialogPresenter#ForgotPasswordFragmentDialogPresenter(ForgotPasswordDialogUseCase)}. */
  public static ForgotPasswordFragmentDialogPresenter newInstance(
      ForgotPasswordDialogUseCase useCase) {
    // Used by get() and by callers that already hold a use case; it bypasses the provider
    // entirely.
    return new ForgotPasswordFragmentDialogPresenter(useCase);
  }
}
