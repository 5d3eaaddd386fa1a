/*
 * Singleton hub of RxJava 1 PublishSubjects that link chat producers and consumers. One side emits
 * new messages, message lists, user lists, thread-read results and unread counts into a subject,
 * and other code subscribes to that same subject through the bus. Each stream has a getter that
 * returns the subject itself, which callers can emit into, and an Observable getter for
 * subscribing. A PublishSubject replays nothing, so a subscriber sees only items emitted after it
 * subscribed.
 */
package com.misalia.inspector.gmsipandroid.app.events;

import com.misalia.inspector.gmsipandroid.data.model.chat_model.ChatMessage;
import com.misalia.inspector.gmsipandroid.data.model.chat_model.ChatUserModel;
import com.misalia.inspector.gmsipandroid.data.model.chat_model.TreadWasReadResponse;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.subjects.PublishSubject;

/**
 * Singleton scope makes every injection site share the same subjects; two separate bus instances
 * would not see each other's emissions.
 */
@Singleton
public class RXChatBus {
    @Inject
    public RXChatBus() {}

    private PublishSubject<ChatMessage> psOnNewMessage = PublishSubject.create();

    public PublishSubject<ChatMessage> getPsOnNewMessage() {
        return psOnNewMessage;
    }

    private PublishSubject<List<ChatMessage>> psOnAllMessage = PublishSubject.create();
    private PublishSubject<List<ChatUserModel>> psOnGetUsers = PublishSubject.create();
    private PublishSubject<ChatMessage> psCreateNewMessage = PublishSubject.create();

    private PublishSubject<List<ChatMessage>> psOnAllThreadMessages = PublishSubject.create();

    private PublishSubject<ChatMessage> psCreateNewThread = PublishSubject.create();

    public PublishSubject<List<ChatUserModel>> getPsOnGetUsers() {
        return psOnGetUsers;
    }

    public PublishSubject<List<ChatMessage>> getPsOnAllMessage() {
        return psOnAllMessage;
    }

    public PublishSubject<List<ChatMessage>> getPsOnAllThreadMessages() {
        return psOnAllThreadMessages;
    }

    private PublishSubject<TreadWasReadResponse> psOnThreadWasRead = PublishSubject.create();

    public PublishSubject<TreadWasReadResponse> getPsOnThreadWasRead() {
        return psOnThreadWasRead;
    }

    /**
     * This getter comes before its field in the source, but Java initializes the field during
     * construction, before any call can reach it.
     */
    public PublishSubject<List<ChatMessage>> getPsOnAllMessageUser() {
        return psOnAllMessageUser;
    }

    private PublishSubject<List<ChatMessage>> psOnAllMessageUser = PublishSubject.create();


    /**
     * Carries a bare unread count rather than any message data.
     */
    private PublishSubject<Integer> psOnUnreadMessages = PublishSubject.create();

    public PublishSubject<Integer> getPsOnUnreadMessages() {
        return psOnUnreadMessages;
    }

    public PublishSubject<ChatMessage> getPsCreateNewMessage() {
        return psCreateNewMessage;
    }

    public PublishSubject<ChatMessage> getPsCreateNewThread() {
        return psCreateNewThread;
    }


    /**
     * Creates the subject if the field is null, then wraps it with asObservable so that
     * subscribers cannot call onNext on it.
     */
    public Observable<ChatMessage> getPsCreateNewThreadObservable() {
        if (psCreateNewThread == null) {
            psCreateNewThread = PublishSubject.create();
        }
        return psCreateNewThread.asObservable();
    }

    public Observable<ChatMessage> getPsOnNewMessageObservable() {
        if (psOnNewMessage == null) {
            psOnNewMessage = PublishSubject.create();
        }
        return psOnNewMessage.asObservable();
    }

    public Observable<List<ChatUserModel>> getPsOnGetUsersObservable() {
        if (psOnGetUsers == null) {
            psOnGetUsers = PublishSubject.create();
        }
        return psOnGetUsers.asObservable();
    }

    public Observable<List<ChatMessage>> getPsOnAllMessageObservable() {
        if (psOnAllMessage == null) {
            psOnAllMessage = PublishSubject.create();
        }
        return psOnAllMessage.asObservable();
    }

    /**
     * Unlike the other Observable getters, this one and getPsOnUserMessagesObservable return the
     * subject itself, so holders can emit into it as well.
     */
    public PublishSubject<List<ChatMessage>> getPsOnAllThreadMessagesObservable() {
        if (psOnAllThreadMessages == null) {
            psOnAllThreadMessages = PublishSubject.create();
        }
        return psOnAllThreadMessages;
    }
    public PublishSubject<List<ChatMessage>> getPsOnUserMessagesObservable() {
        if (psOnAllMessageUser == null) {
            psOnAllMessageUser = PublishSubject.create();
        }
        return psOnAllMessageUser;
    }

    public Observable<TreadWasReadResponse> getPsOnThreadWasReadObservable() {
        if (psOnThreadWasRead == null) {
            psOnThreadWasRead = PublishSubject.create();
        }
        return psOnThreadWasRead.asObservable();
    }

    public Observable<Integer> getPsOnUnreadMessagesObservable() {
        if (psOnUnreadMessages == null) {
            psOnUnreadMessages = PublishSubject.create();
        }
        return psOnUnreadMessages.asObservable();
    }


    public Observable<ChatMessage> getPsCreateNewMessageObservable() {
        if (psCreateNewMessage == null) {
            psCreateNewMessage = PublishSubject.create();
        }
        return psCreateNewMessage.asObservable();
    }

}
