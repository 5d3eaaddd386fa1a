/*
 * Sets the presenter field of an InvoiceCreationFragmentDialog from a Provider, which is what
 * dialogFragmentComponent().inject(this) relies on in onCreate.
 */
package com.misalia.inspector.gmsipandroid.app.screens.navigation.payments.dialog.invoice_creation_dialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvoiceCreationFragmentDialog_MembersInjector implements MembersInjector<InvoiceCreationFragmentDialog> {
  private final Provider<InvoiceCreationPresenter> presenterProvider;

  public InvoiceCreationFragmentDialog_MembersInjector(
      Provider<InvoiceCreationPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<InvoiceCreationFragmentDialog> create(
      Provider<InvoiceCreationPresenter> presenterProvider) {
    return new InvoiceCreationFragmentDialog_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(InvoiceCreationFragmentDialog instance) {
    // Asks the provider for a presenter on every injection, so whether dialogs share a presenter
    // depends on how the provider is bound.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Takes an Object and casts it, so passing anything other than an InvoiceCreationPresenter
   * throws a ClassCastException.
   */
  public static void injectPresenter(InvoiceCreationFragmentDialog instance,
      Object presenter) {
    instance.presenter = (InvoiceCreationPresenter) presenter;
  }
}
