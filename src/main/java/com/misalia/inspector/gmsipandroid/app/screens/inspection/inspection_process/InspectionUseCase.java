/*
 * Coordinates the inspection-process screen's data: network calls through the flag API manager,
 * per-inspection values in preferences, and local records of deficiencies, files, organizations,
 * vessel and certificate types, all alongside the inspection template repository. Most methods
 * pass a call straight to one of these collaborators. Two flows do more. Continuing an inspection
 * from the server stores the returned version, saves the deficiencies and every field attachment,
 * and then emits the template pages. Sending a draft first fetches and stores the server version,
 * then combines the edited fields with local attachments into one save request. Page and field
 * lookups join ids as "inspectionId.pageId".
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import com.misalia.inspector.gmsipandroid.AMPApp;
import com.misalia.inspector.gmsipandroid.app.mapper.AttachmentMapper;
import com.misalia.inspector.gmsipandroid.app.mapper.BaseFieldMapper;
import com.misalia.inspector.gmsipandroid.app.mapper.BasePageMapper;
import com.misalia.inspector.gmsipandroid.app.mapper.InspectionJsonTemplateMapper;
import com.misalia.inspector.gmsipandroid.app.utils.FileUtils;
import com.misalia.inspector.gmsipandroid.data.api.hosts.flag.FlagApiManager;
import com.misalia.inspector.gmsipandroid.data.local.PreferencesHelper;
import com.misalia.inspector.gmsipandroid.data.local.data_base_managers.CertificateTypesLocalManager;
import com.misalia.inspector.gmsipandroid.data.local.data_base_managers.DeficienciesLocalManager;
import com.misalia.inspector.gmsipandroid.data.local.data_base_managers.FileLocalManager;
import com.misalia.inspector.gmsipandroid.data.local.data_base_managers.InspectionLocalManager;
import com.misalia.inspector.gmsipandroid.data.local.data_base_managers.OrganizationsLocalManager;
import com.misalia.inspector.gmsipandroid.data.local.data_base_managers.VesselTypesLocalManager;
import com.misalia.inspector.gmsipandroid.data.model.Deficiency;
import com.misalia.inspector.gmsipandroid.data.model.db_model.BaseFieldDBModel;
import com.misalia.inspector.gmsipandroid.data.model.db_model.BasePageDBModel;
import com.misalia.inspector.gmsipandroid.data.model.db_model.CertificateTypeDBModel;
import com.misalia.inspector.gmsipandroid.data.model.db_model.DeficiencyDBModel;
import com.misalia.inspector.gmsipandroid.data.model.db_model.DeficiencyTypeDBModel;
import com.misalia.inspector.gmsipandroid.data.model.db_model.FileDBModel;
import com.misalia.inspector.gmsipandroid.data.model.db_model.InspectionDbModel;
import com.misalia.inspector.gmsipandroid.data.model.db_model.OrganizationDBModel;
import com.misalia.inspector.gmsipandroid.data.model.db_model.VesselTypeDBModel;
import com.misalia.inspector.gmsipandroid.data.model.inspection.Inspection;
import com.misalia.inspector.gmsipandroid.data.model.inspection.InspectionResponse;
import com.misalia.inspector.gmsipandroid.data.model.request_params.Attachment;
import com.misalia.inspector.gmsipandroid.data.model.request_params.SaveInspectionTemplateParam;
import com.misalia.inspector.gmsipandroid.data.model.ui_model.DeficiencyUiModel;
import com.misalia.inspector.gmsipandroid.data.repository.InspectionTemplateRepository;
import com.google.gson.JsonObject;
import com.pushtorefresh.storio2.sqlite.operations.put.PutResults;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

import rx.Observable;
import rx.functions.Func1;

/**
 * Methods whose names end in Block return the local manager's result directly instead of wrapping
 * it in an Observable, so the database work runs on the caller's thread.
 */
public class InspectionUseCase {

