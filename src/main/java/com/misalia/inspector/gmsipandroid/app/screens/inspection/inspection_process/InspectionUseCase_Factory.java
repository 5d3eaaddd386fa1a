/*
 * Builds InspectionUseCase objects for Dagger's Factory contract from ten injected Providers, one
 * for each constructor dependency. The constructor and the static create method only store the
 * providers, so nothing is resolved until get is called. Each get call asks every provider for a
 * value in a fixed order and passes the results to newInstance. newInstance calls the
 * InspectionUseCase constructor, so every get returns a new use case. Whether the dependencies
 * inside are shared between use cases depends only on what each provider returns.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process;

import com.misalia.inspector.gmsipandroid.app.mapper.InspectionJsonTemplateMapper;
import com.misalia.inspector.gmsipandroid.data.api.hosts.flag.FlagApiManager;
import com.misalia.inspector.gmsipandroid.data.local.PreferencesHelper;
import com.misalia.inspector.gmsipandroid.data.local.data_base_managers.CertificateTypesLocalManager;
import com.misalia.inspector.gmsipandroid.data.local.data_base_managers.DeficienciesLocalManager;
import com.misalia.inspector.gmsipandroid.data.local.data_base_managers.FileLocalManager;
import com.misalia.inspector.gmsipandroid.data.local.data_base_managers.InspectionLocalManager;
import com.misalia.inspector.gmsipandroid.data.local.data_base_managers.OrganizationsLocalManager;
import com.misalia.inspector.gmsipandroid.data.local.data_base_managers.VesselTypesLocalManager;
import com.misalia.inspector.gmsipandroid.data.repository.InspectionTemplateRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The only state is the providers below, all final and set once, so the factory's behaviour never
 * changes after construction.
 */
public final class InspectionUseCase_Factory implements Factory<InspectionUseCase> {
  /**
   * Each provider field matches one InspectionUseCase constructor parameter, and the fields appear
   * in the same order that get and newInstance pass the arguments.
   */
  private final Provider<FlagApiManager> flagApiManagerProvider;

  private final Provider<PreferencesHelper> preferenceHelperProvider;

  private final Provider<DeficienciesLocalManager> deficienciesLocalManagerProvider;

  private final Provider<OrganizationsLocalManager> organizationsLocalManagerProvider;

  private final Provider<VesselTypesLocalManager> vesselTypesLocalManagerProvider;

  private final Provider<CertificateTypesLocalManager> certificateTypesLocalManagerProvider;

  private final Provider<FileLocalManager> fileLocalManagerProvider;

  private final Provider<InspectionTemplateRepository> inspectionTemplateRepositoryProvider;

  private final Provider<InspectionLocalManager> inspectionLocalManagerProvider;

  private final Provider<InspectionJsonTemplateMapper> inspectionJsonTemplateMapperProvider;

  /**
   * Stores the providers without calling them, so building the factory creates no dependency; a
   * null provider only fails with a NullPointerException once get dereferences it.
   */
  public InspectionUseCase_Factory(Provider<FlagApiManager> flagApiManagerProvider,
      Provider<PreferencesHelper> preferenceHelperProvider,
      Provider<DeficienciesLocalManager> deficienciesLocalManagerProvider,
      Provider<OrganizationsLocalManager> organizationsLocalManagerProvider,
      Provider<VesselTypesLocalManager> vesselTypesLocalManagerProvider,
      Provider<CertificateTypesLocalManager> certificateTypesLocalManagerProvider,
      Provider<FileLocalManager> fileLocalManagerProvider,
      Provider<InspectionTemplateRepository> inspectionTemplateRepositoryProvider,
      Provider<InspectionLocalManager> inspectionLocalManagerProvider,
      Provider<InspectionJsonTemplateMapper> inspectionJsonTemplateMapperProvider) {
    this.flagApiManagerProvider = flagApiManagerProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.deficienciesLocalManagerProvider = deficienciesLocalManagerProvider;
    this.organizationsLocalManagerProvider = organizationsLocalManagerProvider;
    this.vesselTypesLocalManagerProvider = vesselTypesLocalManagerProvider;
    this.certificateTypesLocalManagerProvider = certificateTypesLocalManagerProvider;
    this.fileLocalManagerProvider = fileLocalManagerProvider;
    this.inspectionTemplateRepositoryProvider = inspectionTemplateRepositoryProvider;
    this.inspectionLocalManagerProvider = inspectionLocalManagerProvider;
    this.inspectionJsonTemplateMapperProvider = inspectionJsonTemplateMapperProvider;
  }

