/*
 * Relays the error stream from AddExtraEmailsDialogUseCase to the attached view. attachView stores
 * the view and subscribes, with work on the io scheduler and delivery on the Android main thread.
 * A non-empty string becomes onInternetConnectError, and a stream failure becomes onError.
 * detachView cancels the subscription and drops the view. Every callback checks for a null view,
 * so events arriving after detach are ignored.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.dialogs.add_extra_emails_dialog;

import android.text.TextUtils;

import com.misalia.inspector.gmsipandroid.app.screens.base.Presenter;

import javax.inject.Inject;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class AddExtraEmailsPresenter implements Presenter<AddExtraEmailsMvpView> {
    private final AddExtraEmailsDialogUseCase useCase;
    private AddExtraEmailsMvpView mMvpView;
    private Subscription mSubscription;

    @Inject
    public AddExtraEmailsPresenter(AddExtraEmailsDialogUseCase useCase) {
        this.useCase = useCase;
    }

    @Override
    public void attachView(AddExtraEmailsMvpView mvpView) {
        mMvpView = mvpView;
        subscribeToErrorPublisher();
    }

    @Override
    public void detachView() {
        // mSubscription is still null if detachView runs before any attachView.
        if (mSubscription != null) {
            mSubscription.unsubscribe();
        }
        mMvpView = null;
    }

    @Override
    public void subscribeToErrorPublisher() {

        mSubscription = useCase
                .getErrorObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                        //no-ops
                    }

                    @Override
                    public void onError(Throwable error) {
                        Timber.e("Sign in has called onError" + error);
                        if (mMvpView != null) {
                            mMvpView.onError(error);
                        }
                    }

                    @Override
                    public void onNext(String isError) {
                        // Null and empty strings are ignored; any other value, such as "timeout",
                        // is reported as a connection error.
                        if (isError != null) {
                            Timber.i("Is internet connect:  " + isError);
                            if (!TextUtils.isEmpty(isError)) {
                                if (mMvpView != null) {
                                    mMvpView.onInternetConnectError();
                                }
                            }
                        }
                    }
                });
    }
}
