/*
 * Builds ForgotPasswordDialogUseCase objects for Dagger from a core API manager provider and a
 * preferences helper provider, asking both providers for a value on every get() call.
 */
package com.misalia.inspector.gmsipandroid.app.screens.login.forgot_password_dialog;

import com.misalia.inspector.gmsipandroid.data.api.hosts.core.CoreApiManager;
import com.misalia.inspector.gmsipandroid.data.local.PreferencesHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgotPasswordDialogUseCase_Factory implements Factory<ForgotPasswordDialogUseCase> {
  private final Provider<CoreApiManager> coreApiManagerProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public ForgotPasswordDialogUseCase_Factory(
      Provider<CoreApiManager> coreApiManagerProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.coreApiManagerProvider = coreApiManagerProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public ForgotPasswordDialogUseCase get() {
    // Each call constructs a new use case; any sharing of the two dependencies comes from the
    // providers.
    return newInstance(coreApiManagerProvider.get(), preferencesHelperProvider.get());
  }

  public static ForgotPasswordDialogUseCase_Factory create(
      Provider<CoreApiManager> coreApiManagerProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new ForgotPasswordDialogUseCase_Factory(coreApiManagerProvider, preferencesHelperProvider);
  }

  /** Proxies {@link ForgotPasswordDialogUseCase#ForgotPasswordDialogUseCase(CoreApiManager, PreferencesHelper)}. */
  public static ForgotPasswordDialogUseCase newInstance(CoreApiManager coreApiManager,
      PreferencesHelper preferencesHelper) {
    // Works without providers, for callers that already hold both dependencies. It can reach the
    // package-private constructor because it is in the same package.
    return new ForgotPasswordDialogUseCase(coreApiManager, preferencesHelper);
  }
}
