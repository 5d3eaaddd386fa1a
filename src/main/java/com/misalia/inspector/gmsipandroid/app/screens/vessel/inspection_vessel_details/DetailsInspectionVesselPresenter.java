/*
 * Drives the vessel inspection details screen by passing results from
 * DetailInspectionVesselUseCase and the page database manager to the attached
 * DetailInspectionVesselMvpView. Most actions subscribe to an observable on the io scheduler and
 * deliver results on the Android main thread, and each callback checks that a view is still
 * attached. attachView must come first, because it also starts listening to the use case's error
 * stream; detachView cancels the stored subscriptions and drops the view. Continuing an inspection
 * takes two steps: the fetched pages are mapped by BasePageMapper and written through
 * InspectionTemplateBasePageManager before the view is told of success.
 */
package com.misalia.inspector.gmsipandroid.app.screens.vessel.inspection_vessel_details;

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
import com.misalia.inspector.gmsipandroid.data.model.request_params.InspectionRejectRequest;
import com.misalia.inspector.gmsipandroid.data.model.request_params.RescheduleInspRejectRequest;
import com.misalia.inspector.gmsipandroid.data.model.ui_model.DetailInspectionUiModel;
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
 * Implements the shared Presenter contract, so the screen attaches and detaches the view and the
 * presenter opens the error subscription itself on attach.
 */
public class DetailsInspectionVesselPresenter  implements Presenter<DetailInspectionVesselMvpView> {

    private final DetailInspectionVesselUseCase useCase;
    private final InspectionTemplateBasePageManager inspectionTemplateBasePageManager;
    private final BasePageMapper basePageMapper;
    /**
     * Set by attachView and cleared by detachView, so each callback must test it for null because
     * a response can arrive after the screen is gone.
     */
    private DetailInspectionVesselMvpView mMvpView;
    /**
     * Shared by most request methods; each new request overwrites it, so detachView cancels only
     * the most recently started one.
     */
    private Subscription mSubscription;
    /**
     * Kept apart from mSubscription so request methods overwriting that field cannot lose the
     * long-lived error stream subscription.
     */
    private Subscription mErrorSubscription;

    @Inject
    public DetailsInspectionVesselPresenter(DetailInspectionVesselUseCase detailInspectionVesselUseCase,
                                            InspectionTemplateBasePageManager inspectionTemplateBasePageManager,
                                            BasePageMapper basePageMapper) {
        this.useCase = detailInspectionVesselUseCase;
        this.basePageMapper = basePageMapper;
        this.inspectionTemplateBasePageManager = inspectionTemplateBasePageManager;
    }

    @Override
    public void attachView(DetailInspectionVesselMvpView mvpView) {
        mMvpView = mvpView;
        // Starting the error stream here ties its lifetime to the view, and detachView ends it.
        subscribeToErrorPublisher();
    }

    @Override
    public void detachView() {
        // Unsubscribing stops pending callbacks from reaching a view that is about to be released.
        if (mSubscription != null) mSubscription.unsubscribe();
        if (mErrorSubscription != null) mErrorSubscription.unsubscribe();
        mMvpView = null;
    }

