/*
 * Sets the dialog's @Inject presenter field. injectMembers takes a presenter from the provider and
 * hands it to injectPresenter, which writes the package-private field directly. This has to happen
 * before the dialog's onCreate calls attachView, which otherwise hits a null presenter.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.dialogs.deficiency_search_dialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeficiencySearchDialog_MembersInjector implements MembersInjector<DeficiencySearchDialog> {
  private final Provider<DeficiencySearchDialogFragmentPresenter> presenterProvider;

  public DeficiencySearchDialog_MembersInjector(
      Provider<DeficiencySearchDialogFragmentPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DeficiencySearchDialog> create(
      Provider<DeficiencySearchDialogFragmentPresenter> presenterProvider) {
    return new DeficiencySearchDialog_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DeficiencySearchDialog instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(DeficiencySearchDialog instance,
      DeficiencySearchDialogFragmentPresenter presenter) {
    // Direct field access is possible because the field has package visibility and this class is
    // in the same package.
    instance.presenter = presenter;
  }
}
