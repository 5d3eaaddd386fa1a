/*
 * Builds InspectionRequestUseCase instances for Dagger from providers of its four dependencies:
 * the flag API manager, the local inspection store, the inspection repository and the local vessel
 * store. create wraps the providers once. Each get then resolves all four providers and hands the
 * results to newInstance, which calls the constructor. The constructor's order is flag manager,
 * inspection store, repository, vessel store, and get and newInstance both follow it. Adding or
 * reordering a dependency therefore means changing all three places together.
 */
package com.misalia.inspector.gmsipandroid.app.screens.navigation.inspection_requests;

import com.misalia.inspector.gmsipandroid.data.api.hosts.flag.FlagApiManager;
import com.misalia.inspector.gmsipandroid.data.local.data_base_managers.InspectionLocalManager;
import com.misalia.inspector.gmsipandroid.data.local.data_base_managers.VesselLocalManager;
import com.misalia.inspector.gmsipandroid.data.repository.InspectionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InspectionRequestUseCase_Factory implements Factory<InspectionRequestUseCase> {
  private final Provider<FlagApiManager> flagApiManagerProvider;

  private final Provider<InspectionLocalManager> inspectionLocalManagerProvider;

  private final Provider<InspectionRepository> inspectionRepositoryProvider;

  private final Provider<VesselLocalManager> vesselLocalManagerProvider;

  public InspectionRequestUseCase_Factory(Provider<FlagApiManager> flagApiManagerProvider,
      Provider<InspectionLocalManager> inspectionLocalManagerProvider,
      Provider<InspectionRepository> inspectionRepositoryProvider,
      Provider<VesselLocalManager> vesselLocalManagerProvider) {
    this.flagApiManagerProvider = flagApiManagerProvider;
    this.inspectionLocalManagerProvider = inspectionLocalManagerProvider;
    this.inspectionRepositoryProvider = inspectionRepositoryProvider;
    this.vesselLocalManagerProvider = vesselLocalManagerProvider;
  }

  @Override
  public InspectionRequestUseCase get() {
    return newInstance(
        flagApiManagerProvider.get(),
        inspectionLocalManagerProvider.get(),
        inspectionRepositoryProvider.get(),
        vesselLocalManagerProvider.get());
  }

  public static InspectionRequestUseCase_Factory create(
      Provider<FlagApiManager> flagApiManagerProvider,
      Provider<InspectionLocalManager> inspectionLocalManagerProvider,
      Provider<InspectionRepository> inspectionRepositoryProvider,
      Provider<VesselLocalManager> vesselLocalManagerProvider) {
    return new InspectionRequestUseCase_Factory(
        flagApiManagerProvider,
        inspectionLocalManagerProvider,
        inspectionRepositoryProvider,
        vesselLocalManagerProvider);
  }

  /**
   * Builds the use case directly for callers that already have all four dependencies in hand.
   */
  public static InspectionRequestUseCase newInstance(
      FlagApiManager flagApiManager,
      InspectionLocalManager inspectionLocalManager,
      InspectionRepository inspectionRepository,
      VesselLocalManager vesselLocalManager) {
    return new InspectionRequestUseCase(
        flagApiManager, inspectionLocalManager, inspectionRepository, vesselLocalManager);
  }
}
