/*
 * Sets the presenter field of a CurrentReinspectionFragment from a provider. injectMembers asks
 * the provider for an instance and assigns it through the static
 * injectCurrentReinspectionPresenter, which takes an Object and casts it to
 * CurrentReinspectionPresenter, so a value of another type fails with a ClassCastException.
 */
package com.misalia.inspector.gmsipandroid.app.screens.navigation.reinspections;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CurrentReinspectionFragment_MembersInjector
    implements MembersInjector<CurrentReinspectionFragment> {
  private final Provider<CurrentReinspectionPresenter> currentReinspectionPresenterProvider;

  public CurrentReinspectionFragment_MembersInjector(
      Provider<CurrentReinspectionPresenter> currentReinspectionPresenterProvider) {
    this.currentReinspectionPresenterProvider = currentReinspectionPresenterProvider;
  }

  public static MembersInjector<CurrentReinspectionFragment> create(
      Provider<CurrentReinspectionPresenter> currentReinspectionPresenterProvider) {
    return new CurrentReinspectionFragment_MembersInjector(currentReinspectionPresenterProvider);
  }

  @Override
  public void injectMembers(CurrentReinspectionFragment instance) {
    // The provider is queried on every call, so each injection receives whatever the provider
    // returns at that moment.
    injectCurrentReinspectionPresenter(instance, currentReinspectionPresenterProvider.get());
  }

  public static void injectCurrentReinspectionPresenter(CurrentReinspectionFragment instance,
      Object currentReinspectionPresenter) {
    instance.currentReinspectionPresenter = (CurrentReinspectionPresenter) currentReinspectionPresenter;
  }
}
