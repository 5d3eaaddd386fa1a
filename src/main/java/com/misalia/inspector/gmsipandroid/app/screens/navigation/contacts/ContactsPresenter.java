/*
 * attachView subscribes to three streams: connection errors, lists of user messages, and single
 * new messages. loadThreads only stores the user id and sends a request through
 * ChatConnectionManager; the answer arrives on the user-messages stream, where toThreads groups it
 * and the view gets the result. Each new message sends the same request again, so the list
 * refreshes along the same path. userId is the state shared between loadThreads and that
 * subscriber, so it must be set before the answer arrives.
 */
package com.misalia.inspector.gmsipandroid.app.screens.navigation.contacts;

import android.text.TextUtils;

import com.misalia.inspector.gmsipandroid.app.screens.base.Presenter;
import com.misalia.inspector.gmsipandroid.app.services.ChatConnectionManager;
import com.misalia.inspector.gmsipandroid.data.model.chat_model.ChatMessage;
import com.misalia.inspector.gmsipandroid.data.model.chat_model.ChatThreadResponse;
import com.misalia.inspector.gmsipandroid.data.model.chat_model.ChatThreadUiModel;
import com.misalia.inspector.gmsipandroid.data.model.chat_model.Organizer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

/**
 * Builds the user's thread list from the messages the chat hub returns for the user (UserMessages):
 * one entry per thread, named after the other participant, with the count of messages from others
 * not yet read. A new message anywhere reloads the list.
 */
public class ContactsPresenter implements Presenter<ContactsMvpView> {

    private final ContactsUseCase useCase;
    private final ChatConnectionManager chatConnectionManager;
    private ContactsMvpView mMvpView;
    private final CompositeSubscription subscriptions = new CompositeSubscription();
    /**
     * Read when an answer arrives, not when the request is sent; the empty default matches no
     * author id.
     */
    private String userId = "";

    @Inject
    public ContactsPresenter(ContactsUseCase useCase, ChatConnectionManager chatConnectionManager) {
        this.useCase = useCase;
        this.chatConnectionManager = chatConnectionManager;
    }

    @Override
    public void attachView(ContactsMvpView mvpView) {
        mMvpView = mvpView;
        subscribeToErrorPublisher();
        // subscribed at once (not on another thread), so an answer to loadThreads can't come before it
        subscriptions.add(useCase.getUserMessages()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(messages -> {
                    // A new map for each answer, filled by toThreads as a second output next to
                    // the returned list.
                    Map<String, ChatMessage> lastMessages = new HashMap<>();
                    List<ChatThreadUiModel> threads = toThreads(messages, userId, lastMessages);
                    if (mMvpView != null) mMvpView.onThreadsLoaded(threads, lastMessages);
                }, this::onError));
        subscriptions.add(useCase.getOnNewMessage()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(message -> chatConnectionManager.getOnUserMessages(), this::onError));
    }

    @Override
    public void detachView() {
        // clear(), unlike unsubscribe(), leaves the composite usable, so a later attachView can
        // add subscriptions again.
        subscriptions.clear();
        mMvpView = null;
    }

    @Override
    public void subscribeToErrorPublisher() {
        subscriptions.add(useCase.getErrorObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(message -> {
                    // An empty error string is ignored; any other string is reported as a
                    // connection error.
                    if (!TextUtils.isEmpty(message) && mMvpView != null) mMvpView.onInternetConnectError();
                }, this::onError));
    }

    /**
     * Asks the hub for the messages of the user with this id; the list arrives in onThreadsLoaded.
     */
    public void loadThreads(String userId) {
        // Null becomes the empty string, because toThreads calls userId.equals and needs a
        // non-null value.
        this.userId = userId != null ? userId : "";
        chatConnectionManager.getOnUserMessages();
    }

    /**
     * Groups the messages by thread; fills last with each thread's latest message.
     */
    static List<ChatThreadUiModel> toThreads(List<ChatMessage> messages, String userId, Map<String, ChatMessage> last) {
        // Keeps threads in the order they first appear; the final sort is stable, so threads with
        // equal times stay in that order.
        Map<String, List<ChatMessage>> byThread = new LinkedHashMap<>();
        for (ChatMessage message : messages) {
            // Messages without a thread id cannot be grouped and are left out.
            if (message == null || message.getThreadId() == null) continue;
            List<ChatMessage> thread = byThread.get(message.getThreadId());
            if (thread == null) byThread.put(message.getThreadId(), thread = new ArrayList<>());
            thread.add(message);
        }
        List<ChatThreadUiModel> threads = new ArrayList<>();
        for (Map.Entry<String, List<ChatMessage>> entry : byThread.entrySet()) {
            List<ChatMessage> thread = entry.getValue();
            // UTC "yyyy-MM-ddTHH:mm:ss" strings sort in time order
            Collections.sort(thread, (a, b) -> String.valueOf(a.getSentAt()).compareTo(String.valueOf(b.getSentAt())));
            Set<String> participants = new LinkedHashSet<>();
            Organizer other = null;
            int unread = 0;
            for (ChatMessage message : thread) {
                Organizer author = message.getAuthor();
                if (author == null) continue;
                participants.add(author.getId());
                if (!userId.equals(author.getId())) {
                    // Ends as the last author in time order who is not the user; this is the name
                    // and avatar the row shows.
                    other = author;
                    // Only messages from others count, and a null read flag counts as unread; for
                    // example, 3 messages from the other person with 1 read gives 2.
                    if (!Boolean.TRUE.equals(message.isRead())) unread++;
                }
            }
            ChatThreadResponse response = new ChatThreadResponse();
            response.setId(entry.getKey());
            // The organizer is the author of the earliest message and may be null.
            response.setOrganizer(thread.get(0).getAuthor());
            response.setParticipantsIds(new ArrayList<>(participants));
            // When every author is the user, the thread is named after the earliest author, which
            // is the user.
            Organizer shown = other != null ? other : thread.get(0).getAuthor();
            response.setName(shown != null ? shown.getName() : "");
            response.setAvatarSrc(shown != null ? shown.getAvatarSrc() : null);
            threads.add(new ChatThreadUiModel(response, unread));
            // After the time sort, the last element is the newest message.
            last.put(entry.getKey(), thread.get(thread.size() - 1));
        }
        // Sorts in descending order, b before a, so the thread with the newest last message comes
        // first.
        Collections.sort(threads, (a, b) -> String.valueOf(last.get(b.getId()).getSentAt())
                .compareTo(String.valueOf(last.get(a.getId()).getSentAt())));
        return threads;
    }

    private void onError(Throwable error) {
        Timber.e(error, "Contacts");
        if (mMvpView != null) mMvpView.onError(error);
    }
}
