/*
 * Dagger factory for DialogLogoutUseCase; the use case's constructor is package-private, so this
 * class only compiles while it stays in the same package.
 */
package com.misalia.inspector.gmsipandroid.app.screens.navigation.settings.dialog;

import com.misalia.inspector.gmsipandroid.data.local.PreferencesHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DialogLogoutUseCase_Factory implements Factory<DialogLogoutUseCase> {
  private final Provider<PreferencesHelper> preferenceHelperProvider;

  public DialogLogoutUseCase_Factory(Provider<PreferencesHelper> preferenceHelperProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  @Override
  public DialogLogoutUseCase get() {
    // A PreferencesHelper is fetched from the provider on every get, so whether use cases share
    // one helper depends on that provider.
    return newInstance(preferenceHelperProvider.get());
  }

  public static DialogLogoutUseCase_Factory create(
      Provider<PreferencesHelper> preferenceHelperProvider) {
    return new DialogLogoutUseCase_Factory(preferenceHelperProvider);
  }

  public static DialogLogoutUseCase newInstance(PreferencesHelper preferenceHelper) {
    return new DialogLogoutUseCase(preferenceHelper);
  }
}
