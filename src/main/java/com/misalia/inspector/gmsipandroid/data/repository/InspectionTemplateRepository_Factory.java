/*
 * Builds InspectionTemplateRepository objects for a Dagger graph from seven javax.inject
 * Providers, one for each constructor dependency. Either the constructor or the static create
 * method stores the providers without calling them. Each get call then asks every provider for a
 * value and passes the values to newInstance, which runs the repository constructor. Each get
 * therefore returns a new repository object. Whether two repositories share a dependency depends
 * on how that dependency's provider is scoped, not on this class.
 */
package com.misalia.inspector.gmsipandroid.data.repository;

import com.misalia.inspector.gmsipandroid.app.mapper.BasePageMapper;
import com.misalia.inspector.gmsipandroid.app.mapper.InspectionJsonTemplateMapper;
import com.misalia.inspector.gmsipandroid.data.api.hosts.flag.FlagApiManager;
import com.misalia.inspector.gmsipandroid.data.local.data_base_managers.DeficienciesLocalManager;
import com.misalia.inspector.gmsipandroid.data.local.data_base_managers.InspectionLocalManager;
import com.misalia.inspector.gmsipandroid.data.local.data_base_managers.InspectionTemplateBaseFieldLocalManager;
import com.misalia.inspector.gmsipandroid.data.local.data_base_managers.InspectionTemplateBasePageManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * As a dagger.internal.Factory, the graph can obtain a repository through get without knowing the
 * repository's dependencies.
 */
public final class InspectionTemplateRepository_Factory implements Factory<InspectionTemplateRepository> {
  /**
   * Providers are held instead of resolved values, so no dependency is fetched until get runs.
   */
  private final Provider<FlagApiManager> flagApiManagerProvider;

  private final Provider<InspectionJsonTemplateMapper> inspectionJsonTemplateMapperProvider;

  private final Provider<InspectionTemplateBasePageManager> inspectionTemplateBasePageManagerProvider;

  private final Provider<DeficienciesLocalManager> deficienciesLocalManagerProvider;

  private final Provider<InspectionTemplateBaseFieldLocalManager> inspectionTemplateBaseFieldLocalManagerProvider;

  private final Provider<InspectionLocalManager> inspectionLocalManagerProvider;

  private final Provider<BasePageMapper> basePageMapperProvider;

  /**
   * Only stores references and checks none for null; a null provider would surface as a
   * NullPointerException on the first get.
   */
  public InspectionTemplateRepository_Factory(
      Provider<FlagApiManager> flagApiManagerProvider,
      Provider<InspectionJsonTemplateMapper> inspectionJsonTemplateMapperProvider,
      Provider<InspectionTemplateBasePageManager> inspectionTemplateBasePageManagerProvider,
      Provider<DeficienciesLocalManager> deficienciesLocalManagerProvider,
      Provider<InspectionTemplateBaseFieldLocalManager> inspectionTemplateBaseFieldLocalManagerProvider,
      Provider<InspectionLocalManager> inspectionLocalManagerProvider,
      Provider<BasePageMapper> basePageMapperProvider) {
    this.flagApiManagerProvider = flagApiManagerProvider;
    this.inspectionJsonTemplateMapperProvider = inspectionJsonTemplateMapperProvider;
    this.inspectionTemplateBasePageManagerProvider = inspectionTemplateBasePageManagerProvider;
    this.deficienciesLocalManagerProvider = deficienciesLocalManagerProvider;
    this.inspectionTemplateBaseFieldLocalManagerProvider = inspectionTemplateBaseFieldLocalManagerProvider;
    this.inspectionLocalManagerProvider = inspectionLocalManagerProvider;
    this.basePageMapperProvider = basePageMapperProvider;
  }

  /**
   * Resolves the dependencies in parameter order, from the flag API manager to the base page
   * mapper, then builds the repository; calling get twice yields two distinct repository
   * instances.
   */
  @Override
  public InspectionTemplateRepository get() {
    return newInstance(flagApiManagerProvider.get(), inspectionJsonTemplateMapperProvider.get(), inspectionTemplateBasePageManagerProvider.get(), deficienciesLocalManagerProvider.get(), inspectionTemplateBaseFieldLocalManagerProvider.get(), inspectionLocalManagerProvider.get(), basePageMapperProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same providers in the same order.
   */
  public static InspectionTemplateRepository_Factory create(
      Provider<FlagApiManager> flagApiManagerProvider,
      Provider<InspectionJsonTemplateMapper> inspectionJsonTemplateMapperProvider,
      Provider<InspectionTemplateBasePageManager> inspectionTemplateBasePageManagerProvider,
      Provider<DeficienciesLocalManager> deficienciesLocalManagerProvider,
      Provider<InspectionTemplateBaseFieldLocalManager> inspectionTemplateBaseFieldLocalManagerProvider,
      Provider<InspectionLocalManager> inspectionLocalManagerProvider,
      Provider<BasePageMapper> basePageMapperProvider) {
    return new InspectionTemplateRepository_Factory(flagApiManagerProvider, inspectionJsonTemplateMapperProvider, inspectionTemplateBasePageManagerProvider, deficienciesLocalManagerProvider, inspectionTemplateBaseFieldLocalManagerProvider, inspectionLocalManagerProvider, basePageMapperProvider);
  }

  /**
   * Builds the repository from values that are already resolved, bypassing the providers. Its
   * parameter order mirrors the repository constructor one to one, so a change to that constructor
   * means updating this method, get and create together.
   */
  public static InspectionTemplateRepository newInstance(FlagApiManager flagApiManager,
      InspectionJsonTemplateMapper inspectionJsonTemplateMapper,
      InspectionTemplateBasePageManager inspectionTemplateBasePageManager,
      DeficienciesLocalManager deficienciesLocalManager,
      InspectionTemplateBaseFieldLocalManager inspectionTemplateBaseFieldLocalManager,
      InspectionLocalManager inspectionLocalManager, BasePageMapper basePageMapper) {
    return new InspectionTemplateRepository(flagApiManager, inspectionJsonTemplateMapper, inspectionTemplateBasePageManager, deficienciesLocalManager, inspectionTemplateBaseFieldLocalManager, inspectionLocalManager, basePageMapper);
  }
}
