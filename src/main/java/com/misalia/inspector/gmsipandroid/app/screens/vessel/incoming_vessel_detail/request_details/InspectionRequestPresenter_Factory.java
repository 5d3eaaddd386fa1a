/*
 * Supplies InspectionRequestPresenter instances for Dagger from a provider of
 * InspectionRequestUseCase. Each get call asks the provider for a use case and builds a new
 * presenter around it. create wraps a provider, and newInstance constructs a presenter directly
 * from a given use case.
 */
package com.misalia.inspector.gmsipandroid.app.screens.vessel.incoming_vessel_detail.request_details;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InspectionRequestPresenter_Factory implements Factory<InspectionRequestPresenter> {
  private final Provider<InspectionRequestUseCase> useCaseProvider;

  public InspectionRequestPresenter_Factory(Provider<InspectionRequestUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public InspectionRequestPresenter get() {
    return newInstance(useCaseProvider.get());
  }

  public static InspectionRequestPresenter_Factory create(
      Provider<InspectionRequestUseCase> useCaseProvider) {
    return new InspectionRequestPresenter_Factory(useCaseProvider);
  }

  public static InspectionRequestPresenter newInstance(InspectionRequestUseCase useCase) {
    return new InspectionRequestPresenter(useCase);
  }
}
