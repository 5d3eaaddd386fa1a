/*
 * Builds ExtraExpensesInfoPresenter instances for dependency injection, taking the use case from a
 * provider. create wraps a provider in a factory, and newInstance constructs a presenter directly
 * from a given use case.
 */
package com.misalia.inspector.gmsipandroid.app.screens.vessel.inspection_vessel_details.dialogs.extra_expenses_info;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExtraExpensesInfoPresenter_Factory implements Factory<ExtraExpensesInfoPresenter> {
  private final Provider<ExtraExpensesInfoUseCase> useCaseProvider;

  public ExtraExpensesInfoPresenter_Factory(Provider<ExtraExpensesInfoUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public ExtraExpensesInfoPresenter get() {
    // The provider is asked again on each call, so whether presenters share one use case depends
    // on how that provider is scoped.
    return newInstance(useCaseProvider.get());
  }

  public static ExtraExpensesInfoPresenter_Factory create(
      Provider<ExtraExpensesInfoUseCase> useCaseProvider) {
    return new ExtraExpensesInfoPresenter_Factory(useCaseProvider);
  }

  public static ExtraExpensesInfoPresenter newInstance(ExtraExpensesInfoUseCase useCase) {
    return new ExtraExpensesInfoPresenter(useCase);
  }
}
