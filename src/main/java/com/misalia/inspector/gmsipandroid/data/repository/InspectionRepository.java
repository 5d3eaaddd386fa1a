/*
 * Keeps the local database in step with the flag server for inspections, reinspections and their
 * vessels, operators, deficiencies and files, and serves lists to callers as RxJava observables.
 * The main sync zips the server inspection list with a local inspection list and upserts each
 * server inspection. It clears local data for those with status 8, stores deficiency and
 * attachment rows for type 3, and adds vessel, operator and photo rows. It reports whether any
 * server inspection lacked a local match by correlation id. Read methods try the server first and
 * fall back to the local store through concat, a null filter and first, while reinspection detail
 * is fetched in separate background subscriptions.
 */
package com.misalia.inspector.gmsipandroid.data.repository;

import android.text.TextUtils;

import com.misalia.inspector.gmsipandroid.app.mapper.InspectionMapper;
import com.misalia.inspector.gmsipandroid.app.mapper.VesselMapper;
import com.misalia.inspector.gmsipandroid.app.utils.BaseEnum;
import com.misalia.inspector.gmsipandroid.app.utils.FileUtils;
import com.misalia.inspector.gmsipandroid.data.api.hosts.flag.FlagApiManager;
import com.misalia.inspector.gmsipandroid.data.local.PreferencesHelper;
import com.misalia.inspector.gmsipandroid.data.local.data_base_managers.DeficienciesLocalManager;
import com.misalia.inspector.gmsipandroid.data.local.data_base_managers.FileLocalManager;
import com.misalia.inspector.gmsipandroid.data.local.data_base_managers.InspectionLocalManager;
import com.misalia.inspector.gmsipandroid.data.local.data_base_managers.OperatorLocalManager;
import com.misalia.inspector.gmsipandroid.data.local.data_base_managers.VesselLocalManager;
import com.misalia.inspector.gmsipandroid.data.model.Deficiency;
import com.misalia.inspector.gmsipandroid.data.model.Photo;
import com.misalia.inspector.gmsipandroid.data.model.db_model.AdditionalInspectionInfoDBModel;
import com.misalia.inspector.gmsipandroid.data.model.db_model.DeficiencyDBModel;
import com.misalia.inspector.gmsipandroid.data.model.db_model.FileDBModel;
import com.misalia.inspector.gmsipandroid.data.model.db_model.InspectionDbModel;
import com.misalia.inspector.gmsipandroid.data.model.db_model.InspectionHistoryDBModel;
import com.misalia.inspector.gmsipandroid.data.model.db_model.OperatorDBModel;
import com.misalia.inspector.gmsipandroid.data.model.db_model.VesselDBModel;
import com.misalia.inspector.gmsipandroid.data.model.request_params.Attachment;
import com.misalia.inspector.gmsipandroid.data.model.response.AllIInspectionResponse;
import com.misalia.inspector.gmsipandroid.data.model.response.CurrentReinspectionsDetailResponse;
import com.misalia.inspector.gmsipandroid.data.model.response.OperatorInfoResponse;
import com.misalia.inspector.gmsipandroid.data.model.response.VesselInspectionHistoryResponse;
import com.misalia.inspector.gmsipandroid.data.model.response.VesselResponse;
import com.misalia.inspector.gmsipandroid.data.model.ui_model.CurrentInspectionUiModel;
import com.misalia.inspector.gmsipandroid.data.model.ui_model.CurrentReinspectionDetailUiModel;
import com.misalia.inspector.gmsipandroid.data.model.ui_model.CurrentReinspectionUiModel;
import com.pushtorefresh.storio2.sqlite.queries.DeleteQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class InspectionRepository {

    /**
     * Injected collaborators; the repository holds no other state, so every read and write goes
     * through these managers and the server API.
     */
    private final InspectionLocalManager inspectionLocalManager;
    private final FlagApiManager flagApiManager;
    private final PreferencesHelper preferenceHelper;
    private final VesselLocalManager vesselLocalManager;
    private final OperatorLocalManager operatorLocalManager;
    private final FileLocalManager fileLocalManager;
    private final DeficienciesLocalManager deficienciesLocalManager;
    private final InspectionTemplateRepository inspectionTemplateRepository;


    /**
     * Package-private, so instances come from injection or from the factory in this package; the
     * arguments are stored as given, with no checks.
     */
    @Inject
    InspectionRepository(PreferencesHelper preferenceHelper, InspectionLocalManager inspectionLocalManager,
                         VesselLocalManager vesselLocalManager, OperatorLocalManager operatorLocalManager,
                         FileLocalManager fileLocalManager, DeficienciesLocalManager deficienciesLocalManager,
                         FlagApiManager flagApiManager, InspectionTemplateRepository inspectionTemplateRepository) {
        this.inspectionLocalManager = inspectionLocalManager;
        this.flagApiManager = flagApiManager;
        this.preferenceHelper = preferenceHelper;
        this.vesselLocalManager = vesselLocalManager;
        this.operatorLocalManager = operatorLocalManager;
        this.fileLocalManager = fileLocalManager;
        this.deficienciesLocalManager = deficienciesLocalManager;
        this.inspectionTemplateRepository = inspectionTemplateRepository;
    }

    /**
     * @return return true if have new inspection
     */
    public Observable<Boolean> syncLocalInspectionsData() {


        // Zip subscribes to both sources and runs the combining function once both lists arrive;
        // an error from either source, or an exception thrown inside the loop, ends the stream
        // with that error, and rows already written stay written.
        final String userId = preferenceHelper.getUserInspId();
        preferenceHelper.getLastModifiedInspectionsDBUtcData();
        // get db data and sync with server data

        return Observable.zip(

                flagApiManager.loadAllInspectionFromServer(userId, null),
                inspectionLocalManager.getDBLocalInspections(),
                (allInspections, dbLocalInspections) -> {

                    // The last-modified stamp is updated as soon as both lists arrive, before any
                    // row is written, so it moves forward even if a later step throws.
                    preferenceHelper.updateLastModifiedInspectionsDBUtcData();
                    boolean hasNewData = false;

                    // A null or empty server list skips the loop, and the result is false.
                    if (allInspections != null) {
                        for (AllIInspectionResponse response : allInspections) {

                            // Each server inspection is upserted before the cache cleanup and
                            // reinspection steps, whether or not a local pair exists.
                            InspectionDbModel model = InspectionMapper.castInspectionResponseToDbModel(response);

                            // update inspection model
                            inspectionLocalManager.addOrUpdateBlock(model);

                            // delete relative cache
                            ifCompletedDeleteCache(response);

                            // Save reinspection data from server in Local DB
                            saveReinspectionDataFromServerInLocalDB(response);

                            VesselResponse responseVessel = response.getVessel();


                            // if server data hasn't local inspection pair
                            if (!isInspectionFromServerExistInDB(model, dbLocalInspections)) {
                                hasNewData = true;
                                // add related data


                                // update data if server data has vessel
                                if (responseVessel != null) {
                                    // The vessel's operator id is copied from the nested operator
                                    // info when present, so the vessel row links to the operator
                                    // row upserted just below.
                                    VesselDBModel vesselDBModel = VesselMapper.castVesselResponseToVesselDBModel(responseVessel);

                                    OperatorInfoResponse operatorInfoResponse = responseVessel.getOperatorInfo();
                                    if (operatorInfoResponse != null) {
                                        vesselDBModel.setOperatorId(operatorInfoResponse.getId());
                                    }

                                    vesselLocalManager.addOrUpdateBlock(vesselDBModel);

                                    // Only the branch for new inspections stores a vessel photo;
                                    // the branch for existing ones does not.
                                    savePhotoFromResponse(responseVessel, vesselDBModel);

                                    // add related operator info from server in DB
                                    if (responseVessel.getOperatorInfo() != null) {
                                        OperatorDBModel operatorDBModel =
                                                OperatorDBModel.castOperatorInfoResponseToOperatorDBModel(responseVessel.getOperatorInfo());
                                        operatorLocalManager.addOrUpdateBlock(operatorDBModel);
                                    }
                                }

                                inspectionLocalManager.addOrUpdateBlock(model);


                            } else {

                                // For an inspection already known locally, the vessel and operator
                                // are upserted only when operator info is present; a vessel
                                // without operator info is not written here.
                                if (responseVessel != null) {
                                    VesselDBModel vesselDBModel = VesselMapper.castVesselResponseToVesselDBModel(responseVessel);

                                    OperatorInfoResponse operatorInfoResponse = responseVessel.getOperatorInfo();
                                    if (operatorInfoResponse != null) {
                                        vesselDBModel.setOperatorId(operatorInfoResponse.getId());
                                        vesselLocalManager.addOrUpdateBlock(vesselDBModel);

                                        // add related operator info from server in DB
                                        OperatorDBModel operatorDBModel =
                                                OperatorDBModel.castOperatorInfoResponseToOperatorDBModel(responseVessel.getOperatorInfo());
                                        operatorLocalManager.addOrUpdateBlock(operatorDBModel);
                                    }
                                }
                            }

                        }
                    }

                    // True when at least one server inspection had no local counterpart.
                    return hasNewData;
                });
    }


    /**
     * Runs the same server load as the sync but writes nothing: each response becomes a UI model,
     * and only the models flagged historical are returned.
     */
    public Observable<List<CurrentInspectionUiModel>> syncHistorynspectionsData() {
        return flagApiManager.loadAllInspectionFromServer(preferenceHelper.getUserInspId(), null)
                .flatMap(new Func1<List<AllIInspectionResponse>, Observable<List<CurrentInspectionUiModel>>>() {
                    @Override
                    public Observable<List<CurrentInspectionUiModel>> call(List<AllIInspectionResponse> inspectionResponses) {

                        List<CurrentInspectionUiModel> uiModelList = new ArrayList<>();

                        for (AllIInspectionResponse inspectionResponse : inspectionResponses) {
                            // A response that fails to map is printed and dropped, so one bad item
                            // does not fail the whole list.
                            try {
                                CurrentInspectionUiModel currentInspectionUiModel = InspectionMapper.castInspectionResponseToUiModel(inspectionResponse,true);

                                uiModelList.add(currentInspectionUiModel);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        return Observable.just(uiModelList);
                    }
                }).flatMap(new Func1<List<CurrentInspectionUiModel>, Observable<List<CurrentInspectionUiModel>>>() {
                    @Override
                    public Observable<List<CurrentInspectionUiModel>> call(List<CurrentInspectionUiModel> inspectionResponses) {

                        List<CurrentInspectionUiModel> uiModelList = new ArrayList<>();

                        // Keeps server order; the result may be empty but is never null.
                        for (CurrentInspectionUiModel inspectionResponse : inspectionResponses) {
                            if (inspectionResponse.isHistorical()) {
                                uiModelList.add(inspectionResponse);
                            }
                        }
                        return Observable.just(uiModelList);
                    }
                });
    }
    /**
     * Asks the server directly for history inspections, keyed by getUserId rather than the
     * getUserInspId used by the other server loads.
     */
    public Observable<List<CurrentInspectionUiModel>> syncHistorynspectionsDataTest() {
        return flagApiManager.getHistoryInspectionsFromServer(preferenceHelper.getUserId());
    }

    /**
     * Starts its own subscription on the io scheduler and returns at once, so the caller gets no
     * result; errors are only logged, and a non-null history list is converted and stored through
     * addInspectionHistory.
     */
    private void getRelativeInspectionHistoryFromServer(final VesselResponse responseVessel) {
        getInspectionHistoryFromServer(responseVessel.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new Subscriber<List<VesselInspectionHistoryResponse>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e("getInspectionHistoryFromServer has called onError" + e);
                    }

                    @Override
                    public void onNext(List<VesselInspectionHistoryResponse> vesselInspectionHistoryResponse) {
                        if (vesselInspectionHistoryResponse != null) {
                            // Log
                            Timber.i("getInspectionHistoryFromServer successful :  " + vesselInspectionHistoryResponse.toString());

                            // save in local
                            inspectionLocalManager.addInspectionHistory(InspectionHistoryDBModel
                                    .castVesselInspectionHistoryResponseToInspectionHistoryDBModel(vesselInspectionHistoryResponse));
                        }
                    }
                });
    }

    /**
     * Only a response with status 8 triggers deleteCache for its id; any other status leaves the
     * local rows alone.
     */
    private void ifCompletedDeleteCache(AllIInspectionResponse response) {
        if (response.getStatus() == 8) {
            deleteCache(response.getId());
        }
    }

    /**
     * Package-private pass-through to the server API for one vessel's inspection history.
     */
    Observable<List<VesselInspectionHistoryResponse>> getInspectionHistoryFromServer(String vesselId) {
        return flagApiManager.getInspectionHistoryFromServer(vesselId);
    }

    /**
     * Only inspections whose type parses to 3 get deficiency and attachment rows; a null or
     * non-numeric type makes parseInt throw, which ends the sync stream with that error.
     */
    private void saveReinspectionDataFromServerInLocalDB(AllIInspectionResponse response) {
        if (Integer.parseInt(response.getType()) == 3) {

            // Save Deficiencies from server in Local DB
            for (Deficiency deficiency : response.getDeficiencies()) {
                final DeficiencyDBModel deficiencyDBModel;
                // The deficiency's server id fills both the first and third constructor arguments
                // and the second is null; the type id is null when the deficiency has no type, and
                // the row is tied to the inspection through response.getId().
                deficiencyDBModel = new DeficiencyDBModel(deficiency.getId(),
                        null, deficiency.getId(), deficiency.getType() != null ? deficiency.getType().getId() : null,
                        response.getId(), deficiency.getNotes());

                // save deficiencies
                addDeficiency(deficiencyDBModel);

                // save attachments from server
                for (Attachment attachment : deficiency.getAttachments()) {
                    // An existing file row with the same server link is looked up so that its
                    // local path carries into the new row; with an empty link, no matching row, or
                    // an empty local path, the local path is null.
                    FileDBModel model = null;
                    if (!TextUtils.isEmpty(attachment.getLink())) {
                        model = fileLocalManager.getFileByServerPath(attachment.getLink());
                    }

                    // The attachment row is keyed by the attachment id and linked to the
                    // deficiency id, with file type 5.
                    final FileDBModel fileDBModel = new FileDBModel(attachment.getId(),
                            attachment.getName(), 5,
                            null, deficiency.getId(), null, attachment.getLink(),
                            (model != null && !TextUtils.isEmpty(model.getLocalUrl())) ? model.getLocalUrl() : null,
                            0, null, null);
                    fileLocalManager.addOrUpdateBlock(fileDBModel);
                }
            }
        }
    }

    /**
     * Package-private upsert of one deficiency; returns the manager's boolean result unchanged.
     */
    boolean addDeficiency(DeficiencyDBModel model) {
        return deficienciesLocalManager.addOrUpdateDeficiency(model);
    }

    /**
     * Removes local data for one inspection in a fixed order. The deficiencies are read before
     * anything is deleted, so their ids are still known when the file rows, which point at
     * deficiencies through related_id, are deleted afterwards.
     */
    void deleteCache(String inspectionId) {

        // Fetched before any deletion; deleteBlock receives whatever this lookup returns.
        InspectionDbModel inspectionDbModel = inspectionLocalManager.getDBLocalInspection(inspectionId);

        List<String> inspectionIds = new ArrayList<>();
        inspectionIds.add(inspectionId);
        List<DeficiencyDBModel> deficiencyDBModels = deficienciesLocalManager.getDeficiencyByInspectionsIdsAsBlocking(inspectionIds);
        List<String> deficiencyIds = new ArrayList<>();
        for (DeficiencyDBModel deficiencyDBModel : deficiencyDBModels) {
            deficiencyIds.add(deficiencyDBModel.getId());
        }

        //delete the completed inspection (inspectionDBModel)
        inspectionLocalManager.deleteBlock(inspectionDbModel);

        //delete  deficiencies
        deficienciesLocalManager.deleteListBlock(deficiencyDBModels);

        //delete  files related with deficiencies
        if (!deficiencyIds.isEmpty())
            for (String deficiencyId : deficiencyIds) {
                // One delete per deficiency id, with the id bound as a query argument rather than
                // written into the SQL text.
                String[] whereArgs = {deficiencyId};
                deficienciesLocalManager.deleteAllTableData(DeleteQuery
                        .builder()
                        .table("File")
                        .where("related_id = ?")
                        .whereArgs(whereArgs)
                        .build());
            }

        //delete  InspectionHistoryDBModel by status
        inspectionLocalManager.deleteAllTableData(DeleteQuery
                .builder()
                .table("InspectionHistoryDBModel")
                .where("inspection_status IN (?, ?, ?)")
                .whereArgs(new Integer[]{8, 9, 10})
                .build());

    }


    /**
     * A linear scan that compares correlation ids ignoring case, so for n server and m local
     * inspections the sync makes up to n times m comparisons.
     */
    private boolean isInspectionFromServerExistInDB(InspectionDbModel model,
                                                    List<InspectionDbModel> dbLocalInspections) {
        for (InspectionDbModel inspectionDbModel : dbLocalInspections) {
            if (inspectionDbModel.getCorrelationId().equalsIgnoreCase(model.getCorrelationId())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores at most one photo per vessel: the first photo flagged default, otherwise the first in
     * the list. Example: [A, B default, C default] stores B, and [A, B] with no default stores A.
     * A null or empty list stores nothing.
     */
    private void savePhotoFromResponse(VesselResponse responseVessel, VesselDBModel vesselDBModel) {
        //save vessel photos
        List<Photo> photos = responseVessel.getPhotos();
        if (photos == null || photos.isEmpty()) {
            return;
        }
        Photo defaultPhoto = null;
        for (Photo photo : photos) {
            if (photo.isDefault()) {
                defaultPhoto = photo;
                break;
            }
        }
        if (defaultPhoto == null) {
            defaultPhoto = photos.get(0);
        }

        // The row uses the vessel photo file type, links to the vessel id and the current user id,
        // keeps the server link, and gets a local file name built from the photo id and title.
        FileDBModel fileDbModel = new FileDBModel(defaultPhoto.getId(),
                defaultPhoto.getTitle(), BaseEnum.FileType.VESSEL_PHOTO.ordinal(),
                null, vesselDBModel.getId(), preferenceHelper.getUserId(), defaultPhoto.getLink(),
                FileUtils.createVesselPhotoFileName(preferenceHelper.getmContext(), defaultPhoto.getId(),
                        defaultPhoto.getTitle()), 0, null, defaultPhoto.getDescription());

        fileLocalManager.addOrUpdateBlock(fileDbModel);
    }

    /**
     * Fetches reinspection detail in its own subscription and returns at once; the result is
     * handled on the main thread, and errors are only logged.
     */
    private void updateReinspectionInDB(final String reinspId) {
        getCurrentReinspectionDetail(reinspId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CurrentReinspectionDetailUiModel>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e("getInspectionHistoryFromServer has called onError" + e);
                    }

                    @Override
                    public void onNext(CurrentReinspectionDetailUiModel reinspectionDetailUiModel) {
                        if (reinspectionDetailUiModel != null) {
                            // Log
                            Timber.i("getInspectionHistoryFromServer successful :  " + reinspectionDetailUiModel.toString());

                            // save in local
                            final AdditionalInspectionInfoDBModel additionalInspectionInfoDBModel = new AdditionalInspectionInfoDBModel(UUID.randomUUID().toString(),
                                    reinspId, reinspectionDetailUiModel.getAuditorFirstName(),
                                    reinspectionDetailUiModel.getAuditorLastName(), reinspectionDetailUiModel.getAuditorEmail(),
                                    reinspectionDetailUiModel.getAuditorRemark(), reinspectionDetailUiModel.getCaseNumber(), reinspectionDetailUiModel.getStatus());
                            inspectionLocalManager.addAdditionalInspectionInfo(additionalInspectionInfoDBModel);
                            Timber.e("dsfgvr");
                        }
                    }
                });
    }

    /**
     * Tries the server first and falls back to the local record. Concat reaches the deferred
     * database read only if the server stream completes without a non-null item. Filter drops
     * nulls, and first takes one value, failing with NoSuchElementException when neither source
     * yields one. An error from the server stream ends the whole stream without the database being
     * read.
     */
    Observable<CurrentReinspectionDetailUiModel> getCurrentReinspectionDetail(final String reinspId) {
        return Observable.concat(loadCurrentReinspectionDetail(reinspId)
                .flatMap(response -> {
                    if (response != null) {
                        return Observable.just(response.castCurrentReinspectionsDetailResponseToUIModel());
                    }
                    return null;
                }), Observable.defer(() -> getReinspectionDetailFromDB(reinspId)))
                .filter(o -> o != null)
                .first();
    }

    /**
     * Package-private pass-through to the server for one reinspection's detail.
     */
    Observable<CurrentReinspectionsDetailResponse> loadCurrentReinspectionDetail(String reinspId) {
        return flagApiManager.loadCurrentReinspectionDetail(reinspId);
    }

    /**
     * The local record is read as soon as this method is called; getCurrentReinspectionDetail
     * wraps the call in defer so the read happens only when the fallback is reached.
     */
    Observable<CurrentReinspectionDetailUiModel> getReinspectionDetailFromDB(final String reinspId) {
        return Observable.just(inspectionLocalManager.getLocalReinspInfo(reinspId));
    }

    /**
     * For each server reinspection, upserts a minimal vessel row and an inspection row that uses
     * the inspection id as both of its first two fields, then starts a background detail fetch;
     * the list is emitted without waiting for those fetches.
     */
    public Observable<List<CurrentReinspectionUiModel>> getCurrentReinspections() {
        return flagApiManager.getCurrentReinspectionsFromServer().flatMap(currentReinspectionUiModels -> {

            for(CurrentReinspectionUiModel uiModel: currentReinspectionUiModels) {

                // save vessel in db
                VesselDBModel vesselDBModel = new VesselDBModel(uiModel.getVesselId(),
                        uiModel.getVesselName(), uiModel.getVesselState(), uiModel.getVesselFlag());

                vesselLocalManager.addOrUpdateBlock(vesselDBModel);

                // save inspection in db
                InspectionDbModel inspectionDBModel = new InspectionDbModel(uiModel.getInspectionId(),
                        uiModel.getInspectionId(), null, uiModel.getVesselId(),
                        null, uiModel.getInspectionDate(), null, null, null, uiModel.getCorrelationId(),
                        uiModel.getInspectionStatus(), uiModel.getPortOfInspection(), String.valueOf(uiModel.getInspectionType()),
                        null, null, null, null, null, null, null, null);

                inspectionLocalManager.addOrUpdateBlock(inspectionDBModel);
                updateReinspectionInDB(uiModel.getInspectionId());
            }
            return Observable.just(currentReinspectionUiModels);
        });
    }

    /**
     * Server list first, with the local reinspections as fallback, using the same concat, null
     * filter and first pattern as getCurrentReinspectionDetail; nothing is written here.
     */
    public Observable<List<CurrentReinspectionUiModel>> getCurrentReinspectionsAndSave() {
        return Observable.concat(flagApiManager.getCurrentReinspectionsFromServer()
                .flatMap(response -> {
                    if (response != null) {
                        return Observable.just(response);
                    }
                    return null;
                }), Observable.defer(inspectionLocalManager::getDBLocalCurrentReinspections))
                .filter(o -> o != null)
                .first();
    }

    /**
     * Server current inspections first; the local list is read through defer only if the server
     * completes without a non-null list.
     */
    public Observable<List<CurrentInspectionUiModel>> getCurrentInspections() {
        return Observable.concat(flagApiManager.getCurrentInspectionsFromServer(),
                Observable.defer(inspectionLocalManager::getDBLocalCurrentInspections))
                .filter(o -> o != null)
                .first();
    }

    /**
     * Reads current inspections from the local store only, with no server call.
     */
    public Observable<List<CurrentInspectionUiModel>> getLocalInspections() {
        return inspectionLocalManager.getDBLocalCurrentInspections();
    }

    /**
     * Reads current reinspections from the local store only, with no server call.
     */
    public Observable<List<CurrentReinspectionUiModel>> getLocalReinspections() {
        return inspectionLocalManager.getDBLocalCurrentReinspections();
    }
}
