/*
 * Builds InvoiceCreationPresenter instances for injection, taking the use case from a provider.
 */
package com.misalia.inspector.gmsipandroid.app.screens.navigation.payments.dialog.invoice_creation_dialog;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvoiceCreationPresenter_Factory implements Factory<InvoiceCreationPresenter> {
  private final Provider<InvoiceCreationUseCase> useCaseProvider;

  public InvoiceCreationPresenter_Factory(Provider<InvoiceCreationUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public InvoiceCreationPresenter get() {
    // Each get call builds a new presenter, using a use case fetched from the provider at that
    // moment.
    return newInstance(useCaseProvider.get());
  }

  public static InvoiceCreationPresenter_Factory create(
      Provider<InvoiceCreationUseCase> useCaseProvider) {
    return new InvoiceCreationPresenter_Factory(useCaseProvider);
  }

  public static InvoiceCreationPresenter newInstance(InvoiceCreationUseCase useCase) {
    return new InvoiceCreationPresenter(useCase);
  }
}
