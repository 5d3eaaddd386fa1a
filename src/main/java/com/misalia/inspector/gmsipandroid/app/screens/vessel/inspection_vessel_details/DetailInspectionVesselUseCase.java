/*
 * Gathers the data operations behind the inspection-detail screen. Remote calls go through
 * FlagApiManager, local records through the two local managers, start times through
 * PreferencesHelper and templates through FileUtils. Most methods hand back an Observable
 * unchanged. getCurrentInspectionDetail and getInspectionHistory pick between server and local
 * sources and keep only the first non-null result. getInspectionProcess fetches the inspection
 * template, writes it to a file and reads it back through the mapper.
 */
package com.misalia.inspector.gmsipandroid.app.screens.vessel.inspection_vessel_details;

import android.content.Context;

import com.misalia.inspector.gmsipandroid.app.mapper.InspectionJsonTemplateMapper;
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
import com.misalia.inspector.gmsipandroid.data.model.request_params.InspectionRejectRequest;
import com.misalia.inspector.gmsipandroid.data.model.request_params.RescheduleInspRejectRequest;
import com.misalia.inspector.gmsipandroid.data.model.response.VesselInspectionHistoryResponse;
import com.misalia.inspector.gmsipandroid.data.model.ui_model.DetailInspectionUiModel;
import com.misalia.inspector.gmsipandroid.data.repository.AttachmentsRepository;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

import timber.log.Timber;

public class DetailInspectionVesselUseCase {
    private final FlagApiManager flagApiManager;
    private final FileManager fileManager;
    private final InspectionLocalManager inspectionLocalManager;
    private final PreferencesHelper preferenceHelper;
    private final FileLocalManager fileLocalManger;
    private final AttachmentsRepository attachmentsRepository;
    private final InspectionJsonTemplateMapper inspectionJsonTemplateMapper;

    /**
     * All collaborators are supplied by injection. The constructor is package-private, so
     * instances come from the injection factory or from this package.
     */
    @Inject
    DetailInspectionVesselUseCase(FlagApiManager flagApiManager,
                                  FileManager fileManager,
                                  InspectionLocalManager inspectionLocalManager,
                                  FileLocalManager fileLocalManger,
                                  PreferencesHelper preferenceHelper,
                                  AttachmentsRepository attachmentsRepository,
                                  InspectionJsonTemplateMapper inspectionJsonTemplateMapper) {
        this.fileManager = fileManager;
        this.inspectionLocalManager = inspectionLocalManager;
        this.flagApiManager = flagApiManager;
        this.preferenceHelper = preferenceHelper;
        this.fileLocalManger = fileLocalManger;
        this.inspectionJsonTemplateMapper = inspectionJsonTemplateMapper;
        this.attachmentsRepository = attachmentsRepository;
    }

    /**
     * Exposes the API manager's error stream so subscribers can show server errors that are not
     * tied to one request.
     */
    Observable<String> getErrorObservable() {
        return flagApiManager.getErrorObservable();
    }

    Observable<DetailInspectionUiModel> loadCurrentInspectionDetail(String inspectionId) {
        return flagApiManager.loadCurrentInspectionDetail(inspectionId);
    }

    public void addOrUpdateInspectionAttachmentFiles(List<Document> docs,String inspectionId){
        attachmentsRepository.addOrUpdateInspectionAttachmentFiles(docs,inspectionId);
    }


    public Observable<List<BasePage>> continueInspectionEvent(String inspectionId){
        // Each server response is passed through the template mapper, turning one raw response
        // into one list of pages.
        return flagApiManager.continueInspectionEvent(inspectionId).flatMap(noUse -> Observable.just(inspectionJsonTemplateMapper.transformTemplateWithInspectionCollection(noUse)));
    }

    void updateTemplate(Object jsonGson, String inspectionId){
        // Uses the context held by PreferencesHelper, so callers need not pass one, unlike
        // getInspectionProcess below.
        FileUtils.saveTemplateToFileFromServer(preferenceHelper.getmContext(), jsonGson, inspectionId);
    }

    public Observable<List<BasePage>> getInspectionProcess(Context context, String inspectionId) {
        // The template must be saved before it is read back: getTemplateFileContent reads the file
        // written one line earlier for the same inspectionId.
        return continueInspectionEvent(inspectionId).flatMap(baseData -> {
            FileUtils.saveTemplateToFileFromServer(context, baseData, inspectionId);
            return Observable.just(FileUtils.getTemplateFileContent(inspectionJsonTemplateMapper, context, inspectionId));
        });
    }

