/*
 * Fills the inspectionPresenter field of an InspectionActivity for Dagger after the activity
 * object exists. Android creates activities itself, so constructor injection cannot be used here.
 * Each injectMembers call takes one presenter from the provider and writes it straight into the
 * field. That field must therefore stay non-private and visible in this package.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection;

import com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.InspectionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InspectionActivity_MembersInjector implements MembersInjector<InspectionActivity> {
  private final Provider<InspectionPresenter> inspectionPresenterProvider;

  public InspectionActivity_MembersInjector(
      Provider<InspectionPresenter> inspectionPresenterProvider) {
    this.inspectionPresenterProvider = inspectionPresenterProvider;
  }

  public static MembersInjector<InspectionActivity> create(
      Provider<InspectionPresenter> inspectionPresenterProvider) {
    return new InspectionActivity_MembersInjector(inspectionPresenterProvider);
  }

  @Override
  public void injectMembers(InspectionActivity instance) {
    injectInspectionPresenter(instance, inspectionPresenterProvider.get());
  }

  public static void injectInspectionPresenter(InspectionActivity instance,
      InspectionPresenter inspectionPresenter) {
    instance.inspectionPresenter = inspectionPresenter;
  }
}