    /**
     * Source of every network call and of the error streams exposed below.
     */
    private final FlagApiManager apiManager;
    /**
     * Holds per-inspection values keyed by inspection id: the inspection version, the start time
     * and the string of finished inspections waiting to be sent.
     */
    private final PreferencesHelper preferenceHelper;
    private final DeficienciesLocalManager deficienciesLocalManager;
    private final OrganizationsLocalManager organizationsLocalManager;
    private final VesselTypesLocalManager vesselTypesLocalManager;
    private final CertificateTypesLocalManager certificateTypesLocalManager;
    private final FileLocalManager fileLocalManager;
    private final InspectionTemplateRepository inspectionTemplateRepository;
    /**
     * Reverse-maps edited fields into the request shape for sendDraftToServer.
     */
    private final BaseFieldMapper baseFieldMapper;
    /**
     * Turns the template pages built from the continue-inspection JSON into database page models.
     */
    private final BasePageMapper basePageMapper;
    private final InspectionLocalManager inspectionLocalManager;
    /**
     * Splits the continue-inspection JSON into deficiencies and template pages.
     */
    private final InspectionJsonTemplateMapper inspectionJsonTemplateMapper;

    /**
     * Eight collaborators come from injection, while the two mappers are created here with no
     * arguments.
     */
    @Inject
    InspectionUseCase(FlagApiManager apiManager, PreferencesHelper preferenceHelper,
                      DeficienciesLocalManager deficienciesLocalManager,
                      OrganizationsLocalManager organizationsLocalManager,
                      VesselTypesLocalManager vesselTypesLocalManager,
                      CertificateTypesLocalManager certificateTypesLocalManager,
                      FileLocalManager fileLocalManager,
                      InspectionTemplateRepository inspectionTemplateRepository,
                      InspectionLocalManager inspectionLocalManager,
                      InspectionJsonTemplateMapper inspectionJsonTemplateMapper) {
        this.apiManager = apiManager;
        this.preferenceHelper = preferenceHelper;
        this.deficienciesLocalManager = deficienciesLocalManager;
        this.organizationsLocalManager = organizationsLocalManager;
        this.vesselTypesLocalManager = vesselTypesLocalManager;
        this.certificateTypesLocalManager = certificateTypesLocalManager;
        this.fileLocalManager = fileLocalManager;
        this.inspectionTemplateRepository = inspectionTemplateRepository;
        this.baseFieldMapper = new BaseFieldMapper();
        this.basePageMapper = new BasePageMapper();
        this.inspectionLocalManager = inspectionLocalManager;
        this.inspectionJsonTemplateMapper = inspectionJsonTemplateMapper;
    }

    /**
     * Error messages reported by the API manager; the draft upload has its own stream in
     * getErrorObservableOnSaveDraft.
     */
    public Observable<String> getErrorObservable() {
        return apiManager.getErrorObservable();
    }

    public Observable<InspectionResponse> startInspectionEvent(String inspectionId, String certificationType) {
        return apiManager.startInspectionEvent(inspectionId, certificationType);
    }

    /**
     * Reads the stored start time for the inspection; this class never writes that value.
     */
    public long getStartInspectionTimeMillis(String inspectionId) {
        return preferenceHelper.getInspectionStartMillis(inspectionId);
    }

    /**
     * Chooses between the network and the local branch in continueInspectionEvent.
     */
    public boolean shouldUseAPIForInspection(String inspectionId) {
        return inspectionTemplateRepository.shouldUseAPIForInspection(inspectionId);
    }

    public Observable<List<BasePageDBModel>> getInspectionProcess(String inspectionId, String certificationId, Integer organizationId) {
        return inspectionTemplateRepository.getInspectionProcess(inspectionId, certificationId);
    }

