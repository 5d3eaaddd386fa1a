/*
 * The new-thread dialog receives these callbacks from ChatCreateThreadPresenter: the users it can
 * pick from, the created thread's first message, or an error.
 */
package com.misalia.inspector.gmsipandroid.app.screens.navigation.contacts.dialog;

import com.misalia.inspector.gmsipandroid.app.screens.base.MvpView;
import com.misalia.inspector.gmsipandroid.data.model.chat_model.ChatMessage;
import com.misalia.inspector.gmsipandroid.data.model.chat_model.ChatUserModel;

import java.util.List;

interface ChatCreateThreadMvpView extends MvpView {

    void onUsersLoaded(List<ChatUserModel> users);

    /**
     * The new thread's first message, as the hub returns it.
     */
    void onThreadCreated(ChatMessage firstMessage);

    void onError(Throwable error);
}
