/*
 * A Dagger Factory for DetailRequestVesselUseCase that holds one Provider per constructor
 * dependency. On each get it asks every provider for its current instance and builds a new use
 * case. create is the static entry point that bundles the six providers, and newInstance builds a
 * use case directly from ready objects. Argument order in every method follows the use case
 * constructor, so reordering that constructor requires the same change here.
 */
package com.misalia.inspector.gmsipandroid.app.screens.vessel.request_vessel_details;

import com.misalia.inspector.gmsipandroid.app.mapper.InspectionJsonTemplateMapper;
import com.misalia.inspector.gmsipandroid.data.api.hosts.flag.FlagApiManager;
import com.misalia.inspector.gmsipandroid.data.local.data_base_managers.InspectionLocalManager;
import com.misalia.inspector.gmsipandroid.data.local.data_base_managers.VesselLocalManager;
import com.misalia.inspector.gmsipandroid.data.repository.AttachmentsRepository;
import com.misalia.inspector.gmsipandroid.data.repository.InspectionTemplateRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailRequestVesselUseCase_Factory implements Factory<DetailRequestVesselUseCase> {
  /**
   * Each field keeps a provider rather than the dependency, so whether the same instance is reused
   * depends on what each provider returns.
   */
  private final Provider<FlagApiManager> flagApiManagerProvider;

  private final Provider<InspectionLocalManager> inspectionLocalManagerProvider;

  private final Provider<AttachmentsRepository> attachmentsRepositoryProvider;

  private final Provider<InspectionTemplateRepository> inspectionTemplateRepositoryProvider;

  private final Provider<InspectionJsonTemplateMapper> inspectionJsonTemplateMapperProvider;

  private final Provider<VesselLocalManager> vesselLocalManagerProvider;

  public DetailRequestVesselUseCase_Factory(
      Provider<FlagApiManager> flagApiManagerProvider,
      Provider<InspectionLocalManager> inspectionLocalManagerProvider,
      Provider<AttachmentsRepository> attachmentsRepositoryProvider,
      Provider<InspectionTemplateRepository> inspectionTemplateRepositoryProvider,
      Provider<InspectionJsonTemplateMapper> inspectionJsonTemplateMapperProvider,
      Provider<VesselLocalManager> vesselLocalManagerProvider) {  
    this.flagApiManagerProvider = flagApiManagerProvider;
    this.inspectionLocalManagerProvider = inspectionLocalManagerProvider;
    this.attachmentsRepositoryProvider = attachmentsRepositoryProvider;
    this.inspectionTemplateRepositoryProvider = inspectionTemplateRepositoryProvider;
    this.inspectionJsonTemplateMapperProvider = inspectionJsonTemplateMapperProvider;
    this.vesselLocalManagerProvider = vesselLocalManagerProvider;
  }

  @Override
  public DetailRequestVesselUseCase get() {  
    // Providers are queried in constructor order. attachmentsRepository comes third here even
    // though its field is declared last in the use case, so positions must match the constructor
    // parameters, not the field order.
    return newInstance(flagApiManagerProvider.get(), inspectionLocalManagerProvider.get(), attachmentsRepositoryProvider.get(), inspectionTemplateRepositoryProvider.get(), inspectionJsonTemplateMapperProvider.get(), vesselLocalManagerProvider.get());
  }

  /**
   * Takes the same six providers in constructor order and only wraps them; no dependency is
   * requested until get is called.
   */
  public static DetailRequestVesselUseCase_Factory create(
      Provider<FlagApiManager> flagApiManagerProvider,
      Provider<InspectionLocalManager> inspectionLocalManagerProvider,
      Provider<AttachmentsRepository> attachmentsRepositoryProvider,
      Provider<InspectionTemplateRepository> inspectionTemplateRepositoryProvider,
      Provider<InspectionJsonTemplateMapper> inspectionJsonTemplateMapperProvider,
      Provider<VesselLocalManager> vesselLocalManagerProvider) {  
    return new DetailRequestVesselUseCase_Factory(flagApiManagerProvider, inspectionLocalManagerProvider, attachmentsRepositoryProvider, inspectionTemplateRepositoryProvider, inspectionJsonTemplateMapperProvider, vesselLocalManagerProvider);
  }

  /**
   * Builds directly without providers; the use case creates its own BasePageMapper, so only these
   * six objects are needed.
   */
  public static DetailRequestVesselUseCase newInstance(
      FlagApiManager flagApiManager,
      InspectionLocalManager inspectionLocalManager,
      AttachmentsRepository attachmentsRepository,
      InspectionTemplateRepository inspectionTemplateRepository,
      InspectionJsonTemplateMapper inspectionJsonTemplateMapper,
      VesselLocalManager vesselLocalManager) {  
    return new DetailRequestVesselUseCase(flagApiManager, inspectionLocalManager, attachmentsRepository, inspectionTemplateRepository, inspectionJsonTemplateMapper, vesselLocalManager);
  }
}
