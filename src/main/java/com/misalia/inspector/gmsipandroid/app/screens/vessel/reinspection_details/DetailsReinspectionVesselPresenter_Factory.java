/*
 * Builds DetailsReinspectionVesselPresenter for dagger. create wraps the three providers, and each
 * get() pulls one value from every provider and passes them to newInstance, which calls the
 * presenter's injected constructor. Whether dependencies are shared between presenters depends on
 * the providers supplied, not on this class.
 */
package com.misalia.inspector.gmsipandroid.app.screens.vessel.reinspection_details;

import com.misalia.inspector.gmsipandroid.app.mapper.BasePageMapper;
import com.misalia.inspector.gmsipandroid.data.local.data_base_managers.InspectionTemplateBasePageManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailsReinspectionVesselPresenter_Factory implements Factory<DetailsReinspectionVesselPresenter> {
  private final Provider<DetailReinspectionVesselUseCase> useCaseProvider;

  private final Provider<BasePageMapper> basePageMapperProvider;

  private final Provider<InspectionTemplateBasePageManager> inspectionTemplateBasePageManagerProvider;

  public DetailsReinspectionVesselPresenter_Factory(
      Provider<DetailReinspectionVesselUseCase> useCaseProvider,
      Provider<BasePageMapper> basePageMapperProvider,
      Provider<InspectionTemplateBasePageManager> inspectionTemplateBasePageManagerProvider) {
    this.useCaseProvider = useCaseProvider;
    this.basePageMapperProvider = basePageMapperProvider;
    this.inspectionTemplateBasePageManagerProvider = inspectionTemplateBasePageManagerProvider;
  }

  /**
   * Calls each provider once per get(), in constructor-argument order. The factory caches nothing,
   * so two get() calls build two presenters.
   */
  @Override
  public DetailsReinspectionVesselPresenter get() {
    return newInstance(
        useCaseProvider.get(),
        basePageMapperProvider.get(),
        inspectionTemplateBasePageManagerProvider.get());
  }

  /**
   * Static entry point used in place of the constructor; it only stores the providers and builds
   * nothing yet.
   */
  public static DetailsReinspectionVesselPresenter_Factory create(
      Provider<DetailReinspectionVesselUseCase> useCaseProvider,
      Provider<BasePageMapper> basePageMapperProvider,
      Provider<InspectionTemplateBasePageManager> inspectionTemplateBasePageManagerProvider) {
    return new DetailsReinspectionVesselPresenter_Factory(
        useCaseProvider, basePageMapperProvider, inspectionTemplateBasePageManagerProvider);
  }

  /**
   * Lets callers that already hold the three dependencies build a presenter without going through
   * providers.
   */
  public static DetailsReinspectionVesselPresenter newInstance(
      DetailReinspectionVesselUseCase useCase,
      BasePageMapper basePageMapper,
      InspectionTemplateBasePageManager inspectionTemplateBasePageManager) {
    return new DetailsReinspectionVesselPresenter(
        useCase, basePageMapper, inspectionTemplateBasePageManager);
  }
}
