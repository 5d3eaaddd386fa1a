/*
 * Loads extra-expenses data for the dialog and passes results and errors to whichever view is
 * attached. attachView stores the view and starts listening to the use case's error stream.
 * extraExpensesState starts a load that runs on the IO scheduler and delivers on the main thread.
 * detachView cancels both subscriptions and drops the view. Every callback checks the view for
 * null, so anything arriving while no view is attached is discarded.
 */
package com.misalia.inspector.gmsipandroid.app.screens.vessel.inspection_vessel_details.dialogs.extra_expenses_info;

import android.text.TextUtils;

import com.misalia.inspector.gmsipandroid.app.screens.base.Presenter;
import com.misalia.inspector.gmsipandroid.data.model.response.ExtraExpenseResponse;

import javax.inject.Inject;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class ExtraExpensesInfoPresenter implements Presenter<ExtraExpensesInfoMvpView> {
    private final ExtraExpensesInfoUseCase useCase;
    /**
     * Holds the subscription of the most recent load so that detachView can cancel it; each
     * extraExpensesState call overwrites it.
     */
    private Subscription mSubscription;
    private Subscription mErrorSubscription;
    private ExtraExpensesInfoMvpView mMvpView;

    @Inject
    public ExtraExpensesInfoPresenter(ExtraExpensesInfoUseCase useCase) {
        this.useCase = useCase;
    }

    @Override
    public void attachView(ExtraExpensesInfoMvpView mvpView) {
        this.mMvpView = mvpView;
        // The view is stored before subscribing, so errors the stream emits can find it.
        subscribeToErrorPublisher();
    }

    @Override
    public void detachView() {
        if (mSubscription != null)
            mSubscription.unsubscribe();
        if (mErrorSubscription != null)
            mErrorSubscription.unsubscribe();

        mMvpView = null;
    }

    @Override
    public void subscribeToErrorPublisher() {
        mErrorSubscription = useCase.getErrorObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e("Sign in has called onError" + e);
                        if (mMvpView != null)
                            mMvpView.onError(e);
                    }

                    @Override
                    public void onNext(String message) {
                        // Null and empty messages are ignored; any non-empty text is treated as a
                        // connectivity failure and reported through onInternetConnectError,
                        // without the text itself.
                        if (message != null) {
                            Timber.i("Is internet connect:  " + message);
                            if (!TextUtils.isEmpty(message))
                                if (mMvpView != null)
                                    mMvpView.onInternetConnectError();
                        }
                    }
                });
    }

    /**
     * The order string goes unchanged to the use case; the single response goes to
     * onLoadExtraExpensesSuccessful, a failure to onError, and completion does nothing.
     */
    public void extraExpensesState(String order) {
        mSubscription = useCase.extraExpensesState(order)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ExtraExpenseResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e("Sign in has called onError" + e);
                        if (mMvpView != null)
                            mMvpView.onError(e);
                    }

                    @Override
                    public void onNext(ExtraExpenseResponse extraExpenseResponse) {
                        if (mMvpView != null)
                            mMvpView.onLoadExtraExpensesSuccessful(extraExpenseResponse);
                    }
                });
    }
}
