/*
 * Dagger member injector for the fragment: injectMembers asks the provider for a presenter on
 * every call and writes it into the fragment's package-visible field.
 */
package com.misalia.inspector.gmsipandroid.app.screens.vessel.incoming_vessel_detail.vessel_details;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetailVesselFragment_MembersInjector implements MembersInjector<DetailVesselFragment> {
  private final Provider<DetailVesselPresenter> detailVesselPresenterProvider;

  public DetailVesselFragment_MembersInjector(
      Provider<DetailVesselPresenter> detailVesselPresenterProvider) {
    this.detailVesselPresenterProvider = detailVesselPresenterProvider;
  }

  public static MembersInjector<DetailVesselFragment> create(
      Provider<DetailVesselPresenter> detailVesselPresenterProvider) {
    return new DetailVesselFragment_MembersInjector(detailVesselPresenterProvider);
  }

  @Override
  public void injectMembers(DetailVesselFragment instance) {
    // get() runs on each call, so whether presenters are shared depends on the provider passed to
    // create.
    injectDetailVesselPresenter(instance, detailVesselPresenterProvider.get());
  }

  public static void injectDetailVesselPresenter(DetailVesselFragment instance,
      DetailVesselPresenter detailVesselPresenter) {
    // This direct field assignment is why detailVesselPresenter cannot be private.
    instance.detailVesselPresenter = detailVesselPresenter;
  }
}
