/*
 * Creates InspectionPresenter objects for Dagger from an InspectionUseCase provider and an
 * InternetConnectionUtil provider. Each get() call asks both providers for a value and passes them
 * to newInstance, so whether presenters share these dependencies depends on how the providers are
 * scoped. create() and the constructor only store the providers. newInstance also lets a caller
 * build a presenter directly from dependencies it already holds.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process;

import com.misalia.inspector.gmsipandroid.app.utils.InternetConnectionUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InspectionPresenter_Factory implements Factory<InspectionPresenter> {
  private final Provider<InspectionUseCase> inspectionUseCaseProvider;

  private final Provider<InternetConnectionUtil> internetConnectionProvider;

  public InspectionPresenter_Factory(
      Provider<InspectionUseCase> inspectionUseCaseProvider,
      Provider<InternetConnectionUtil> internetConnectionProvider) {
    this.inspectionUseCaseProvider = inspectionUseCaseProvider;
    this.internetConnectionProvider = internetConnectionProvider;
  }

  @Override
  public InspectionPresenter get() {
    return newInstance(inspectionUseCaseProvider.get(), internetConnectionProvider.get());
  }

  public static InspectionPresenter_Factory create(
      Provider<InspectionUseCase> inspectionUseCaseProvider,
      Provider<InternetConnectionUtil> internetConnectionProvider) {
    return new InspectionPresenter_Factory(inspectionUseCaseProvider, internetConnectionProvider);
  }

  public static InspectionPresenter newInstance(InspectionUseCase inspectionUseCase,
      InternetConnectionUtil internetConnection) {
    return new InspectionPresenter(inspectionUseCase, internetConnection);
  }
}
