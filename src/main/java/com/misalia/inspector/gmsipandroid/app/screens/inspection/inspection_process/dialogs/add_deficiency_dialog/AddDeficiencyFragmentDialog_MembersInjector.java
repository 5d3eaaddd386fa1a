/*
 * Dagger member injector for the dialog: injectMembers takes a presenter from the provider on each
 * call and writes it into the dialog's package-visible field, which onCreate triggers before
 * attaching the presenter.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.dialogs.add_deficiency_dialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddDeficiencyFragmentDialog_MembersInjector implements MembersInjector<AddDeficiencyFragmentDialog> {
  private final Provider<AddDeficiencyDialogFragmentPresenter> deficiencyDialogFragmentPresenterProvider;

  public AddDeficiencyFragmentDialog_MembersInjector(
      Provider<AddDeficiencyDialogFragmentPresenter> deficiencyDialogFragmentPresenterProvider) {
    this.deficiencyDialogFragmentPresenterProvider = deficiencyDialogFragmentPresenterProvider;
  }

  public static MembersInjector<AddDeficiencyFragmentDialog> create(
      Provider<AddDeficiencyDialogFragmentPresenter> deficiencyDialogFragmentPresenterProvider) {
    return new AddDeficiencyFragmentDialog_MembersInjector(deficiencyDialogFragmentPresenterProvider);
  }

  @Override
  public void injectMembers(AddDeficiencyFragmentDialog instance) {
    // The provider is asked each time, so whether instances are shared depends on its scope.
    injectDeficiencyDialogFragmentPresenter(instance, deficiencyDialogFragmentPresenterProvider.get());
  }

  /**
   * Writes the field directly, which is why the target field cannot be private.
   */
  public static void injectDeficiencyDialogFragmentPresenter(AddDeficiencyFragmentDialog instance,
      AddDeficiencyDialogFragmentPresenter deficiencyDialogFragmentPresenter) {
    instance.deficiencyDialogFragmentPresenter = deficiencyDialogFragmentPresenter;
  }
}
