/*
 * Dagger factory for DetailVesselUseCase: it holds one provider per constructor dependency and, on
 * each get(), pulls all three and builds a new use case.
 */
package com.misalia.inspector.gmsipandroid.app.screens.vessel.incoming_vessel_detail.vessel_details;

import com.misalia.inspector.gmsipandroid.data.api.hosts.core.CoreApiManager;
import com.misalia.inspector.gmsipandroid.data.api.hosts.flag.FlagApiManager;
import com.misalia.inspector.gmsipandroid.data.local.data_base_managers.InspectionLocalManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailVesselUseCase_Factory implements Factory<DetailVesselUseCase> {
  private final Provider<CoreApiManager> coreApiManagerProvider;

  private final Provider<FlagApiManager> flagApiManagerProvider;

  private final Provider<InspectionLocalManager> inspectionLocalManagerProvider;

  public DetailVesselUseCase_Factory(Provider<CoreApiManager> coreApiManagerProvider,
      Provider<FlagApiManager> flagApiManagerProvider,
      Provider<InspectionLocalManager> inspectionLocalManagerProvider) {
    this.coreApiManagerProvider = coreApiManagerProvider;
    this.flagApiManagerProvider = flagApiManagerProvider;
    this.inspectionLocalManagerProvider = inspectionLocalManagerProvider;
  }

  /**
   * The providers are read in constructor order: core API manager, flag API manager, then the
   * local inspection manager.
   */
  @Override
  public DetailVesselUseCase get() {
    return newInstance(coreApiManagerProvider.get(), flagApiManagerProvider.get(), inspectionLocalManagerProvider.get());
  }

  /**
   * create only wraps the providers, and nothing is resolved until get() is called.
   */
  public static DetailVesselUseCase_Factory create(
      Provider<CoreApiManager> coreApiManagerProvider,
      Provider<FlagApiManager> flagApiManagerProvider,
      Provider<InspectionLocalManager> inspectionLocalManagerProvider) {
    return new DetailVesselUseCase_Factory(coreApiManagerProvider, flagApiManagerProvider, inspectionLocalManagerProvider);
  }

  /**
   * This must sit in the same package because the use case constructor is package-private. get()
   * also builds through it.
   */
  public static DetailVesselUseCase newInstance(CoreApiManager coreApiManager,
      FlagApiManager flagApiManager, InspectionLocalManager inspectionLocalManager) {
    return new DetailVesselUseCase(coreApiManager, flagApiManager, inspectionLocalManager);
  }
}
