/*
 * Assigns a SettingsPresenter taken from the provider to the fragment's injected field, as
 * Dagger's member injection for SettingsFragment.
 */
package com.misalia.inspector.gmsipandroid.app.screens.navigation.settings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<SettingsPresenter> settingsPresenterProvider;

  public SettingsFragment_MembersInjector(Provider<SettingsPresenter> settingsPresenterProvider) {
    this.settingsPresenterProvider = settingsPresenterProvider;
  }

  public static MembersInjector<SettingsFragment> create(
      Provider<SettingsPresenter> settingsPresenterProvider) {
    return new SettingsFragment_MembersInjector(settingsPresenterProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    // Asks the provider for a presenter on every call, so each injection gets whatever instance
    // the provider returns then.
    injectSettingsPresenter(instance, settingsPresenterProvider.get());
  }

  /**
   * Writes the package-visible field directly, so that field must not be private.
   */
  public static void injectSettingsPresenter(
      SettingsFragment instance, SettingsPresenter settingsPresenter) {
    instance.settingsPresenter = settingsPresenter;
  }
}
