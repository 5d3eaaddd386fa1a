/*
 * Builds ContactsUseCase from two providers: get() takes a fresh CoreApiManager and RXChatBus from
 * them on each call and passes both to a new use case. create and newInstance are static entry
 * points that skip holding providers or skip the factory altogether.
 */
package com.misalia.inspector.gmsipandroid.app.screens.navigation.contacts;

import com.misalia.inspector.gmsipandroid.app.events.RXChatBus;
import com.misalia.inspector.gmsipandroid.data.api.hosts.core.CoreApiManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactsUseCase_Factory implements Factory<ContactsUseCase> {
  private final Provider<CoreApiManager> coreApiManagerProvider;

  private final Provider<RXChatBus> rxChatBusProvider;

  public ContactsUseCase_Factory(Provider<CoreApiManager> coreApiManagerProvider,
      Provider<RXChatBus> rxChatBusProvider) {
    this.coreApiManagerProvider = coreApiManagerProvider;
    this.rxChatBusProvider = rxChatBusProvider;
  }

  @Override
  public ContactsUseCase get() {
    return newInstance(coreApiManagerProvider.get(), rxChatBusProvider.get());
  }

  public static ContactsUseCase_Factory create(Provider<CoreApiManager> coreApiManagerProvider,
      Provider<RXChatBus> rxChatBusProvider) {
    return new ContactsUseCase_Factory(coreApiManagerProvider, rxChatBusProvider);
  }

  /**
   * Can reach the package-private constructor because the factory is in the use case's package.
   */
  public static ContactsUseCase newInstance(CoreApiManager coreApiManager, RXChatBus rxChatBus) {
    return new ContactsUseCase(coreApiManager, rxChatBus);
  }
}
