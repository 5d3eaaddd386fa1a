/*
 * Puts an InspectorProfilePresenter from the provider into a fragment's inspectorProfilePresenter
 * field; injectMembers takes a new value from the provider on each call.
 */
package com.misalia.inspector.gmsipandroid.app.screens.navigation.user;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InspectorProfileFragment_MembersInjector
    implements MembersInjector<InspectorProfileFragment> {
  private final Provider<InspectorProfilePresenter> inspectorProfilePresenterProvider;

  public InspectorProfileFragment_MembersInjector(
      Provider<InspectorProfilePresenter> inspectorProfilePresenterProvider) {
    this.inspectorProfilePresenterProvider = inspectorProfilePresenterProvider;
  }

  public static MembersInjector<InspectorProfileFragment> create(
      Provider<InspectorProfilePresenter> inspectorProfilePresenterProvider) {
    return new InspectorProfileFragment_MembersInjector(inspectorProfilePresenterProvider);
  }

  @Override
  public void injectMembers(InspectorProfileFragment instance) {
    injectInspectorProfilePresenter(instance, inspectorProfilePresenterProvider.get());
  }

  /**
   * The parameter is typed Object and cast back, so anything other than an
   * InspectorProfilePresenter fails with ClassCastException; the direct field assignment requires
   * the field to stay non-private.
   */
  public static void injectInspectorProfilePresenter(
      InspectorProfileFragment instance, Object inspectorProfilePresenter) {
    instance.inspectorProfilePresenter = (InspectorProfilePresenter) inspectorProfilePresenter;
  }
}
