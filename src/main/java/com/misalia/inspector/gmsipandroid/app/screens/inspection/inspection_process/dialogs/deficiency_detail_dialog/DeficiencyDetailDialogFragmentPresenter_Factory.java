/*
 * Dagger factory for the presenter. Each call to get pulls a use case from the provider and
 * constructs a new presenter, so no instance is kept here.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.dialogs.deficiency_detail_dialog;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeficiencyDetailDialogFragmentPresenter_Factory implements Factory<DeficiencyDetailDialogFragmentPresenter> {
  /**
   * Asked once for every presenter built.
   */
  private final Provider<DeficiencyDetailDialogUseCase> useCaseProvider;

  public DeficiencyDetailDialogFragmentPresenter_Factory(
      Provider<DeficiencyDetailDialogUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public DeficiencyDetailDialogFragmentPresenter get() {
    return newInstance(useCaseProvider.get());
  }

  public static DeficiencyDetailDialogFragmentPresenter_Factory create(
      Provider<DeficiencyDetailDialogUseCase> useCaseProvider) {
    return new DeficiencyDetailDialogFragmentPresenter_Factory(useCaseProvider);
  }

  /**
   * Builds a presenter directly from a given use case, without going through a provider.
   */
  public static DeficiencyDetailDialogFragmentPresenter newInstance(
      DeficiencyDetailDialogUseCase useCase) {
    return new DeficiencyDetailDialogFragmentPresenter(useCase);
  }
}
