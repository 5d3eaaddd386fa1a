/*
 * Presenter for the incoming-vessel search. attachView stores the view and subscribes to the use
 * case's error stream; loadIncomingVessels subscribes to a search for each query. Both streams run
 * on the io scheduler and deliver on the Android main thread, so view methods are called on the
 * main thread. Every callback checks that a view is still attached before calling it, and
 * detachView unsubscribes both streams and nulls the view. The order expected by the screen is
 * attachView, then any number of loads, then detachView.
 */
package com.misalia.inspector.gmsipandroid.app.screens.navigation.incoming_vessels;

import android.text.TextUtils;

import com.misalia.inspector.gmsipandroid.app.screens.base.Presenter;
import com.misalia.inspector.gmsipandroid.data.model.Vessels;

import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class IncomingVesselsPresenter implements Presenter<IncomingVesselsMvpView> {

    /**
     * The only data source; both the search and the error stream come from it.
     */
    private final IncomingVesselsUseCase useCase;
    private IncomingVesselsMvpView mMvpView;
    private Subscription mSubscription;
    private Subscription mErrorSubscription;

    @Inject
    public IncomingVesselsPresenter(IncomingVesselsUseCase useCase) {
        this.useCase = useCase;
    }

    @Override
    public void attachView(IncomingVesselsMvpView mvpView) {
        mMvpView = mvpView;
        subscribeToErrorPublisher();
    }

    @Override
    public void detachView() {
        // Unsubscribes the error stream and whatever mSubscription currently holds, then drops
        // the view so late callbacks are ignored.
        if (mErrorSubscription != null) mErrorSubscription.unsubscribe();
        if (mSubscription != null) mSubscription.unsubscribe();
        mMvpView = null;
    }

    @Override
    public void subscribeToErrorPublisher() {
        // The error stream carries strings; failures of the stream itself go to the view's
        // onError.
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
                        if (mMvpView != null) {
                            mMvpView.onError(e);
                        }
                    }

                    @Override
                    public void onNext(String s) {
                        // Null and empty strings are ignored; any non-empty string is treated as a
                        // connectivity failure, and its text is only logged, never passed to the
                        // view.
                        if (s != null) {
                            Timber.i("Is internet connect:  " + s);
                            if (!TextUtils.isEmpty(s) && mMvpView != null) {
                                mMvpView.onInternetConnectError();
                            }
                        }
                    }
                });
    }

    public void loadIncomingVessels(String query) {
        // The stored subscription is the one detachView will unsubscribe.
        mSubscription = useCase.getIncomingVessels(query)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<Vessels>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e("Sign in has called onError" + e);
                        if (mMvpView != null) {
                            mMvpView.onError(e);
                        }
                    }

                    @Override
                    public void onNext(List<Vessels> incomingVesselsResponse) {
                        // Only the logging is guarded against null; a null response is still
                        // passed to the view below.
                        if (incomingVesselsResponse != null) {
                            Timber.i("Sign in successful incomingVesselsResponse:  " + incomingVesselsResponse.toString());
                        }
                        if (mMvpView != null) {
                            mMvpView.onLoadSuccessful(incomingVesselsResponse);
                        }
                    }
                });
    }
}
