/*
 * Gathers reinspection data for one inspection id from the remote flag API, the local database,
 * preferences and the file manager, and hands most of it back as RxJava 1 Observables for a caller
 * to subscribe to. Details come from the API only when the local inspection manager says to use
 * it, otherwise from the database. History is requested from the server first and read locally
 * only if the server completes without a result. Attachment, status, start time and template
 * writes run synchronously on the calling thread, while most remote actions pass straight through
 * to FlagApiManager.
 */
package com.misalia.inspector.gmsipandroid.app.screens.vessel.reinspection_details;

import com.misalia.inspector.gmsipandroid.app.mapper.InspectionJsonTemplateMapper;
import com.misalia.inspector.gmsipandroid.app.utils.BaseEnum;
import com.misalia.inspector.gmsipandroid.app.utils.FileUtils;
import com.misalia.inspector.gmsipandroid.data.api.hosts.flag.FlagApiManager;
import com.misalia.inspector.gmsipandroid.data.local.PreferencesHelper;
import com.misalia.inspector.gmsipandroid.data.local.data_base_managers.FileLocalManager;
import com.misalia.inspector.gmsipandroid.data.local.data_base_managers.InspectionLocalManager;
import com.misalia.inspector.gmsipandroid.data.local.file.FileManager;
import com.misalia.inspector.gmsipandroid.data.model.Document;
import com.misalia.inspector.gmsipandroid.data.model.db_model.FileDBModel;
import com.misalia.inspector.gmsipandroid.data.model.db_model.InspectionDbModel;
import com.misalia.inspector.gmsipandroid.data.model.db_model.InspectionHistoryDBModel;
import com.misalia.inspector.gmsipandroid.data.model.inspection.InspectionResponse;
import com.misalia.inspector.gmsipandroid.data.model.inspection.temporary_inspection.BasePage;
import com.misalia.inspector.gmsipandroid.data.model.request_params.ExtraExpensesInspRequestParams;
import com.misalia.inspector.gmsipandroid.data.model.request_params.RejectReasonParam;
import com.misalia.inspector.gmsipandroid.data.model.request_params.RescheduleInspRejectRequest;
import com.misalia.inspector.gmsipandroid.data.model.response.CurrentReinspectionsDetailResponse;
import com.misalia.inspector.gmsipandroid.data.model.response.VesselInspectionHistoryResponse;
import com.misalia.inspector.gmsipandroid.data.model.ui_model.CurrentReinspectionDetailUiModel;
import com.misalia.inspector.gmsipandroid.data.model.ui_model.DetailInspectionUiModel;

import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

import rx.Observable;

import timber.log.Timber;

public class DetailReinspectionVesselUseCase {

    private final PreferencesHelper preferencesHelper;
    private final FlagApiManager flagApiManager;
    private final InspectionLocalManager inspectionLocalManager;
    private final FileLocalManager fileLocalManger;
    private final FileManager fileManager;
    private final InspectionJsonTemplateMapper inspectionJsonTemplateMapper;

    @Inject
    DetailReinspectionVesselUseCase(FlagApiManager flagApiManager, FileLocalManager fileLocalManger,
                                    InspectionLocalManager inspectionLocalManager, PreferencesHelper preferencesHelper,
                                    FileManager fileManager, InspectionJsonTemplateMapper inspectionJsonTemplateMapper) {
        this.preferencesHelper = preferencesHelper;
        this.fileLocalManger = fileLocalManger;
        this.flagApiManager = flagApiManager;
        this.fileManager = fileManager;
        this.inspectionLocalManager = inspectionLocalManager;
        this.inspectionJsonTemplateMapper = inspectionJsonTemplateMapper;
    }

    /**
     * Exposes the API manager's stream of error messages so a subscriber can show failures that do
     * not arrive through each request's own stream.
     */
    Observable<String> getErrorObservable() {
        return flagApiManager.getErrorObservable();
    }


    Observable<CurrentReinspectionDetailUiModel> getCurrentReinspectionDetail(String inspectionId) {
        return getAsiReinspectionDetails(inspectionId);
    }


