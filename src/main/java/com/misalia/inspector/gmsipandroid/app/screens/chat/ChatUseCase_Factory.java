/*
 * Supplies ChatUseCase objects for Dagger. On each get() call it reads an RXChatBus and a
 * FlagApiManager from their providers and hands them to the constructor. It sits in the same
 * package, so newInstance can reach ChatUseCase's package-private constructor. create() only wraps
 * the two providers and resolves nothing until get() runs.
 */
package com.misalia.inspector.gmsipandroid.app.screens.chat;

import com.misalia.inspector.gmsipandroid.app.events.RXChatBus;
import com.misalia.inspector.gmsipandroid.data.api.hosts.flag.FlagApiManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatUseCase_Factory implements Factory<ChatUseCase> {
  private final Provider<RXChatBus> rxChatBusProvider;

  private final Provider<FlagApiManager> flagApiManagerProvider;

  public ChatUseCase_Factory(
      Provider<RXChatBus> rxChatBusProvider, Provider<FlagApiManager> flagApiManagerProvider) {
    this.rxChatBusProvider = rxChatBusProvider;
    this.flagApiManagerProvider = flagApiManagerProvider;
  }

  @Override
  public ChatUseCase get() {
    return newInstance(rxChatBusProvider.get(), flagApiManagerProvider.get());
  }

  public static ChatUseCase_Factory create(
      Provider<RXChatBus> rxChatBusProvider, Provider<FlagApiManager> flagApiManagerProvider) {
    return new ChatUseCase_Factory(rxChatBusProvider, flagApiManagerProvider);
  }

  public static ChatUseCase newInstance(RXChatBus rxChatBus, FlagApiManager flagApiManager) {
    return new ChatUseCase(rxChatBus, flagApiManager);
  }
}
