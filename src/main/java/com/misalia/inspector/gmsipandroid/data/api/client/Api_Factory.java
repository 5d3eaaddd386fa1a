/*
 * Dagger factory for Api. Each get asks the PreferencesHelper provider for an instance and passes
 * it to the Api constructor, so every call builds a new Api. That constructor also replaces the
 * helper and token client held by the static Api.Factory.
 */
package com.misalia.inspector.gmsipandroid.data.api.client;

import com.misalia.inspector.gmsipandroid.data.local.PreferencesHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Api_Factory implements Factory<Api> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public Api_Factory(Provider<PreferencesHelper> preferencesHelperProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public Api get() {
    return newInstance(preferencesHelperProvider.get());
  }

  public static Api_Factory create(Provider<PreferencesHelper> preferencesHelperProvider) {
    return new Api_Factory(preferencesHelperProvider);
  }

  /**
   * Builds an Api straight from a PreferencesHelper, skipping the provider.
   */
  public static Api newInstance(PreferencesHelper preferencesHelper) {
    return new Api(preferencesHelper);
  }
}
