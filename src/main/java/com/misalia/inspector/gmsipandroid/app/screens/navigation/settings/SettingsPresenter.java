/*
 * Loads the stored inspector user in the background and, on request, blocks that user's account
 * through the app instance and then clears saved preferences. attachView stores the view and
 * starts the load; the subscription and the loaded user are kept in fields that detachView and
 * deleteAccount rely on. Results and load errors reach the view through SettingsMvpView.
 */
package com.misalia.inspector.gmsipandroid.app.screens.navigation.settings;

import com.misalia.inspector.gmsipandroid.AMPApp;
import com.misalia.inspector.gmsipandroid.app.screens.base.Presenter;
import com.misalia.inspector.gmsipandroid.data.model.InspUserInfo;
import com.misalia.inspector.gmsipandroid.data.model.request_params.DeleteAccountRequestBody;

import javax.inject.Inject;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class SettingsPresenter implements Presenter<SettingsMvpView> {

    private SettingsMvpView mMvpView;
    private Subscription mSubscription;
    private final SettingsUseCase useCase;
    private InspUserInfo inspUserInfo;

    @Inject
    public SettingsPresenter(SettingsUseCase useCase) {
        this.useCase = useCase;
    }

    @Override
    public void attachView(SettingsMvpView mvpView) {
        mMvpView = mvpView;
        // Every attach starts a new load and replaces mSubscription.
        getLocalUserDate();
    }

    @Override
    public void subscribeToErrorPublisher() {

    }

    @Override
    public void detachView() {
        // Unsubscribing stops a pending load so its callbacks do not run after the view is gone.
        if (mSubscription != null) mSubscription.unsubscribe();
        mMvpView = null;
    }

    public void logout() {
        // Clears the stored preferences through the use case.
        useCase.saveKeepLoggedIn(false);
    }

    public void deleteAccount() {
        // Needs the user from getLocalUserDate. Until onNext has stored a non-null user, this
        // does nothing.
        if (inspUserInfo == null) return;
        String id = inspUserInfo.getId();
        DeleteAccountRequestBody deleteAccountRequestBody = new DeleteAccountRequestBody(id, inspUserInfo.getFullName(), inspUserInfo.getEmail());
        String email = inspUserInfo.getEmail();
        // When blockUser invokes the callback, preferences are cleared and the view is told to
        // leave the screen.
        AMPApp.getInstance().blockUser(email, view -> {
            useCase.saveKeepLoggedIn(false);
            mMvpView.onDeleteAccount();
        });
    }

    public void getLocalUserDate() {
        // Reads on the io scheduler and delivers on the main thread, so onNext writes inspUserInfo
        // on the thread that button clicks call deleteAccount from.
        mSubscription = useCase.getInspectorUserInformation()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<InspUserInfo>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e("Sign in has called onError" + e);

                        if (mMvpView != null) {
                            mMvpView.onError(e.getLocalizedMessage());
                        }
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(InspUserInfo inspUserInfo) {
                        if (inspUserInfo != null)
                            Timber.i("Sign in successful incomingVesselsResponse:  " + inspUserInfo.toString());
                        // Stored even when null, in which case deleteAccount stays a no-op.
                        SettingsPresenter.this.inspUserInfo = inspUserInfo;
                    }
                });

    }
}
