/*
 * Runs the vessel loads from DetailVesselUseCase on an IO thread and delivers the results to the
 * attached view on the main thread. attachView must come first: it stores the view and subscribes
 * to the use case's error stream, whose non-empty strings become onInternetConnectError. Both
 * loads share one subscription field. detachView cancels that subscription and the error
 * subscription, then drops the view so later callbacks reach nothing.
 */
package com.misalia.inspector.gmsipandroid.app.screens.vessel.incoming_vessel_detail.vessel_details;

import android.text.TextUtils;

import com.misalia.inspector.gmsipandroid.app.screens.base.Presenter;
import com.misalia.inspector.gmsipandroid.data.model.DetailVessel;
import com.misalia.inspector.gmsipandroid.data.model.db_model.InspectionHistoryDBModel;

import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class DetailVesselPresenter implements Presenter<DetailVesselMvpView> {

    /**
     * Holds whichever load started last, because each new load overwrites the previous reference.
     */
    private Subscription mSubscription;
    private Subscription mErrorSubscription;
    /**
     * Null before attachView and after detachView, and every callback checks it before use.
     */
    private DetailVesselMvpView mMvpView;
    private final DetailVesselUseCase useCase;

    @Inject
    public DetailVesselPresenter(DetailVesselUseCase detailVesselUseCase) {
        this.useCase = detailVesselUseCase;
    }

    @Override
    public void attachView(DetailVesselMvpView mvpView) {
        mMvpView = mvpView;
        subscribeToErrorPublisher();
    }

    @Override
    public void detachView() {
        if (mSubscription != null) {
            mSubscription.unsubscribe();
        }
        if (mErrorSubscription != null) {
            mErrorSubscription.unsubscribe();
        }
        mMvpView = null;
    }

    @Override
    public void subscribeToErrorPublisher() {
        // subscribeOn moves the work to the IO scheduler, and observeOn hands each event to the
        // main thread, where the view callbacks may touch the UI.
        mErrorSubscription = useCase.getErrorObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e("subscribeToErrorPublisher has called onError: " + e);
                        if (mMvpView != null) {
                            mMvpView.onError(e);
                        }
                    }

                    @Override
                    public void onNext(String string) {
                        // A null string is neither logged nor forwarded. An empty one is logged
                        // but not forwarded. Any other string is forwarded to
                        // onInternetConnectError.
                        if (string != null) {
                            Timber.i("Is internet connect:  " + string);
                            if (!TextUtils.isEmpty(string) && mMvpView != null) {
                                mMvpView.onInternetConnectError();
                            }
                        }
                    }
                });
    }

    /**
     * Package-visible and called from the fragment's onViewCreated. Each emitted vessel goes to
     * onLoadMainInformationSuccessful and a failure goes to onError.
     */
    void loadMainVesselData(String id) {
        mSubscription = useCase.getVesselDetailInformation(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<DetailVessel>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e("loadMainVesselData has called onError: " + e);
                        if (mMvpView != null) {
                            mMvpView.onError(e);
                        }
                    }

                    @Override
                    public void onNext(DetailVessel detailVessel) {
                        Timber.i("loadMainVesselData successful incomingVesselsResponse:  " + detailVessel.toString());

                        if (mMvpView != null) {
                            mMvpView.onLoadMainInformationSuccessful(detailVessel);
                        }
                    }
                });
    }

    /**
     * Called on every switch to the history tab. The use case yields at most one list, passed to
     * onLoadInspectionHistorySuccessful, or an error, passed to onError.
     */
    public void loadVesselInspectionHistory(String id) {
        mSubscription = useCase.getInspectionHistory(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<InspectionHistoryDBModel>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e("Load inspection history has called onError" + e);
                        if (mMvpView != null) {
                            mMvpView.onError(e);
                        }
                    }

                    @Override
                    public void onNext(List<InspectionHistoryDBModel> vesselInspectionHistoryResponseList) {
                        Timber.i("Load inspection history successful InspectionHistoryDBModel:  " + vesselInspectionHistoryResponseList.toString());

                        if (mMvpView != null) {
                            mMvpView.onLoadInspectionHistorySuccessful(vesselInspectionHistoryResponseList);
                        }
                    }
                });
    }
}
