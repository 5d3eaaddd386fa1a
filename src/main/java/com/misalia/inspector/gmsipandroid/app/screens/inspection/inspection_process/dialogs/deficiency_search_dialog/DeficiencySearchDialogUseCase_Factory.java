/*
 * Builds DeficiencySearchDialogUseCase for Dagger from three providers: the flag API manager, the
 * deficiencies local manager and the base-field local manager. get() takes one instance from each
 * provider, in that order, and passes them to newInstance. newInstance calls the use case's
 * package-private constructor, which works because this factory is in the same package. create
 * only wraps the three providers in a new factory. No instance is cached here, so each get()
 * returns a new use case built from whatever the providers return.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.dialogs.deficiency_search_dialog;

import com.misalia.inspector.gmsipandroid.data.api.hosts.flag.FlagApiManager;
import com.misalia.inspector.gmsipandroid.data.local.data_base_managers.DeficienciesLocalManager;
import com.misalia.inspector.gmsipandroid.data.local.data_base_managers.InspectionTemplateBaseFieldLocalManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeficiencySearchDialogUseCase_Factory implements Factory<DeficiencySearchDialogUseCase> {
  private final Provider<FlagApiManager> flagApiManagerProvider;

  private final Provider<DeficienciesLocalManager> deficienciesLocalManagerProvider;

  private final Provider<InspectionTemplateBaseFieldLocalManager> baseFieldLocalManagerProvider;

  public DeficiencySearchDialogUseCase_Factory(
      Provider<FlagApiManager> flagApiManagerProvider,
      Provider<DeficienciesLocalManager> deficienciesLocalManagerProvider,
      Provider<InspectionTemplateBaseFieldLocalManager> baseFieldLocalManagerProvider) {
    this.flagApiManagerProvider = flagApiManagerProvider;
    this.deficienciesLocalManagerProvider = deficienciesLocalManagerProvider;
    this.baseFieldLocalManagerProvider = baseFieldLocalManagerProvider;
  }

  @Override
  public DeficiencySearchDialogUseCase get() {
    // The argument order must match the use case constructor: flag API manager, then deficiencies
    // manager, then base-field manager.
    return newInstance(
        flagApiManagerProvider.get(),
        deficienciesLocalManagerProvider.get(),
        baseFieldLocalManagerProvider.get());
  }

  public static DeficiencySearchDialogUseCase_Factory create(
      Provider<FlagApiManager> flagApiManagerProvider,
      Provider<DeficienciesLocalManager> deficienciesLocalManagerProvider,
      Provider<InspectionTemplateBaseFieldLocalManager> baseFieldLocalManagerProvider) {
    return new DeficiencySearchDialogUseCase_Factory(
        flagApiManagerProvider, deficienciesLocalManagerProvider, baseFieldLocalManagerProvider);
  }

  public static DeficiencySearchDialogUseCase newInstance(
      FlagApiManager flagApiManager,
      DeficienciesLocalManager deficienciesLocalManager,
      InspectionTemplateBaseFieldLocalManager baseFieldLocalManager) {
    return new DeficiencySearchDialogUseCase(
        flagApiManager, deficienciesLocalManager, baseFieldLocalManager);
  }
}
