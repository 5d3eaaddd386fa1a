/*
 * Builds LoginUseCase instances for Dagger from four providers: the authorization API manager, the
 * preferences helper, the push API manager and the account repository. The providers are stored
 * once at construction. Each get() call asks every provider for a value and passes the four
 * results, in constructor order, to newInstance, which calls the LoginUseCase constructor
 * directly.
 */
package com.misalia.inspector.gmsipandroid.app.screens.login;

import com.misalia.inspector.gmsipandroid.data.api.hosts.authorization.AuthorizationApiManager;
import com.misalia.inspector.gmsipandroid.data.api.hosts.push.PushApiManager;
import com.misalia.inspector.gmsipandroid.data.local.PreferencesHelper;
import com.misalia.inspector.gmsipandroid.data.repository.AccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginUseCase_Factory implements Factory<LoginUseCase> {
  private final Provider<AuthorizationApiManager> authorizationApiManagerProvider;

  private final Provider<PreferencesHelper> preferenceHelperProvider;

  private final Provider<PushApiManager> pushApiManagerProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  public LoginUseCase_Factory(Provider<AuthorizationApiManager> authorizationApiManagerProvider,
      Provider<PreferencesHelper> preferenceHelperProvider,
      Provider<PushApiManager> pushApiManagerProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    this.authorizationApiManagerProvider = authorizationApiManagerProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.pushApiManagerProvider = pushApiManagerProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  /**
   * Nothing is cached here, so each call builds a new LoginUseCase. Whether the four dependencies
   * are shared between use cases depends only on what the providers return.
   */
  @Override
  public LoginUseCase get() {
    return newInstance(
        authorizationApiManagerProvider.get(),
        preferenceHelperProvider.get(),
        pushApiManagerProvider.get(),
        accountRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor. The provider order is authorization, preferences, push,
   * account, and it must match the constructor's parameter order.
   */
  public static LoginUseCase_Factory create(
      Provider<AuthorizationApiManager> authorizationApiManagerProvider,
      Provider<PreferencesHelper> preferenceHelperProvider,
      Provider<PushApiManager> pushApiManagerProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    return new LoginUseCase_Factory(
        authorizationApiManagerProvider,
        preferenceHelperProvider,
        pushApiManagerProvider,
        accountRepositoryProvider);
  }

  /** Proxies {@link LoginUseCase#LoginUseCase(AuthorizationApiManager, PreferencesHelper, PushApiManager, AccountRepository)}. */
  public static LoginUseCase newInstance(AuthorizationApiManager authorizationApiManager,
      PreferencesHelper preferenceHelper, PushApiManager pushApiManager,
      AccountRepository accountRepository) {
    // Lets callers that already hold concrete dependencies build the use case without going
    // through providers.
    return new LoginUseCase(authorizationApiManager, preferenceHelper, pushApiManager, accountRepository);
  }
}
