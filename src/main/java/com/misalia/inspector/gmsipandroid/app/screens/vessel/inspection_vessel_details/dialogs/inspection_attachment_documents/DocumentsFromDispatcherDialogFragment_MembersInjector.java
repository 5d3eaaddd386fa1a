/*
 * Supplies DocumentsFromDispatcherDialogFragment with its presenter by writing straight into its
 * presenter field, which therefore cannot be private. Each injectMembers call asks the provider
 * again, so whether one presenter is reused depends on what that provider returns.
 */
package com.misalia.inspector.gmsipandroid.app.screens.vessel.inspection_vessel_details.dialogs.inspection_attachment_documents;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DocumentsFromDispatcherDialogFragment_MembersInjector implements MembersInjector<DocumentsFromDispatcherDialogFragment> {
  private final Provider<DocumentsFromDispatcherDialogPresenter> presenterProvider;

  public DocumentsFromDispatcherDialogFragment_MembersInjector(
      Provider<DocumentsFromDispatcherDialogPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DocumentsFromDispatcherDialogFragment> create(
      Provider<DocumentsFromDispatcherDialogPresenter> presenterProvider) {
    return new DocumentsFromDispatcherDialogFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DocumentsFromDispatcherDialogFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      DocumentsFromDispatcherDialogFragment instance,
      DocumentsFromDispatcherDialogPresenter presenter) {
    instance.presenter = presenter;
  }
}
