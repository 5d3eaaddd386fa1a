/*
 * Dagger factory for the presenter: get() takes a use case from its provider and constructs a new
 * DetailVesselPresenter on each call.
 */
package com.misalia.inspector.gmsipandroid.app.screens.vessel.incoming_vessel_detail.vessel_details;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailVesselPresenter_Factory implements Factory<DetailVesselPresenter> {
  private final Provider<DetailVesselUseCase> useCaseProvider;

  public DetailVesselPresenter_Factory(Provider<DetailVesselUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public DetailVesselPresenter get() {
    return newInstance(useCaseProvider.get());
  }

  public static DetailVesselPresenter_Factory create(
      Provider<DetailVesselUseCase> useCaseProvider) {
    return new DetailVesselPresenter_Factory(useCaseProvider);
  }

  /**
   * Lets callers build a presenter from a use case they already hold, without a provider.
   */
  public static DetailVesselPresenter newInstance(DetailVesselUseCase useCase) {
    return new DetailVesselPresenter(useCase);
  }
}