  /**
   * Resolves all ten providers on every call and caches nothing, so two calls give two distinct
   * InspectionUseCase objects.
   */
  @Override
  public InspectionUseCase get() {
    // Java evaluates the arguments left to right, so the flag API manager provider is called first
    // and the JSON template mapper provider last; if one throws, the later providers are not
    // called and no use case is built.
    return newInstance(flagApiManagerProvider.get(), preferenceHelperProvider.get(), deficienciesLocalManagerProvider.get(), organizationsLocalManagerProvider.get(), vesselTypesLocalManagerProvider.get(), certificateTypesLocalManagerProvider.get(), fileLocalManagerProvider.get(), inspectionTemplateRepositoryProvider.get(), inspectionLocalManagerProvider.get(), inspectionJsonTemplateMapperProvider.get());
  }

  /**
   * Static counterpart of the constructor with the same effect, so callers can wire the factory
   * without calling new on it.
   */
  public static InspectionUseCase_Factory create(Provider<FlagApiManager> flagApiManagerProvider,
      Provider<PreferencesHelper> preferenceHelperProvider,
      Provider<DeficienciesLocalManager> deficienciesLocalManagerProvider,
      Provider<OrganizationsLocalManager> organizationsLocalManagerProvider,
      Provider<VesselTypesLocalManager> vesselTypesLocalManagerProvider,
      Provider<CertificateTypesLocalManager> certificateTypesLocalManagerProvider,
      Provider<FileLocalManager> fileLocalManagerProvider,
      Provider<InspectionTemplateRepository> inspectionTemplateRepositoryProvider,
      Provider<InspectionLocalManager> inspectionLocalManagerProvider,
      Provider<InspectionJsonTemplateMapper> inspectionJsonTemplateMapperProvider) {
    return new InspectionUseCase_Factory(flagApiManagerProvider, preferenceHelperProvider, deficienciesLocalManagerProvider, organizationsLocalManagerProvider, vesselTypesLocalManagerProvider, certificateTypesLocalManagerProvider, fileLocalManagerProvider, inspectionTemplateRepositoryProvider, inspectionLocalManagerProvider, inspectionJsonTemplateMapperProvider);
  }

  /**
   * Builds a use case from dependencies that are already resolved, bypassing the providers; get
   * goes through it too, so both paths build use cases the same way.
   */
  public static InspectionUseCase newInstance(FlagApiManager flagApiManager,
      PreferencesHelper preferencesHelper, DeficienciesLocalManager deficienciesLocalManager,
      OrganizationsLocalManager organizationsLocalManager,
      VesselTypesLocalManager vesselTypesLocalManager,
      CertificateTypesLocalManager certificateTypesLocalManager,
      FileLocalManager fileLocalManager,
      InspectionTemplateRepository inspectionTemplateRepository,
      InspectionLocalManager inspectionLocalManager,
      InspectionJsonTemplateMapper inspectionJsonTemplateMapper) {
    // Passes the arguments in the order newInstance received them, which must match the order of
    // InspectionUseCase's constructor parameters.
    return new InspectionUseCase(flagApiManager, preferencesHelper, deficienciesLocalManager, organizationsLocalManager, vesselTypesLocalManager, certificateTypesLocalManager, fileLocalManager, inspectionTemplateRepository, inspectionLocalManager, inspectionJsonTemplateMapper);
  }
}
