/*
 * Builds presenters for the injector. get takes a use case from the provider and passes it to
 * newInstance, so each get call constructs a new PaymentsPresenter. create wraps a provider, and
 * newInstance builds a presenter directly.
 */
package com.misalia.inspector.gmsipandroid.app.screens.navigation.payments;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentsPresenter_Factory implements Factory<PaymentsPresenter> {
  private final Provider<PaymentsUseCase> useCaseProvider;

  public PaymentsPresenter_Factory(Provider<PaymentsUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public PaymentsPresenter get() {
    return newInstance(useCaseProvider.get());
  }

  public static PaymentsPresenter_Factory create(Provider<PaymentsUseCase> useCaseProvider) {
    return new PaymentsPresenter_Factory(useCaseProvider);
  }

  public static PaymentsPresenter newInstance(PaymentsUseCase useCase) {
    return new PaymentsPresenter(useCase);
  }
}
