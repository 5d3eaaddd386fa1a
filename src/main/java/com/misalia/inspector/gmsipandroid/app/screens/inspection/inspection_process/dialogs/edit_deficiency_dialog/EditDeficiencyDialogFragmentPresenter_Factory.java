/*
 * Dagger factory that builds a new EditDeficiencyDialogFragmentPresenter on each get, taking the
 * use case from the provider at that moment. create wraps a provider in a factory, and newInstance
 * builds the presenter directly from a ready use case.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.dialogs.edit_deficiency_dialog;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditDeficiencyDialogFragmentPresenter_Factory implements Factory<EditDeficiencyDialogFragmentPresenter> {
  private final Provider<EditDeficiencyUseCase> useCaseProvider;

  public EditDeficiencyDialogFragmentPresenter_Factory(Provider<EditDeficiencyUseCase> useCaseProvider) {  
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public EditDeficiencyDialogFragmentPresenter get() {  
    // Resolves the use case on every call, so its provider decides whether instances are shared.
    return newInstance(useCaseProvider.get());
  }

  public static EditDeficiencyDialogFragmentPresenter_Factory create(Provider<EditDeficiencyUseCase> useCaseProvider) {  
    return new EditDeficiencyDialogFragmentPresenter_Factory(useCaseProvider);
  }

  public static EditDeficiencyDialogFragmentPresenter newInstance(EditDeficiencyUseCase useCase) {
    return new EditDeficiencyDialogFragmentPresenter(useCase);
  }
}