    /**
     * Emits the pages of an inspection being resumed, either from local storage or from the server
     * response after its contents have been written to the database.
     */
    public Observable<List<BasePageDBModel>> continueInspectionEvent(String inspectionId, final String certificationId) {
        if (!inspectionTemplateRepository.shouldUseAPIForInspection(inspectionId)) {
            return inspectionTemplateRepository.getInspectionProcess(certificationId, inspectionId);
        }
        // Everything inside flatMap runs once per server response, and its database writes all
        // finish before the pages are emitted.
        return apiManager.continueInspectionEvent(inspectionId)
                .flatMap(new Func1<JsonObject, Observable<? extends List<BasePageDBModel>>>() {
                    @Override
                    public Observable<? extends List<BasePageDBModel>> call(JsonObject object) {
                        // 0. save version
                        preferenceHelper.setInspectionVersion(inspectionId, object.get("version").getAsInt());

                        // 1. save deficiencies
                        JsonObject inspection = object.getAsJsonObject("inspection");
                        // Deficiencies come only from the nested "inspection" object, while the
                        // template below is built from the whole response.
                        List<Deficiency> deficiencies = inspectionJsonTemplateMapper.transformReportToDeficiencyCollection(inspection);
                        // saveDeficiency writes each deficiency together with its attachment
                        // records and files.
                        for (Deficiency deficiency : deficiencies) {
                            saveDeficiency(deficiency, inspectionId);
                        }

                        // 2. save template
                        List<BasePageDBModel> basePageDBModelList = basePageMapper.mapList(
                                inspectionJsonTemplateMapper.transformTemplateWithInspectionCollection(object));

                        // Every field on every page is checked so that each template attachment
                        // gets a file record.
                        for (BasePageDBModel page : basePageDBModelList) {
                            for (BaseFieldDBModel baseField : page.getBaseFieldList()) {
                                List<Attachment> attachments = baseField.getAttachments();
                                // Fields without attachments return null here and are skipped.
                                if (attachments != null) {
                                    for (Attachment attachment : attachments) {
                                        // The record uses the attachment's id, name and server
                                        // link and is tied to the field's full field number. It
                                        // has no local path yet, and the fixed code is 9, whereas
                                        // saveDeficiency uses 5.
                                        FileDBModel fileDBModel = new FileDBModel(attachment.getId(), attachment.getName(),
                                                9, null, baseField.getFullFieldNumber(), null, attachment.getLink(), null,
                                                0, null, null);
                                        // The record is stored before saveAttachmentFile runs, and
                                        // that call is given the same manager.
                                        fileLocalManager.addOrUpdateBlock(fileDBModel);
                                        FileUtils.saveAttachmentFile(AMPApp.getInstance(), fileDBModel, fileLocalManager);
                                    }
                                }
                            }
                        }

                        // Emits the same mapped list whose attachments were just stored.
                        return Observable.just(basePageDBModelList);
                    }
                });
    }

    /**
     * Reads the saved pages from local storage only, with no network call.
     */
    public Observable<List<BasePageDBModel>> getInspectionHasMistakesProcess(String inspectionId) {
        return inspectionTemplateRepository.getLocalBasePageList(inspectionId);
    }

    public Observable<List<BasePageDBModel>> getReinspectionProcess(Context context, String inspectionId) {
        return inspectionTemplateRepository.getReinspectionProcess(context, inspectionId);
    }

    /**
     * Writes the whole page list through the repository.
     */
    public void saveInspectionResult(List<BasePageDBModel> list) {
        inspectionTemplateRepository.saveInspectionToDb(list);
    }

    /**
     * Uploads a draft of the given fields together with the inspection's attachments, stamped with
     * the version the server reports just before the upload.
     */
    public Observable<Response<ResponseBody>> sendDraftToServer(final String inspectionId,
                                                                final ArrayList<BaseFieldDBModel> baseFieldDBModelList) {

        // The version request runs first, and the upload is chained on its response.
        return apiManager.getInspectionVersion(inspectionId)
                .flatMap(new Func1<Response<ResponseBody>, Observable<Response<ResponseBody>>>() {
                    @Override
                    public Observable<Response<ResponseBody>> call(Response<ResponseBody> response) {

                        JSONObject json = null;
                        try {
                            // The body is read once as a string and parsed as JSON; parse, read
                            // and null errors are printed and leave json null.
                            if (response.body() != null) {
                                json = new JSONObject(response.body().string());
                            }
                        } catch (JSONException | IOException | NullPointerException e1) {
                            e1.printStackTrace();
                        }
                        if (json == null) return null;

                        int version;
                        try {
                            // The version is taken from the "data" key. For a body of {"data":7},
                            // 7 is stored for the inspection and sent in the request.
                            version = json.getInt("data");
                            preferenceHelper.setInspectionVersion(inspectionId, version);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            return null;
                        }

                        // zipWith pairs the single emission of the field list with the single
                        // attachment list from getAttachmentsObservable, so exactly one upload is
                        // made. The fields are reverse-mapped, the files are mapped to request
                        // attachments, and both go out with the fetched version.
                        return Observable.defer(() -> Observable.just(baseFieldDBModelList))
                                .zipWith(getAttachmentsObservable(inspectionId), Pair::new)
                                .flatMap(pair -> apiManager.sendDraftToServer(inspectionId,
                                        new SaveInspectionTemplateParam(baseFieldMapper.reverseMapList(pair.first),
                                                new AttachmentMapper().mapFileList(pair.second), version)));
                    }
                });
    }

    /**
     * Synchronous lookup that covers only this inspection id, unlike getAttachmentsObservable,
     * which can add reinspection files.
     */
    public List<FileDBModel> getAttachmentsBlock(String inspectionId) {
        return fileLocalManager.getAttachmentsByInspectionIdBlock(inspectionId);
    }

