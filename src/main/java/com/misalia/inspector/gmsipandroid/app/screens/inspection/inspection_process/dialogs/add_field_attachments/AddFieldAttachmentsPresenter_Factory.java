/*
 * Builds AddFieldAttachmentsPresenter instances for Dagger from a use-case provider. create only
 * stores the provider. Each get call fetches a use case from it and passes it to newInstance,
 * which constructs a new presenter, so no two calls share a presenter.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.dialogs.add_field_attachments;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddFieldAttachmentsPresenter_Factory implements Factory<AddFieldAttachmentsPresenter> {
  private final Provider<AddFieldAttachmentsUseCase> useCaseProvider;

  public AddFieldAttachmentsPresenter_Factory(Provider<AddFieldAttachmentsUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public AddFieldAttachmentsPresenter get() {
    return newInstance(useCaseProvider.get());
  }

  public static AddFieldAttachmentsPresenter_Factory create(
      Provider<AddFieldAttachmentsUseCase> useCaseProvider) {
    return new AddFieldAttachmentsPresenter_Factory(useCaseProvider);
  }

  public static AddFieldAttachmentsPresenter newInstance(AddFieldAttachmentsUseCase useCase) {
    return new AddFieldAttachmentsPresenter(useCase);
  }
}