    Observable<DetailInspectionUiModel> getCurrentInspectionDetail(String inspectionId) {
        // shouldUseAPIForInspection picks the source: the server when true, the local database
        // when false. Null results are dropped and first takes the first remaining value. With
        // RxJava 1, a source that completes without a non-null value makes first emit
        // NoSuchElementException.
        return (inspectionLocalManager.shouldUseAPIForInspection(inspectionId) ?
                loadCurrentInspectionDetail(inspectionId) : inspectionLocalManager.getDetailInspection(inspectionId))
                .filter(ins -> ins != null)
                .first();
    }

    Observable<FileDBModel> getLocalVesselPhotoByVesselId(String vesselId) {
        return fileLocalManger.getFileByRelatedIdObservable(vesselId);
    }

    public void createDownloadServiceForDownloadPreviousResolution(String relativeFilePath) {
        fileManager.createDownloadServiceForDownloadPreviousResolution(relativeFilePath);
    }

    public void createDownloadServiceForDownloadResolution(String relativeFilePath) {
        fileManager.createDownloadServiceForDownloadResolution(relativeFilePath);
    }
    /**
     * Only records the start time in preferences, keyed by inspection id, and makes no network
     * call. getStartInspectionTimeMillis reads it back.
     */
    void createStartInspectionEvent(String inspectionId, long timeNowMillis) {
        preferenceHelper.setInspectionStartMillis(inspectionId,timeNowMillis);
    }

    Observable<Void> rescheduleRequestInspection(String inspectionId, RescheduleInspRejectRequest request) {
        return flagApiManager.rescheduleRequestInspection(inspectionId, request);
    }

    Observable<Void> rejectInspection(InspectionRejectRequest request) {
        return flagApiManager.rejectInspection(request);
    }

    /**
     * Read-modify-write on the local record: it expects a stored inspection for the id, overwrites
     * its status and writes the whole record back.
     */
    void updateInspectionStatus(String inspectionId, int inspectionStatus){
        InspectionDbModel dbInspection = inspectionLocalManager.getDBLocalInspection(inspectionId);
        Timber.i("Inspection photo successful"+dbInspection);
        dbInspection.setInspectionStatus(inspectionStatus);
        inspectionLocalManager.addOrUpdateBlock(dbInspection);
    }

    Observable<List<InspectionHistoryDBModel>> getInspectionHistory(String inspectionId) {

        // concat subscribes to the server list first. The local history is subscribed only when
        // the server stream completes without a non-null list. defer postpones building the local
        // query until then. Because first stops after one item, a server result means the database
        // is never queried. A server error ends the stream with that error rather than falling
        // back.
        return Observable.concat(
                getInspectionHistoryFromServer(inspectionId)
                        .flatMap(response -> response==null? null:
                                Observable.just(InspectionHistoryDBModel.castVesselInspectionHistoryResponseToInspectionHistoryDBModel(response))),
                Observable.defer(() -> inspectionLocalManager.getDBLocalInspectionHistory(inspectionId)))
                .filter(mModels -> mModels != null)
                .first();
    }

    /**
     * Returns whatever createStartInspectionEvent stored for this id.
     */
    long getStartInspectionTimeMillis(String mInspectionId) {
        return preferenceHelper.getInspectionStartMillis(mInspectionId);
    }

    Observable<InspectionResponse> startInspectionEvent(String inspectionId,String status) {
        return flagApiManager.startInspectionEvent(inspectionId,status);
    }

    Observable<Void> extraExpensesInspRequest(String inspectionId, ExtraExpensesInspRequestParams requestParams) {
        return flagApiManager.extraExpensesInspRequest(inspectionId, requestParams);
    }

    Observable<Void> approveInspectionRequest(String inspectionId) {
        return flagApiManager.approveInspectionRequest(inspectionId);
    }

    /**
     * Raw server history, mapped into database models by getInspectionHistory.
     */
    Observable<List<VesselInspectionHistoryResponse>> getInspectionHistoryFromServer(String inspectionId) {
        return flagApiManager.getInspectionHistoryFromServer(inspectionId);
    }
}
