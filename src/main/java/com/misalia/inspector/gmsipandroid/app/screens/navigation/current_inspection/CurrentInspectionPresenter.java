/*
 * Connects the fragment to CurrentInspectionUseCase by subscribing to its RxJava observables on
 * the io scheduler and delivering results on the Android main thread. attachView must come first:
 * it stores the view and opens the error-stream subscription. detachView unsubscribes and clears
 * the view, and each callback checks for a null view, so results that arrive after detaching are
 * dropped. Load, sync and move all store their subscription in one field, so detachView cancels
 * only the most recently started one.
 */
package com.misalia.inspector.gmsipandroid.app.screens.navigation.current_inspection;

import android.text.TextUtils;
import android.util.Log;

import com.misalia.inspector.gmsipandroid.app.screens.base.Presenter;
import com.misalia.inspector.gmsipandroid.data.model.ui_model.CurrentInspectionUiModel;

import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class CurrentInspectionPresenter implements Presenter<CurrentInspectionMvpView> {

    /**
     * Null while detached; every subscriber callback checks it before calling the view.
     */
    private CurrentInspectionMvpView mMvpView;
    /**
     * Shared by loadCurrentInspections, loadDBInspections, syncCurrentInspections and
     * moveInspectionToHistory; each call overwrites the previous reference.
     */
    private Subscription mSubscription;
    private Subscription mErrorSubscription;
    private final CurrentInspectionUseCase useCase;

    @Inject
    public CurrentInspectionPresenter(CurrentInspectionUseCase useCase) {
        this.useCase = useCase;
    }

    @Override
    public void attachView(CurrentInspectionMvpView mvpView) {
        mMvpView = mvpView;
        // The error stream is subscribed again on every attach, and detachView releases it.
        subscribeToErrorPublisher();
    }

    @Override
    public void detachView() {
        if (mSubscription != null) mSubscription.unsubscribe();
        if (mErrorSubscription != null) mErrorSubscription.unsubscribe();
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
                        if (mMvpView != null) {
                            mMvpView.onError(e);
                        }
                    }

                    @Override
                    public void onNext(String responseBody) {
                        if (responseBody != null) {
                            Timber.i("Is internet connect:  " + responseBody);
                            if (!TextUtils.isEmpty(responseBody)) {
                                if (mMvpView != null) {
                                    mMvpView.onInternetConnectError();
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Loads the remote list through the repository; the list, even if null, goes to
     * onLoadSuccessful, and failures go to onError.
     */
    public void loadCurrentInspections() {
        mSubscription = useCase.getCurrentInspections()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<CurrentInspectionUiModel>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("$@", "CurrentInspectionsResponse onError: " + e);
                        if (mMvpView != null) {
                            mMvpView.onError(e);
                        }
                    }

                    @Override
                    public void onNext(List<CurrentInspectionUiModel> inspectionsList) {
                        if (inspectionsList != null) {
                            Log.e("$#@", "CurrentInspectionsResponse onNext: " + inspectionsList.toString());
                        }
                        if (mMvpView != null) {
                            mMvpView.onLoadSuccessful(inspectionsList);
                        }
                    }
                });
    }

    /**
     * Loads the database list and reports through the same onLoadSuccessful and onError callbacks
     * as the remote load, so the view cannot tell which source answered.
     */
    public void loadDBInspections() {
        mSubscription = useCase.getLocalInspectionsData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<CurrentInspectionUiModel>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e("CurrentInspectionsResponse onError: " + e);
                        if (mMvpView != null) {
                            mMvpView.onError(e);
                        }
                    }

                    @Override
                    public void onNext(List<CurrentInspectionUiModel> inspectionsList) {
                        if (inspectionsList != null) {
                            Timber.i("CurrentInspectionsResponse onNext: " + inspectionsList.toString());
                        }
                        if (mMvpView != null) {
                            mMvpView.onLoadSuccessful(inspectionsList);
                        }
                    }
                });
    }

    /**
     * Passes the emitted Boolean, possibly null, straight to onSyncSuccessful; the log line prints
     * its negation.
     */
    public void syncCurrentInspections() {
        mSubscription = useCase.syncLocalInspectionsData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Boolean>() {
                    @Override
                    public void onCompleted() {
                        Timber.e("On completed sync currentInsp CurrentInspPresenter");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e("CurrentInspectionsResponse onError: " + e);
                        if (mMvpView != null) {
                            mMvpView.onError(e);
                        }
                    }

                    @Override
                    public void onNext(Boolean isEqual) {
                        if (isEqual != null) {
                            Timber.i("CurrentInspections is == : " + !isEqual);
                        }
                        if (mMvpView != null) {
                            mMvpView.onSyncSuccessful(isEqual);
                        }
                    }
                });
    }

    /**
     * Runs synchronously on the calling thread, which is the main thread when called from the
     * fragment, and always writes status 19. Exceptions from the use case reach the caller
     * directly.
     */
    public void updateLocalInspectionStatus(String inspId) {
        useCase.updateInspectionStatus(inspId, 19);
    }

    /**
     * The view hears of success only through onNext; an observable that completes without emitting
     * an item leaves the view unnotified and its progress bar showing.
     */
    public void moveInspectionToHistory(String inspectionId) {
        mSubscription = useCase.moveInspectionToHistory(inspectionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Void>() {

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e("moveInspectionToHistory onError: " + e);
                        if (mMvpView != null) {
                            mMvpView.onError(e);
                        }
                    }

                    @Override
                    public void onNext(Void aVoid) {
                        Timber.i("moveInspectionToHistory successfully");
                        if (mMvpView != null) {
                            mMvpView.onMovedSuccessful();
                        }
                    }
                });
    }
}
