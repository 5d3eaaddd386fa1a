/*
 * Dagger factory that builds a CurrentInspectionUseCase from four providers for a flag API
 * manager, a local inspection manager, a preferences helper and an inspection repository. Each
 * get() call asks every provider once and hands the four results to newInstance, which calls the
 * use case constructor, so every get() constructs a fresh use case. create() builds the factory
 * from the providers, and newInstance() can be called directly when the dependencies are already
 * in hand.
 */
package com.misalia.inspector.gmsipandroid.app.screens.navigation.current_inspection;

import com.misalia.inspector.gmsipandroid.data.api.hosts.flag.FlagApiManager;
import com.misalia.inspector.gmsipandroid.data.local.PreferencesHelper;
import com.misalia.inspector.gmsipandroid.data.local.data_base_managers.InspectionLocalManager;
import com.misalia.inspector.gmsipandroid.data.repository.InspectionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds providers rather than instances, so dependencies are resolved when get() is called, not
 * when the factory is built.
 */
public final class CurrentInspectionUseCase_Factory implements Factory<CurrentInspectionUseCase> {
  private final Provider<FlagApiManager> flagApiManagerProvider;

  private final Provider<InspectionLocalManager> inspectionLocalManagerProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<InspectionRepository> inspectionRepositoryProvider;

  public CurrentInspectionUseCase_Factory(
      Provider<FlagApiManager> flagApiManagerProvider,
      Provider<InspectionLocalManager> inspectionLocalManagerProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<InspectionRepository> inspectionRepositoryProvider) {
    this.flagApiManagerProvider = flagApiManagerProvider;
    this.inspectionLocalManagerProvider = inspectionLocalManagerProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.inspectionRepositoryProvider = inspectionRepositoryProvider;
  }

  @Override
  public CurrentInspectionUseCase get() {
    // Arguments are passed in the same order as newInstance's parameters; reordering here would
    // hand the wrong provider's object to a parameter of the same position only if types matched,
    // so the compiler catches most mistakes.
    return newInstance(
        flagApiManagerProvider.get(),
        inspectionLocalManagerProvider.get(),
        preferencesHelperProvider.get(),
        inspectionRepositoryProvider.get());
  }

  public static CurrentInspectionUseCase_Factory create(
      Provider<FlagApiManager> flagApiManagerProvider,
      Provider<InspectionLocalManager> inspectionLocalManagerProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<InspectionRepository> inspectionRepositoryProvider) {
    return new CurrentInspectionUseCase_Factory(
        flagApiManagerProvider,
        inspectionLocalManagerProvider,
        preferencesHelperProvider,
        inspectionRepositoryProvider);
  }

  public static CurrentInspectionUseCase newInstance(
      FlagApiManager flagApiManager,
      InspectionLocalManager inspectionLocalManager,
      PreferencesHelper preferencesHelper,
      InspectionRepository inspectionRepository) {
    // Argument order must match the CurrentInspectionUseCase constructor signature.
    return new CurrentInspectionUseCase(
        flagApiManager, inspectionLocalManager, preferencesHelper, inspectionRepository);
  }
}
