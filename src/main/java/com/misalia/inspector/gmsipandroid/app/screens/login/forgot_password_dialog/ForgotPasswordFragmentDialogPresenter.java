/*
 * Runs the forgot-password request and passes its results, along with messages from the use case's
 * error stream, to the attached view on the main thread. attachView stores the view and subscribes
 * to the error stream. forgotPassword starts a reset request on the io scheduler, and detachView
 * cancels both subscriptions and drops the view. Every call into the view is guarded by a null
 * check on mMvpView, so results that arrive after detach are dropped.
 */
package com.misalia.inspector.gmsipandroid.app.screens.login.forgot_password_dialog;

import android.text.TextUtils;

import com.misalia.inspector.gmsipandroid.app.screens.base.Presenter;
import com.misalia.inspector.gmsipandroid.data.model.response.ForgotPasswordResponse;

import javax.inject.Inject;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

/**
 * Presenter for the forgot-password dialog. One Subscription field holds the error stream and
 * another holds the latest reset request.
 */
public class ForgotPasswordFragmentDialogPresenter implements Presenter<ForgotPasswordMvpView> {

    private Subscription mSubscription;
    private Subscription mForgotPasswordSubscription;

    private ForgotPasswordMvpView mMvpView;
    private ForgotPasswordDialogUseCase useCase;

    @Inject
    public ForgotPasswordFragmentDialogPresenter(ForgotPasswordDialogUseCase useCase) {
        this.useCase = useCase;
    }

    @Override
    public void attachView(ForgotPasswordMvpView mvpView) {
        mMvpView = mvpView;
        subscribeToErrorPublisher();
    }

    @Override
    public void detachView() {
        // The null checks cover a detach that happens before any subscription or request was made.
        if (mSubscription != null) {
            mSubscription.unsubscribe();
        }
        if (mForgotPasswordSubscription != null) {
            mForgotPasswordSubscription.unsubscribe();
        }
        mMvpView = null;
    }

    /**
     * Subscribe to error publisher
     */
    @Override
    public void subscribeToErrorPublisher() {
        mSubscription = useCase.getErrorObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e("Error publisher called onError" + e);
                        if (mMvpView != null) {
                            mMvpView.onError(e);
                        }
                    }

                    @Override
                    public void onNext(String errorMessage) {
                        // Any non-empty message is treated as a lost connection and shown as the
                        // no-internet warning. A null or empty string is ignored; for example, ""
                        // produces no call to the view.
                        if (errorMessage != null) {
                            Timber.i("Is internet connect:  " + errorMessage);
                            if (!TextUtils.isEmpty(errorMessage)) {
                                if (mMvpView != null)
                                    mMvpView.onInternetConnectError();
                            }

                        }
                    }
                });
    }

    /**
     * Each call replaces mForgotPasswordSubscription, so detachView can cancel only the latest
     * request. An earlier request that is still running keeps its subscriber.
     */
    public void forgotPassword(String email) {
        // Held in mForgotPasswordSubscription, so detachView cancels this request if it is still running.
        mForgotPasswordSubscription = useCase.forgotPassword(email)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ForgotPasswordResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e("Forgot password called onError" + e);
                        if (mMvpView != null) {
                            // A thrown error ends the stream here. A response whose success flag
                            // is false arrives through onNext instead.
                            mMvpView.onForgotPasswordError(e);
                        }
                    }

                    @Override
                    public void onNext(ForgotPasswordResponse response) {
                        Timber.i("Forgot password successful :  " + response.toString());
                        // Runs for every response before the view sees it, including responses
                        // whose success flag is false, and passes null as the password to store.
                        useCase.savePassword(null);
                        if (mMvpView != null) {
                            mMvpView.onForgotPasswordSuccessful(response);
                        }
                    }
                });
    }
}
