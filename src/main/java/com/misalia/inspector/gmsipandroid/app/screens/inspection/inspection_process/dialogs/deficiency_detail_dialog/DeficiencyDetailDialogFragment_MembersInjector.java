/*
 * Dagger members injector that sets the fragment's presenter field. injectMembers takes one
 * presenter from the provider and assigns it. This is why the fragment's presenter field is
 * package-visible and filled only after injection.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.dialogs.deficiency_detail_dialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeficiencyDetailDialogFragment_MembersInjector implements MembersInjector<DeficiencyDetailDialogFragment> {
  /**
   * Queried on every injectMembers call.
   */
  private final Provider<DeficiencyDetailDialogFragmentPresenter> presenterProvider;

  public DeficiencyDetailDialogFragment_MembersInjector(
      Provider<DeficiencyDetailDialogFragmentPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DeficiencyDetailDialogFragment> create(
      Provider<DeficiencyDetailDialogFragmentPresenter> presenterProvider) {
    return new DeficiencyDetailDialogFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DeficiencyDetailDialogFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly without checking it. Passing a null presenter leaves the fragment
   * with null.
   */
  public static void injectPresenter(DeficiencyDetailDialogFragment instance,
      DeficiencyDetailDialogFragmentPresenter presenter) {
    instance.presenter = presenter;
  }
}
