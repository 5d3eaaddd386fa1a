/*
 * Supplies InspectionRequestUseCase instances for Dagger from five providers, one for each
 * constructor dependency. get resolves every provider at call time and passes the results to
 * newInstance, so each call builds a new use case. Whether the managers themselves are shared
 * depends on how the providers are scoped. create wraps the providers, and newInstance calls the
 * constructor directly.
 */
package com.misalia.inspector.gmsipandroid.app.screens.vessel.incoming_vessel_detail.request_details;

import com.misalia.inspector.gmsipandroid.data.api.hosts.core.CoreApiManager;
import com.misalia.inspector.gmsipandroid.data.api.hosts.flag.FlagApiManager;
import com.misalia.inspector.gmsipandroid.data.local.PreferencesHelper;
import com.misalia.inspector.gmsipandroid.data.local.data_base_managers.AccountLocalManager;
import com.misalia.inspector.gmsipandroid.data.local.data_base_managers.FileLocalManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InspectionRequestUseCase_Factory implements Factory<InspectionRequestUseCase> {
  private final Provider<FlagApiManager> flagApiManagerProvider;

  private final Provider<AccountLocalManager> accountLocalManagerProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<FileLocalManager> fileLocalMangerProvider;

  private final Provider<CoreApiManager> coreApiManagerProvider;

  public InspectionRequestUseCase_Factory(Provider<FlagApiManager> flagApiManagerProvider,
      Provider<AccountLocalManager> accountLocalManagerProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<FileLocalManager> fileLocalMangerProvider,
      Provider<CoreApiManager> coreApiManagerProvider) {
    this.flagApiManagerProvider = flagApiManagerProvider;
    this.accountLocalManagerProvider = accountLocalManagerProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.fileLocalMangerProvider = fileLocalMangerProvider;
    this.coreApiManagerProvider = coreApiManagerProvider;
  }

  @Override
  public InspectionRequestUseCase get() {
    // Providers are resolved in the constructor's parameter order: flag API, account storage,
    // preferences, file storage, core API. This order must stay in step with the constructor if
    // parameters are added or reordered.
    return newInstance(flagApiManagerProvider.get(), accountLocalManagerProvider.get(), preferencesHelperProvider.get(), fileLocalMangerProvider.get(), coreApiManagerProvider.get());
  }

  public static InspectionRequestUseCase_Factory create(
      Provider<FlagApiManager> flagApiManagerProvider,
      Provider<AccountLocalManager> accountLocalManagerProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<FileLocalManager> fileLocalMangerProvider,
      Provider<CoreApiManager> coreApiManagerProvider) {
    return new InspectionRequestUseCase_Factory(flagApiManagerProvider, accountLocalManagerProvider, preferencesHelperProvider, fileLocalMangerProvider, coreApiManagerProvider);
  }

  /**
   * This class must stay in the same package as InspectionRequestUseCase because that class's
   * constructor has package access.
   */
  public static InspectionRequestUseCase newInstance(FlagApiManager flagApiManager,
      AccountLocalManager accountLocalManager, PreferencesHelper preferencesHelper,
      FileLocalManager fileLocalManger, CoreApiManager coreApiManager) {
    return new InspectionRequestUseCase(flagApiManager, accountLocalManager, preferencesHelper, fileLocalManger, coreApiManager);
  }
}
