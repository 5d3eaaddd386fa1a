/*
 * Supplies DetailReinspectionVesselUseCase instances to Dagger. It keeps one Provider per
 * constructor dependency, and on each get() it asks every provider for a value and passes them to
 * newInstance, which calls the constructor. create wraps a set of providers into a factory, and
 * newInstance builds the use case directly from dependencies that are already resolved. Arguments
 * follow the constructor's order throughout: flag API manager, file local manager, inspection
 * local manager, preferences helper, file manager and template mapper.
 */
package com.misalia.inspector.gmsipandroid.app.screens.vessel.reinspection_details;

import com.misalia.inspector.gmsipandroid.app.mapper.InspectionJsonTemplateMapper;
import com.misalia.inspector.gmsipandroid.data.api.hosts.flag.FlagApiManager;
import com.misalia.inspector.gmsipandroid.data.local.PreferencesHelper;
import com.misalia.inspector.gmsipandroid.data.local.data_base_managers.FileLocalManager;
import com.misalia.inspector.gmsipandroid.data.local.data_base_managers.InspectionLocalManager;
import com.misalia.inspector.gmsipandroid.data.local.file.FileManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailReinspectionVesselUseCase_Factory implements Factory<DetailReinspectionVesselUseCase> {
  /**
   * Providers are held instead of values, so dependencies are resolved on each get rather than
   * when the factory is built.
   */
  private final Provider<FlagApiManager> flagApiManagerProvider;

  private final Provider<FileLocalManager> fileLocalMangerProvider;

  private final Provider<InspectionLocalManager> inspectionLocalManagerProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<FileManager> fileManagerProvider;

  private final Provider<InspectionJsonTemplateMapper> inspectionJsonTemplateMapperProvider;

  public DetailReinspectionVesselUseCase_Factory(
      Provider<FlagApiManager> flagApiManagerProvider,
      Provider<FileLocalManager> fileLocalMangerProvider,
      Provider<InspectionLocalManager> inspectionLocalManagerProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<FileManager> fileManagerProvider,
      Provider<InspectionJsonTemplateMapper> inspectionJsonTemplateMapperProvider) {
    this.flagApiManagerProvider = flagApiManagerProvider;
    this.fileLocalMangerProvider = fileLocalMangerProvider;
    this.inspectionLocalManagerProvider = inspectionLocalManagerProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.fileManagerProvider = fileManagerProvider;
    this.inspectionJsonTemplateMapperProvider = inspectionJsonTemplateMapperProvider;
  }

  @Override
  public DetailReinspectionVesselUseCase get() {
    return newInstance(
        flagApiManagerProvider.get(),
        fileLocalMangerProvider.get(),
        inspectionLocalManagerProvider.get(),
        preferencesHelperProvider.get(),
        fileManagerProvider.get(),
        inspectionJsonTemplateMapperProvider.get());
  }

  /**
   * Static counterpart of the constructor, so wiring code can obtain the factory without calling
   * new.
   */
  public static DetailReinspectionVesselUseCase_Factory create(
      Provider<FlagApiManager> flagApiManagerProvider,
      Provider<FileLocalManager> fileLocalMangerProvider,
      Provider<InspectionLocalManager> inspectionLocalManagerProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<FileManager> fileManagerProvider,
      Provider<InspectionJsonTemplateMapper> inspectionJsonTemplateMapperProvider) {
    return new DetailReinspectionVesselUseCase_Factory(
        flagApiManagerProvider,
        fileLocalMangerProvider,
        inspectionLocalManagerProvider,
        preferencesHelperProvider,
        fileManagerProvider,
        inspectionJsonTemplateMapperProvider);
  }

  /**
   * Sits in the same package as the use case, which lets it reach the package-private constructor
   * that code in other packages cannot call.
   */
  public static DetailReinspectionVesselUseCase newInstance(FlagApiManager flagApiManager,
      FileLocalManager fileLocalManger, InspectionLocalManager inspectionLocalManager,
      PreferencesHelper preferencesHelper, FileManager fileManager,
      InspectionJsonTemplateMapper inspectionJsonTemplateMapper) {
    return new DetailReinspectionVesselUseCase(
        flagApiManager,
        fileLocalManger,
        inspectionLocalManager,
        preferencesHelper,
        fileManager,
        inspectionJsonTemplateMapper);
  }
}
