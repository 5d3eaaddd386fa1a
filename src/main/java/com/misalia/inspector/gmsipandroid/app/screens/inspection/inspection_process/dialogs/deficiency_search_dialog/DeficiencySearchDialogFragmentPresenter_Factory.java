/*
 * Supplies DeficiencySearchDialogFragmentPresenter instances for Dagger. get() takes a use case
 * from the provider and passes it to newInstance, which calls the presenter's injectable
 * constructor. create wraps a provider in a new factory. Nothing is cached here, so each get()
 * builds a new presenter.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.dialogs.deficiency_search_dialog;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeficiencySearchDialogFragmentPresenter_Factory implements Factory<DeficiencySearchDialogFragmentPresenter> {
  private final Provider<DeficiencySearchDialogUseCase> useCaseProvider;

  public DeficiencySearchDialogFragmentPresenter_Factory(
      Provider<DeficiencySearchDialogUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public DeficiencySearchDialogFragmentPresenter get() {
    // The provider is asked again on every call, so whether the use case is shared depends on how
    // the provider is scoped.
    return newInstance(useCaseProvider.get());
  }

  public static DeficiencySearchDialogFragmentPresenter_Factory create(
      Provider<DeficiencySearchDialogUseCase> useCaseProvider) {
    return new DeficiencySearchDialogFragmentPresenter_Factory(useCaseProvider);
  }

  public static DeficiencySearchDialogFragmentPresenter newInstance(
      DeficiencySearchDialogUseCase useCase) {
    return new DeficiencySearchDialogFragmentPresenter(useCase);
  }
}
