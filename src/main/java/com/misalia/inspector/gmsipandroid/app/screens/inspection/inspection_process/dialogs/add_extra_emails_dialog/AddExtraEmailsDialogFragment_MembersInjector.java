/*
 * Sets the fragment's presenter field from a provider. injectMembers asks the provider for a
 * presenter on each call and passes it to injectPresenter, which writes the public field directly.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.dialogs.add_extra_emails_dialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddExtraEmailsDialogFragment_MembersInjector implements MembersInjector<AddExtraEmailsDialogFragment> {
  private final Provider<AddExtraEmailsPresenter> presenterProvider;

  public AddExtraEmailsDialogFragment_MembersInjector(
      Provider<AddExtraEmailsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AddExtraEmailsDialogFragment> create(
      Provider<AddExtraEmailsPresenter> presenterProvider) {
    return new AddExtraEmailsDialogFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AddExtraEmailsDialogFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, so a caller that already holds a presenter can fill the field without a provider.
   */
  public static void injectPresenter(AddExtraEmailsDialogFragment instance,
      AddExtraEmailsPresenter presenter) {
    instance.presenter = presenter;
  }
}
