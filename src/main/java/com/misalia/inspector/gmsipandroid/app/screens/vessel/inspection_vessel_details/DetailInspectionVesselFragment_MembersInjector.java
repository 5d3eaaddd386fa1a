/*
 * Hands the fragment its presenter by writing the presenter straight into the fragment's field.
 * Each injectMembers call asks the stored Provider for a value. Whether that value is a shared or
 * a fresh presenter depends on the provider's scope.
 */
package com.misalia.inspector.gmsipandroid.app.screens.vessel.inspection_vessel_details;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetailInspectionVesselFragment_MembersInjector
    implements MembersInjector<DetailInspectionVesselFragment> {
  private final Provider<DetailsInspectionVesselPresenter> detailInspectionVesselPresenterProvider;

  public DetailInspectionVesselFragment_MembersInjector(
      Provider<DetailsInspectionVesselPresenter> detailInspectionVesselPresenterProvider) {
    this.detailInspectionVesselPresenterProvider = detailInspectionVesselPresenterProvider;
  }

  /**
   * Wraps the provider in an injector so a caller can inject fragments later without knowing this
   * class's constructor.
   */
  public static MembersInjector<DetailInspectionVesselFragment> create(
      Provider<DetailsInspectionVesselPresenter> detailInspectionVesselPresenterProvider) {
    return new DetailInspectionVesselFragment_MembersInjector(detailInspectionVesselPresenterProvider);
  }

  @Override
  public void injectMembers(DetailInspectionVesselFragment instance) {
    // The provider is queried at injection time, not when the injector is built, so a provider
    // that is not ready yet only fails here.
    injectDetailInspectionVesselPresenter(instance, detailInspectionVesselPresenterProvider.get());
  }

  public static void injectDetailInspectionVesselPresenter(
      DetailInspectionVesselFragment instance,
      DetailsInspectionVesselPresenter detailInspectionVesselPresenter) {
    // Direct field assignment needs the fragment's field to be visible from this package, so that
    // field cannot be private.
    instance.detailInspectionVesselPresenter = detailInspectionVesselPresenter;
  }
}