    /**
     * Emits the inspection's attachments plus, when a reinspection page id is stored for it, that
     * page's attachments as well.
     */
    public Observable<List<FileDBModel>> getAttachmentsObservable(final String inspectionId) {
        return getLocalDBAttachmentsByInspectionId(inspectionId)
                .flatMap(new Func1<List<FileDBModel>, Observable<List<FileDBModel>>>() {

                    @Override
                    public Observable<List<FileDBModel>> call(List<FileDBModel> list) {
                        // The incoming list is copied into a new list before extra items are
                        // added.
                        List<FileDBModel> result = new ArrayList<>();
                        result.addAll(list);

                        PreferencesHelper preferencesHelper = new PreferencesHelper(AMPApp.getInstance());
                        String pageId;
                        // Extra files are added only when the stored page id is non-empty and
                        // differs from the inspection id, so the same id is never queried twice.
                        // For inspection "A" with stored id "B", the result is A's files followed
                        // by B's files.
                        if (!TextUtils.isEmpty((pageId = preferencesHelper.getInspectionReinspectionPageId(inspectionId))) && !inspectionId.equals(pageId)) {
                            List<FileDBModel> listReinspection = new ArrayList<>();
                            // This lookup is synchronous and runs inside flatMap on whichever
                            // thread emits the list.
                            listReinspection.addAll(fileLocalManager.getAttachmentsByInspectionIdBlock(pageId));
                            result.addAll(listReinspection);
                        }

                        return Observable.just(result);
                    }
                });
    }

    public Observable<String> getErrorObservableOnSaveDraft() {
        return apiManager.getErrorObservableOnSaveDraft();
    }

    public boolean isDeficienciesExists(String inspectionId) {
        return deficienciesLocalManager.hasDeficiencies(inspectionId);
    }

    /**
     * True only when both the original and the updated deficiency loads are marked done for this
     * inspection.
     */
    public boolean isDeficienciesLoaded(String inspectionId) {
        return deficienciesLocalManager.isDeficienciesLoaded(inspectionId) &&
                deficienciesLocalManager.isUpdatedDeficienciesLoaded(inspectionId);
    }

    public boolean isAttachmentsExists(String inspectionId) {
        return fileLocalManager.hasAttachments(inspectionId);
    }

    /**
     * Reports the manager's loaded flag for the inspection's attachments, not whether any
     * attachments exist.
     */
    public boolean isAttachmentsUploaded(String inspectionId) {
        return fileLocalManager.isAttachmentsLoaded(inspectionId);
    }

    public Observable<List<FileDBModel>> getAttachments(final String inspectionId) {
        return fileLocalManager.getAttachmentsByInspectionIdObservable(inspectionId);
    }

    public Observable<List<DeficiencyUiModel>> getDeficiencyUIByInspectionId(String inspectionId, String certificationId) {
        return deficienciesLocalManager.getDeficiencyUIByInspectionId(inspectionId);
    }

    public List<DeficiencyUiModel> getDeficiencyUIByInspectionIdBlock(String inspectionId) {
        return deficienciesLocalManager.getDeficiencyUIByInspectionIdBlock(inspectionId);
    }

    public Observable<List<DeficiencyUiModel>> getDeficienciesByFieldId(String fieldId) {
        // defer postpones the blocking query until subscription, so it runs on the subscriber's
        // scheduler and reads fresh data for each subscriber.
        return Observable.defer(() -> Observable.just(deficienciesLocalManager.getDeficienciesByFieldIdBlock(fieldId)));
    }

    public List<DeficiencyUiModel> getDeficienciesByFieldIdBlock(String fieldId) {
        return deficienciesLocalManager.getDeficienciesByFieldIdBlock(fieldId);
    }

    /**
     * The ids are kept as one preference string; its format is whatever
     * setIdsFinishedInspectionToSend was given.
     */
    public String getIdsFinishedInspectionToSend() {
        return preferenceHelper.getIdsFinishedInspectionToSend();
    }

    public void setIdsFinishedInspectionToSend(String inspections) {
        preferenceHelper.setIdsFinishedInspectionToSend(inspections);
    }

    public Observable<List<OrganizationDBModel>> getLocalDBOrganizations() {
        return organizationsLocalManager.getDBLocalOrganizations();
    }

    public Observable<List<CertificateTypeDBModel>> loadLocalDBCertificationTypes() {
        return certificateTypesLocalManager.getCertificateTypes();
    }

