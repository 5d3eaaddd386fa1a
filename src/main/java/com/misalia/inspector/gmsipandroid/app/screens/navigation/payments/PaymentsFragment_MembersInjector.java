/*
 * Sets the presenter field of a payments fragment from a provider. create builds the injector, and
 * injectMembers pulls one presenter from the provider and hands it to injectPresenter, which casts
 * and assigns it.
 */
package com.misalia.inspector.gmsipandroid.app.screens.navigation.payments;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentsFragment_MembersInjector implements MembersInjector<PaymentsFragment> {
  private final Provider<PaymentsPresenter> presenterProvider;

  public PaymentsFragment_MembersInjector(Provider<PaymentsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PaymentsFragment> create(
      Provider<PaymentsPresenter> presenterProvider) {
    return new PaymentsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PaymentsFragment instance) {
    // Each injection asks the provider again, so whether fragments share a presenter depends on
    // the provider.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PaymentsFragment instance, Object presenter) {
    instance.presenter = (PaymentsPresenter) presenter;
  }
}
