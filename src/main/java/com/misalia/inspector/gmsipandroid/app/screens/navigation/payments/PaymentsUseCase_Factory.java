/*
 * Builds PaymentsUseCase instances for the injector. get asks the provider for a FlagApiManager
 * and hands it to newInstance, which calls the package-private constructor, so each get yields a
 * new use case. create wraps a provider, and newInstance builds a use case directly without one.
 */
package com.misalia.inspector.gmsipandroid.app.screens.navigation.payments;

import com.misalia.inspector.gmsipandroid.data.api.hosts.flag.FlagApiManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentsUseCase_Factory implements Factory<PaymentsUseCase> {
  private final Provider<FlagApiManager> flagApiManagerProvider;

  public PaymentsUseCase_Factory(Provider<FlagApiManager> flagApiManagerProvider) {
    this.flagApiManagerProvider = flagApiManagerProvider;
  }

  @Override
  public PaymentsUseCase get() {
    return newInstance(flagApiManagerProvider.get());
  }

  public static PaymentsUseCase_Factory create(Provider<FlagApiManager> flagApiManagerProvider) {
    return new PaymentsUseCase_Factory(flagApiManagerProvider);
  }

  public static PaymentsUseCase newInstance(FlagApiManager flagApiManager) {
    return new PaymentsUseCase(flagApiManager);
  }
}
