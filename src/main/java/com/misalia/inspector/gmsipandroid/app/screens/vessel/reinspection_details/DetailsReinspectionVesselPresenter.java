/*
 * Drives the vessel reinspection details screen by asking DetailReinspectionVesselUseCase for
 * Observables, running each on the io scheduler and delivering its results on the Android main
 * thread to the attached DetailReinspectionVesselMvpView. attachView must come first, because it
 * stores the view and opens the error-stream subscription. Every callback reads mMvpView at
 * delivery time, so results that arrive after detachView are dropped. Continuing an inspection
 * takes two steps: continueInspectionEvent maps the returned pages through BasePageMapper, then
 * updateInspection stores them through InspectionTemplateBasePageManager, and only then does the
 * view hear of success. Status updates, attachments, download services and start-time bookkeeping
 * call the use case directly, with no subscription and no view callback.
 */
package com.misalia.inspector.gmsipandroid.app.screens.vessel.reinspection_details;

import android.content.Context;
import android.text.TextUtils;

import com.misalia.inspector.gmsipandroid.app.mapper.BasePageMapper;
import com.misalia.inspector.gmsipandroid.app.screens.base.Presenter;
import com.misalia.inspector.gmsipandroid.app.utils.DateConverterManager;
import com.misalia.inspector.gmsipandroid.data.local.data_base_managers.InspectionTemplateBasePageManager;
import com.misalia.inspector.gmsipandroid.data.model.Document;
import com.misalia.inspector.gmsipandroid.data.model.db_model.BasePageDBModel;
import com.misalia.inspector.gmsipandroid.data.model.db_model.FileDBModel;
import com.misalia.inspector.gmsipandroid.data.model.db_model.InspectionHistoryDBModel;
import com.misalia.inspector.gmsipandroid.data.model.inspection.InspectionResponse;
import com.misalia.inspector.gmsipandroid.data.model.inspection.temporary_inspection.BasePage;
import com.misalia.inspector.gmsipandroid.data.model.request_params.ExtraExpensesInspRequestParams;
import com.misalia.inspector.gmsipandroid.data.model.request_params.RejectReasonParam;
import com.misalia.inspector.gmsipandroid.data.model.request_params.RescheduleInspRejectRequest;
import com.misalia.inspector.gmsipandroid.data.model.ui_model.CurrentReinspectionDetailUiModel;
import com.pushtorefresh.storio2.sqlite.operations.put.PutResults;

import java.util.List;

import javax.inject.Inject;

import retrofit2.HttpException;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

/**
 * Holds no view reference until attachView and clears it in detachView, so the view's lifetime is
 * bounded by those two calls.
 */
public class DetailsReinspectionVesselPresenter implements Presenter<DetailReinspectionVesselMvpView> {

    /**
     * Supplies every Observable this presenter subscribes to, except the page write in
     * updateInspection, and also handles the direct pass-through calls.
     */
    private final DetailReinspectionVesselUseCase useCase;
    /**
     * Converts the BasePage list from continueInspectionEvent into BasePageDBModel rows before
     * they are stored.
     */
    private final BasePageMapper basePageMapper;
    /**
     * Used only by updateInspection, to store the mapped pages.
     */
    private final InspectionTemplateBasePageManager inspectionTemplateBasePageManager;
    /**
     * Null before attachView and after detachView; every callback checks it, so a late result is
     * ignored instead of reaching a gone view.
     */
    private DetailReinspectionVesselMvpView mMvpView;
    /**
     * Every other load and action method reassigns this field. detachView unsubscribes whatever it
     * refers to at that moment.
     */
    private Subscription mSubscription;
    /**
     * Subscription to the use case's error stream, opened in attachView and closed in detachView.
     */
    private Subscription mErrorSubscription;
    // the photo load stays live after its first answer, so a new one ends it first
    private Subscription mPhotoSubscription;

    /**
     * Receives the use case, mapper and page manager; nothing subscribes until a view is attached.
     */
    @Inject
    public DetailsReinspectionVesselPresenter(DetailReinspectionVesselUseCase useCase,
                                              BasePageMapper basePageMapper,
                                              InspectionTemplateBasePageManager inspectionTemplateBasePageManager) {
        this.useCase = useCase;
        this.basePageMapper = basePageMapper;
        this.inspectionTemplateBasePageManager = inspectionTemplateBasePageManager;
    }

