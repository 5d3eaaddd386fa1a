/*
 * Gives the chat screen one place to get its event streams. The error stream comes from
 * FlagApiManager, while the new-message, all-thread-messages and thread-read streams come from
 * RXChatBus. Each getter returns the source Observable as it is, with no mapping, filtering or
 * scheduler change. Subscribers therefore get whatever threading and replay behaviour those
 * sources have.
 */
package com.misalia.inspector.gmsipandroid.app.screens.chat;

import com.misalia.inspector.gmsipandroid.app.events.RXChatBus;
import com.misalia.inspector.gmsipandroid.data.api.hosts.flag.FlagApiManager;
import com.misalia.inspector.gmsipandroid.data.model.chat_model.ChatMessage;
import com.misalia.inspector.gmsipandroid.data.model.chat_model.TreadWasReadResponse;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class ChatUseCase {

    private final FlagApiManager flagApiManager;
    private final RXChatBus rxChatBus;

    /**
     * The constructor is package-private, so outside this package instances come only from
     * ChatUseCase_Factory or the injection graph.
     */
    @Inject
    ChatUseCase(RXChatBus rxChatBus, FlagApiManager flagApiManager) {
        this.rxChatBus = rxChatBus;
        this.flagApiManager = flagApiManager;
    }

    public Observable<String> getErrorObservable() {
        return flagApiManager.getErrorObservable();
    }

    public Observable<ChatMessage> getOnNewMessageObservable () {
        return rxChatBus.getPsOnNewMessageObservable();
    }

    public Observable<List<ChatMessage>> getOnAllThreadMessagesObservable () {
        return rxChatBus.getPsOnAllThreadMessagesObservable();
    }

    public Observable<TreadWasReadResponse> getOnThreadWasReadObservable () {
        return rxChatBus.getPsOnThreadWasReadObservable();
    }
}
