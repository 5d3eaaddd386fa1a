/*
 * Gathers the data and actions for the request-details screen behind Rx observables that the
 * presenter subscribes to. Network calls go through FlagApiManager. Request details and inspection
 * history try the server first and fall back to local storage, and server details are also written
 * to the local vessel and attachment stores before they are emitted. Starting a request goes
 * through InspectionTemplateRepository, and inspection pages are built by passing the server's
 * JSON through InspectionJsonTemplateMapper and then BasePageMapper. Operator and vessel lookups
 * and the saving of pages are plain synchronous calls on local managers, run on whichever thread
 * calls them.
 */
package com.misalia.inspector.gmsipandroid.app.screens.vessel.request_vessel_details;

import com.misalia.inspector.gmsipandroid.app.mapper.BasePageMapper;
import com.misalia.inspector.gmsipandroid.app.mapper.InspectionJsonTemplateMapper;
import com.misalia.inspector.gmsipandroid.data.api.hosts.flag.FlagApiManager;
import com.misalia.inspector.gmsipandroid.data.local.data_base_managers.InspectionLocalManager;
import com.misalia.inspector.gmsipandroid.data.local.data_base_managers.VesselLocalManager;
import com.misalia.inspector.gmsipandroid.data.model.db_model.BasePageDBModel;
import com.misalia.inspector.gmsipandroid.data.model.db_model.InspectionHistoryDBModel;
import com.misalia.inspector.gmsipandroid.data.model.db_model.OperatorDBModel;
import com.misalia.inspector.gmsipandroid.data.model.db_model.VesselDBModel;
import com.misalia.inspector.gmsipandroid.data.model.request_params.ApproveRequestParams;
import com.misalia.inspector.gmsipandroid.data.model.request_params.RejectRequestParams;
import com.misalia.inspector.gmsipandroid.data.model.request_params.RescheduleRequestParams;
import com.misalia.inspector.gmsipandroid.data.model.response.VesselInspectionHistoryResponse;
import com.misalia.inspector.gmsipandroid.data.model.ui_model.DetailInspectionRequestUIModel;
import com.misalia.inspector.gmsipandroid.data.repository.AttachmentsRepository;
import com.misalia.inspector.gmsipandroid.data.repository.InspectionTemplateRepository;
import com.google.gson.JsonObject;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

public class DetailRequestVesselUseCase {

    private final FlagApiManager flagApiManager;
    private final InspectionLocalManager inspectionLocalManager;
    private final InspectionTemplateRepository inspectionTemplateRepository;
    private final VesselLocalManager vesselLocalManager;
    private final InspectionJsonTemplateMapper inspectionJsonTemplateMapper;
    private final BasePageMapper basePageMapper;
    private final AttachmentsRepository attachmentsRepository;

    @Inject
    public DetailRequestVesselUseCase(
            final FlagApiManager flagApiManager,
            final InspectionLocalManager inspectionLocalManager,
            final AttachmentsRepository attachmentsRepository,
            final InspectionTemplateRepository inspectionTemplateRepository,
            final InspectionJsonTemplateMapper inspectionJsonTemplateMapper,
            final VesselLocalManager vesselLocalManager) {
        this.flagApiManager = flagApiManager;
        this.inspectionLocalManager = inspectionLocalManager;
        this.attachmentsRepository = attachmentsRepository;
        this.inspectionTemplateRepository = inspectionTemplateRepository;
        // Created here rather than injected, so each use case holds its own mapper and the factory
        // needs only six dependencies.
        this.basePageMapper = new BasePageMapper();
        this.vesselLocalManager = vesselLocalManager;
        this.inspectionJsonTemplateMapper=inspectionJsonTemplateMapper;

    }

    /**
     * Passes the API manager's error stream through unchanged; the presenter treats each non-empty
     * string as a connectivity error.
     */
    Observable<String> getErrorObservable() {
        return flagApiManager.getErrorObservable();
    }

