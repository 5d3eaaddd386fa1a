package com.misalia.inspector.gmsipandroid.app.services;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import androidx.fragment.app.FragmentActivity;

import com.misalia.inspector.gmsipandroid.data.model.chat_model.CreateThreadParameters;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.functions.Action1;

/**
 * Keeps the binding to SignalRChatService for the screens that chat and hands their calls to it.
 * Results come back through RXChatBus, which the service fills. A call made before the service is
 * connected waits and runs once it connects. All calls are made on the main thread.
 */
@Singleton
public class ChatConnectionManager {

    private SignalRChatService chatService;
    private final Set<FragmentActivity> boundActivities = new HashSet<>();
    private final List<Action1<SignalRChatService>> pendingCalls = new ArrayList<>();

    private final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            chatService = ((SignalRChatService.LocalBinder) binder).getService();
            List<Action1<SignalRChatService>> calls = new ArrayList<>(pendingCalls);
            pendingCalls.clear();
            for (Action1<SignalRChatService> call : calls) {
                call.call(chatService);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            chatService = null;
        }
    };

    @Inject
    public ChatConnectionManager() {
    }

    /**
     * Each activity binds once, however often it asks; the service lives while any activity is
     * bound.
     */
    public void bindService(FragmentActivity activity) {
        if (boundActivities.add(activity)) {
            activity.bindService(new Intent(activity, SignalRChatService.class), connection, Context.BIND_AUTO_CREATE);
        }
    }

    public void unbindService(FragmentActivity activity) {
        if (boundActivities.remove(activity)) {
            activity.unbindService(connection);
            if (boundActivities.isEmpty()) {
                chatService = null;
            }
        }
    }

    public void sendNewMessage(String text, String threadId) {
        run(service -> service.sendNewMessage(threadId, text));
    }

    /**
     * The screens pass the reading user and the thread; the hub marks a thread read for the user
     * of the connection, so the thread id is what is sent. No message id is known here, so null
     * is sent as the last message id: the whole thread is marked read.
     */
    public void markTreadAsRead(String userId, String threadId) {
        run(service -> service.markTreadAsRead(threadId, null));
    }

    public void getThreadMessagesInvoke(String threadId) {
        run(service -> service.getThreadMessagesInvoke(threadId));
    }

    public void getNumberOfUnReadMessages() {
        run(SignalRChatService::getNumberOfUnReadMessages);
    }

    public void getAllUsersInvoke() {
        run(SignalRChatService::getAllUsersInvoke);
    }

    public void getGetAllMessagesInvoke() {
        run(SignalRChatService::getGetAllMessagesInvoke);
    }

    public void getOnUserMessages() {
        run(SignalRChatService::getOnUserMessages);
    }

    public void createNewThreadInvoke(CreateThreadParameters threadParameters) {
        run(service -> service.createNewThreadInvoke(threadParameters));
    }

    private void run(Action1<SignalRChatService> call) {
        if (chatService != null) {
            call.call(chatService);
        } else {
            pendingCalls.add(call);
        }
    }
}
