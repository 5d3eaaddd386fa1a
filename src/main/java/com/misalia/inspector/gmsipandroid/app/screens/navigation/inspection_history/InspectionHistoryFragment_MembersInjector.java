/*
 * Sets the presenter field of an InspectionHistoryFragment from a Provider. injectMembers asks the
 * provider for a presenter on each call. It then assigns that presenter through the static helper,
 * which writes the package-visible field directly.
 */
package com.misalia.inspector.gmsipandroid.app.screens.navigation.inspection_history;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InspectionHistoryFragment_MembersInjector
    implements MembersInjector<InspectionHistoryFragment> {
  private final Provider<InspectionHistoryPresenter> inspectionHistoryPresenterProvider;

  public InspectionHistoryFragment_MembersInjector(
      Provider<InspectionHistoryPresenter> inspectionHistoryPresenterProvider) {
    this.inspectionHistoryPresenterProvider = inspectionHistoryPresenterProvider;
  }

  public static MembersInjector<InspectionHistoryFragment> create(
      Provider<InspectionHistoryPresenter> inspectionHistoryPresenterProvider) {
    return new InspectionHistoryFragment_MembersInjector(inspectionHistoryPresenterProvider);
  }

  @Override
  public void injectMembers(InspectionHistoryFragment instance) {
    // A new get() runs for each injection, so whether fragments share a presenter depends on how
    // the provider is scoped.
    injectInspectionHistoryPresenter(instance, inspectionHistoryPresenterProvider.get());
  }

  public static void injectInspectionHistoryPresenter(InspectionHistoryFragment instance,
      InspectionHistoryPresenter inspectionHistoryPresenter) {
    instance.inspectionHistoryPresenter = inspectionHistoryPresenter;
  }
}
