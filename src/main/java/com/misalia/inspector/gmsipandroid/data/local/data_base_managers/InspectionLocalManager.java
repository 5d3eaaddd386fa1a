/*
 * Reads and writes the inspection-related rows of the local SQLite database through StorIO. Most
 * queries hit the single CurrentInspectionUiModel table and differ only in their filter and in the
 * model class the row is mapped to. As a result, one stored row can surface as an
 * InspectionDbModel, a detail model, a request model or a reinspection model. Methods that end in
 * executeAsBlocking run on the calling thread, while the others hand back an Observable.
 * Operators, additional inspection info and per-vessel history live in their own tables and are
 * written with plain puts.
 */
package com.misalia.inspector.gmsipandroid.data.local.data_base_managers;

import com.misalia.inspector.gmsipandroid.AMPApp;
import com.misalia.inspector.gmsipandroid.app.mapper.InspectionRequestMapper;
import com.misalia.inspector.gmsipandroid.app.utils.InternetConnectionUtil;
import com.misalia.inspector.gmsipandroid.data.model.db_model.AdditionalInspectionInfoDBModel;
import com.misalia.inspector.gmsipandroid.data.model.db_model.InspectionDbModel;
import com.misalia.inspector.gmsipandroid.data.model.db_model.InspectionHistoryDBModel;
import com.misalia.inspector.gmsipandroid.data.model.db_model.OperatorDBModel;
import com.misalia.inspector.gmsipandroid.data.model.response.OperatorInfoResponse;
import com.misalia.inspector.gmsipandroid.data.model.ui_model.CurrentInspectionUiModel;
import com.misalia.inspector.gmsipandroid.data.model.ui_model.CurrentReinspectionDetailUiModel;
import com.misalia.inspector.gmsipandroid.data.model.ui_model.CurrentReinspectionUiModel;
import com.misalia.inspector.gmsipandroid.data.model.ui_model.DetailInspectionRequestUIModel;
import com.misalia.inspector.gmsipandroid.data.model.ui_model.DetailInspectionUiModel;
import com.misalia.inspector.gmsipandroid.data.model.ui_model.InspectionRequestUIModel;
import com.pushtorefresh.storio2.sqlite.StorIOSQLite;
import com.pushtorefresh.storio2.sqlite.queries.Query;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class InspectionLocalManager extends DataBaseUsageManager {

    /**
     * Passes the shared StorIOSQLite and InspectionDbModel to the superclass, whose inherited
     * helpers are used by getDBLocalInspections, getDBLocalInspection and addOrUpdateRequest.
     */
    @Inject
    public InspectionLocalManager(StorIOSQLite storIOSQLite) {
        super(storIOSQLite, InspectionDbModel.class);
    }

    /**
     * Returns non-historical rows through the inherited getListRx. Unlike
     * getDBLocalCurrentInspections, it keeps every inspection_type and maps rows to
     * InspectionDbModel.
     */
    public Observable<List<InspectionDbModel>> getDBLocalInspections() {
        return getListRx(Query.builder()
                .table("CurrentInspectionUiModel")
                .where("is_historical = ?")
                .whereArgs(false)
                .build());
    }

    /**
     * Returns rows whose inspection_type is 3, historical or not. asRxObservable emits once on
     * subscription and again whenever StorIO reports a change to the table.
     */
    public Observable<List<InspectionDbModel>> getDBLocalReinspections() {
        return storIOSQLite.get().listOfObjects(InspectionDbModel.class)
                .withQuery(Query.builder()
                        .table("CurrentInspectionUiModel")
                        .where("inspection_type = ?")
                        .whereArgs(3)
                        .build())
                .prepare()
                .asRxObservable();
    }

    /**
     * Reads the same table mapped to CurrentReinspectionUiModel and keeps only inspection_type 5,
     * so rows with a NULL type never match.
     */
    public Observable<List<CurrentReinspectionUiModel>> getDBLocalCurrentReinspections() {
        return storIOSQLite.get().listOfObjects(CurrentReinspectionUiModel.class)
                .withQuery(Query.builder()
                        .table("CurrentInspectionUiModel")
                        .where("inspection_type IS NOT NULL AND inspection_type = ?")
                        .whereArgs(5)
                        .build())
                .prepare()
                .asRxObservable();
    }

    /**
     * Returns historical rows, mapped to the same UI model as the current list, so history and
     * current items share one row type.
     */
    public Observable<List<CurrentInspectionUiModel>> getHistoryInspections() {
        return storIOSQLite.get().listOfObjects(CurrentInspectionUiModel.class)
                .withQuery(Query.builder()
                        .table("CurrentInspectionUiModel")
                        .where("is_historical = ?")
                        .whereArgs("true")
                        .build())
                .prepare()
                .asRxObservable();
    }

    /**
     * Blocking put; StorIO decides between insert and update through the model's type mapping.
     */
    public void addAdditionalInspectionInfo(AdditionalInspectionInfoDBModel additionalInspectionInfoModel) {
        storIOSQLite.put()
                .object(additionalInspectionInfoModel)
                .prepare()
                .executeAsBlocking();
    }

    /**
     * Blocking lookup of one row by inspection_id, mapped to the reinspection detail model. StorIO
     * returns null when no row matches.
     */
    public CurrentReinspectionDetailUiModel getLocalReinspInfo(String inspectionId) {
        return storIOSQLite.get().object(CurrentReinspectionDetailUiModel.class)
                .withQuery(Query.builder()
                        .table("CurrentInspectionUiModel")
                        .where("inspection_id = ?")
                        .whereArgs(inspectionId)
                        .build())
                .prepare()
                .executeAsBlocking();
    }

    /**
     * Runs the same lookup as getLocalReinspInfo, but through the inherited getBlock. The class
     * extends the raw superclass type, so the result has to be cast.
     */
    public InspectionDbModel getDBLocalInspection(String inspectionId) {
        return (InspectionDbModel) getBlock(Query.builder()
                .table("CurrentInspectionUiModel")
                .where("inspection_id = ?")
                .whereArgs(inspectionId)
                .build());
    }

    /**
     * Reads from the separate AdditionalInspectionInfoDBModel table by add_insp_info_id and
     * returns null when absent.
     */
    public AdditionalInspectionInfoDBModel getDBAdditionalInspectionInfo(String additionalInfoId) {
        return storIOSQLite.get().object(AdditionalInspectionInfoDBModel.class)
                .withQuery(Query.builder()
                        .table("AdditionalInspectionInfoDBModel")
                        .where("add_insp_info_id = ?")
                        .whereArgs(additionalInfoId)
                        .build())
                .prepare()
                .executeAsBlocking();
    }

    /**
     * History is keyed by vessel rather than by inspection. The Observable re-emits whenever the
     * history table changes.
     */
    public Observable<List<InspectionHistoryDBModel>> getDBLocalInspectionHistory(String vesselId) {
        return storIOSQLite.get().listOfObjects(InspectionHistoryDBModel.class)
                .withQuery(Query.builder()
                        .table("InspectionHistoryDBModel")
                        .where("vessel_id = ?")
                        .whereArgs(vesselId)
                        .build())
                .prepare()
                .asRxObservable();
    }

    /**
     * Blocking read of rows whose inspection_status is 8, 9 or 10. The IN list has one placeholder
     * per argument, so adding a status means adding both a ? and a value.
     */
    public List<InspectionDbModel> getDBLocalFinishedInspectionsAsBlocking() {
        return storIOSQLite.get().listOfObjects(InspectionDbModel.class)
                .withQuery(Query.builder()
                        .table("CurrentInspectionUiModel")
                        .where("inspection_status IN (?, ?, ?)")
                        .whereArgs(8, 9, 10)
                        .build())
                .prepare()
                .executeAsBlocking();
    }

    /**
     * Stores the whole list in one blocking put, so an empty list writes nothing.
     */
    public void addInspectionHistory(List<InspectionHistoryDBModel> models) {
        storIOSQLite.put()
                .objects(models)
                .prepare()
                .executeAsBlocking();
    }

    /**
     * Online, the details come from the API; offline, from the stored row.
     */
    public boolean shouldUseAPIForInspection(String inspectionId) {
        // The inspection id plays no part in the result; only the device's current connectivity,
        // read through the application instance, is checked.
        boolean isOnline = InternetConnectionUtil.isInternetOn(AMPApp.getInstance());
        return isOnline;
    }

    /**
     * Selects what the server's current list holds: rows that are not historical and not
     * reinspections (inspection_type 5).
     */
    public Observable<List<CurrentInspectionUiModel>> getDBLocalCurrentInspections() {
        // In SQL a comparison with NULL is never true, so rows whose inspection_type is NULL are
        // left out along with the type 5 rows.
        return storIOSQLite.get().listOfObjects(CurrentInspectionUiModel.class)
                .withQuery(Query.builder()
                        .table("CurrentInspectionUiModel")
                        .where("is_historical = ? AND inspection_type != ?")
                        .whereArgs(false, 5)
                        .build())
                .prepare()
                .asRxObservable();
    }

    /**
     * Observable counterpart of getDetailInspectionRow; it emits the mapped row and emits again
     * after changes to the table.
     */
    public Observable<DetailInspectionUiModel> getDetailInspection(String inspectionId) {
        return storIOSQLite.get().object(DetailInspectionUiModel.class)
                .withQuery(Query.builder()
                        .table("CurrentInspectionUiModel")
                        .where("inspection_id = ?")
                        .whereArgs(inspectionId)
                        .build())
                .prepare()
                .asRxObservable();
    }

    /**
     * Reads from the Operator table by operator_id and returns null when nothing is stored.
     */
    public OperatorDBModel getOperatorById(String operatorId) {
        return storIOSQLite.get().object(OperatorDBModel.class)
                .withQuery(Query.builder()
                        .table("Operator")
                        .where("operator_id = ?")
                        .whereArgs(operatorId)
                        .build())
                .prepare()
                .executeAsBlocking();
    }

    /**
     * Converts the network response with toDbModel before a blocking put; the other overload
     * stores an already converted model.
     */
    public void saveOperator(OperatorInfoResponse operatorInfoModel) {
        storIOSQLite.put().object(operatorInfoModel.toDbModel()).prepare().executeAsBlocking();
    }

    public void saveOperator(OperatorDBModel operatorDBModel) {
        storIOSQLite.put().object(operatorDBModel).prepare().executeAsBlocking();
    }

    /**
     * A null result means the detail is not stored locally.
     */
    public DetailInspectionUiModel getDetailInspectionRow(String inspectionId) {
        return storIOSQLite.get().object(DetailInspectionUiModel.class)
                .withQuery(Query.builder()
                        .table("CurrentInspectionUiModel")
                        .where("inspection_id = ?")
                        .whereArgs(inspectionId)
                        .build())
                .prepare()
                .executeAsBlocking();
    }

    /**
     * Returns every row that carries a request_id, historical or not, mapped to the request UI
     * model.
     */
    public Observable<List<InspectionRequestUIModel>> getDBLocalUIInspectionRequests() {
        return storIOSQLite.get().listOfObjects(InspectionRequestUIModel.class)
                .withQuery(Query.builder()
                        .table("CurrentInspectionUiModel")
                        .where("request_id IS NOT NULL")
                        .build())
                .prepare()
                .asRxObservable();
    }

    /**
     * Matches on request_id, not inspection_id, so the id passed here is a request id.
     */
    public Observable<DetailInspectionRequestUIModel> getDetailInspectionRequest(String id) {
        return storIOSQLite.get().object(DetailInspectionRequestUIModel.class)
                .withQuery(Query.builder()
                        .table("CurrentInspectionUiModel")
                        .where("request_id = ?")
                        .whereArgs(id)
                        .build())
                .prepare()
                .asRxObservable();
    }

    /**
     * Runs the same request_id lookup as getDetailInspectionRequest, but maps the row to
     * InspectionDbModel.
     */
    public Observable<InspectionDbModel> getInspectionIwsRequest(String id) {
        return storIOSQLite.get().object(InspectionDbModel.class)
                .withQuery(Query.builder()
                        .table("CurrentInspectionUiModel")
                        .where("request_id = ?")
                        .whereArgs(id)
                        .build())
                .prepare()
                .asRxObservable();
    }

    /**
     * Matches the id against inspection_id, the same query as getDBLocalInspection but issued
     * directly through StorIO.
     */
    public InspectionDbModel getDBLocalRequestId(String id) {
        return storIOSQLite.get()
                .object(InspectionDbModel.class)
                .withQuery(Query.builder()
                        .table("CurrentInspectionUiModel")
                        .where("inspection_id = ?")
                        .whereArgs(id)
                        .build())
                .prepare()
                .executeAsBlocking();
    }


    /**
     * Replaces the stored row for a request. Any row with the same request_id is deleted first,
     * then the request is mapped to a fresh InspectionDbModel and written. For example, if a row
     * for request R exists it is removed and the newly mapped R row takes its place; with no
     * match, only the insert happens.
     */
    public void addOrUpdateRequest(InspectionRequestUIModel inspRequest) {
        InspectionDbModel existingBlock = storIOSQLite.get()
                .object(InspectionDbModel.class)
                .withQuery(Query.builder()
                        .table("CurrentInspectionUiModel")
                        .where("request_id = ?")
                        .whereArgs(inspRequest.getRequest().getId())
                        .build())
                .prepare()
                .executeAsBlocking();
        // A null result means the request has no stored row yet, so nothing is removed before the
        // insert.
        if (existingBlock != null) {
            deleteBlock(existingBlock);
        }
        InspectionDbModel inspectionDbModel = new InspectionRequestMapper().map(inspRequest);
        addOrUpdateBlock(inspectionDbModel);
    }
}
