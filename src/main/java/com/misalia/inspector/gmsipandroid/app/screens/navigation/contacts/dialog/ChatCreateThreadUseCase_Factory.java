/*
 * Supplies ChatCreateThreadUseCase objects to Dagger: get() asks the provider for an RXChatBus and
 * passes it to newInstance, which calls the use case's package-private constructor.
 */
package com.misalia.inspector.gmsipandroid.app.screens.navigation.contacts.dialog;

import com.misalia.inspector.gmsipandroid.app.events.RXChatBus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatCreateThreadUseCase_Factory implements Factory<ChatCreateThreadUseCase> {
    private final Provider<RXChatBus> rxChatBusProvider;

    public ChatCreateThreadUseCase_Factory(Provider<RXChatBus> rxChatBusProvider) {
        this.rxChatBusProvider = rxChatBusProvider;
    }

    @Override
    public ChatCreateThreadUseCase get() {
        // A new use case is built on every call; only the RXChatBus may be shared, depending on
        // the provider's scope.
        return newInstance(rxChatBusProvider.get());
    }

    public static ChatCreateThreadUseCase_Factory create(Provider<RXChatBus> rxChatBusProvider) {
        return new ChatCreateThreadUseCase_Factory(rxChatBusProvider);
    }

    public static ChatCreateThreadUseCase newInstance(RXChatBus rxChatBus) {
        return new ChatCreateThreadUseCase(rxChatBus);
    }
}
