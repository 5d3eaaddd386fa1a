package com.misalia.inspector.gmsipandroid.app.screens.navigation.contacts;

import com.misalia.inspector.gmsipandroid.app.screens.base.MvpView;
import com.misalia.inspector.gmsipandroid.data.model.chat_model.ChatMessage;
import com.misalia.inspector.gmsipandroid.data.model.chat_model.ChatThreadUiModel;

import java.util.List;
import java.util.Map;

interface ContactsMvpView extends MvpView {

    /**
     * The threads, newest first, with each thread's last message by thread id.
     */
    void onThreadsLoaded(List<ChatThreadUiModel> threads, Map<String, ChatMessage> lastMessages);

    void onError(Throwable error);
}
