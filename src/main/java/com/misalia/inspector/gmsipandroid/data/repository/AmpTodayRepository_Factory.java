/*
 * Supplies AmpTodayRepository to Dagger from three providers. It resolves them only when get() is
 * called and builds a new repository each time.
 */
package com.misalia.inspector.gmsipandroid.data.repository;

import com.misalia.inspector.gmsipandroid.data.api.hosts.core.CoreApiManager;
import com.misalia.inspector.gmsipandroid.data.local.PreferencesHelper;
import com.misalia.inspector.gmsipandroid.data.local.data_base_managers.AmpTodayLocalManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AmpTodayRepository_Factory implements Factory<AmpTodayRepository> {
  private final Provider<PreferencesHelper> preferenceHelperProvider;

  private final Provider<AmpTodayLocalManager> ampTodayLocalManagerProvider;

  private final Provider<CoreApiManager> coreApiManagerProvider;

  public AmpTodayRepository_Factory(
      Provider<PreferencesHelper> preferenceHelperProvider,
      Provider<AmpTodayLocalManager> ampTodayLocalManagerProvider,
      Provider<CoreApiManager> coreApiManagerProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.ampTodayLocalManagerProvider = ampTodayLocalManagerProvider;
    this.coreApiManagerProvider = coreApiManagerProvider;
  }

  @Override
  public AmpTodayRepository get() {
    // Asks the preferences, local manager and core API providers in constructor order and hands
    // the results to newInstance.
    return newInstance(
        preferenceHelperProvider.get(),
        ampTodayLocalManagerProvider.get(),
        coreApiManagerProvider.get());
  }

  /**
   * Only wraps the given providers; nothing is resolved here.
   */
  public static AmpTodayRepository_Factory create(
      Provider<PreferencesHelper> preferenceHelperProvider,
      Provider<AmpTodayLocalManager> ampTodayLocalManagerProvider,
      Provider<CoreApiManager> coreApiManagerProvider) {
    return new AmpTodayRepository_Factory(preferenceHelperProvider, ampTodayLocalManagerProvider, coreApiManagerProvider);
  }

  /**
   * Sits in the repository's package, so it can call the package-private constructor directly.
   */
  public static AmpTodayRepository newInstance(PreferencesHelper preferenceHelper, AmpTodayLocalManager ampTodayLocalManager, CoreApiManager api) {
    return new AmpTodayRepository(preferenceHelper, ampTodayLocalManager, api);
  }
}
