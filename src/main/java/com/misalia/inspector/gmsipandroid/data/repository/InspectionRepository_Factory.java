/*
 * Builds InspectionRepository instances for Dagger. It holds one Provider per constructor
 * dependency, and on each get() it pulls a value from every provider and passes them to the
 * constructor in the constructor's declared order. create wraps a set of providers in a factory,
 * and newInstance builds a repository directly from ready values. Whether get() hands the
 * repository shared or fresh dependencies depends on the providers supplied.
 */
package com.misalia.inspector.gmsipandroid.data.repository;

import com.misalia.inspector.gmsipandroid.data.api.hosts.flag.FlagApiManager;
import com.misalia.inspector.gmsipandroid.data.local.PreferencesHelper;
import com.misalia.inspector.gmsipandroid.data.local.data_base_managers.DeficienciesLocalManager;
import com.misalia.inspector.gmsipandroid.data.local.data_base_managers.FileLocalManager;
import com.misalia.inspector.gmsipandroid.data.local.data_base_managers.InspectionLocalManager;
import com.misalia.inspector.gmsipandroid.data.local.data_base_managers.OperatorLocalManager;
import com.misalia.inspector.gmsipandroid.data.local.data_base_managers.VesselLocalManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InspectionRepository_Factory implements Factory<InspectionRepository> {
  /**
   * One provider per constructor argument; the order matters only in newInstance and get, which
   * pass the values by position to the constructor.
   */
  private final Provider<PreferencesHelper> preferenceHelperProvider;
  private final Provider<InspectionLocalManager> inspectionLocalManagerProvider;
  private final Provider<VesselLocalManager> vesselLocalManagerProvider;
  private final Provider<OperatorLocalManager> operatorLocalManagerProvider;
  private final Provider<FileLocalManager> fileLocalManagerProvider;
  private final Provider<DeficienciesLocalManager> deficienciesLocalManagerProvider;
  private final Provider<FlagApiManager> flagApiManagerProvider;
  private final Provider<InspectionTemplateRepository> inspectionTemplateRepositoryProvider;

  /**
   * Providers are stored but not called, so no dependency is obtained until get() runs.
   */
  public InspectionRepository_Factory(
      Provider<PreferencesHelper> preferenceHelperProvider,
      Provider<InspectionLocalManager> inspectionLocalManagerProvider,
      Provider<VesselLocalManager> vesselLocalManagerProvider,
      Provider<OperatorLocalManager> operatorLocalManagerProvider,
      Provider<FileLocalManager> fileLocalManagerProvider,
      Provider<DeficienciesLocalManager> deficienciesLocalManagerProvider,
      Provider<FlagApiManager> flagApiManagerProvider,
      Provider<InspectionTemplateRepository> inspectionTemplateRepositoryProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.inspectionLocalManagerProvider = inspectionLocalManagerProvider;
    this.vesselLocalManagerProvider = vesselLocalManagerProvider;
    this.operatorLocalManagerProvider = operatorLocalManagerProvider;
    this.fileLocalManagerProvider = fileLocalManagerProvider;
    this.deficienciesLocalManagerProvider = deficienciesLocalManagerProvider;
    this.flagApiManagerProvider = flagApiManagerProvider;
    this.inspectionTemplateRepositoryProvider = inspectionTemplateRepositoryProvider;
  }

  /**
   * Each call invokes every provider once and constructs a new repository, so two calls give two
   * distinct repository objects.
   */
  @Override
  public InspectionRepository get() {
    return newInstance(
        preferenceHelperProvider.get(),
        inspectionLocalManagerProvider.get(),
        vesselLocalManagerProvider.get(),
        operatorLocalManagerProvider.get(),
        fileLocalManagerProvider.get(),
        deficienciesLocalManagerProvider.get(),
        flagApiManagerProvider.get(),
        inspectionTemplateRepositoryProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor, keeping the providers for later
   * get() calls.
   */
  public static InspectionRepository_Factory create(
      Provider<PreferencesHelper> preferenceHelperProvider,
      Provider<InspectionLocalManager> inspectionLocalManagerProvider,
      Provider<VesselLocalManager> vesselLocalManagerProvider,
      Provider<OperatorLocalManager> operatorLocalManagerProvider,
      Provider<FileLocalManager> fileLocalManagerProvider,
      Provider<DeficienciesLocalManager> deficienciesLocalManagerProvider,
      Provider<FlagApiManager> flagApiManagerProvider,
      Provider<InspectionTemplateRepository> inspectionTemplateRepositoryProvider) {
    return new InspectionRepository_Factory(
        preferenceHelperProvider,
        inspectionLocalManagerProvider,
        vesselLocalManagerProvider,
        operatorLocalManagerProvider,
        fileLocalManagerProvider,
        deficienciesLocalManagerProvider,
        flagApiManagerProvider,
        inspectionTemplateRepositoryProvider);
  }

  /**
   * Passes already-built dependencies straight to the package-private constructor, which this
   * class can reach because it lives in the same package.
   */
  public static InspectionRepository newInstance(
      PreferencesHelper preferenceHelper,
      InspectionLocalManager inspectionLocalManager,
      VesselLocalManager vesselLocalManager,
      OperatorLocalManager operatorLocalManager,
      FileLocalManager fileLocalManager,
      DeficienciesLocalManager deficienciesLocalManager,
      FlagApiManager flagApiManager,
      InspectionTemplateRepository inspectionTemplateRepository) {
    return new InspectionRepository(
        preferenceHelper,
        inspectionLocalManager,
        vesselLocalManager,
        operatorLocalManager,
        fileLocalManager,
        deficienciesLocalManager,
        flagApiManager,
        inspectionTemplateRepository);
  }
}
