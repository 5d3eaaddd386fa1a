/*
 * Builds SettingsPresenter instances for Dagger, taking a fresh SettingsUseCase from the provider
 * on each get call.
 */
package com.misalia.inspector.gmsipandroid.app.screens.navigation.settings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsPresenter_Factory implements Factory<SettingsPresenter> {
  private final Provider<SettingsUseCase> useCaseProvider;

  public SettingsPresenter_Factory(Provider<SettingsUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public SettingsPresenter get() {
    return newInstance(useCaseProvider.get());
  }

  /**
   * Wraps the provider without resolving it; resolution happens only in get.
   */
  public static SettingsPresenter_Factory create(Provider<SettingsUseCase> useCaseProvider) {
    return new SettingsPresenter_Factory(useCaseProvider);
  }

  /**
   * Static path for when a use case is already at hand, bypassing the provider.
   */
  public static SettingsPresenter newInstance(SettingsUseCase useCase) {
    return new SettingsPresenter(useCase);
  }
}