    /**
     * Inserts records only when nothing is stored for the inspection or fewer records are stored
     * than documents arrive; for example 2 stored and 3 incoming processes all 3, while 3 stored
     * and 3 incoming writes nothing. A null document list throws NullPointerException at the size
     * or loop step.
     */
    public void addOrUpdateInspectionAttachmentFiles(List<Document> inspectionAttachmentFiles, String inspectionId) {
        List<FileDBModel> fileDBModels = fileLocalManger.getFilesByRelatedId(inspectionId);
        if (fileDBModels == null || fileDBModels.size() < inspectionAttachmentFiles.size()) {
            for (Document inspectionAttachmentFile : inspectionAttachmentFiles) {
                // Documents missing a name or a link are skipped and produce no record.
                if (inspectionAttachmentFile.getName() != null && inspectionAttachmentFile.getLink() != null) {

                    // Each record gets a fresh random UUID, the file type as an enum ordinal (so
                    // reordering that enum changes stored values), and the extension after the
                    // last dot: "report.pdf" gives "pdf", while "README" has no dot, lastIndexOf
                    // returns -1, and the whole name is used.
                    FileDBModel fileDBModel = new FileDBModel(UUID.randomUUID()
                                                                      .toString(),
                                                              inspectionAttachmentFile.getName(),
                                                              BaseEnum.FileType.INSPECTION_DISPATCHER_ATTACH.ordinal(),
                                                              inspectionAttachmentFile.getName()
                                                                      .substring(inspectionAttachmentFile.getName()
                                                                                         .lastIndexOf(".") + 1),
                                                              inspectionId,
                                                              preferencesHelper.getUserId(),
                                                              inspectionAttachmentFile.getLink(),
                                                              null,
                                                              0,
                                                              null,
                                                              null);
                    fileLocalManger.addOrUpdateBlock(fileDBModel);
                }
            }
        }
    }

    Observable<Void> rescheduleRequestInspection(String inspectionId, RescheduleInspRejectRequest params) {
        return flagApiManager.rescheduleRequestInspection(inspectionId, params);
    }

    Observable<Void> rejectReinspection(String inspectionId, RejectReasonParam params) {
        // The API manager takes the parameters before the id, the reverse of this method's order.
        return flagApiManager.rejectReinspection(params, inspectionId);
    }

    /**
     * Read, modify and write on the calling thread; with no local record for the id the status
     * setter throws NullPointerException.
     */
    void updateInspectionStatus(String inspectionId, int inspectionStatus) {
        InspectionDbModel dbLocalInspection = inspectionLocalManager.getDBLocalInspection(inspectionId);
        Timber.i("Inspection photo successful" + dbLocalInspection);
        dbLocalInspection.setInspectionStatus(inspectionStatus);
        inspectionLocalManager.addOrUpdateBlock(dbLocalInspection);
    }

    /**
     * concat subscribes to the server stream first, and defer delays the local query until that
     * stream completes without an item. The filter drops nulls and first takes the first list,
     * unsubscribing so the database is never read when the server answers. A server error ends the
     * stream without reading locally, and no list from either source makes first emit
     * NoSuchElementException.
     */
    Observable<List<InspectionHistoryDBModel>> getInspectionHistory(String inspectionId) {
        return Observable.concat(getInspectionHistoryFromServer(inspectionId)
                                         .flatMap(inspectionHistories -> {
                                             if (inspectionHistories != null) {
                                                 return Observable.just(InspectionHistoryDBModel.castVesselInspectionHistoryResponseToInspectionHistoryDBModel(
                                                         inspectionHistories));
                                             }
                                             return null;
                                         }),
                                 Observable.defer(() -> inspectionLocalManager.getDBLocalInspectionHistory(inspectionId)))
                .filter(l -> l != null)
                .first();
    }

    Observable<InspectionResponse> startInspectionEvent(String inspectionId, String activityId) {
        return flagApiManager.startInspectionEvent(inspectionId, activityId);
    }

    Observable<Void> approveReinspectionRequest(String inspectionId) {
        return flagApiManager.approveReinspectionRequest(inspectionId);
    }

    Observable<Void> extraExpensesInspRequest(String inspectionId, ExtraExpensesInspRequestParams requestParams) {
        return flagApiManager.extraExpensesInspRequest(inspectionId, requestParams);
    }

    public Observable<List<FileDBModel>> getFilesByRelatedIdObservable(String relatedId) {
        return fileLocalManger.getFilesByRelatedIdObservable(relatedId);
    }

