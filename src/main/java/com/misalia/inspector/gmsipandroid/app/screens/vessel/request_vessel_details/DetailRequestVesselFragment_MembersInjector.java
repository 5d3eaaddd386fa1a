/*
 * Dagger members injector that fills the fragment's presenter field. injectMembers takes a fresh
 * instance from the provider on each call and hands it to the static injectPresenter, which
 * assigns the field directly.
 */
package com.misalia.inspector.gmsipandroid.app.screens.vessel.request_vessel_details;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetailRequestVesselFragment_MembersInjector
    implements MembersInjector<DetailRequestVesselFragment> {
  private final Provider<DetailRequestVesselPresenter> presenterProvider;

  public DetailRequestVesselFragment_MembersInjector(
      Provider<DetailRequestVesselPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DetailRequestVesselFragment> create(
      Provider<DetailRequestVesselPresenter> presenterProvider) {
    return new DetailRequestVesselFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DetailRequestVesselFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      DetailRequestVesselFragment instance, DetailRequestVesselPresenter presenter) {
    // Direct assignment requires the presenter field to stay non-private.
    instance.presenter = presenter;
  }
}
