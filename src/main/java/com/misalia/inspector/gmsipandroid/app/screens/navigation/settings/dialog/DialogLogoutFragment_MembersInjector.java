/*
 * Fills DialogLogoutFragment's injected presenter field for Dagger. Each injectMembers call takes
 * a fresh value from the provider.
 */
package com.misalia.inspector.gmsipandroid.app.screens.navigation.settings.dialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DialogLogoutFragment_MembersInjector implements MembersInjector<DialogLogoutFragment> {
  private final Provider<DialogLogoutPresenter> dialogLogoutPresenterProvider;

  public DialogLogoutFragment_MembersInjector(
      Provider<DialogLogoutPresenter> dialogLogoutPresenterProvider) {
    this.dialogLogoutPresenterProvider = dialogLogoutPresenterProvider;
  }

  public static MembersInjector<DialogLogoutFragment> create(
      Provider<DialogLogoutPresenter> dialogLogoutPresenterProvider) {
    return new DialogLogoutFragment_MembersInjector(dialogLogoutPresenterProvider);
  }

  @Override
  public void injectMembers(DialogLogoutFragment instance) {
    injectDialogLogoutPresenter(instance, dialogLogoutPresenterProvider.get());
  }

  public static void injectDialogLogoutPresenter(DialogLogoutFragment instance,
      DialogLogoutPresenter dialogLogoutPresenter) {
    // The field is written directly. This works only because the field is package-private and this
    // class shares its package; making the field private would break injection.
    instance.dialogLogoutPresenter = dialogLogoutPresenter;
  }
}
