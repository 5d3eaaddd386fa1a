/*
 * Fills the fragment's package-visible presenter field. injectMembers asks the Provider for an
 * instance on every call, and the static helper assigns it to the field.
 */
package com.misalia.inspector.gmsipandroid.app.screens.navigation.current_inspection;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CurrentInspectionFragment_MembersInjector implements MembersInjector<CurrentInspectionFragment> {
  private final Provider<CurrentInspectionPresenter> currentInspectionPresenterProvider;

  public CurrentInspectionFragment_MembersInjector(
      Provider<CurrentInspectionPresenter> currentInspectionPresenterProvider) {
    this.currentInspectionPresenterProvider = currentInspectionPresenterProvider;
  }

  public static MembersInjector<CurrentInspectionFragment> create(
      Provider<CurrentInspectionPresenter> currentInspectionPresenterProvider) {
    return new CurrentInspectionFragment_MembersInjector(currentInspectionPresenterProvider);
  }

  @Override
  public void injectMembers(CurrentInspectionFragment instance) {
    injectCurrentInspectionPresenter(instance, currentInspectionPresenterProvider.get());
  }

  /**
   * The parameter is typed Object and cast on assignment, so passing anything other than a
   * CurrentInspectionPresenter fails with ClassCastException.
   */
  public static void injectCurrentInspectionPresenter(CurrentInspectionFragment instance,
      Object currentInspectionPresenter) {
    instance.currentInspectionPresenter = (CurrentInspectionPresenter) currentInspectionPresenter;
  }
}
