/*
 * Builds InspectionHistoryPresenter instances for injection. get asks the use-case provider for a
 * use case each time and passes it to newInstance, so each call yields a new presenter. create and
 * newInstance let callers build the factory or a presenter without an existing factory instance.
 */
package com.misalia.inspector.gmsipandroid.app.screens.navigation.inspection_history;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InspectionHistoryPresenter_Factory implements Factory<InspectionHistoryPresenter> {
  private final Provider<InspectionHistoryUseCase> useCaseProvider;

  public InspectionHistoryPresenter_Factory(Provider<InspectionHistoryUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public InspectionHistoryPresenter get() {
    return newInstance(useCaseProvider.get());
  }

  public static InspectionHistoryPresenter_Factory create(
      Provider<InspectionHistoryUseCase> useCaseProvider) {
    return new InspectionHistoryPresenter_Factory(useCaseProvider);
  }

  public static InspectionHistoryPresenter newInstance(InspectionHistoryUseCase useCase) {
    return new InspectionHistoryPresenter(useCase);
  }
}
