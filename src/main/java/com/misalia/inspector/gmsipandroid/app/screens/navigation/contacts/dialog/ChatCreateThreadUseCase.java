/*
 * Exposes two streams of the injected RXChatBus to the thread-creation dialog: the user list and
 * newly created thread messages. It only hands out the bus's observables, so subscribing,
 * threading and disposal are left to the caller.
 */
package com.misalia.inspector.gmsipandroid.app.screens.navigation.contacts.dialog;

import com.misalia.inspector.gmsipandroid.app.events.RXChatBus;
import com.misalia.inspector.gmsipandroid.data.model.chat_model.ChatMessage;
import com.misalia.inspector.gmsipandroid.data.model.chat_model.ChatUserModel;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class ChatCreateThreadUseCase {

    private final RXChatBus rxChatBus;

    @Inject
    ChatCreateThreadUseCase(RXChatBus rxChatBus) {
        this.rxChatBus = rxChatBus;
    }

    public Observable<List<ChatUserModel>> getAllUsers() {
        return rxChatBus.getPsOnGetUsersObservable();
    }

    public Observable<ChatMessage> createNewThreadObservable() {
        return rxChatBus.getPsCreateNewThreadObservable();
    }
}
