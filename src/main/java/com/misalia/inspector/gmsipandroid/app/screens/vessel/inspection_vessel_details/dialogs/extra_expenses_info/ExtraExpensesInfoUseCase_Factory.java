/*
 * Builds ExtraExpensesInfoUseCase instances for dependency injection, taking a FlagApiManager from
 * a provider on every get call. create wraps a provider in a new factory, and newInstance builds a
 * use case directly from a given manager.
 */
package com.misalia.inspector.gmsipandroid.app.screens.vessel.inspection_vessel_details.dialogs.extra_expenses_info;

import com.misalia.inspector.gmsipandroid.data.api.hosts.flag.FlagApiManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExtraExpensesInfoUseCase_Factory implements Factory<ExtraExpensesInfoUseCase> {
  private final Provider<FlagApiManager> flagApiManagerProvider;

  public ExtraExpensesInfoUseCase_Factory(Provider<FlagApiManager> flagApiManagerProvider) {
    this.flagApiManagerProvider = flagApiManagerProvider;
  }

  @Override
  public ExtraExpensesInfoUseCase get() {
    return newInstance(flagApiManagerProvider.get());
  }

  public static ExtraExpensesInfoUseCase_Factory create(
      Provider<FlagApiManager> flagApiManagerProvider) {
    return new ExtraExpensesInfoUseCase_Factory(flagApiManagerProvider);
  }

  /**
   * The use case constructor is package-private, so this factory only compiles while it stays in
   * the same package as that class.
   */
  public static ExtraExpensesInfoUseCase newInstance(FlagApiManager flagApiManager) {
    return new ExtraExpensesInfoUseCase(flagApiManager);
  }
}