    @Override
    public void attachView(DetailReinspectionVesselMvpView mvpView) {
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
        if (mPhotoSubscription != null) {
            mPhotoSubscription.unsubscribe();
        }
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
                    public void onNext(String connectionStatus) {
                        if (connectionStatus != null){
                            Timber.i("Is internet connect:  " + connectionStatus);

                            if (!TextUtils.isEmpty(connectionStatus)){
                                if (mMvpView != null) {
                                    mMvpView.onInternetConnectError();
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Loads the detail model for one vessel id and hands it to onLoadInspectionDetails. A null
     * item is skipped silently and is not reported as an error.
     */
    public void loadCurrentReinspectionDetail(String vesselId) {
        mSubscription = useCase
                .getCurrentReinspectionDetail(vesselId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CurrentReinspectionDetailUiModel>() {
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
                    public void onNext(CurrentReinspectionDetailUiModel detailInspection) {
                        if (detailInspection != null) {
                            Timber.e("Successful loadCurrentInspectionDetail Vessel:  " + detailInspection.toString());
                            if (mMvpView != null) {
                                mMvpView.onLoadInspectionDetails(detailInspection);
                            }
                        }
                    }
                });
    }

    /**
     * Passes the documents straight to the use case; the presenter gets no result back, and the
     * view gets no callback.
     */
    public void addOrUpdateAtachmentFiles(List<Document> documents, String vesselId) {
        useCase.addOrUpdateInspectionAttachmentFiles(documents, vesselId);
    }

    /**
     * Sends the reschedule request. The view learns of success only through onNext, so
     * callSuccessful fires once per emitted item and not at all if the Observable completes
     * without emitting.
     */
    public void rescheduleRequestInspection(String id, RescheduleInspRejectRequest rescheduleInspRejectRequest) {
        mSubscription = useCase
                .rescheduleRequestInspection(id, rescheduleInspRejectRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Void>() {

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
                    public void onNext(Void nothing) {
                        Timber.i("Reschedule Request Inspection successful");
                        if (mMvpView != null) {
                            mMvpView.callSuccessful();
                        }
                    }
                });
    }

    /**
     * Follows the same pattern as rescheduleRequestInspection, but reports success through
     * rejectSuccessful.
     */
    public void rejectReinspection(String vesselId, RejectReasonParam rejectReasonParam) {
        mSubscription = useCase
                .rejectReinspection(vesselId, rejectReasonParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Void>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e("Reject Inspection has called onError" + e);
                        if (mMvpView != null) {
                            mMvpView.onError(e);
                        }
                    }

                    @Override
                    public void onNext(Void nothing) {
                        Timber.i("Reject CurrentInspectionUiModel successful");
                        if (mMvpView != null) {
                            mMvpView.rejectSuccessful();
                        }
                    }
                });
    }

    /**
     * Hands the status id on unchanged; nothing is subscribed, and the view is not notified.
     */
    public void updateInspectionDBModelStatus(String inspectionId, int statusId) {
        useCase.updateInspectionStatus(inspectionId, statusId);
    }

    /**
     * Delivers the whole history list in one call to onLoadInspectionHistorySuccessful, passed on
     * as emitted.
     */
    public void loadVesselInspectionHistory(String vesselId) {
        mSubscription = useCase
                .getInspectionHistory(vesselId)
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
                    public void onNext(List<InspectionHistoryDBModel> detailInspection) {
                        Timber.i("Load inspection history successful InspectionHistoryDBModel:  " + detailInspection.toString());
                        if (mMvpView != null) {
                            mMvpView.onLoadInspectionHistorySuccessful(detailInspection);
                        }
                    }
                });
    }

    /**
     * The start time comes from useCase.getStartInspectionTimeMillis, the same value
     * getStartInspMillis returns, and DateConverterManager turns it into UTC text before the
     * request is built.
     */
    public void startInspectionEvent(String vesselId) { //start
        Timber.e("START INSPECTION EVENT!");
        String startInspectionTime = DateConverterManager.convertTimeMillisToUtc(useCase.getStartInspectionTimeMillis(vesselId));

        mSubscription = useCase
                .startInspectionEvent(vesselId, startInspectionTime)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<InspectionResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e("startInspectionEvent has called onError" + e);
                        if (mMvpView != null) {
                            // For example, a 409 response is silent, while a 500 response or a
                            // non-HTTP failure such as a timeout goes to onError(e); nothing is
                            // reported when no view is attached.
                            if (e instanceof HttpException && ((HttpException) e).code() == 409) {
                                // conflict responses are not reported to the view
                            } else {
                                mMvpView.onError(e);
                            }

                        }
                    }

                    @Override
                    public void onNext(InspectionResponse inspection) {
                        Timber.i("startInspectionEvent successful response:  " + inspection.toString());
                    }
                });
    }

    /**
     * Reports success through approveSuccessful, and failures through onError like the other
     * actions.
     */
    public void approveReinspectionRequest(String id) {
        mSubscription = useCase
                .approveReinspectionRequest(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Void>() {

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
                    public void onNext(Void nothing) {
                        Timber.i("Reject Inspection successful");
                        if (mMvpView != null) {
                            mMvpView.approveSuccessful();
                        }
                    }
                });
    }

    /**
     * Shares callSuccessful with rescheduleRequestInspection, so the view cannot tell from the
     * callback alone which of the two requests succeeded.
     */
    public void addExtraExpensesToInsp(String id, ExtraExpensesInspRequestParams extraExpensesInspRequestParams) {
        mSubscription = useCase
                .extraExpensesInspRequest(id, extraExpensesInspRequestParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Void>() {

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
                    public void onNext(Void nothing) {
                        Timber.i("Reject Inspection successful");
                        if (mMvpView != null) {
                            mMvpView.callSuccessful();
                        }
                    }
                });
    }

    /**
     * First half of the continue flow: the pages are not shown to the view here but are mapped and
     * stored by updateInspection, whose result decides the view callback. A null page list becomes
     * a plain string error instead.
     */
    public void continueInspectionEvent(String vesselId) { //continue
        Timber.i("CONTINUE INSPECTION EVENT!");
        mSubscription = useCase
                .continueInspectionEvent(vesselId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<BasePage>>() {
                    @Override
                    public void onCompleted() {
                        
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e("continueInspectionEvent has called onError: " + e);
                        if (mMvpView != null) {
                            mMvpView.onError(e);
                        }
                    }

                    @Override
                    public void onNext(List<BasePage> listBasePages) {
                        if (listBasePages != null){
                            Timber.i("continueInspectionEvent successful pages:  " + listBasePages.toString());
                            // The mapping runs on the main thread, because observeOn has already
                            // switched threads before onNext.
                            List<BasePageDBModel> listBasePagesDBModel = basePageMapper.mapList(listBasePages);
                            updateInspection(listBasePagesDBModel);
                        }else {
                            if (mMvpView != null) {
                                mMvpView.onError("continueInspectionEvent = null");
                            }
                        }
                    }
                });
    }

    /**
     * Writes the mapped pages with addOrUpdateListRx on io, then on the main thread calls
     * continueInspectionEventSuccessful for a non-null PutResults. A null result reports the same
     * "continueInspectionEvent = null" text as the caller, so the view sees one message for both
     * steps.
     */
    private void updateInspection(List<BasePageDBModel> body) {
        inspectionTemplateBasePageManager
                .addOrUpdateListRx(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<PutResults<BasePageDBModel>>() {
                    @Override
                    public void onCompleted() {
                        
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e("updateInspection has called onError: " + e);
                        if (mMvpView != null) {
                            mMvpView.onError(e);
                        }
                    }

                    @Override
                    public void onNext(PutResults<BasePageDBModel> listBasePages) {
                        if (listBasePages != null){
                            Timber.i("updateInspection successful pages:  " + listBasePages.toString());
                            if (mMvpView != null) {
                                mMvpView.continueInspectionEventSuccessful();
                            }
                        }else {
                            if (mMvpView != null) {
                                mMvpView.onError("continueInspectionEvent = null");
                            }
                        }
                    }
                });
    }

    /**
     * Hands the vessel id to the use case to set up the previous-resolution download; nothing is
     * subscribed, so progress and results do not pass through this presenter.
     */
    void loadPreviousResolution(Context c, String vesselId) {
        useCase.createDownloadServiceForDownloadPreviousResolution(vesselId);
    }

    /**
     * Same as loadPreviousResolution, but for the current resolution download.
     */
    void loadResolution(Context c, String vesselId) {
        useCase.createDownloadServiceForDownloadResolution(vesselId);
    }

    /**
     * Passes the caller's millisecond timestamp unchanged to the use case; no subscription or view
     * callback follows.
     */
    public void createStartInspectionEvent(String vesselId, long currentTimeMillis) {
        Timber.e("CREATE INSPECTION EVENT!");
        useCase.createStartInspectionEvent(vesselId, currentTimeMillis);
    }

    /**
     * Returns the same millisecond value that startInspectionEvent converts to UTC text.
     */
    public long getStartInspMillis(String vesselId) {
        return useCase.getStartInspectionTimeMillis(vesselId);
    }

    /**
     * Unlike the other loads, the photo load is kept in its own field, so reloading the photo
     * never replaces mSubscription. Each emitted FileDBModel goes to onLoadVesselPhotoSuccessful,
     * so a later emission updates the view again.
     */
    public void loadPhotoByVesselId(String vesselId) {
        if (mPhotoSubscription != null) mPhotoSubscription.unsubscribe();
        mPhotoSubscription = useCase
                .getLocalVesselPhotoByVesselId(vesselId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<FileDBModel>() {
                    @Override
                    public void onCompleted() {
                        // Completion is only logged; the view is not told.
                        Timber.e("LOAD VESSEL PHOTO COMPLETED");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e("LOAD VESSEL PHOTO ERROR" + e);
                        if (mMvpView != null) {
                            mMvpView.onError(e);
                        }
                    }

                    @Override
                    public void onNext(FileDBModel fileDBModel) {
                        Timber.e("LOAD VESSEL PHOTO SUCCESSFUL");
                        if (mMvpView != null) {
                            mMvpView.onLoadVesselPhotoSuccessful(fileDBModel);
                        }
                    }
                });
    }
}
