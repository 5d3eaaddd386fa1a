/*
 * Dagger members injector that fills the fragment's presenter field from a provider. create wraps
 * the provider. Each call to injectMembers fetches a presenter through get() and passes it to the
 * static helper, which casts and assigns it.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.tab_content;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InspectionTabContentFragment_MembersInjector implements MembersInjector<InspectionTabContentFragment> {
  private final Provider<InspectionTabContentPresenter> inspectionTabContentPresenterProvider;

  public InspectionTabContentFragment_MembersInjector(
      Provider<InspectionTabContentPresenter> inspectionTabContentPresenterProvider) {
    this.inspectionTabContentPresenterProvider = inspectionTabContentPresenterProvider;
  }

  public static MembersInjector<InspectionTabContentFragment> create(
      Provider<InspectionTabContentPresenter> inspectionTabContentPresenterProvider) {
    return new InspectionTabContentFragment_MembersInjector(inspectionTabContentPresenterProvider);
  }

  @Override
  public void injectMembers(InspectionTabContentFragment instance) {
    // get() runs on every injection; whether it returns a new or a shared presenter depends on how
    // the provider is scoped.
    injectInspectionTabContentPresenter(instance, inspectionTabContentPresenterProvider.get());
  }

  public static void injectInspectionTabContentPresenter(InspectionTabContentFragment instance,
      Object inspectionTabContentPresenter) {
    // The cast throws ClassCastException if the argument is not an InspectionTabContentPresenter.
    instance.inspectionTabContentPresenter = (InspectionTabContentPresenter) inspectionTabContentPresenter;
  }
}
