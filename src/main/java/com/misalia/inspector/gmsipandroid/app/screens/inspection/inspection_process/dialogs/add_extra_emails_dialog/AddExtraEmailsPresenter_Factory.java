/*
 * Builds AddExtraEmailsPresenter objects. get takes a use case from the provider on every call and
 * passes it to newInstance, so each get yields a new presenter. create only wraps the provider.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.dialogs.add_extra_emails_dialog;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddExtraEmailsPresenter_Factory implements Factory<AddExtraEmailsPresenter> {
  private final Provider<AddExtraEmailsDialogUseCase> useCaseProvider;

  public AddExtraEmailsPresenter_Factory(Provider<AddExtraEmailsDialogUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public AddExtraEmailsPresenter get() {
    return newInstance(useCaseProvider.get());
  }

  public static AddExtraEmailsPresenter_Factory create(
      Provider<AddExtraEmailsDialogUseCase> useCaseProvider) {
    return new AddExtraEmailsPresenter_Factory(useCaseProvider);
  }

  public static AddExtraEmailsPresenter newInstance(AddExtraEmailsDialogUseCase useCase) {
    return new AddExtraEmailsPresenter(useCase);
  }
}
