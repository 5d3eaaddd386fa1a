/*
 * Creates presenters for injection. Each get call fetches a use case from the Provider at that
 * moment and returns a new CurrentInspectionPresenter.
 */
package com.misalia.inspector.gmsipandroid.app.screens.navigation.current_inspection;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CurrentInspectionPresenter_Factory implements Factory<CurrentInspectionPresenter> {
  private final Provider<CurrentInspectionUseCase> useCaseProvider;

  public CurrentInspectionPresenter_Factory(Provider<CurrentInspectionUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public CurrentInspectionPresenter get() {
    return newInstance(useCaseProvider.get());
  }

  public static CurrentInspectionPresenter_Factory create(
      Provider<CurrentInspectionUseCase> useCaseProvider) {
    return new CurrentInspectionPresenter_Factory(useCaseProvider);
  }

  /**
   * Static path that builds a presenter from a use case the caller already holds, without going
   * through a Provider.
   */
  public static CurrentInspectionPresenter newInstance(CurrentInspectionUseCase useCase) {
    return new CurrentInspectionPresenter(useCase);
  }
}
