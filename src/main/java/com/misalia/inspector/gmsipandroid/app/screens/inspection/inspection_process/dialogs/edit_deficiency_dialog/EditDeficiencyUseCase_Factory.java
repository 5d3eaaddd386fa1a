/*
 * Builds EditDeficiencyUseCase instances for dependency injection from five providers, one per
 * constructor dependency. get pulls a value from every provider and passes them to newInstance, so
 * each call yields a new use case. create only wraps the providers, and newInstance calls the
 * constructor directly. The argument order matches the constructor: deficiencies, action codes,
 * files, preferences, flag API.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.dialogs.edit_deficiency_dialog;

import com.misalia.inspector.gmsipandroid.data.api.hosts.flag.FlagApiManager;
import com.misalia.inspector.gmsipandroid.data.local.PreferencesHelper;
import com.misalia.inspector.gmsipandroid.data.local.data_base_managers.ActionCodesLocalManager;
import com.misalia.inspector.gmsipandroid.data.local.data_base_managers.DeficienciesLocalManager;
import com.misalia.inspector.gmsipandroid.data.local.data_base_managers.FileLocalManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditDeficiencyUseCase_Factory implements Factory<EditDeficiencyUseCase> {
  /**
   * Providers are held rather than resolved here, so dependencies are fetched only when get runs.
   */
  private final Provider<DeficienciesLocalManager> deficienciesLocalManagerProvider;

  private final Provider<ActionCodesLocalManager> actionCodesLocalManagerProvider;

  private final Provider<FileLocalManager> fileLocalMangerProvider;

  private final Provider<PreferencesHelper> preferenceHelperProvider;

  private final Provider<FlagApiManager> flagApiManagerProvider;

  public EditDeficiencyUseCase_Factory(
      Provider<DeficienciesLocalManager> deficienciesLocalManagerProvider,
      Provider<ActionCodesLocalManager> actionCodesLocalManagerProvider,
      Provider<FileLocalManager> fileLocalMangerProvider,
      Provider<PreferencesHelper> preferenceHelperProvider,
      Provider<FlagApiManager> flagApiManagerProvider) {
    this.deficienciesLocalManagerProvider = deficienciesLocalManagerProvider;
    this.actionCodesLocalManagerProvider = actionCodesLocalManagerProvider;
    this.fileLocalMangerProvider = fileLocalMangerProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.flagApiManagerProvider = flagApiManagerProvider;
  }

  @Override
  public EditDeficiencyUseCase get() {
    // Each provider's get is called on every request, so whether dependencies are shared depends
    // on how the providers are scoped.
    return newInstance(
        deficienciesLocalManagerProvider.get(),
        actionCodesLocalManagerProvider.get(),
        fileLocalMangerProvider.get(),
        preferenceHelperProvider.get(),
        flagApiManagerProvider.get());
  }

  /**
   * Static entry point for wiring code; it only stores the providers and creates nothing yet.
   */
  public static EditDeficiencyUseCase_Factory create(
      Provider<DeficienciesLocalManager> deficienciesLocalManagerProvider,
      Provider<ActionCodesLocalManager> actionCodesLocalManagerProvider,
      Provider<FileLocalManager> fileLocalMangerProvider,
      Provider<PreferencesHelper> preferenceHelperProvider,
      Provider<FlagApiManager> flagApiManagerProvider) {
    return new EditDeficiencyUseCase_Factory(deficienciesLocalManagerProvider, actionCodesLocalManagerProvider, fileLocalMangerProvider, preferenceHelperProvider, flagApiManagerProvider);
  }

  /**
   * Bypasses the providers and builds a use case from instances already in hand.
   */
  public static EditDeficiencyUseCase newInstance(
      DeficienciesLocalManager deficienciesLocalManager,
      ActionCodesLocalManager actionCodesLocalManager,
      FileLocalManager fileLocalManger,
      PreferencesHelper preferenceHelper,
      FlagApiManager flagApiManager) {
    return new EditDeficiencyUseCase(deficienciesLocalManager, actionCodesLocalManager, fileLocalManger, preferenceHelper, flagApiManager);
  }
}
