/*
 * Builds DeficiencyDetailDialogUseCase instances for Dagger from five providers, one per
 * constructor argument. The providers are handed in once through the constructor or create and are
 * kept unchanged. Each call to get asks every provider for a value and builds a new use case from
 * them, so this factory caches nothing itself; whether the dependencies are shared depends on how
 * each provider is scoped. newInstance is the static path for callers that already hold the
 * dependencies and need no providers.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.dialogs.deficiency_detail_dialog;

import com.misalia.inspector.gmsipandroid.data.api.hosts.flag.FlagApiManager;
import com.misalia.inspector.gmsipandroid.data.local.PreferencesHelper;
import com.misalia.inspector.gmsipandroid.data.local.data_base_managers.DeficienciesLocalManager;
import com.misalia.inspector.gmsipandroid.data.local.data_base_managers.InspectionTemplateBaseFieldLocalManager;
import com.misalia.inspector.gmsipandroid.data.local.file.FileManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeficiencyDetailDialogUseCase_Factory implements Factory<DeficiencyDetailDialogUseCase> {
  private final Provider<DeficienciesLocalManager> deficienciesLocalManagerProvider;

  private final Provider<InspectionTemplateBaseFieldLocalManager> baseFieldLocalManagerProvider;

  private final Provider<PreferencesHelper> preferenceHelperProvider;

  private final Provider<FlagApiManager> flagApiManagerProvider;

  private final Provider<FileManager> fileManagerProvider;

  public DeficiencyDetailDialogUseCase_Factory(
      Provider<DeficienciesLocalManager> deficienciesLocalManagerProvider,
      Provider<InspectionTemplateBaseFieldLocalManager> baseFieldLocalManagerProvider,
      Provider<PreferencesHelper> preferenceHelperProvider,
      Provider<FlagApiManager> flagApiManagerProvider,
      Provider<FileManager> fileManagerProvider) {
    this.deficienciesLocalManagerProvider = deficienciesLocalManagerProvider;
    this.baseFieldLocalManagerProvider = baseFieldLocalManagerProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.flagApiManagerProvider = flagApiManagerProvider;
    this.fileManagerProvider = fileManagerProvider;
  }

  @Override
  public DeficiencyDetailDialogUseCase get() {
    // Provider arguments are read in constructor order: deficiencies manager, base field manager,
    // preferences, flag API, file manager. Reordering them would hand the wrong object to a
    // parameter of the same type.
    return newInstance(deficienciesLocalManagerProvider.get(), baseFieldLocalManagerProvider.get(), preferenceHelperProvider.get(), flagApiManagerProvider.get(), fileManagerProvider.get());
  }

  /**
   * Static alternative to the constructor; it wraps the same five providers with no extra logic.
   */
  public static DeficiencyDetailDialogUseCase_Factory create(
      Provider<DeficienciesLocalManager> deficienciesLocalManagerProvider,
      Provider<InspectionTemplateBaseFieldLocalManager> baseFieldLocalManagerProvider,
      Provider<PreferencesHelper> preferenceHelperProvider,
      Provider<FlagApiManager> flagApiManagerProvider,
      Provider<FileManager> fileManagerProvider) {
    return new DeficiencyDetailDialogUseCase_Factory(deficienciesLocalManagerProvider, baseFieldLocalManagerProvider, preferenceHelperProvider, flagApiManagerProvider, fileManagerProvider);
  }

  /**
   * Calls the package-private use case constructor directly, which this class can reach because it
   * sits in the same package.
   */
  public static DeficiencyDetailDialogUseCase newInstance(
      DeficienciesLocalManager deficienciesLocalManager,
      InspectionTemplateBaseFieldLocalManager baseFieldLocalManager,
      PreferencesHelper preferenceHelper, FlagApiManager flagApiManager, FileManager fileManager) {
    return new DeficiencyDetailDialogUseCase(deficienciesLocalManager, baseFieldLocalManager, preferenceHelper, flagApiManager, fileManager);
  }
}
