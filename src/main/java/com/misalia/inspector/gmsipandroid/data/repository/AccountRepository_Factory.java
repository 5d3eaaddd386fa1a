/*
 * Builds AccountRepository for Dagger. It holds one Provider per constructor argument and asks
 * each for its instance only when get() is called. create wraps a set of providers in a new
 * factory, and newInstance calls the constructor with objects already in hand; both paths pass the
 * arguments in the constructor's order. Each get() makes a new AccountRepository, and whether the
 * managers inside it are shared depends on how their providers are scoped.
 */
package com.misalia.inspector.gmsipandroid.data.repository;

import com.misalia.inspector.gmsipandroid.data.api.hosts.core.CoreApiManager;
import com.misalia.inspector.gmsipandroid.data.api.hosts.flag.FlagApiManager;
import com.misalia.inspector.gmsipandroid.data.local.PreferencesHelper;
import com.misalia.inspector.gmsipandroid.data.local.data_base_managers.AccountLocalManager;
import com.misalia.inspector.gmsipandroid.data.local.data_base_managers.ActionCodesLocalManager;
import com.misalia.inspector.gmsipandroid.data.local.data_base_managers.CertificateTypesLocalManager;
import com.misalia.inspector.gmsipandroid.data.local.data_base_managers.DeficienciesLocalManager;
import com.misalia.inspector.gmsipandroid.data.local.data_base_managers.OrganizationsLocalManager;
import com.misalia.inspector.gmsipandroid.data.local.data_base_managers.VesselTypesLocalManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountRepository_Factory implements Factory<AccountRepository> {
  /**
   * Providers are kept instead of their values, so no dependency is resolved before get() runs.
   */
  private final Provider<PreferencesHelper> preferenceHelperProvider;

  private final Provider<DeficienciesLocalManager> deficienciesLocalManagerProvider;

  private final Provider<OrganizationsLocalManager> organizationsLocalManagerProvider;

  private final Provider<VesselTypesLocalManager> vesselTypesLocalManagerProvider;

  private final Provider<ActionCodesLocalManager> actionCodesLocalManagerProvider;

  private final Provider<CertificateTypesLocalManager> certificateTypesLocalManagerProvider;

  private final Provider<AccountLocalManager> accountLocalManagerProvider;

  private final Provider<FlagApiManager> flagApiManagerProvider;

  private final Provider<CoreApiManager> coreApiManagerProvider;

  /**
   * Parameter order matches the AccountRepository constructor: preferences, the five local table
   * managers, the account manager, then the flag and core API managers.
   */
  public AccountRepository_Factory(
      Provider<PreferencesHelper> preferenceHelperProvider,
      Provider<DeficienciesLocalManager> deficienciesLocalManagerProvider,
      Provider<OrganizationsLocalManager> organizationsLocalManagerProvider,
      Provider<VesselTypesLocalManager> vesselTypesLocalManagerProvider,
      Provider<ActionCodesLocalManager> actionCodesLocalManagerProvider,
      Provider<CertificateTypesLocalManager> certificateTypesLocalManagerProvider,
      Provider<AccountLocalManager> accountLocalManagerProvider,
      Provider<FlagApiManager> flagApiManagerProvider,
      Provider<CoreApiManager> coreApiManagerProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.deficienciesLocalManagerProvider = deficienciesLocalManagerProvider;
    this.organizationsLocalManagerProvider = organizationsLocalManagerProvider;
    this.vesselTypesLocalManagerProvider = vesselTypesLocalManagerProvider;
    this.actionCodesLocalManagerProvider = actionCodesLocalManagerProvider;
    this.certificateTypesLocalManagerProvider = certificateTypesLocalManagerProvider;
    this.accountLocalManagerProvider = accountLocalManagerProvider;
    this.flagApiManagerProvider = flagApiManagerProvider;
    this.coreApiManagerProvider = coreApiManagerProvider;
  }

  @Override
  public AccountRepository get() {
    // Calls every provider once per get(), in the order the constructor takes them, and passes the
    // results to newInstance.
    return newInstance(
        preferenceHelperProvider.get(),
        deficienciesLocalManagerProvider.get(),
        organizationsLocalManagerProvider.get(),
        vesselTypesLocalManagerProvider.get(),
        actionCodesLocalManagerProvider.get(),
        certificateTypesLocalManagerProvider.get(),
        accountLocalManagerProvider.get(),
        flagApiManagerProvider.get(),
        coreApiManagerProvider.get());
  }

  /**
   * Only wraps the given providers; it resolves nothing and builds no repository.
   */
  public static AccountRepository_Factory create(
      Provider<PreferencesHelper> preferenceHelperProvider,
      Provider<DeficienciesLocalManager> deficienciesLocalManagerProvider,
      Provider<OrganizationsLocalManager> organizationsLocalManagerProvider,
      Provider<VesselTypesLocalManager> vesselTypesLocalManagerProvider,
      Provider<ActionCodesLocalManager> actionCodesLocalManagerProvider,
      Provider<CertificateTypesLocalManager> certificateTypesLocalManagerProvider,
      Provider<AccountLocalManager> accountLocalManagerProvider,
      Provider<FlagApiManager> flagApiManagerProvider,
      Provider<CoreApiManager> coreApiManagerProvider) {
    return new AccountRepository_Factory(preferenceHelperProvider, deficienciesLocalManagerProvider, organizationsLocalManagerProvider, vesselTypesLocalManagerProvider, actionCodesLocalManagerProvider, certificateTypesLocalManagerProvider, accountLocalManagerProvider, flagApiManagerProvider, coreApiManagerProvider);
  }

  /**
   * This class sits in the repository's package, so it can reach the package-private constructor.
   * Callers that already hold every instance can use this without providers.
   */
  public static AccountRepository newInstance(PreferencesHelper preferenceHelper, DeficienciesLocalManager deficienciesLocalManager, OrganizationsLocalManager organizationsLocalManager, VesselTypesLocalManager vesselTypesLocalManager, ActionCodesLocalManager actionCodesLocalManager, CertificateTypesLocalManager certificateTypesLocalManager, AccountLocalManager accountLocalManager, FlagApiManager flagApiManager, CoreApiManager coreApiManager) {
    return new AccountRepository(preferenceHelper, deficienciesLocalManager, organizationsLocalManager, vesselTypesLocalManager, actionCodesLocalManager, certificateTypesLocalManager, accountLocalManager, flagApiManager, coreApiManager);
  }
}
