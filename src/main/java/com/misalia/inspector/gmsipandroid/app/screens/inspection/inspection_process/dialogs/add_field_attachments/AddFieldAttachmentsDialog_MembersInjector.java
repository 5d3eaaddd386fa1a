/*
 * Sets the dialog's presenter field from a Provider. create wraps the provider in an injector, and
 * injectMembers asks the provider for a presenter on each call and hands it to the static setter.
 * The setter writes the package-private field directly, which is why that field cannot be private.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.dialogs.add_field_attachments;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddFieldAttachmentsDialog_MembersInjector implements MembersInjector<AddFieldAttachmentsDialog> {
  private final Provider<AddFieldAttachmentsPresenter> addFieldAttachmentsPresenterProvider;

  public AddFieldAttachmentsDialog_MembersInjector(
      Provider<AddFieldAttachmentsPresenter> addFieldAttachmentsPresenterProvider) {
    this.addFieldAttachmentsPresenterProvider = addFieldAttachmentsPresenterProvider;
  }

  public static MembersInjector<AddFieldAttachmentsDialog> create(
      Provider<AddFieldAttachmentsPresenter> addFieldAttachmentsPresenterProvider) {
    return new AddFieldAttachmentsDialog_MembersInjector(addFieldAttachmentsPresenterProvider);
  }

  @Override
  public void injectMembers(AddFieldAttachmentsDialog instance) {
    injectAddFieldAttachmentsPresenter(instance, addFieldAttachmentsPresenterProvider.get());
  }

  /**
   * Can be called on its own to set a presenter without going through a Provider.
   */
  public static void injectAddFieldAttachmentsPresenter(AddFieldAttachmentsDialog instance,
      AddFieldAttachmentsPresenter addFieldAttachmentsPresenter) {
    instance.addFieldAttachmentsPresenter = addFieldAttachmentsPresenter;
  }
}
