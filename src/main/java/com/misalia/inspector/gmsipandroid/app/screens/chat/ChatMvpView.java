/*
 * Callbacks that the chat presenter delivers to its view on the main thread: an error, one new
 * message, a full message list and a read notice for the thread.
 */
package com.misalia.inspector.gmsipandroid.app.screens.chat;

import com.misalia.inspector.gmsipandroid.app.screens.base.MvpView;
import com.misalia.inspector.gmsipandroid.data.model.chat_model.ChatMessage;
import com.misalia.inspector.gmsipandroid.data.model.chat_model.TreadWasReadResponse;

import java.util.List;

interface ChatMvpView extends MvpView {

    void onError(Throwable error);
    void onNewChatThreadMessage(ChatMessage message);
    void allThreadMessages(List<ChatMessage> messages);
    void onTreadWasRead(TreadWasReadResponse response);
}
