/*
 * Sets the preferences helper and the chat event bus on a SignalRChatService from Dagger
 * providers. injectMembers takes one value from each provider, in that order, and writes it into
 * the service through the static setters. Those setters can also be used one at a time.
 */
package com.misalia.inspector.gmsipandroid.app.services;

import com.misalia.inspector.gmsipandroid.app.events.RXChatBus;
import com.misalia.inspector.gmsipandroid.data.local.PreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SignalRChatService_MembersInjector implements MembersInjector<SignalRChatService> {
  private final Provider<PreferencesHelper> preferenceHelperProvider;

  private final Provider<RXChatBus> pxChatBusProvider;

  public SignalRChatService_MembersInjector(Provider<PreferencesHelper> preferenceHelperProvider,
      Provider<RXChatBus> pxChatBusProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.pxChatBusProvider = pxChatBusProvider;
  }

  public static MembersInjector<SignalRChatService> create(
      Provider<PreferencesHelper> preferenceHelperProvider, Provider<RXChatBus> pxChatBusProvider) {
    return new SignalRChatService_MembersInjector(preferenceHelperProvider, pxChatBusProvider);
  }

  @Override
  public void injectMembers(SignalRChatService instance) {
    // Both fields must be set before the service's onCreate reads the token end time from
    // preferenceHelper. Hub event handlers later push results through the bus.
    injectPreferenceHelper(instance, preferenceHelperProvider.get());
    injectPxChatBus(instance, pxChatBusProvider.get());
  }

  public static void injectPreferenceHelper(SignalRChatService instance,
      PreferencesHelper preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }

  public static void injectPxChatBus(SignalRChatService instance, RXChatBus pxChatBus) {
    instance.pxChatBus = pxChatBus;
  }
}
