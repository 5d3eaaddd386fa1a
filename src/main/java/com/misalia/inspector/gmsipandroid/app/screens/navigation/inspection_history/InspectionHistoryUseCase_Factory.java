/*
 * Builds InspectionHistoryUseCase instances for Dagger from providers of three dependencies: the
 * flag API manager, the local inspection store and the inspection repository. Dagger calls create
 * once with the providers, then calls get whenever a use case is needed. get resolves each
 * provider at that moment and passes the results to newInstance, which calls the constructor in
 * the same argument order.
 */
package com.misalia.inspector.gmsipandroid.app.screens.navigation.inspection_history;

import com.misalia.inspector.gmsipandroid.data.api.hosts.flag.FlagApiManager;
import com.misalia.inspector.gmsipandroid.data.local.data_base_managers.InspectionLocalManager;
import com.misalia.inspector.gmsipandroid.data.repository.InspectionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InspectionHistoryUseCase_Factory implements Factory<InspectionHistoryUseCase> {
  private final Provider<FlagApiManager> flagApiManagerProvider;

  private final Provider<InspectionLocalManager> inspectionLocalManagerProvider;

  private final Provider<InspectionRepository> inspectionRepositoryProvider;

  public InspectionHistoryUseCase_Factory(Provider<FlagApiManager> flagApiManagerProvider,
      Provider<InspectionLocalManager> inspectionLocalManagerProvider,
      Provider<InspectionRepository> inspectionRepositoryProvider) {
    this.flagApiManagerProvider = flagApiManagerProvider;
    this.inspectionLocalManagerProvider = inspectionLocalManagerProvider;
    this.inspectionRepositoryProvider = inspectionRepositoryProvider;
  }

  @Override
  public InspectionHistoryUseCase get() {
    return newInstance(
        flagApiManagerProvider.get(), 
        inspectionLocalManagerProvider.get(), 
        inspectionRepositoryProvider.get());
  }

  public static InspectionHistoryUseCase_Factory create(
      Provider<FlagApiManager> flagApiManagerProvider,
      Provider<InspectionLocalManager> inspectionLocalManagerProvider,
      Provider<InspectionRepository> inspectionRepositoryProvider) {
    return new InspectionHistoryUseCase_Factory(
        flagApiManagerProvider, inspectionLocalManagerProvider, inspectionRepositoryProvider);
  }

  /**
   * Lets callers that already hold the three dependencies build the use case without providers.
   * The argument order has to stay in step with the constructor.
   */
  public static InspectionHistoryUseCase newInstance(
      FlagApiManager flagApiManager,
      InspectionLocalManager inspectionLocalManager,
      InspectionRepository inspectionRepository) {
    return new InspectionHistoryUseCase(
        flagApiManager, inspectionLocalManager, inspectionRepository);
  }
}
