/*
 * Drives a request-details screen. Each public load or action method subscribes to a
 * DetailRequestVesselUseCase observable on the io scheduler, receives results on the Android main
 * thread, and forwards them to the attached view. The view is set by attachView and cleared by
 * detachView, and every callback that touches it checks for null first, so results that arrive
 * while detached are not shown. One subscription field holds the most recently stored
 * subscription, and detachView cancels only that one. The constructor subscribes to the use case's
 * error stream, so connectivity errors are watched from creation onward, before any view is
 * attached.
 */
package com.misalia.inspector.gmsipandroid.app.screens.vessel.request_vessel_details;

import android.text.TextUtils;
import android.util.Log;

import com.misalia.inspector.gmsipandroid.app.screens.base.Presenter;
import com.misalia.inspector.gmsipandroid.data.model.db_model.BasePageDBModel;
import com.misalia.inspector.gmsipandroid.data.model.db_model.InspectionHistoryDBModel;
import com.misalia.inspector.gmsipandroid.data.model.db_model.OperatorDBModel;
import com.misalia.inspector.gmsipandroid.data.model.db_model.VesselDBModel;
import com.misalia.inspector.gmsipandroid.data.model.request_params.ApproveRequestParams;
import com.misalia.inspector.gmsipandroid.data.model.request_params.RejectRequestParams;
import com.misalia.inspector.gmsipandroid.data.model.request_params.RescheduleRequestParams;
import com.misalia.inspector.gmsipandroid.data.model.ui_model.DetailInspectionRequestUIModel;

import java.util.List;

import javax.inject.Inject;

