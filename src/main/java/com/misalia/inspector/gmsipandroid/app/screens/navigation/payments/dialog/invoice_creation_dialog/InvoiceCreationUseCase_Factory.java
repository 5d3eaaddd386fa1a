/*
 * Builds InvoiceCreationUseCase instances for injection, drawing a FlagApiManager from a provider.
 * It sits in the same package because the use case constructor is package-private.
 */
package com.misalia.inspector.gmsipandroid.app.screens.navigation.payments.dialog.invoice_creation_dialog;

import com.misalia.inspector.gmsipandroid.data.api.hosts.flag.FlagApiManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvoiceCreationUseCase_Factory implements Factory<InvoiceCreationUseCase> {
  private final Provider<FlagApiManager> flagApiManagerProvider;

  public InvoiceCreationUseCase_Factory(Provider<FlagApiManager> flagApiManagerProvider) {
    this.flagApiManagerProvider = flagApiManagerProvider;
  }

  @Override
  public InvoiceCreationUseCase get() {
    // Fetches the FlagApiManager on each get, so every call makes a new use case.
    return newInstance(flagApiManagerProvider.get());
  }

  public static InvoiceCreationUseCase_Factory create(
      Provider<FlagApiManager> flagApiManagerProvider) {
    return new InvoiceCreationUseCase_Factory(flagApiManagerProvider);
  }

  public static InvoiceCreationUseCase newInstance(FlagApiManager flagApiManager) {
    return new InvoiceCreationUseCase(flagApiManager);
  }
}
