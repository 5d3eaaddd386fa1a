/*
 * Sets InspectionRequestFragment's presenter field. create wraps a Provider, and injectMembers
 * asks it for an InspectionRequestPresenter, then assigns the field directly through the static
 * helper. The field is package-visible, which lets this class in the same package write it without
 * reflection.
 */
package com.misalia.inspector.gmsipandroid.app.screens.vessel.incoming_vessel_detail.request_details;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InspectionRequestFragment_MembersInjector implements MembersInjector<InspectionRequestFragment> {
  private final Provider<InspectionRequestPresenter> inspectionRequestPresenterProvider;

  public InspectionRequestFragment_MembersInjector(
      Provider<InspectionRequestPresenter> inspectionRequestPresenterProvider) {
    this.inspectionRequestPresenterProvider = inspectionRequestPresenterProvider;
  }

  public static MembersInjector<InspectionRequestFragment> create(
      Provider<InspectionRequestPresenter> inspectionRequestPresenterProvider) {
    return new InspectionRequestFragment_MembersInjector(inspectionRequestPresenterProvider);
  }

  @Override
  public void injectMembers(InspectionRequestFragment instance) {
    // Each call takes whatever the provider returns. Whether that is a shared or a new presenter
    // depends on how the provider is scoped.
    injectInspectionRequestPresenter(instance, inspectionRequestPresenterProvider.get());
  }

  public static void injectInspectionRequestPresenter(InspectionRequestFragment instance,
      InspectionRequestPresenter inspectionRequestPresenter) {
    instance.inspectionRequestPresenter = inspectionRequestPresenter;
  }
}
