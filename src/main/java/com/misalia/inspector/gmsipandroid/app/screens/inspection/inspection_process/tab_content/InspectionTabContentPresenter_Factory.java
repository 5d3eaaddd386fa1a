/*
 * Builds InspectionTabContentPresenter instances for Dagger: get pulls a fresh value from each
 * Provider on every call and passes both to the constructor through newInstance. create wraps a
 * pair of providers in a factory, and newInstance builds a presenter straight from ready
 * dependencies.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.tab_content;

import com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.InspectionUseCase;
import com.misalia.inspector.gmsipandroid.data.local.data_base_managers.InspectionTemplateBaseFieldLocalManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InspectionTabContentPresenter_Factory implements Factory<InspectionTabContentPresenter> {
  private final Provider<InspectionUseCase> inspectionUseCaseProvider;

  private final Provider<InspectionTemplateBaseFieldLocalManager>
      templateBaseFieldLocalManagerProvider;

  public InspectionTabContentPresenter_Factory(
      Provider<InspectionUseCase> inspectionUseCaseProvider,
      Provider<InspectionTemplateBaseFieldLocalManager> templateBaseFieldLocalManagerProvider) {
    this.inspectionUseCaseProvider = inspectionUseCaseProvider;
    this.templateBaseFieldLocalManagerProvider = templateBaseFieldLocalManagerProvider;
  }

  @Override
  public InspectionTabContentPresenter get() {
    // Providers are read on each call, so any scoping of the presenter and its dependencies comes
    // from the providers, not from this factory.
    return newInstance(inspectionUseCaseProvider.get(), templateBaseFieldLocalManagerProvider.get());
  }

  public static InspectionTabContentPresenter_Factory create(
      Provider<InspectionUseCase> inspectionUseCaseProvider,
      Provider<InspectionTemplateBaseFieldLocalManager> templateBaseFieldLocalManagerProvider) {
    return new InspectionTabContentPresenter_Factory(
        inspectionUseCaseProvider, templateBaseFieldLocalManagerProvider);
  }

  public static InspectionTabContentPresenter newInstance(
      InspectionUseCase inspectionUseCase,
      InspectionTemplateBaseFieldLocalManager templateBaseFieldLocalManager) {
    return new InspectionTabContentPresenter(inspectionUseCase, templateBaseFieldLocalManager);
  }
}
