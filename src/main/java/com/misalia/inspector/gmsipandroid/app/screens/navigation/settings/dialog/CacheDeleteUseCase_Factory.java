/*
 * Builds CacheDeleteUseCase for Dagger from providers of its five collaborators. The providers are
 * stored at construction. Each get() asks all five providers for a value and passes them to
 * newInstance, so whether the collaborators are shared between use cases depends on how each
 * provider is scoped. create is a static alternative to the constructor. newInstance is the single
 * place that calls the use case's package-private constructor, which it can reach only because
 * this class sits in the same package.
 */
package com.misalia.inspector.gmsipandroid.app.screens.navigation.settings.dialog;

import com.misalia.inspector.gmsipandroid.data.local.PreferencesHelper;
import com.misalia.inspector.gmsipandroid.data.local.data_base_managers.AmpTodayLocalManager;
import com.misalia.inspector.gmsipandroid.data.local.data_base_managers.DeficienciesLocalManager;
import com.misalia.inspector.gmsipandroid.data.local.data_base_managers.FileLocalManager;
import com.misalia.inspector.gmsipandroid.data.local.data_base_managers.InspectionLocalManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CacheDeleteUseCase_Factory implements Factory<CacheDeleteUseCase> {
  /**
   * There is one provider per constructor parameter, each held for the factory's whole lifetime.
   */
  private final Provider<AmpTodayLocalManager> ampTodayLocalManagerProvider;

  private final Provider<InspectionLocalManager> inspectionLocalManagerProvider;

  private final Provider<DeficienciesLocalManager> deficienciesLocalManagerProvider;

  private final Provider<FileLocalManager> fileLocalManagerProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public CacheDeleteUseCase_Factory(Provider<AmpTodayLocalManager> ampTodayLocalManagerProvider,
      Provider<InspectionLocalManager> inspectionLocalManagerProvider,
      Provider<DeficienciesLocalManager> deficienciesLocalManagerProvider,
      Provider<FileLocalManager> fileLocalManagerProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.ampTodayLocalManagerProvider = ampTodayLocalManagerProvider;
    this.inspectionLocalManagerProvider = inspectionLocalManagerProvider;
    this.deficienciesLocalManagerProvider = deficienciesLocalManagerProvider;
    this.fileLocalManagerProvider = fileLocalManagerProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public CacheDeleteUseCase get() {
    // The arguments follow the constructor's parameter order. Since all five types differ, a
    // misordered call fails to compile rather than wiring the wrong collaborator.
    return newInstance(ampTodayLocalManagerProvider.get(), inspectionLocalManagerProvider.get(),
        deficienciesLocalManagerProvider.get(), fileLocalManagerProvider.get(),
        preferencesHelperProvider.get());
  }

  public static CacheDeleteUseCase_Factory create(
      Provider<AmpTodayLocalManager> ampTodayLocalManagerProvider,
      Provider<InspectionLocalManager> inspectionLocalManagerProvider,
      Provider<DeficienciesLocalManager> deficienciesLocalManagerProvider,
      Provider<FileLocalManager> fileLocalManagerProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new CacheDeleteUseCase_Factory(ampTodayLocalManagerProvider, inspectionLocalManagerProvider,
        deficienciesLocalManagerProvider, fileLocalManagerProvider, preferencesHelperProvider);
  }

  /**
   * Creates the use case directly from ready instances, without going through the providers.
   */
  public static CacheDeleteUseCase newInstance(AmpTodayLocalManager ampTodayLocalManager,
      InspectionLocalManager inspectionLocalManager, DeficienciesLocalManager deficienciesLocalManager,
      FileLocalManager fileLocalManager, PreferencesHelper preferencesHelper) {
    return new CacheDeleteUseCase(ampTodayLocalManager, inspectionLocalManager, deficienciesLocalManager,
        fileLocalManager, preferencesHelper);
  }
}
