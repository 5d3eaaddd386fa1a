/*
 * Dagger factory for DialogLogoutPresenter: get pulls a DialogLogoutUseCase from the stored
 * provider on each call and hands it to newInstance, while create and newInstance offer the same
 * construction without an existing factory; every get returns a new presenter.
 */
package com.misalia.inspector.gmsipandroid.app.screens.navigation.settings.dialog;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DialogLogoutPresenter_Factory implements Factory<DialogLogoutPresenter> {
  private final Provider<DialogLogoutUseCase> useCaseProvider;

  public DialogLogoutPresenter_Factory(Provider<DialogLogoutUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public DialogLogoutPresenter get() {
    return newInstance(useCaseProvider.get());
  }

  public static DialogLogoutPresenter_Factory create(
      Provider<DialogLogoutUseCase> useCaseProvider) {
    return new DialogLogoutPresenter_Factory(useCaseProvider);
  }

  public static DialogLogoutPresenter newInstance(DialogLogoutUseCase useCase) {
    return new DialogLogoutPresenter(useCase);
  }
}