    public Observable<List<FileDBModel>> getLocalDBAttachmentsByInspectionId(String inspectionId) {
        return fileLocalManager.getAttachmentsByInspectionIdObservable(inspectionId);
    }

    public Observable<BasePageDBModel> subscribeToInspectionPage(String inspectionId, String page_id) {
        // The page key joins the two ids with a dot: inspection "12" and page "3" give "12.3".
        return inspectionTemplateRepository.subscribeToInspectionPage(inspectionId + "." + page_id);
    }

    public Observable<List<BaseFieldDBModel>> subscribeToInspectionFieldsByPage(String inspectionId,
                                                                                String page_id) {
        return inspectionTemplateRepository.subscribeToInspectionFieldsByPage(inspectionId + "." + page_id);
    }

    /**
     * Expects a page id that is already in the joined "inspectionId.pageId" form.
     */
    public Observable<List<BaseFieldDBModel>> subscribeToInspectionFieldsByPageId(String page_id) {
        return inspectionTemplateRepository.subscribeToInspectionFieldsByPage(page_id);
    }

    /**
     * Synchronous variant that uses the same joined page id.
     */
    public List<BaseFieldDBModel> getInspectionFieldsByPageId(String page_id) {
        return inspectionTemplateRepository.getInspectionFieldsByPage(page_id);
    }

    public BaseFieldDBModel getBaseFieldById(String id) {
        return inspectionTemplateRepository.getBaseFieldsById(id);
    }

    /**
     * The Observable variant returns the storage put results, so callers can inspect what was
     * written.
     */
    public Observable<PutResults<BaseFieldDBModel>> saveInspectionBaseFieldsList(List<BaseFieldDBModel> baseFieldDBModelList) {
        return inspectionTemplateRepository.saveInspectionBaseFieldList(baseFieldDBModelList);
    }

    public PutResults<BaseFieldDBModel> saveInspectionBaseFieldsListBlock(List<BaseFieldDBModel> baseFieldDBModelList) {
        return inspectionTemplateRepository.saveInspectionBaseFieldListBlock(baseFieldDBModelList);
    }

    public Observable<List<VesselTypeDBModel>> getLocalDBVesselTypes() {
        return vesselTypesLocalManager.getVesselTypes();
    }


    /**
     * Forwards a map from string keys to deficiency lists, and the repository applies them to the
     * stored fields.
     */
    public void updateBaseFieldsDeficiencies(Map<String, List<Deficiency>> deficiencies) {
        inspectionTemplateRepository.updateBaseFieldsDeficiencies(deficiencies);
    }

    /**
     * Validation takes the field list together with the index of the page being checked.
     */
    public Observable<Boolean> validateInspection(ArrayList<BaseFieldDBModel> fields, int pageIndex) {
        return inspectionTemplateRepository.validateInspection(fields, pageIndex);
    }

    public boolean validateInspectionBlock(ArrayList<BaseFieldDBModel> fields, int pageIndex) {
        return inspectionTemplateRepository.validateInspectionBlock(fields, pageIndex);
    }

    /**
     * Validation and saving both happen in a single repository call, with the outcome emitted as a
     * Boolean.
     */
    public Observable<Boolean> validateAndSaveInspectionBaseFieldsList(List<BaseFieldDBModel> baseFieldDBModelList) {
        return inspectionTemplateRepository.validateAndSaveInspection(baseFieldDBModelList);
    }

    public boolean validate(BaseFieldDBModel field) {
        // Calls the repository's static validation and uses no instance state.
        return InspectionTemplateRepository.validate(field);
    }

    public Observable<List<DeficiencyDBModel>> getDeletedDeficiencyByInspectionId(String inspectionId) {
        return deficienciesLocalManager.getDeletedDeficiencyByInspectionId(inspectionId);
    }

    /**
     * Deletes the deficiency on the server with a reason; the local copy is removed only through
     * deleteDeficiencyFromDB.
     */
    public Observable<Inspection> deleteDeficiency(String deficiencyId, String reason) {
        return apiManager.deleteDeficiency(deficiencyId, reason);
    }

    public void deleteDeficiencyFromDB(String defId) {
        // Removes the deficiency together with its attachments from local storage.
        deficienciesLocalManager.deleteDeficienciesAndAttachments(defId);
    }

    public Observable<Void> startIwsInspectionEvent(String inspectionId, String requestId) {
        return apiManager.startRequest(inspectionId, requestId);
    }

