/*
 * Builds DetailInspectionVesselUseCase instances for dependency injection from seven providers,
 * one per constructor argument. The providers are stored untouched at construction. Each get call
 * then asks every provider for a value and passes the seven values to the use case's constructor.
 * Scope or sharing of the dependencies therefore comes from the providers, and each get returns a
 * new use case.
 */
package com.misalia.inspector.gmsipandroid.app.screens.vessel.inspection_vessel_details;

import com.misalia.inspector.gmsipandroid.app.mapper.InspectionJsonTemplateMapper;
import com.misalia.inspector.gmsipandroid.data.api.hosts.flag.FlagApiManager;
import com.misalia.inspector.gmsipandroid.data.local.PreferencesHelper;
import com.misalia.inspector.gmsipandroid.data.local.data_base_managers.FileLocalManager;
import com.misalia.inspector.gmsipandroid.data.local.data_base_managers.InspectionLocalManager;
import com.misalia.inspector.gmsipandroid.data.local.file.FileManager;
import com.misalia.inspector.gmsipandroid.data.repository.AttachmentsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailInspectionVesselUseCase_Factory
    implements Factory<DetailInspectionVesselUseCase> {
  /**
   * Providers are held, not their values, so no dependency is created until get runs.
   */
  private final Provider<FlagApiManager> flagApiManagerProvider;

  private final Provider<FileManager> fileManagerProvider;

  private final Provider<InspectionLocalManager> inspectionLocalManagerProvider;

  private final Provider<FileLocalManager> fileLocalMangerProvider;

  private final Provider<PreferencesHelper> preferenceHelperProvider;

  private final Provider<AttachmentsRepository> attachmentsRepositoryProvider;

  private final Provider<InspectionJsonTemplateMapper> inspectionJsonTemplateMapperProvider;

  /**
   * Parameter order here is the order create and newInstance use. It matches the use case
   * constructor: API manager, file manager, inspection store, file store, preferences,
   * attachments, mapper.
   */
  public DetailInspectionVesselUseCase_Factory(
      Provider<FlagApiManager> flagApiManagerProvider,
      Provider<FileManager> fileManagerProvider,
      Provider<InspectionLocalManager> inspectionLocalManagerProvider,
      Provider<FileLocalManager> fileLocalMangerProvider,
      Provider<PreferencesHelper> preferenceHelperProvider,
      Provider<AttachmentsRepository> attachmentsRepositoryProvider,
      Provider<InspectionJsonTemplateMapper> inspectionJsonTemplateMapperProvider) {
    this.flagApiManagerProvider = flagApiManagerProvider;
    this.fileManagerProvider = fileManagerProvider;
    this.inspectionLocalManagerProvider = inspectionLocalManagerProvider;
    this.fileLocalMangerProvider = fileLocalMangerProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.attachmentsRepositoryProvider = attachmentsRepositoryProvider;
    this.inspectionJsonTemplateMapperProvider = inspectionJsonTemplateMapperProvider;
  }

  @Override
  public DetailInspectionVesselUseCase get() {
    // Each call builds a new use case; providers are queried left to right in constructor order. A
    // provider that fails makes get throw before any use case exists.
    return newInstance(flagApiManagerProvider.get(), fileManagerProvider.get(), inspectionLocalManagerProvider.get(), fileLocalMangerProvider.get(), preferenceHelperProvider.get(), attachmentsRepositoryProvider.get(), inspectionJsonTemplateMapperProvider.get());
  }

  /**
   * Static entry point that only wraps the providers; nothing is resolved until get is called.
   */
  public static DetailInspectionVesselUseCase_Factory create(
      Provider<FlagApiManager> flagApiManagerProvider,
      Provider<FileManager> fileManagerProvider,
      Provider<InspectionLocalManager> inspectionLocalManagerProvider,
      Provider<FileLocalManager> fileLocalMangerProvider,
      Provider<PreferencesHelper> preferenceHelperProvider,
      Provider<AttachmentsRepository> attachmentsRepositoryProvider,
      Provider<InspectionJsonTemplateMapper> inspectionJsonTemplateMapperProvider) {
    return new DetailInspectionVesselUseCase_Factory(flagApiManagerProvider, fileManagerProvider, inspectionLocalManagerProvider, fileLocalMangerProvider, preferenceHelperProvider, attachmentsRepositoryProvider, inspectionJsonTemplateMapperProvider);
  }

  /**
   * Lets callers build a use case from ready values without providers. It lives in the same
   * package because the use case's constructor is package-private.
   */
  public static DetailInspectionVesselUseCase newInstance(FlagApiManager flagApiManager,
      FileManager fileManager, InspectionLocalManager inspectionLocalManager,
      FileLocalManager fileLocalManger, PreferencesHelper preferenceHelper,
      AttachmentsRepository attachmentsRepository,
      InspectionJsonTemplateMapper inspectionJsonTemplateMapper) {
    return new DetailInspectionVesselUseCase(flagApiManager, fileManager, inspectionLocalManager, fileLocalManger, preferenceHelper, attachmentsRepository, inspectionJsonTemplateMapper);
  }
}
