/*
 * Connects the chat view to the chat use case's event streams and to the chat connection manager.
 * Commands from the view (send, mark read, request the thread, bind and unbind the service) go
 * straight to the connection manager and return nothing. Results come back only through four
 * observables, each subscribed on an io thread and delivered to the attached view on the main
 * thread. attachView must precede the subscribe calls so that callbacks have a view, and
 * detachView ends the subscriptions it holds and drops the view, so the view has to subscribe
 * again after it reattaches.
 */
package com.misalia.inspector.gmsipandroid.app.screens.chat;

import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.misalia.inspector.gmsipandroid.app.screens.base.Presenter;
import com.misalia.inspector.gmsipandroid.app.services.ChatConnectionManager;
import com.misalia.inspector.gmsipandroid.data.model.chat_model.ChatMessage;
import com.misalia.inspector.gmsipandroid.data.model.chat_model.TreadWasReadResponse;

import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

public class ChatPresenter implements Presenter<ChatMvpView> {

    private final ChatUseCase chatUseCase;
    /**
     * The attached view, null after detachView. Every callback checks it, so events that arrive
     * while detached are logged and dropped.
     */
    private ChatMvpView mMvpView;
    // the message, thread and read streams that the view subscribed to, ended together at detach
    private final CompositeSubscription mSubscriptions = new CompositeSubscription();
    /**
     * Kept apart from mSubscriptions because it is created by attachView, not by the view's
     * subscribe calls.
     */
    private Subscription mErrorSubscription;
    private final ChatConnectionManager chatConnectionManager;

    @Inject
    public ChatPresenter(ChatUseCase chatUseCase, ChatConnectionManager chatConnectionManager) {
        this.chatUseCase = chatUseCase;
        this.chatConnectionManager = chatConnectionManager;
    }


    @Override
    public void attachView(ChatMvpView mvpView) {
        this.mMvpView = mvpView;
        subscribeToErrorPublisher();
    }

    @Override
    public void detachView() {
        // clear() unsubscribes the streams but leaves the composite usable, so later subscribe
        // calls still take effect. unsubscribe() would make it end every later addition
        // immediately.
        mSubscriptions.clear();
        if (mErrorSubscription != null) {
            mErrorSubscription.unsubscribe();
        }
        this.mMvpView = null;
    }

    @Override
    public void subscribeToErrorPublisher() {
        // Each attach stores a new subscription in this field, so attachView and detachView must
        // alternate for the previous one to be ended.
        mErrorSubscription = chatUseCase.getErrorObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable errorMessage) {
                        Timber.e("Sign in has called onError" + errorMessage);
                        if (mMvpView != null)
                            mMvpView.onError(errorMessage);
                    }

                    @Override
                    public void onNext(String isInternetConnect) {
                        // Any non-empty string counts as a connection problem and its content is
                        // only logged; null or empty values are ignored.
                        if (isInternetConnect != null) {
                            Timber.i("Is internet connect:  " + isInternetConnect);
                            if (!TextUtils.isEmpty(isInternetConnect) && mMvpView != null)
                                mMvpView.onInternetConnectError();
                        }
                    }
                });
    }

    public void subscribeToOnNewMessage() {
        // Null messages are dropped, and every other one is handed to the view on the main thread.
        // An error ends this stream until onViewCreated subscribes again.
        mSubscriptions.add(chatUseCase.getOnNewMessageObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ChatMessage>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable errorMessage) {
                        Timber.e("Sign in has called onError" + errorMessage);
                        if (mMvpView != null)
                            mMvpView.onError(errorMessage);
                    }

                    @Override
                    public void onNext(ChatMessage chatMessage) {
                        if (chatMessage != null) {
                            Timber.i("On new chatMessage:  " + chatMessage.toString());
                            if (mMvpView != null)
                                mMvpView.onNewChatThreadMessage(chatMessage);
                        }
                    }
                }));
    }

    public void subscribeToAllThreadMessages() {
        // Each non-null list is passed on whole, and the view replaces everything it shows with
        // it.
        mSubscriptions.add(chatUseCase.getOnAllThreadMessagesObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<ChatMessage>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable errorMessage) {
                        Timber.e("Sign in has called onError" + errorMessage);
                        if (mMvpView != null)
                            mMvpView.onError(errorMessage);
                    }

                    @Override
                    public void onNext(List<ChatMessage> chatMessages) {
                        if (chatMessages != null) {
                            Timber.i("On new chatMessage:  " + chatMessages.toString());
                            if (mMvpView != null)
                                mMvpView.allThreadMessages(chatMessages);
                        }
                    }
                }));
    }

    public void subscribeToReadThread() {
        // Each non-null read notice is passed on; the view decides from its user id whether to
        // show it.
        mSubscriptions.add(chatUseCase.getOnThreadWasReadObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<TreadWasReadResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable errorMessage) {
                        Timber.e("Tread marking as read called onError" + errorMessage);
                        if (mMvpView != null)
                            mMvpView.onError(errorMessage);
                    }

                    @Override
                    public void onNext(TreadWasReadResponse treadWasReadResponse) {
                        if (treadWasReadResponse != null) {
                            Timber.i("On Tread marking as read:  " + treadWasReadResponse.toString());
                            if (mMvpView != null)
                                mMvpView.onTreadWasRead(treadWasReadResponse);
                        }
                    }
                }));
    }

    /**
     * These delegating methods return nothing, so outcomes reach the view only through the streams
     * above.
     */
    public void bindService(FragmentActivity activity) {
        chatConnectionManager.bindService(activity);
    }
    public void unbindService(FragmentActivity activity) {
        chatConnectionManager.unbindService(activity);
    }

    public void sendNewMessage(String newMessage, String threadId) {
        chatConnectionManager.sendNewMessage(newMessage, threadId);
    }

    public void markTreadAsRead(String userId, String threadId) {
        chatConnectionManager.markTreadAsRead(userId, threadId);
    }

    public void getThreadMessagesInvoke(String threadId) {
        chatConnectionManager.getThreadMessagesInvoke(threadId);
    }
}