    // Server result first, local copy as fallback
    Observable<DetailInspectionRequestUIModel> getRequestDetails(final String pRequestId) {
        // Example: the server emits a model, its vessel and documents are saved, it passes the
        // filter, first() completes, and the deferred local read never runs. If the server
        // completes without a non-null model, the local model is used, and if neither yields one,
        // first() signals NoSuchElementException. An error from the server ends the concat, so the
        // local copy is not read in that case.
        return Observable.concat(
                loadDetailInspectionRequest(pRequestId)
                        .flatMap(detailInspectionRequest -> {
                            if (detailInspectionRequest != null) {
                                // Runs before the model is emitted, so the stored vessel and
                                // attachments match any server details the view receives; the
                                // documents are stored under the request id.
                                vesselLocalManager.addOrUpdateBlock(detailInspectionRequest.getVessel());
                                attachmentsRepository.addOrUpdateInspectionAttachmentFiles(detailInspectionRequest.getDocuments(), pRequestId);
                                return Observable.just(detailInspectionRequest);
                            }
                            return null;
                        }),
                Observable.defer(
                        () -> inspectionLocalManager.getDetailInspectionRequest(pRequestId)))
                .filter(detailInspectionRequest -> detailInspectionRequest != null)
                .first();
    }

    private Observable<DetailInspectionRequestUIModel> loadDetailInspectionRequest(final String pRequestId) {
        return flagApiManager.getDetailRequest(pRequestId);
    }

    public Observable<Void> rescheduleRequest(
            String requestId,
            RescheduleRequestParams params) {
        return flagApiManager.rescheduleRequest(
                requestId,
                params);
    }

    Observable<List<InspectionHistoryDBModel>> getInspectionHistory(final String vesselId) {
        // Follows the same server-first pattern as getRequestDetails: server responses are
        // converted to InspectionHistoryDBModel, and the local history is read only if the server
        // completes without a non-null list. Unlike the details path, nothing from the server is
        // saved locally here.
        return Observable.concat(getInspectionHistoryFromServer(vesselId)
                .flatMap(list -> {
                    if (list != null) {
                        return Observable.just(InspectionHistoryDBModel.castVesselInspectionHistoryResponseToInspectionHistoryDBModel(list));
                    }
                    return null;
                }), Observable.defer(() -> inspectionLocalManager.getDBLocalInspectionHistory(vesselId)))
                .filter(list -> list != null)
                .first();
    }

    Observable<List<VesselInspectionHistoryResponse>> getInspectionHistoryFromServer(final String vesselId) {
        return flagApiManager.getInspectionHistoryFromServer(vesselId);
    }

    public Observable<Void> rejectRequest(
            String requestId,
            RejectRequestParams params) {
        return flagApiManager.rejectRequest(
                requestId,
                params);
    }

    public Observable<Void> approveRequest(
            String requestId,
            ApproveRequestParams params) {
        return flagApiManager.approveRequest(
                requestId,
                params);
    }

    public Observable<Void> startRequest(
            String requestId) {
        // Goes through InspectionTemplateRepository, not the API manager; the presenter treats an
        // HTTP 409 from this call as success.
        return inspectionTemplateRepository.startIwsRequest(requestId);
    }

    public Observable<List<BasePageDBModel>> continueInspectionEvent(final String idInspection) {
        // Each JSON object from the server becomes one page list:
        // transformTemplateWithInspectionCollection converts it, and basePageMapper.mapList turns
        // the result into BasePageDBModel items.
        return flagApiManager.continueInspectionEvent(idInspection).flatMap(new Func1<JsonObject, Observable<? extends List<BasePageDBModel>>>() {
            @Override
            public Observable<? extends List<BasePageDBModel>> call(final JsonObject jsonObject) {
                return Observable.just(basePageMapper.mapList
                        (inspectionJsonTemplateMapper.transformTemplateWithInspectionCollection(jsonObject)));
            }
        });
    }

    /**
     * Synchronous; the presenter calls it from onNext on the main thread, before it removes the
     * reinspection page.
     */
    public void saveInspectionResult(final List<BasePageDBModel> basePageDBModelList) {
        inspectionTemplateRepository.saveInspectionToDb(basePageDBModelList);
    }

    /**
     * A local, synchronous read with no server fallback.
     */
    public OperatorDBModel getOperatorById(String id) {

        return inspectionLocalManager.getOperatorById(id);
    }

    public VesselDBModel getVesselById(final String vessel) {
        return vesselLocalManager.getById(vessel);
    }
}
