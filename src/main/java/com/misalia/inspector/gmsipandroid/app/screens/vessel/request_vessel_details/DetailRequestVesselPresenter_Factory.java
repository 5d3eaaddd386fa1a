/*
 * A Dagger Factory that builds a new DetailRequestVesselPresenter around the use case its provider
 * returns. get asks the provider on every call, create wraps a provider, and newInstance
 * constructs directly. Each presenter starts its error-stream subscription as soon as it is
 * constructed.
 */
package com.misalia.inspector.gmsipandroid.app.screens.vessel.request_vessel_details;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailRequestVesselPresenter_Factory implements Factory<DetailRequestVesselPresenter> {
  private final Provider<DetailRequestVesselUseCase> useCaseProvider;

  public DetailRequestVesselPresenter_Factory(Provider<DetailRequestVesselUseCase> useCaseProvider) {  
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public DetailRequestVesselPresenter get() {  
    return newInstance(useCaseProvider.get());
  }

  public static DetailRequestVesselPresenter_Factory create(Provider<DetailRequestVesselUseCase> useCaseProvider) {  
    return new DetailRequestVesselPresenter_Factory(useCaseProvider);
  }

  public static DetailRequestVesselPresenter newInstance(DetailRequestVesselUseCase drvuc) {  
    return new DetailRequestVesselPresenter(drvuc);
  }
}
