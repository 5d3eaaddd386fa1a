/*
 * Fills the fragment's two @Inject presenter fields from Dagger providers. injectMembers asks each
 * provider for an instance at the moment of injection and hands it to a static helper. Each helper
 * writes the fragment's package-visible field directly.
 */
package com.misalia.inspector.gmsipandroid.app.screens.vessel.reinspection_details;

import com.misalia.inspector.gmsipandroid.app.screens.vessel.inspection_vessel_details.DetailsInspectionVesselPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetailReinspectionVesselFragment_MembersInjector
    implements MembersInjector<DetailReinspectionVesselFragment> {
  private final Provider<DetailsReinspectionVesselPresenter>
      detailReinspectionVesselPresenterProvider;

  private final Provider<DetailsInspectionVesselPresenter> detailInspectionVesselPresenterProvider;

  public DetailReinspectionVesselFragment_MembersInjector(
      Provider<DetailsReinspectionVesselPresenter> detailReinspectionVesselPresenterProvider,
      Provider<DetailsInspectionVesselPresenter> detailInspectionVesselPresenterProvider) {
    this.detailReinspectionVesselPresenterProvider =
        detailReinspectionVesselPresenterProvider;
    this.detailInspectionVesselPresenterProvider =
        detailInspectionVesselPresenterProvider;
  }

  public static MembersInjector<DetailReinspectionVesselFragment> create(
      Provider<DetailsReinspectionVesselPresenter> detailReinspectionVesselPresenterProvider,
      Provider<DetailsInspectionVesselPresenter> detailInspectionVesselPresenterProvider) {
    return new DetailReinspectionVesselFragment_MembersInjector(
        detailReinspectionVesselPresenterProvider,
        detailInspectionVesselPresenterProvider);
  }

  @Override
  public void injectMembers(DetailReinspectionVesselFragment instance) {
    // Each call gets fresh values from the providers, the reinspection presenter first and then
    // the inspection presenter; whether these are shared instances depends on the providers'
    // scope.
    injectDetailReinspectionVesselPresenter(
        instance, detailReinspectionVesselPresenterProvider.get());
    injectDetailInspectionVesselPresenter(
        instance, detailInspectionVesselPresenterProvider.get());
  }

  /**
   * These static helpers can be called without an injector instance. They need the field to be
   * non-private and in the same package.
   */
  public static void injectDetailReinspectionVesselPresenter(
      DetailReinspectionVesselFragment instance,
      DetailsReinspectionVesselPresenter detailReinspectionVesselPresenter) {
    instance.detailReinspectionVesselPresenter = detailReinspectionVesselPresenter;
  }

  public static void injectDetailInspectionVesselPresenter(
      DetailReinspectionVesselFragment instance,
      DetailsInspectionVesselPresenter detailInspectionVesselPresenter) {
    instance.detailInspectionVesselPresenter = detailInspectionVesselPresenter;
  }
}
