/*
 * Dagger factory that builds an IncomingVesselsPresenter from a provider of its use case; get()
 * asks the provider on each call and constructs a new presenter through newInstance.
 */
package com.misalia.inspector.gmsipandroid.app.screens.navigation.incoming_vessels;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IncomingVesselsPresenter_Factory implements Factory<IncomingVesselsPresenter> {
  private final Provider<IncomingVesselsUseCase> useCaseProvider;

  public IncomingVesselsPresenter_Factory(Provider<IncomingVesselsUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public IncomingVesselsPresenter get() {
    return newInstance(useCaseProvider.get());
  }

  public static IncomingVesselsPresenter_Factory create(
      Provider<IncomingVesselsUseCase> useCaseProvider) {
    return new IncomingVesselsPresenter_Factory(useCaseProvider);
  }

  public static IncomingVesselsPresenter newInstance(IncomingVesselsUseCase useCase) {
    return new IncomingVesselsPresenter(useCase);
  }
}
