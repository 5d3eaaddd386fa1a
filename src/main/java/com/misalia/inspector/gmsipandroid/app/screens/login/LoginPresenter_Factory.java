/*
 * Builds LoginPresenter instances: get takes a LoginUseCase from its provider and creates a new
 * presenter on every call, while create wraps a provider and newInstance builds one from a given
 * use case.
 */
package com.misalia.inspector.gmsipandroid.app.screens.login;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final Provider<LoginUseCase> useCaseProvider;

  public LoginPresenter_Factory(Provider<LoginUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public LoginPresenter get() {
    return newInstance(useCaseProvider.get());
  }

  public static LoginPresenter_Factory create(Provider<LoginUseCase> useCaseProvider) {
    return new LoginPresenter_Factory(useCaseProvider);
  }

  public static LoginPresenter newInstance(LoginUseCase useCase) {
    return new LoginPresenter(useCase);
  }
}
