/*
 * Builds DetailsInspectionVesselPresenter instances for dependency injection. It keeps one
 * Provider per constructor argument, and get() asks each provider for a value and passes the three
 * to newInstance, which calls the injected constructor. create builds the factory from the three
 * providers, so each get() call yields a new presenter.
 */
package com.misalia.inspector.gmsipandroid.app.screens.vessel.inspection_vessel_details;

import com.misalia.inspector.gmsipandroid.app.mapper.BasePageMapper;
import com.misalia.inspector.gmsipandroid.data.local.data_base_managers.InspectionTemplateBasePageManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailsInspectionVesselPresenter_Factory implements Factory<DetailsInspectionVesselPresenter> {
  private final Provider<DetailInspectionVesselUseCase> useCaseProvider;
  private final Provider<InspectionTemplateBasePageManager> inspectionTemplateBasePageManagerProvider;
  private final Provider<BasePageMapper> basePageMapperProvider;

  public DetailsInspectionVesselPresenter_Factory(
      Provider<DetailInspectionVesselUseCase> useCaseProvider, 
      Provider<InspectionTemplateBasePageManager> inspectionTemplateBasePageManagerProvider, 
      Provider<BasePageMapper> basePageMapperProvider) {
    this.useCaseProvider = useCaseProvider;
    this.inspectionTemplateBasePageManagerProvider = inspectionTemplateBasePageManagerProvider;
    this.basePageMapperProvider = basePageMapperProvider;
  }

  @Override
  public DetailsInspectionVesselPresenter get() {  
    // Providers are read on every call, so the presenter gets whatever instances each provider
    // returns at that moment.
    return newInstance(
        useCaseProvider.get(), inspectionTemplateBasePageManagerProvider.get(), basePageMapperProvider.get());
  }

  public static DetailsInspectionVesselPresenter_Factory create(
      Provider<DetailInspectionVesselUseCase> useCaseProvider, 
      Provider<InspectionTemplateBasePageManager> inspectionTemplateBasePageManagerProvider, 
      Provider<BasePageMapper> basePageMapperProvider) {  
    return new DetailsInspectionVesselPresenter_Factory(
        useCaseProvider, inspectionTemplateBasePageManagerProvider, basePageMapperProvider);
  }

  /**
   * Static entry point that lets callers build a presenter directly from ready dependencies
   * without going through providers.
   */
  public static DetailsInspectionVesselPresenter newInstance(DetailInspectionVesselUseCase detailInspectionVesselUseCase, InspectionTemplateBasePageManager inspectionTemplateBasePageManager, BasePageMapper basePageMapper) {
    return new DetailsInspectionVesselPresenter(detailInspectionVesselUseCase, inspectionTemplateBasePageManager, basePageMapper);
  }
}