    @Override
    public void subscribeToErrorPublisher() {
        // Listens for connection-state messages from the use case; a failure of the stream itself
        // is reported through onError like any request failure.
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
                    public void onNext(String internetConnectState) {
                        // Only a non-empty string shows the connection error; null and "" are
                        // logged or ignored without telling the view.
                        if (internetConnectState != null) {
                            Timber.i("Is internet connect:  " + internetConnectState);
                            if (!TextUtils.isEmpty(internetConnectState) && mMvpView != null) {
                                mMvpView.onInternetConnectError();
                            }
                        }
                    }
                });
    }

    /**
     * Fetches the detail model for a vessel and hands it to the view for display.
     */
    public void loadCurrentInspectionDetail(String vesselId) {
        mSubscription = useCase.getCurrentInspectionDetail(vesselId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<DetailInspectionUiModel>() {
                    @Override
                    public void onCompleted() {
                        Timber.e("loadCurrentInspectionDetail onComplete");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e("loadCurrentInspectionDetail has called onError: " + e);
                        if (mMvpView != null) {
                            mMvpView.onError(e);
                        }
                    }

                    @Override
                    public void onNext(DetailInspectionUiModel detailInspectionUiModel) {
                        // A null model is dropped silently, so the view keeps its previous state
                        // and gets no error.
                        if (detailInspectionUiModel != null) {
                            Timber.e("Successful loadCurrentInspectionDetail Vessel:  " + detailInspectionUiModel.toString());
                            if (mMvpView != null) {
                                mMvpView.onLoadInspectionDetails(detailInspectionUiModel);
                            }
                        }
                    }
                });
    }

    /**
     * On success this calls the same callSuccessful as addExtraExpensesToInsp, so the view cannot
     * tell the two results apart by callback.
     */
    public void rescheduleRequestInspection(String inspectionId, RescheduleInspRejectRequest rescheduleInspRejectRequest) {
        mSubscription = useCase.rescheduleRequestInspection(inspectionId, rescheduleInspRejectRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Void>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e("Reschedule Request Inspection has called onError: " + e);
                        if (mMvpView != null) {
                            mMvpView.onError(e);
                        }
                    }

                    @Override
                    public void onNext(Void aVoid) {
                        Timber.i("Reschedule Request Inspection successful");
                        if (mMvpView != null) {
                            mMvpView.callSuccessful();
                        }
                    }
                });
    }

    /**
     * Sends the rejection; the view's rejectSuccessful runs only when an item is emitted, and any
     * error goes to onError.
     */
    public void rejectInspection(InspectionRejectRequest inspectionRejectRequest) {
        mSubscription = useCase.rejectInspection(inspectionRejectRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Void>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e("Reject Inspection has called onError: " + e);
                        if (mMvpView != null) {
                            mMvpView.onError(e);
                        }
                    }

                    @Override
                    public void onNext(Void aVoid) {
                        Timber.i("Reject CurrentInspectionUiModel successful");
                        if (mMvpView != null) {
                            mMvpView.rejectSuccessful();
                        }
                    }
                });
    }

    /**
     * Delegates straight to the use case with no subscription, so no result or error reaches the
     * view from here.
     */
    public void updateInspectionDBModelStatus(String inspectionId, int inspectionStatus) {
        useCase.updateInspectionStatus(inspectionId, inspectionStatus);

    }

    /**
     * Loads the vessel's inspection history list; the whole list is passed to the view in one
     * call.
     */
    public void loadVesselInspectionHistory(String vesselId) {
        mSubscription = useCase.getInspectionHistory(vesselId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<InspectionHistoryDBModel>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e("Load inspection history has called onError: " + e);
                        if (mMvpView != null) {
                            mMvpView.onError(e);
                        }
                    }

                    @Override
                    public void onNext(List<InspectionHistoryDBModel> inspectionHistoryDBModelList) {
                        Timber.i("Load inspection history successful InspectionHistoryDBModel:  " + inspectionHistoryDBModelList.toString());
                        if (mMvpView != null) {
                            mMvpView.onLoadInspectionHistorySuccessful(inspectionHistoryDBModelList);
                        }
                    }
                });

    }

    public void startInspectionEvent(Context context, String inspectionId) {
        Timber.e("START INSPECTION EVENT!");
        // Reads the stored start time from the use case and converts the milliseconds to a UTC
        // string with DateConverterManager before sending it with the start event.
        String time = DateConverterManager.convertTimeMillisToUtc(useCase.getStartInspectionTimeMillis(inspectionId));
        mSubscription = useCase.startInspectionEvent(inspectionId, time)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<InspectionResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e("startInspectionEvent has called onError: " + e);
                        if (mMvpView != null) {
                            // A 409 conflict is ignored; every other error is reported
                            if (!(e instanceof HttpException) || ((HttpException) e).code() != 409)
                                mMvpView.onError(e);
                        }
                    }

                    @Override
                    public void onNext(InspectionResponse response) {
                        Timber.i("startInspectionEvent successful response:  " + response.toString());
                        if (mMvpView != null) {
                            mMvpView.startInspectionEventSuccessful();
                        }
                    }
                });

    }

    /**
     * Approves the request; only an emitted item triggers approveSuccessful.
     */
    public void approveInspectionRequest(String inspectionId) {
        mSubscription = useCase.approveInspectionRequest(inspectionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Void>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e("approveInspectionRequest has called onError: " + e);
                        if (mMvpView != null) {
                            mMvpView.onError(e);
                        }
                    }

                    @Override
                    public void onNext(Void aVoid) {
                        Timber.i("approveInspectionRequest successful");
                        if (mMvpView != null) {
                            mMvpView.approveSuccessful();
                        }
                    }
                });
    }


    /**
     * Passes the documents to the use case with no subscription, so the view gets no completion
     * signal from this method.
     */
    public void addOrUpdateAtachmentFiles(List<Document> documentList, String inspectionId) {
        useCase.addOrUpdateInspectionAttachmentFiles(documentList, inspectionId);
    }

    /**
     * Sends extra expenses for the inspection; on an emitted item the view gets callSuccessful.
     */
    public void addExtraExpensesToInsp(String inspectionId, ExtraExpensesInspRequestParams extraExpensesInspRequestParams) {

        mSubscription = useCase.extraExpensesInspRequest(inspectionId, extraExpensesInspRequestParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Void>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e("addExtraExpensesToInsp has called onError: " + e);
                        if (mMvpView != null) {
                            mMvpView.onError(e);
                        }
                    }

                    @Override
                    public void onNext(Void aVoid) {
                        Timber.i("addExtraExpensesToInsp successful");
                        if (mMvpView != null) {
                            mMvpView.callSuccessful();
                        }
                    }
                });
    }

    /**
     * Fetches the inspection's pages; success is not reported here but only after updateInspection
     * has stored them.
     */
    public void continueInspectionEvent(Context context, String inspectionId) {
        Timber.e("CONTINUE INSPECTION EVENT!");
        mSubscription = useCase.continueInspectionEvent(inspectionId)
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
                            // A 409 conflict is ignored; every other error is reported
                            if (!(e instanceof HttpException) || ((HttpException) e).code() != 409)
                                mMvpView.onError(e);
                        }
                    }

                    @Override
                    public void onNext(List<BasePage> pageList) {
                        if (pageList != null) {
                            Timber.i("continueInspectionEvent successful pages:  " + pageList.toString());
                            // Maps the network pages to database models and saves them, chaining
                            // the second step from this callback.
                            updateInspection(basePageMapper.mapList(pageList));
                        } else {
                            if (mMvpView != null) {
                                // A null page list counts as a failure and is reported with a
                                // fixed message instead of a Throwable.
                                mMvpView.onError("continueInspectionEvent = null");
                            }
                        }
                    }
                });
    }

    /**
     * Saves the mapped pages as a list through the manager; its subscription is not stored in
     * mSubscription, so detachView does not cancel it.
     */
    private void updateInspection(List<BasePageDBModel> baseInspectionPageDBModelList) {
        inspectionTemplateBasePageManager.addOrUpdateListRx(baseInspectionPageDBModelList)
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
                    public void onNext(PutResults<BasePageDBModel> basePagePutResults) {
                        // Only a non-null put result marks the continue flow finished; null is
                        // reported with the same message as a null page list.
                        if (basePagePutResults != null) {
                            Timber.i("updateInspection successful pages:  " + basePagePutResults.toString());
                            if (mMvpView != null) {
                                mMvpView.continueInspectionEventSuccessful();
                            }
                        } else {
                            if (mMvpView != null) {
                                mMvpView.onError("continueInspectionEvent = null");
                            }
                        }
                    }
                });
    }

    /**
     * Asks the use case to start a download service for the vessel's previous resolution; nothing
     * is reported back through this presenter.
     */
    void loadPreviousResolution(String vesselId) {
        useCase.createDownloadServiceForDownloadPreviousResolution(vesselId);
    }


    /**
     * Same as loadPreviousResolution but for the current resolution.
     */
    void loadResolution(String vesselId) {
        useCase.createDownloadServiceForDownloadResolution(vesselId);
    }

    /**
     * Hands the start time to the use case; startInspectionEvent and getStartInspMillis read the
     * start time back from the same use case by inspection id.
     */
    public void createStartInspectionEvent(String inspectionId, long startMillis) {
        Timber.e("CREATE INSPECTION EVENT!");
        useCase.createStartInspectionEvent(inspectionId, startMillis);
    }

    public long getStartInspMillis(String inspectionId) {
        return useCase.getStartInspectionTimeMillis(inspectionId);
    }

    /**
     * Loads the vessel photo stored on the device and passes it to the view unchanged.
     */
    public void loadPhotoByVesselId(String vesselId) {

        mSubscription = useCase.getLocalVesselPhotoByVesselId(vesselId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<FileDBModel>() {
                    @Override
                    public void onCompleted() {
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
                    public void onNext(FileDBModel vesselPhoto) {
                        Timber.e("LOAD VESSEL PHOTO SUCCESSFUL");
                        if (mMvpView != null) {
                            mMvpView.onLoadVesselPhotoSuccessful(vesselPhoto);
                        }
                    }
                });
    }

}
