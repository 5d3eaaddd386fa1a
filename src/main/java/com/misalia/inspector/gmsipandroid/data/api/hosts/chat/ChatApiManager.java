/*
 * Wraps the chat endpoint. It keeps the chat API instance taken from Api and the connection
 * helper, and getChatMassages issues the message request on each emission of the helper's
 * isInternetOn stream.
 */
package com.misalia.inspector.gmsipandroid.data.api.hosts.chat;

import com.misalia.inspector.gmsipandroid.app.utils.InternetConnectionUtil;
import com.misalia.inspector.gmsipandroid.data.api.client.Api;
import com.misalia.inspector.gmsipandroid.data.model.chat_model.ChatMessage;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class ChatApiManager{

    private ChatApi api;
    private InternetConnectionUtil internetConnection;

    @Inject
    ChatApiManager(Api api, InternetConnectionUtil internetConnection){
        this.api = api.getApiChat();
        this.internetConnection = internetConnection;
    }

    /**
     * switchMap drops a request still in flight when the helper emits again, then starts a fresh
     * one.
     */
    public Observable<List<ChatMessage>> getChatMassages(String userId) {
        return internetConnection.isInternetOn()
                .switchMap(isOn -> api.getMessages(userId));
    }
}
