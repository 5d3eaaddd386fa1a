/*
 * Connects the CurrentReinspectionUseCase streams to the attached view. Each public load, sync or
 * move call subscribes on the io scheduler, gets results on the Android main thread, and sends
 * successes and errors to the matching view callback. attachView must come first: it stores the
 * view and starts listening to the use case's error stream, where any non-empty message becomes
 * onInternetConnectError. detachView ends the error subscription, the latest local load and
 * whichever server load, sync or move was started last, then clears the view. Every callback
 * checks the view for null, so results that arrive late are dropped.
 */
package com.misalia.inspector.gmsipandroid.app.screens.navigation.reinspections;

import android.text.TextUtils;

import com.misalia.inspector.gmsipandroid.app.screens.base.Presenter;
import com.misalia.inspector.gmsipandroid.data.model.ui_model.CurrentReinspectionUiModel;

import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class CurrentReinspectionPresenter implements Presenter<CurrentReinspectionMvpView> {

    private final CurrentReinspectionUseCase useCase;

    /**
     * Null before attachView and after detachView. Each subscriber checks it, so a result that
     * lands in either gap is dropped instead of throwing NullPointerException.
     */
    private CurrentReinspectionMvpView mMvpView;

    /**
     * Holds only the subscription started last. Each server load, sync or move call replaces it,
     * and detachView unsubscribes just that one.
     */
    private Subscription mSubscription;
    /**
     * Set by subscribeToErrorPublisher, which attachView calls, and ended in detachView.
     */
    private Subscription mErrorSubscription;
    // the local load stays live after its first answer, so a new one ends it first
    private Subscription mLocalSubscription;

    @Inject
    public CurrentReinspectionPresenter(CurrentReinspectionUseCase useCase) {
        this.useCase = useCase;
    }

    @Override
    public void attachView(CurrentReinspectionMvpView view) {
        this.mMvpView = view;
        subscribeToErrorPublisher();
    }

    @Override
    public void detachView() {
        // A server load, sync or move started before the latest one is not held in mSubscription,
        // so it keeps running after this call; the null checks on mMvpView keep its callbacks away
        // from the gone view.
        if (mSubscription != null) mSubscription.unsubscribe();
        if (mErrorSubscription != null) mErrorSubscription.unsubscribe();
        if (mLocalSubscription != null) mLocalSubscription.unsubscribe();
        this.mMvpView = null;
    }

    @Override
    public void subscribeToErrorPublisher() {
        mErrorSubscription = useCase.getErrorObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                        Timber.e("OnCompleted Subsc");

                    }

                    @Override
                    public void onError(Throwable error) {
                        Timber.e("Sign in has called onError" + error);
                        if (mMvpView != null) {
                            mMvpView.onError(error);
                        }

                    }

                    @Override
                    public void onNext(String state) {

                        // A null or empty state is ignored. Any other string, whatever its text,
                        // is reported to the view as a connection error.
                        if (state != null) {
                            Timber.i("Is internet connect:  " + state);

                            if (!TextUtils.isEmpty(state) && mMvpView != null) {
                                mMvpView.onInternetConnectError();
                            }
                        }


                    }
                });
    }

    /**
     * Loads from the server side. Each emission replaces the screen's list through
     * onLoadSuccessful. A null list is still passed to the view; only its logging is skipped.
     */
    public void loadCurrentReinspections() {
        mSubscription = useCase.getCurrentReinspections()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<CurrentReinspectionUiModel>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        Timber.e("CurrentInspectionsResponse onError: " + throwable);
                        if (mMvpView != null) {
                            mMvpView.onError(throwable);
                        }
                    }

                    @Override
                    public void onNext(List<CurrentReinspectionUiModel> reinspections) {
                        if (reinspections != null)
                            Timber.i("CurrentInspectionsResponse onNext: " + reinspections.toString());

                        if (mMvpView != null) {
                            mMvpView.onLoadSuccessful(reinspections);
                        }
                    }
                });
    }

    /**
     * Uses the same view callbacks as loadCurrentReinspections, so the view receives a local list
     * and a server list the same way.
     */
    public void loadDBReinspections() {
        if (mLocalSubscription != null) mLocalSubscription.unsubscribe();
        mLocalSubscription = useCase.getLocalReinspectionsData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<CurrentReinspectionUiModel>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        Timber.e("CurrentInspectionsResponse onError: " + throwable);
                        if (mMvpView != null) {
                            mMvpView.onError(throwable);
                        }
                    }

                    @Override
                    public void onNext(List<CurrentReinspectionUiModel> reinspections) {
                        if (reinspections != null)
                            Timber.i("CurrentInspectionsResponse onNext: " + reinspections.toString());

                        if (mMvpView != null) {
                            mMvpView.onLoadSuccessful(reinspections);
                        }
                    }
                });
    }

    /**
     * Only onNext reaches the view. If the stream completes without emitting a value, the
     * completion is just logged and onSyncSuccessful is never called.
     */
    public void syncCurrentInspections(){
        mSubscription = useCase.syncLocalInspectionsData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Boolean>() {
                    @Override
                    public void onCompleted() {
                        Timber.e("On completed in sync current inspections in ReinspectionPresenter");
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        Timber.e("CurrentInspectionsResponse onError: " + throwable);
                        if (mMvpView != null) {
                            mMvpView.onError(throwable);
                        }
                    }

                    @Override
                    public void onNext(Boolean isDBSmall) {
                        // The log prints the negated flag, while the view gets the value
                        // unchanged, including null.
                        if (isDBSmall != null)
                            Timber.i("CurrentInspections is == : " + !isDBSmall);

                        if (mMvpView != null) {
                            mMvpView.onSyncSuccessful(isDBSmall);
                        }
                    }
                });
    }

    /**
     * Success is reported on each emitted item, not on completion. A stream that completes without
     * emitting never calls onMovedSuccessful.
     */
    public void moveInspectionToHistory(String inspectionId){
        mSubscription = useCase.moveInspectionToHistory(inspectionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Void>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        Timber.e("moveInspectionToHistory onError: " + throwable);
                        if (mMvpView != null) {
                            mMvpView.onError(throwable);
                        }
                    }

                    @Override
                    public void onNext(Void resp) {
                        Timber.i("moveInspectionToHistory successfully");

                        if (mMvpView != null) {
                            mMvpView.onMovedSuccessful();
                        }
                    }
                });
    }
}
