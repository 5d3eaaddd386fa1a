package com.misalia.inspector.gmsipandroid.app.screens.navigation.inspection_requests;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds presenters for injection. get() asks the use case provider for a value and creates a new
 * presenter with it each time it is called. newInstance builds one directly from a given use case,
 * and create wraps a provider.
 */
public final class InspectionRequestsPresenter_Factory implements Factory<InspectionRequestsPresenter> {
  private final Provider<InspectionRequestUseCase> useCaseProvider;

  public InspectionRequestsPresenter_Factory(Provider<InspectionRequestUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public InspectionRequestsPresenter get() {
    return newInstance(useCaseProvider.get());
  }

  public static InspectionRequestsPresenter_Factory create(
      Provider<InspectionRequestUseCase> useCaseProvider) {
    return new InspectionRequestsPresenter_Factory(useCaseProvider);
  }

  public static InspectionRequestsPresenter newInstance(InspectionRequestUseCase useCase) {
    return new InspectionRequestsPresenter(useCase);
  }
}
