/*
 * Creates AddDeficiencyDialogUseCase objects for Dagger's Factory contract from seven providers,
 * one for each use case dependency. The constructor and create only store the providers. get
 * resolves all of them on every call and passes the results to newInstance, which calls the use
 * case constructor, so every get returns a new use case. newInstance can also be called directly
 * with ready dependencies; it sits in the use case's package, which lets it reach that
 * package-private constructor.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.dialogs.add_deficiency_dialog;

import com.misalia.inspector.gmsipandroid.data.api.hosts.flag.FlagApiManager;
import com.misalia.inspector.gmsipandroid.data.local.PreferencesHelper;
import com.misalia.inspector.gmsipandroid.data.local.data_base_managers.ActionCodesLocalManager;
import com.misalia.inspector.gmsipandroid.data.local.data_base_managers.DeficienciesLocalManager;
import com.misalia.inspector.gmsipandroid.data.local.data_base_managers.FileLocalManager;
import com.misalia.inspector.gmsipandroid.data.local.data_base_managers.InspectionTemplateBaseFieldLocalManager;
import com.misalia.inspector.gmsipandroid.data.local.file.FileManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The factory holds only these final providers, so its behaviour does not change after
 * construction.
 */
public final class AddDeficiencyDialogUseCase_Factory implements Factory<AddDeficiencyDialogUseCase> {
  private final Provider<FlagApiManager> flagApiManagerProvider;

  private final Provider<DeficienciesLocalManager> deficienciesLocalManagerProvider;

  private final Provider<ActionCodesLocalManager> actionCodesLocalManagerProvider;

  private final Provider<InspectionTemplateBaseFieldLocalManager> baseFieldLocalManagerProvider;

  private final Provider<FileLocalManager> fileLocalMangerProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<FileManager> fileManagerProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until get runs.
   */
  public AddDeficiencyDialogUseCase_Factory(Provider<FlagApiManager> flagApiManagerProvider,
      Provider<DeficienciesLocalManager> deficienciesLocalManagerProvider,
      Provider<ActionCodesLocalManager> actionCodesLocalManagerProvider,
      Provider<InspectionTemplateBaseFieldLocalManager> baseFieldLocalManagerProvider,
      Provider<FileLocalManager> fileLocalMangerProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<FileManager> fileManagerProvider) {
    this.flagApiManagerProvider = flagApiManagerProvider;
    this.deficienciesLocalManagerProvider = deficienciesLocalManagerProvider;
    this.actionCodesLocalManagerProvider = actionCodesLocalManagerProvider;
    this.baseFieldLocalManagerProvider = baseFieldLocalManagerProvider;
    this.fileLocalMangerProvider = fileLocalMangerProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.fileManagerProvider = fileManagerProvider;
  }

  @Override
  public AddDeficiencyDialogUseCase get() {
    // Calls all seven providers in order, from the flag API manager to the file manager, every
    // time; if one throws, the rest are not called and no use case is built.
    return newInstance(flagApiManagerProvider.get(), deficienciesLocalManagerProvider.get(), actionCodesLocalManagerProvider.get(), baseFieldLocalManagerProvider.get(), fileLocalMangerProvider.get(), preferencesHelperProvider.get(), fileManagerProvider.get());
  }

  /**
   * Static form of the constructor with the same effect.
   */
  public static AddDeficiencyDialogUseCase_Factory create(
      Provider<FlagApiManager> flagApiManagerProvider,
      Provider<DeficienciesLocalManager> deficienciesLocalManagerProvider,
      Provider<ActionCodesLocalManager> actionCodesLocalManagerProvider,
      Provider<InspectionTemplateBaseFieldLocalManager> baseFieldLocalManagerProvider,
      Provider<FileLocalManager> fileLocalMangerProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<FileManager> fileManagerProvider) {
    return new AddDeficiencyDialogUseCase_Factory(flagApiManagerProvider, deficienciesLocalManagerProvider, actionCodesLocalManagerProvider, baseFieldLocalManagerProvider, fileLocalMangerProvider, preferencesHelperProvider, fileManagerProvider);
  }

  public static AddDeficiencyDialogUseCase newInstance(FlagApiManager flagApiManager,
      DeficienciesLocalManager deficienciesLocalManager,
      ActionCodesLocalManager actionCodesLocalManager,
      InspectionTemplateBaseFieldLocalManager baseFieldLocalManager,
      FileLocalManager fileLocalManger, PreferencesHelper preferencesHelper,
      FileManager fileManager) {
    // The argument order must match the use case constructor: the preferences helper comes sixth
    // here, after the file local manager, while InspectionUseCase_Factory passes it second.
    return new AddDeficiencyDialogUseCase(flagApiManager, deficienciesLocalManager, actionCodesLocalManager, baseFieldLocalManager, fileLocalManger, preferencesHelper, fileManager);
  }
}
