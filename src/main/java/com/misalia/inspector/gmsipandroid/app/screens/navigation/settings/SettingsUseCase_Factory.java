/*
 * Creates SettingsUseCase for Dagger from three providers: the preference helper, the core API
 * manager and the local account manager. get resolves all three providers on every call and passes
 * the results to newInstance, so each use case receives whatever instances the providers return at
 * that moment.
 */
package com.misalia.inspector.gmsipandroid.app.screens.navigation.settings;

import com.misalia.inspector.gmsipandroid.data.api.hosts.core.CoreApiManager;
import com.misalia.inspector.gmsipandroid.data.local.PreferencesHelper;
import com.misalia.inspector.gmsipandroid.data.local.data_base_managers.AccountLocalManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsUseCase_Factory implements Factory<SettingsUseCase> {
  private final Provider<PreferencesHelper> preferenceHelperProvider;

  private final Provider<CoreApiManager> coreApiManagerProvider;

  private final Provider<AccountLocalManager> accountLocalManagerProvider;

  public SettingsUseCase_Factory(Provider<PreferencesHelper> preferenceHelperProvider,
      Provider<CoreApiManager> coreApiManagerProvider,
      Provider<AccountLocalManager> accountLocalManagerProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.coreApiManagerProvider = coreApiManagerProvider;
    this.accountLocalManagerProvider = accountLocalManagerProvider;
  }

  @Override
  public SettingsUseCase get() {
    return newInstance(preferenceHelperProvider.get(), coreApiManagerProvider.get(), accountLocalManagerProvider.get());
  }

  /**
   * Wraps the providers without resolving them; resolution happens only in get.
   */
  public static SettingsUseCase_Factory create(Provider<PreferencesHelper> preferenceHelperProvider,
      Provider<CoreApiManager> coreApiManagerProvider,
      Provider<AccountLocalManager> accountLocalManagerProvider) {
    return new SettingsUseCase_Factory(preferenceHelperProvider, coreApiManagerProvider, accountLocalManagerProvider);
  }

  /**
   * Lives in the same package as SettingsUseCase, which lets it call that class's package-private
   * constructor.
   */
  public static SettingsUseCase newInstance(PreferencesHelper preferenceHelper,
      CoreApiManager coreApiManager, AccountLocalManager accountLocalManager) {
    return new SettingsUseCase(preferenceHelper, coreApiManager, accountLocalManager);
  }
}
