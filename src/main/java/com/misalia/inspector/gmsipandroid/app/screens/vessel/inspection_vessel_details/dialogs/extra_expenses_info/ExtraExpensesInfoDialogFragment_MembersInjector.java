/*
 * Sets the presenter field of an ExtraExpensesInfoDialogFragment from a Provider. injectMembers
 * asks the provider for an instance on each call and passes it to the static injectPresenter,
 * which only assigns the field. Whether fragments share one presenter therefore depends on how the
 * provider is scoped.
 */
package com.misalia.inspector.gmsipandroid.app.screens.vessel.inspection_vessel_details.dialogs.extra_expenses_info;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class ExtraExpensesInfoDialogFragment_MembersInjector
    implements MembersInjector<ExtraExpensesInfoDialogFragment> {
  private final Provider<ExtraExpensesInfoPresenter> presenterProvider;

  public ExtraExpensesInfoDialogFragment_MembersInjector(
      Provider<ExtraExpensesInfoPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ExtraExpensesInfoDialogFragment> create(
      Provider<ExtraExpensesInfoPresenter> presenterProvider) {
    return new ExtraExpensesInfoDialogFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ExtraExpensesInfoDialogFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Injects the presenter
   * of the {@link com.misalia.inspector.gmsipandroid.app.screens.vessel.inspection_vessel_details.dialogs.extra_expenses_info.ExtraExpensesInfoDialogFragment#presenter}
   * field.
   */
  public static void injectPresenter(ExtraExpensesInfoDialogFragment instance,
      ExtraExpensesInfoPresenter presenter) {
    // Assigns the field directly, which works only because presenter is not private and this class
    // sits in the fragment's package.
    instance.presenter = presenter;
  }
}
