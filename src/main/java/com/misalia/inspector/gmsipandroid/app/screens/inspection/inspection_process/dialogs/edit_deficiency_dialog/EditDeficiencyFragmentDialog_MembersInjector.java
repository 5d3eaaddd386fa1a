/*
 * Supplies EditDeficiencyFragmentDialog with its presenter. A provider is stored when the injector
 * is built, and each injectMembers call takes one presenter from it and writes it straight into
 * the dialog's package-visible field. The static helper performs the same write with a presenter
 * already in hand.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.dialogs.edit_deficiency_dialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditDeficiencyFragmentDialog_MembersInjector
    implements MembersInjector<EditDeficiencyFragmentDialog> {
  private final Provider<EditDeficiencyDialogFragmentPresenter>
      deficiencyDialogFragmentPresenterProvider;

  public EditDeficiencyFragmentDialog_MembersInjector(
      Provider<EditDeficiencyDialogFragmentPresenter> deficiencyDialogFragmentPresenterProvider) {
    this.deficiencyDialogFragmentPresenterProvider = deficiencyDialogFragmentPresenterProvider;
  }

  public static MembersInjector<EditDeficiencyFragmentDialog> create(
      Provider<EditDeficiencyDialogFragmentPresenter> deficiencyDialogFragmentPresenterProvider) {
    return new EditDeficiencyFragmentDialog_MembersInjector(
        deficiencyDialogFragmentPresenterProvider);}

  @Override
  public void injectMembers(EditDeficiencyFragmentDialog instance) {
    // Asks the provider again on every call, so whether two dialogs share a presenter depends on
    // how the provider is scoped.
    injectDeficiencyDialogFragmentPresenter(
        instance, deficiencyDialogFragmentPresenterProvider.get());}

  public static void injectDeficiencyDialogFragmentPresenter(
      EditDeficiencyFragmentDialog instance,
      EditDeficiencyDialogFragmentPresenter deficiencyDialogFragmentPresenter) {
    instance.deficiencyDialogFragmentPresenter = deficiencyDialogFragmentPresenter;
  }
}
