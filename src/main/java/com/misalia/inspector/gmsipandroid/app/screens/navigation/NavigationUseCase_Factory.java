package com.misalia.inspector.gmsipandroid.app.screens.navigation;

import com.misalia.inspector.gmsipandroid.app.events.RXChatBus;
import com.misalia.inspector.gmsipandroid.data.api.hosts.core.CoreApiManager;
import com.misalia.inspector.gmsipandroid.data.api.hosts.flag.FlagApiManager;
import com.misalia.inspector.gmsipandroid.data.local.PreferencesHelper;
import com.misalia.inspector.gmsipandroid.data.local.data_base_managers.AccountLocalManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NavigationUseCase_Factory implements Factory<NavigationUseCase> {
  private final Provider<AccountLocalManager> accountLocalManagerProvider;

  private final Provider<PreferencesHelper> preferenceHelperProvider;

  private final Provider<FlagApiManager> flagApiManagerProvider;

  private final Provider<CoreApiManager> coreApiManagerProvider;

  private final Provider<RXChatBus> rxChatBusProvider;

  public NavigationUseCase_Factory(
      Provider<AccountLocalManager> accountLocalManagerProvider,
      Provider<PreferencesHelper> preferenceHelperProvider,
      Provider<FlagApiManager> flagApiManagerProvider,
      Provider<CoreApiManager> coreApiManagerProvider,
      Provider<RXChatBus> rxChatBusProvider) {
    this.accountLocalManagerProvider = accountLocalManagerProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.flagApiManagerProvider = flagApiManagerProvider;
    this.coreApiManagerProvider = coreApiManagerProvider;
    this.rxChatBusProvider = rxChatBusProvider;
  }

  @Override
  public NavigationUseCase get() {
    // Arguments must keep the constructor's order: accounts, preferences, flag API, core API, chat
    // bus. Each provider is queried afresh on every get().
    return newInstance(accountLocalManagerProvider.get(), preferenceHelperProvider.get(), flagApiManagerProvider.get(), coreApiManagerProvider.get(), rxChatBusProvider.get());
  }

  public static NavigationUseCase_Factory create(
      Provider<AccountLocalManager> accountLocalManagerProvider,
      Provider<PreferencesHelper> preferenceHelperProvider,
      Provider<FlagApiManager> flagApiManagerProvider,
      Provider<CoreApiManager> coreApiManagerProvider,
      Provider<RXChatBus> rxChatBusProvider) {
    return new NavigationUseCase_Factory(accountLocalManagerProvider, preferenceHelperProvider, flagApiManagerProvider, coreApiManagerProvider, rxChatBusProvider);
  }

  /**
   * Builds the use case from dependencies the caller already holds, without going through the
   * providers.
   */
  public static NavigationUseCase newInstance(AccountLocalManager accountLocalManager, PreferencesHelper preferenceHelper, FlagApiManager flagApiManager, CoreApiManager coreApiManager, RXChatBus rxChatBus) {
    return new NavigationUseCase(accountLocalManager, preferenceHelper, flagApiManager, coreApiManager, rxChatBus);
  }
}