import retrofit2.HttpException;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class DetailRequestVesselPresenter implements Presenter<DetailRequestVesselMvpView> {

    private final DetailRequestVesselUseCase useCase;
    /**
     * Null whenever no view is attached; every callback below tests it before use.
     */
    private DetailRequestVesselMvpView mvpView;
    /**
     * Reassigned by the constructor and by each load or action method except startRequest, so it
     * refers only to the latest of those subscriptions; earlier ones are not kept anywhere.
     */
    private Subscription subscription;

    @Inject
    public DetailRequestVesselPresenter(final DetailRequestVesselUseCase detailRequestVesselUseCase) {
        this.useCase = detailRequestVesselUseCase;
        // Runs before attachView can be called, so an error emitted this early finds mvpView null
        // and is only logged.
        subscribeToErrorPublisher();
    }

    @Override
    public void attachView(DetailRequestVesselMvpView mvpView) {
        this.mvpView = mvpView;
    }

    @Override
    public void detachView() {
        // Cleared first, so any callback still delivered afterwards sees null and skips the view.
        this.mvpView = null;
        // Only the subscription last stored in the field is cancelled; once a load method has run,
        // that is no longer the error-stream subscription, which keeps running.
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }

    @Override
    public void subscribeToErrorPublisher() {

        // Listens to the use case's error stream. Strings are connectivity messages, and a
        // terminal error is passed to the view's onError.
        subscription = useCase.getErrorObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(final Throwable e) {
                        Timber.e("subscribeToErrorPublisher has called onError: " + e);
                        if (mvpView != null) {
                            mvpView.onError(e);
                        }
                    }

                    @Override
                    public void onNext(String s) {
                        // Null is ignored and an empty string is only logged; any string with at
                        // least one character raises onInternetConnectError.
                        if (s != null) {
                            Timber.i("Is internet connect:  " + s);

                            if (!TextUtils.isEmpty(s))
                                if (mvpView != null) {
                                    mvpView.onInternetConnectError();
                                }
                        }

                    }
                });
    }


    /**
     * Receives at most one details model, chosen by the use case from the server or the local
     * copy; any failure in the chain reaches the view's onError.
     */
    public void loadRequestDetails(final String requestId) {
        subscription = useCase.getRequestDetails(requestId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<DetailInspectionRequestUIModel>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(final Throwable e) {
                        Timber.e("loadRequestDetails has called onError: " + e);
                        if (mvpView != null) {
                            mvpView.onError(e);
                        }
                    }

                    @Override
                    public void onNext(DetailInspectionRequestUIModel detailInspectionRequest) {
                        Timber.i("loadRequestDetails is successful");
                        if (mvpView != null) {
                            mvpView.onLoadRequestDetails(detailInspectionRequest);
                        }

                    }
                });

    }

    /**
     * Reschedule, reject and approve all report through onActionSuccessful, so that callback alone
     * does not tell the view which action finished.
     */
    public void rescheduleRequest(
            String requestId,
            RescheduleRequestParams params) {
        subscription = useCase.rescheduleRequest(requestId, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Void>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(final Throwable e) {
                        Timber.e("rescheduleRequest has called onError: " + e);
                        if (mvpView != null) {
                            mvpView.onError(e);
                        }
                    }

                    @Override
                    public void onNext(Void v) {
                        Timber.i("rescheduleRequest is successful");
                        if (mvpView != null) {
                            mvpView.onActionSuccessful();
                        }
                    }
                });
    }

    /**
     * Receives one history list, either mapped from the server response or read locally, and
     * passes it to onLoadInspectionHistorySuccessful.
     */
    public void loadVesselInspectionHistory(final String vesselId) {

        subscription = useCase.getInspectionHistory(vesselId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<InspectionHistoryDBModel>>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(final Throwable e) {
                        Timber.e("Load inspection history has called onError" + e);
                        if (mvpView!=null){
                            mvpView.onError(e);
                        }
                    }

                    @Override
                    public void onNext(final List<InspectionHistoryDBModel> inspectionHistoryDBModelList) {
                        // The list is never null here because the use case filters out null lists
                        // before first().
                        Timber.i("Load inspection history successful InspectionHistoryDBModel:  " + inspectionHistoryDBModelList.toString());
                        if (mvpView != null) {
                            mvpView.onLoadInspectionHistorySuccessful(inspectionHistoryDBModelList);
                        }
                    }
                });
    }

    public void rejectInspection(
            String requestId,
            RejectRequestParams params) {

        subscription = useCase.rejectRequest(requestId, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Void>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(final Throwable e) {
                        Timber.e("rejectInspection has called onError: " + e);
                        if (mvpView != null) {
                            mvpView.onError(e);
                        }
                    }

                    @Override
                    public void onNext(Void v) {
                        Timber.i("rejectInspection is successful");
                        if (mvpView != null) {
                            mvpView.onActionSuccessful();
                        }
                    }
                });
    }

    public void approveRequest(
            String requestId,
            ApproveRequestParams params) {
        subscription = useCase.approveRequest(requestId, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Void>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(final Throwable e) {
                        Timber.e("approveRequest has called onError: " + e);
                        if (mvpView != null) {
                            mvpView.onError(e);
                        }
                    }

                    @Override
                    public void onNext(Void v) {
                        Timber.i("approveRequest is successful");
                        if (mvpView != null) {
                            mvpView.onActionSuccessful();
                        }
                    }
                });
    }

    /**
     * The subscription is not stored in the field, so detachView does not cancel a start in
     * progress; the null checks keep a late result away from a detached view.
     */
    public void startRequest(
            String requestId) {
        useCase.startRequest(requestId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Void>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(final Throwable e) {
                        Timber.e("startRequest has called onError: " + e);
                        if (mvpView != null) {
                            // 409 means the request has already been started
                            if (e instanceof HttpException && ((HttpException) e).code() == 409) {
                                mvpView.onStartSuccessful();
                            } else {
                                mvpView.onStartError(e);
                            }
                        }
                    }

                    @Override
                    public void onNext(Void v) {
                        Timber.i("startRequest is successful");
                        if (mvpView != null) {
                            mvpView.onStartSuccessful();
                        }
                    }
                });
    }

    /**
     * A synchronous local lookup on the caller's thread, unlike the observable methods; a UI
     * caller therefore runs it on the main thread.
     */
    public OperatorDBModel getOperatorById(String id) {

        return useCase.getOperatorById(id);
    }

    /**
     * The same synchronous pattern, reading the vessel store.
     */
    public VesselDBModel getVesselById(final String vesselId) {
       return useCase.getVesselById(vesselId);
    }

    /**
     * Loads the inspection's pages, stores them and shows them; isReinspection only decides
     * whether the reinspection page is hidden from the view.
     */
    public void continueInspectionEvent(String idInspection, final boolean isReinspection) {


         subscription = useCase.continueInspectionEvent(idInspection)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<BasePageDBModel>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(final Throwable e) {
                        e.printStackTrace();
                        Log.e("%$#@", "getInspectionProcess has called onError: "+e );
                        if (mvpView != null) {
                            mvpView.onError(e);
                        }

                    }

                    @Override
                    public void onNext(final List<BasePageDBModel> basePageDBModelList) {
                        // A null list skips saving and filtering, but it is still passed to the
                        // view as null below.
                        if (basePageDBModelList!=null){

                            // Saving comes before the removal below, so the list handed to
                            // saveInspectionResult still holds the reinspection page even when the
                            // view will not show it. It runs on the main thread because onNext is
                            // observed there.
                            useCase.saveInspectionResult(basePageDBModelList);

                            if(!isReinspection){
                                // Removes only the first page whose part name is reinspectionPage.
                                // Example: [A, reinspectionPage, B] with isReinspection false
                                // becomes [A, B], and a second page with that name would stay.
                                for (int i = 0; i < basePageDBModelList.size(); i++) {
                                    if (basePageDBModelList.get(i).getPartName().equals("reinspectionPage")){
                                        basePageDBModelList.remove(i);
                                        break;
                                    }
                                }
                            }
                            Log.i("%$#@", "getInspectionProcess successful inspectionResponse:  " + basePageDBModelList.toString());
                        }

                        if(mvpView != null) {
                            mvpView.onLoadInspectionSuccessful(basePageDBModelList);
                        }

                    }
                });
    }
}
