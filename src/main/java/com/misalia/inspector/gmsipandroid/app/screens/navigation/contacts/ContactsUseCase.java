package com.misalia.inspector.gmsipandroid.app.screens.navigation.contacts;

import com.misalia.inspector.gmsipandroid.app.events.RXChatBus;
import com.misalia.inspector.gmsipandroid.data.api.hosts.core.CoreApiManager;
import com.misalia.inspector.gmsipandroid.data.model.chat_model.ChatMessage;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

/**
 * The contacts screen's streams: the connection errors and, from the chat bus, the messages the
 * user can see (answer to UserMessages) and newly arrived messages.
 */
public class ContactsUseCase {

    private final CoreApiManager coreApiManager;
    private final RXChatBus rxChatBus;

    @Inject
    ContactsUseCase(CoreApiManager coreApiManager, RXChatBus rxChatBus) {
        this.coreApiManager = coreApiManager;
        this.rxChatBus = rxChatBus;
    }

    Observable<String> getErrorObservable() {
        return coreApiManager.getErrorObservable();
    }

    Observable<List<ChatMessage>> getUserMessages() {
        return rxChatBus.getPsOnUserMessagesObservable();
    }

    Observable<ChatMessage> getOnNewMessage() {
        return rxChatBus.getPsOnNewMessageObservable();
    }
}
