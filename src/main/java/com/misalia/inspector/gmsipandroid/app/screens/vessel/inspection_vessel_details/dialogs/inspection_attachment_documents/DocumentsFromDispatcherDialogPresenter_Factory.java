/*
 * Builds DocumentsFromDispatcherDialogPresenter instances. get() pulls a use case from the
 * provider and constructs a new presenter on every call. newInstance does the same from a given
 * use case, and create wraps a provider in a factory.
 */
package com.misalia.inspector.gmsipandroid.app.screens.vessel.inspection_vessel_details.dialogs.inspection_attachment_documents;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DocumentsFromDispatcherDialogPresenter_Factory implements Factory<DocumentsFromDispatcherDialogPresenter> {
  private final Provider<DocumentsFromDispatcherUseCase> useCaseProvider;

  public DocumentsFromDispatcherDialogPresenter_Factory(
      Provider<DocumentsFromDispatcherUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public DocumentsFromDispatcherDialogPresenter get() {
    return newInstance(useCaseProvider.get());
  }

  public static DocumentsFromDispatcherDialogPresenter_Factory create(
      Provider<DocumentsFromDispatcherUseCase> useCaseProvider) {
    return new DocumentsFromDispatcherDialogPresenter_Factory(useCaseProvider);
  }

  public static DocumentsFromDispatcherDialogPresenter newInstance(
      DocumentsFromDispatcherUseCase useCase) {
    return new DocumentsFromDispatcherDialogPresenter(useCase);
  }
}
