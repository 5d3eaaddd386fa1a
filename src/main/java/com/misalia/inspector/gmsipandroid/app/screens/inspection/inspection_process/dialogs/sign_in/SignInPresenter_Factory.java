/*
 * Builds SignInPresenter instances for Dagger. get creates a new presenter on every call, using a
 * SignInUseCase from the provider. The static newInstance builds one directly from a use case that
 * is already in hand.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.dialogs.sign_in;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignInPresenter_Factory implements Factory<SignInPresenter> {
  private final Provider<SignInUseCase> useCaseProvider;

  public SignInPresenter_Factory(Provider<SignInUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public SignInPresenter get() {
    return newInstance(useCaseProvider.get());
  }

  public static SignInPresenter_Factory create(Provider<SignInUseCase> useCaseProvider) {
    return new SignInPresenter_Factory(useCaseProvider);
  }

  public static SignInPresenter newInstance(SignInUseCase useCase) {
    return new SignInPresenter(useCase);
  }
}
