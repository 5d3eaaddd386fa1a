/*
 * attachView subscribes to the users stream and the new-thread stream; loadUsers and createThread
 * only send requests through ChatConnectionManager, and the answers arrive on those subscriptions.
 * So attachView must come before the requests, or the answers find no subscriber. Every result
 * reaches the view on the main thread and is dropped after detachView.
 */
package com.misalia.inspector.gmsipandroid.app.screens.navigation.contacts.dialog;

import com.misalia.inspector.gmsipandroid.app.screens.base.Presenter;
import com.misalia.inspector.gmsipandroid.app.services.ChatConnectionManager;
import com.misalia.inspector.gmsipandroid.data.model.chat_model.CreateThreadParameters;

import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

/**
 * Asks the chat hub for the users one can write to (GetUsers) and starts a thread with one of them
 * (InitiateThread); the answers arrive through the chat bus.
 */
public class ChatCreateThreadPresenter implements Presenter<ChatCreateThreadMvpView> {

    private final ChatCreateThreadUseCase useCase;
    private final ChatConnectionManager chatConnectionManager;
    private ChatCreateThreadMvpView mMvpView;
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    @Inject
    public ChatCreateThreadPresenter(ChatCreateThreadUseCase useCase, ChatConnectionManager chatConnectionManager) {
        this.useCase = useCase;
        this.chatConnectionManager = chatConnectionManager;
    }

    @Override
    public void attachView(ChatCreateThreadMvpView mvpView) {
        mMvpView = mvpView;
        subscriptions.add(useCase.getAllUsers()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(users -> {
                    if (mMvpView != null) mMvpView.onUsersLoaded(users);
                }, this::onError));
        // A null reply is turned into an error, so the dialog enables its button again.
        subscriptions.add(useCase.createNewThreadObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(message -> {
                    if (mMvpView == null) return;
                    // the hub answers null when the thread could not be made
                    if (message != null) {
                        mMvpView.onThreadCreated(message);
                    } else {
                        mMvpView.onError(new IllegalStateException("The thread was not created"));
                    }
                }, this::onError));
    }

    @Override
    public void detachView() {
        // clear() leaves the composite usable for a later attachView.
        subscriptions.clear();
        mMvpView = null;
    }

    @Override
    public void subscribeToErrorPublisher() {
    }

    public void loadUsers() {
        // Sends the request only; the users arrive through the getAllUsers subscription.
        chatConnectionManager.getAllUsersInvoke();
    }

    public void createThread(String threadName, String firstMessage, List<String> participantIds) {
        CreateThreadParameters parameters = new CreateThreadParameters();
        parameters.setThreadName(threadName);
        parameters.setText(firstMessage);
        // The caller's list is handed on, so it is the same list the dialog keeps for the thread
        // it opens.
        parameters.setParticipantIds(participantIds);
        chatConnectionManager.createNewThreadInvoke(parameters);
    }

    private void onError(Throwable error) {
        Timber.e(error, "Create chat thread");
        if (mMvpView != null) mMvpView.onError(error);
    }
}
