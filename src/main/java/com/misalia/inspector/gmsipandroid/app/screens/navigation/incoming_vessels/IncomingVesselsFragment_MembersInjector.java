/*
 * Dagger members injector that fills IncomingVesselsFragment's @Inject presenter field.
 * injectMembers pulls a presenter from the provider and assigns it through the static
 * injectIncomingVesselsPresenter, which can also be called directly with a ready instance.
 */
package com.misalia.inspector.gmsipandroid.app.screens.navigation.incoming_vessels;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IncomingVesselsFragment_MembersInjector implements MembersInjector<IncomingVesselsFragment> {
  private final Provider<IncomingVesselsPresenter> incomingVesselsPresenterProvider;

  public IncomingVesselsFragment_MembersInjector(
      Provider<IncomingVesselsPresenter> incomingVesselsPresenterProvider) {
    this.incomingVesselsPresenterProvider = incomingVesselsPresenterProvider;
  }

  public static MembersInjector<IncomingVesselsFragment> create(
      Provider<IncomingVesselsPresenter> incomingVesselsPresenterProvider) {
    return new IncomingVesselsFragment_MembersInjector(incomingVesselsPresenterProvider);
  }

  @Override
  public void injectMembers(IncomingVesselsFragment instance) {
    // The provider is queried on every injectMembers call.
    injectIncomingVesselsPresenter(instance, incomingVesselsPresenterProvider.get());
  }

  public static void injectIncomingVesselsPresenter(IncomingVesselsFragment instance,
      IncomingVesselsPresenter incomingVesselsPresenter) {
    // Direct field assignment, so the fragment's presenter field must stay non-private.
    instance.incomingVesselsPresenter = incomingVesselsPresenter;
  }
}
