package com.misalia.inspector.gmsipandroid.app.screens.navigation;

import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.misalia.inspector.gmsipandroid.app.screens.base.Presenter;
import com.misalia.inspector.gmsipandroid.app.services.ChatConnectionManager;
import com.misalia.inspector.gmsipandroid.app.utils.FileUtils;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

/**
 * The drawer screen's presenter: the signed-in user for the drawer header, the availability status,
 * the unread chat message count (asked of the chat service, answered through the chat bus), the
 * inspector's signature image and the chat service binding.
 */
public class NavigationPresenter implements Presenter<NavigationMvpView> {

    private final NavigationUseCase useCase;
    private final ChatConnectionManager chatConnectionManager;
    private NavigationMvpView mMvpView;
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    @Inject
    public NavigationPresenter(NavigationUseCase useCase, ChatConnectionManager chatConnectionManager) {
        this.useCase = useCase;
        this.chatConnectionManager = chatConnectionManager;
    }

    @Override
    public void attachView(NavigationMvpView mvpView) {
        mMvpView = mvpView;
        subscribeToErrorPublisher();
        subscriptions.add(useCase.getPsOnUnreadMessages()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(count -> {
                    if (mMvpView != null) mMvpView.onUnreadMessagesCount(count != null ? count : 0);
                }, error -> Timber.e(error, "Unread messages")));
    }

    @Override
    public void detachView() {
        subscriptions.clear();
        mMvpView = null;
    }

    @Override
    public void subscribeToErrorPublisher() {
        subscriptions.add(useCase.getErrorObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(message -> {
                    if (!TextUtils.isEmpty(message) && mMvpView != null) mMvpView.onInternetConnectError();
                }, error -> Timber.e(error, "Navigation")));
    }

    /**
     * The stored user, now and after each change of it.
     */
    public void loadUserInformation() {
        subscriptions.add(useCase.getInspectorUserInformation()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(userInfo -> {
                    if (userInfo != null && mMvpView != null) mMvpView.onUserInformationLoaded(userInfo);
                }, error -> Timber.e(error, "User information")));
    }

    public int getUserInspStatus() {
        return useCase.getUserInspStatus();
    }

    /**
     * Downloads the inspector's signature image into the app's AMP folder (FileUtils'
     * signature path), where the PDF pages take it from.
     */
    public void loadUserSignature(Context context) {
        Context appContext = context.getApplicationContext();
        subscriptions.add(useCase.loadUserSignature()
                .subscribeOn(Schedulers.io())
                .map(body -> {
                    try (ResponseBody signature = body) {
                        return FileUtils.outputToFile(FileUtils.FILE_SIGNATURE, "image/png",
                                signature.byteStream(), "UTF-8", appContext, false);
                    }
                })
                .subscribe(uri -> Timber.i("Signature saved: " + uri), error -> Timber.e(error, "Signature")));
    }

    public void bindService(FragmentActivity activity) {
        chatConnectionManager.bindService(activity);
    }

    public void unbindService(FragmentActivity activity) {
        chatConnectionManager.unbindService(activity);
    }

    /**
     * The answer comes back through onUnreadMessagesCount.
     */
    public void getNumberOfUnReadMessages() {
        chatConnectionManager.getNumberOfUnReadMessages();
    }
}
