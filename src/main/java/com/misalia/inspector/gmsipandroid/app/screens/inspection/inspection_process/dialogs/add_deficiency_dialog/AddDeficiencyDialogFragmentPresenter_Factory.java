/*
 * Supplies AddDeficiencyDialogFragmentPresenter instances for Dagger's Factory contract. get
 * resolves the use case provider on every call and passes the result to newInstance, which builds
 * a new presenter, so each get returns a separate presenter with its own view and subscriptions.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.dialogs.add_deficiency_dialog;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddDeficiencyDialogFragmentPresenter_Factory implements Factory<AddDeficiencyDialogFragmentPresenter> {
  private final Provider<AddDeficiencyDialogUseCase> useCaseProvider;

  public AddDeficiencyDialogFragmentPresenter_Factory(
      Provider<AddDeficiencyDialogUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public AddDeficiencyDialogFragmentPresenter get() {
    return newInstance(useCaseProvider.get());
  }

  public static AddDeficiencyDialogFragmentPresenter_Factory create(
      Provider<AddDeficiencyDialogUseCase> useCaseProvider) {
    return new AddDeficiencyDialogFragmentPresenter_Factory(useCaseProvider);
  }

  public static AddDeficiencyDialogFragmentPresenter newInstance(AddDeficiencyDialogUseCase adduc) {
    return new AddDeficiencyDialogFragmentPresenter(adduc);
  }
}
