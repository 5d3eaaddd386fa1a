/*
 * Runs inspection history work off the main thread and delivers the results to the attached view.
 * attachView stores the view and subscribes to the use case's error stream. Each load and sync
 * method subscribes on the IO scheduler, observes on the main thread, and forwards results or
 * errors to the view if one is still attached. All three data methods store into the single
 * mSubscription field, so each call replaces the previous reference. detachView unsubscribes the
 * latest data request and the error stream before clearing the view.
 */
package com.misalia.inspector.gmsipandroid.app.screens.navigation.inspection_history;

import android.text.TextUtils;

import com.misalia.inspector.gmsipandroid.app.screens.base.Presenter;
import com.misalia.inspector.gmsipandroid.data.model.ui_model.CurrentInspectionUiModel;

import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class InspectionHistoryPresenter implements Presenter<InspectionHistoryMvpView> {
    private final InspectionHistoryUseCase useCase;

    /**
     * Null while detached. Every callback checks it first, so late results are dropped.
     */
    private InspectionHistoryMvpView mMvpView;
    private Subscription mSubscription;
    private Subscription mErrorSubscription;

    @Inject
    public InspectionHistoryPresenter(InspectionHistoryUseCase useCase) {
        this.useCase = useCase;
    }

    @Override
    public void attachView(InspectionHistoryMvpView mvpView) {
        mMvpView = mvpView;
        // Each attach starts a new error subscription and overwrites mErrorSubscription.
        subscribeToErrorPublisher();
    }

    @Override
    public void detachView() {
        // This stops only the most recent data request. Any earlier request still running finds
        // mMvpView null after this point and does nothing.
        if (mSubscription != null) mSubscription.unsubscribe();
        if (mErrorSubscription != null) mErrorSubscription.unsubscribe();
        mMvpView = null;
    }

    @Override
    public void subscribeToErrorPublisher() {
        // Subscribing on IO and observing on the main thread lets the view touch widgets directly
        // inside the callbacks.
        mErrorSubscription = useCase.getErrorObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable error) {
                        Timber.e("Sign in has called onError" + error);
                        if (mMvpView != null) mMvpView.onError(error);
                    }

                    @Override
                    public void onNext(String isMessage) {
                        // Null and empty messages are ignored. Any other text triggers
                        // onInternetConnectError, and the text itself is not passed on.
                        if (isMessage != null) {
                            Timber.i("Is internet connect:  " + isMessage);
                            if (!TextUtils.isEmpty(isMessage))
                                if (mMvpView != null) mMvpView.onInternetConnectError();
                        }
                    }
                });
    }

    public void loadInspectionHistory() {
        // Each emission of the stored history goes to onLoadSuccessful, including a null list,
        // which is only skipped for logging.
        mSubscription = useCase.getInspectionHistory()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<CurrentInspectionUiModel>>() {
                    // Completion needs no action, because the view is updated in onNext.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable error) {
                        Timber.e("Sign in has called onError" + error);
                        if (mMvpView != null) mMvpView.onError(error);
                    }

                    @Override
                    public void onNext(List<CurrentInspectionUiModel> incomingVesselsResponse) {
                        if (incomingVesselsResponse != null) {
                            Timber.i("Sign in successful incomingVesselsResponse:  " + incomingVesselsResponse.toString());
                        }
                        if (mMvpView != null) mMvpView.onLoadSuccessful(incomingVesselsResponse);
                    }
                });
    }


    public void syncCurrentInspections() {
        // The Boolean result goes to onSyncSuccessful, which in the fragment calls
        // loadInspectionHistory, giving a sync-then-load sequence.
        mSubscription = useCase.syncLocalInspectionsData().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Boolean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable error) {
                        Timber.e("CurrentInspectionsResponse onError: " + error);
                        if (mMvpView != null) mMvpView.onError(error);
                    }

                    @Override
                    public void onNext(Boolean currentInspections) {
                        if (currentInspections != null)
                            Timber.i("CurrentInspections is == : " + !currentInspections);
                        if (mMvpView != null) mMvpView.onSyncSuccessful(currentInspections);
                    }
                });
    }

    public void syncCurrentInspectionsHistory() {
        // Unlike syncCurrentInspections, this stream emits the list itself, so the view gets
        // onLoadSuccessful directly without a separate load.
        mSubscription = useCase.syncHistoryInspectionsDataTest().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<CurrentInspectionUiModel>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable error) {
                        Timber.e("CurrentInspectionsResponse onError: " + error);
                        if (mMvpView != null) mMvpView.onError(error);
                    }

                    @Override
                    public void onNext(List<CurrentInspectionUiModel> currentInspections) {
                        if (mMvpView != null) mMvpView.onLoadSuccessful(currentInspections);
                    }
                });
    }

}