    Observable<List<VesselInspectionHistoryResponse>> getInspectionHistoryFromServer(String inspectionId) {
        return flagApiManager.getInspectionHistoryFromServer(inspectionId);
    }

    Observable<CurrentReinspectionsDetailResponse> loadAsiCurrentReinspectionDetail(String inspectionId) {
        return flagApiManager.loadCurrentReinspectionDetail(inspectionId);
    }

    /**
     * Despite the name, this forwards to the inspection, not reinspection, detail call and yields
     * a DetailInspectionUiModel.
     */
    Observable<DetailInspectionUiModel> loadCurrentReinspectionDetail(String inspectionId) {
        return flagApiManager.loadCurrentInspectionDetail(inspectionId);
    }

    /**
     * just evaluates the database read when this method runs, not at subscription; a null record
     * is emitted as null and dropped by the callers' filter.
     */
    Observable<CurrentReinspectionDetailUiModel> getReinspectionDetailFromDB(String inspectionId) {
        return Observable.just(inspectionLocalManager.getLocalReinspInfo(inspectionId));
    }

    /**
     * Reads back the per-inspection start time that createStartInspectionEvent stores in
     * preferences.
     */
    long getStartInspectionTimeMillis(String inspectionId) {
        return preferencesHelper.getInspectionStartMillis(inspectionId);
    }

    /**
     * Each server response is turned into page objects by the template mapper; the flatMap over
     * just behaves as a plain map.
     */
    public Observable<List<BasePage>> continueInspectionEvent(String inspectionId) {
        return flagApiManager.continueInspectionEvent(inspectionId)
                .flatMap(o -> Observable.just(inspectionJsonTemplateMapper.transformTemplateWithInspectionCollection(o)));
    }

    /**
     * Writes the raw template object to a file keyed by inspection id, using the context held by
     * the preferences helper.
     */
    void updateTemplate(Object o, String inspID) {
        FileUtils.saveTemplateToFileFromServer(preferencesHelper.getmContext(), o, inspID);
    }

    public void createDownloadServiceForDownloadPreviousResolution(String name) {
        this.fileManager.createDownloadServiceForDownloadPreviousResolution(name);
    }

    public void createDownloadServiceForDownloadResolution(String name) {
        this.fileManager.createDownloadServiceForDownloadResolution(name);
    }

    void createStartInspectionEvent(String inspectionId, long l) {
        preferencesHelper.setInspectionStartMillis(inspectionId, l);
    }

    Observable<FileDBModel> getLocalVesselPhotoByVesselId(String id) {
        return fileLocalManger.getFileByRelatedIdObservable(id);
    }

    // PRIVATE
    private Observable<CurrentReinspectionDetailUiModel> getReinspectionDetails(String inspectionId) {
        // The source is chosen when this method is called, not when it is subscribed, so a later
        // change to the API flag needs a new call.
        return (inspectionLocalManager.shouldUseAPIForInspection(inspectionId)
                ? loadAsiCurrentReinspectionDetail(inspectionId)
                .flatMap(currentInspectionDetailResponse -> {
                    if (currentInspectionDetailResponse != null) {
                        return Observable.just(currentInspectionDetailResponse.castCurrentReinspectionsDetailResponseToUIModel());
                    }
                    return null;
                })
                : getReinspectionDetailFromDB(inspectionId))
                .filter(l -> l != null)
                .first();
    }

    /**
     * The API branch turns each response into the UI model and the database branch emits the
     * stored model; filter drops nulls and first emits one model and completes, or emits
     * NoSuchElementException when nothing non-null arrives.
     */
    private Observable<CurrentReinspectionDetailUiModel> getAsiReinspectionDetails(String inspectionId) {
        return (inspectionLocalManager.shouldUseAPIForInspection(inspectionId) ? loadAsiCurrentReinspectionDetail(
                        inspectionId)
                .flatMap(currentInspectionDetailResponse -> {
                    if (currentInspectionDetailResponse != null) {
                        return Observable.just(currentInspectionDetailResponse.castCurrentReinspectionsDetailResponseToUIModel());
                    }
                    return null;
                }) : getReinspectionDetailFromDB(inspectionId)).filter(l -> l != null).first();
    }
}
