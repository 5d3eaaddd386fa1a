/*
 * Creates InspectorProfilePresenter instances for dependency injection. create only wraps a
 * use-case provider. get asks that provider for a use case on every call and passes it to
 * newInstance, which calls the injected constructor. Each get therefore returns a new presenter.
 */
package com.misalia.inspector.gmsipandroid.app.screens.navigation.user;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InspectorProfilePresenter_Factory implements Factory<InspectorProfilePresenter> {
  private final Provider<InspectorProfileUseCase> useCaseProvider;

  public InspectorProfilePresenter_Factory(Provider<InspectorProfileUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public InspectorProfilePresenter get() {
    return newInstance(useCaseProvider.get());
  }

  public static InspectorProfilePresenter_Factory create(
      Provider<InspectorProfileUseCase> useCaseProvider) {
    return new InspectorProfilePresenter_Factory(useCaseProvider);
  }

  public static InspectorProfilePresenter newInstance(InspectorProfileUseCase useCase) {
    return new InspectorProfilePresenter(useCase);
  }
}