    /**
     * Resolves the inspection id locally first and passes the result on unchecked, so a request
     * with no local record sends null as the id.
     */
    public Observable<Void> startIwsInspectionEvent(String requestId) {
        String inspectionId = getInspectionIdFromRequestId(requestId);
        return apiManager.startRequest(inspectionId, requestId);
    }

    /**
     * Looks up the local inspection by request id and returns its IWS request id, or null when no
     * record matches.
     */
    public String getInspectionIdFromRequestId(String requestId) {
        InspectionDbModel inspection = inspectionLocalManager.getDBLocalRequestId(requestId);
        if (inspection != null) {
            return inspection.getRequestIwsId();
        }
        return null;
    }

    /**
     * Returns the stored date string, or null when the inspection is not in the local database.
     */
    public String getInspectionDate(String inspectionId) {
        InspectionDbModel inspection = inspectionLocalManager.getDBLocalInspection(inspectionId);
        if (inspection != null) {
            return inspection.getInspectionDate();
        }
        return null;
    }

    /**
     * Writes one server deficiency and its attachments locally, keeping any downloaded copy of a
     * file whose server link is already known.
     */
    private void saveDeficiency(Deficiency deficiency, String inspectionId) {
        DeficiencyDBModel deficiencyDBModel;
        // The deficiency id fills both the first and third constructor arguments, and the type id
        // becomes null when the deficiency has no type.
        deficiencyDBModel = new DeficiencyDBModel(deficiency.getId(), deficiency.getFullFieldNumber(),
                deficiency.getId(), deficiency.getType() != null ? deficiency.getType().getId() : null,
                inspectionId, deficiency.getNotes());
        deficienciesLocalManager.addOrUpdateDeficiency(deficiencyDBModel);

        FileDBModel fileDBModel;
        // Each attachment is handled on its own, so an error inside the delete step does not stop
        // the rest.
        for (Attachment attachment : deficiency.getAttachments()) {
            FileDBModel oldFile = null;
            // The earlier record is looked up by server link only when a link exists.
            if (!TextUtils.isEmpty(attachment.getLink())) {
                oldFile = fileLocalManager.getFileByServerPath(attachment.getLink());
            }

            // The new record keeps the old local path when one was set, so a file already saved
            // under that link stays attached to the new record.
            fileDBModel = new FileDBModel(attachment.getId(), attachment.getName(), 5,
                    null,
                    deficiency.getId(),
                    null,
                    attachment.getLink(),
                    oldFile != null && !TextUtils.isEmpty(oldFile.getLocalUrl()) ? oldFile.getLocalUrl() : null,
                    0, null, null);

            try {
                // When the same link was stored under a different id, the old record is deleted so
                // the link is not kept under two ids.
                if (oldFile != null && !attachment.getId().equals(oldFile.getId())) {
                    fileLocalManager.deleteFileByFileIdBlock(oldFile.getId());
                }
            } catch (Exception nullExc) {
                nullExc.printStackTrace();
            }
            // The record is stored first and then handed to saveAttachmentFile, just as field
            // attachments are in continueInspectionEvent.
            fileLocalManager.addOrUpdateBlock(fileDBModel);
            FileUtils.saveAttachmentFile(AMPApp.getInstance(), fileDBModel, fileLocalManager);
        }
    }

    /**
     * Writes the same per-inspection version that continueInspectionEvent and sendDraftToServer
     * also set.
     */
    public void saveInspectionVersion(String inspectionId, int version) {
        preferenceHelper.setInspectionVersion(inspectionId, version);
    }

    public DeficiencyTypeDBModel getDeficiencyType(String id) {
        return deficienciesLocalManager.getDeficiencyTypeById(id);
    }

    /**
     * Synchronous lookup of the files tied to one deficiency id.
     */
    public List<FileDBModel> getDefficiencyAttachments(String defiencyId) {
        return deficienciesLocalManager.getDeficiencyFilesByDeficiencyIdBlock(defiencyId);
    }

    /**
     * Looks up a single file record by its id.
     */
    public FileDBModel getAttachmentById(String id) {
        return this.fileLocalManager.getFileById(id);
    }

    /**
     * Finds a file record by the server link it was saved with.
     */
    public FileDBModel getAttachmentByServerUrl(String link) {
        return fileLocalManager.getFileByServerPath(link);
    }

    /**
     * Finds a file record by its local path.
     */
    public FileDBModel getAttachmentByLocalUrl(String link) {
        return fileLocalManager.getFileByLocalPath(link);
    }
}
