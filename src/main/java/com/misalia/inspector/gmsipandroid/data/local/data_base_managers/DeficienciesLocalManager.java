/*
 * Reads and writes inspection deficiencies, their deficiency types and the File rows attached to
 * them, through the StorIOSQLite handle inherited from DataBaseUsageManager. Deficiencies and
 * attachments are linked only by value: a File row belongs to a deficiency when its related_id
 * equals the deficiency_id, so both delete methods here remove both sides by that id. Most methods
 * come in pairs: blocking variants run the query on the calling thread and return the rows, while
 * Observable variants return the prepared query as an Rx stream. Soft deletion is a 0/1 flag in
 * deficiency_is_deleted, and every port method keeps only rows flagged 0.
 */
package com.misalia.inspector.gmsipandroid.data.local.data_base_managers;

import com.misalia.inspector.gmsipandroid.data.model.db_model.DeficiencyDBModel;
import com.misalia.inspector.gmsipandroid.data.model.db_model.DeficiencyTypeDBModel;
import com.misalia.inspector.gmsipandroid.data.model.db_model.FileDBModel;
import com.misalia.inspector.gmsipandroid.data.model.ui_model.DeficiencyUiModel;
import com.pushtorefresh.storio2.sqlite.StorIOSQLite;
import com.pushtorefresh.storio2.sqlite.operations.put.PutResult;
import com.pushtorefresh.storio2.sqlite.queries.DeleteQuery;
import com.pushtorefresh.storio2.sqlite.queries.Query;
import com.pushtorefresh.storio2.sqlite.queries.RawQuery;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class DeficienciesLocalManager extends DataBaseUsageManager {

    @Inject
    public DeficienciesLocalManager(StorIOSQLite storIOSQLite) {
        super(storIOSQLite, DeficiencyDBModel.class);
    }

    /**
     * Removes the deficiency row and every File row whose related_id matches the same id. Both
     * deletes are issued when the method is called, not on subscription. The returned Observable
     * emits a constant true that carries no outcome of either delete, so an id with no rows still
     * yields true.
     */
    public Observable<Boolean> deleteDeficienciesAndAttachments(String deficiencyId) {
        deleteAllTableData(DeleteQuery.builder()
                .table("DeficiencyDBModel")
                .where("deficiency_id = ?")
                .whereArgs(deficiencyId)
                .build());
        deleteAllTableData(DeleteQuery.builder()
                .table("File")
                .where("related_id = ?")
                .whereArgs(deficiencyId)
                .build());
        return Observable.just(true);
    }

    /**
     * Runs one blocking query for the deficiencies of several inspections. The whole id list is
     * bound as arguments, so the clause from whereOr must hold one placeholder per id, in list
     * order: for ids [a, b] it needs two placeholders, matched to a and then b.
     */
    public List<DeficiencyDBModel> getDeficiencyByInspectionsIdsAsBlocking(List<String> inspectionIds) {
        return storIOSQLite.get()
                .listOfObjects(DeficiencyDBModel.class)
                .withQuery(Query.builder()
                        .table("DeficiencyDBModel")
                        .where(whereOr("inspection_id", inspectionIds))
                        .whereArgs(inspectionIds)
                        .build())
                .prepare()
                .executeAsBlocking();
    }

    /**
     * True when at least one deficiency row exists for the inspection, including rows flagged as
     * deleted; the single-object get returns null when nothing matches.
     */
    public boolean hasDeficiencies(String inspectionId) {
        return storIOSQLite.get()
                .object(DeficiencyDBModel.class)
                .withQuery(Query.builder()
                        .table("DeficiencyDBModel")
                        .where("inspection_id = ?")
                        .whereArgs(inspectionId)
                        .build())
                .prepare()
                .executeAsBlocking() != null;
    }

    /**
     * Same check as hasDeficiencies, but it counts only rows with deficiency_is_deleted = 0, so an
     * inspection whose deficiencies are all flagged 1 returns false.
     */
    public boolean hasPortDeficiencies(String inspectionId) {
        return storIOSQLite.get()
                .object(DeficiencyDBModel.class)
                .withQuery(Query.builder()
                        .table("DeficiencyDBModel")
                        .where("inspection_id = ? AND deficiency_is_deleted = ?")
                        .whereArgs(inspectionId, 0)
                        .build())
                .prepare()
                .executeAsBlocking() != null;
    }

    /**
     * True when no deficiency of the inspection still lacks a deficiency_server_id. Example: rows
     * with server ids s1, null and s3 give false, while s1 and s3 alone give true. An inspection
     * with no rows also gives true, because the query looks for an offending row rather than for
     * success.
     */
    public boolean isDeficienciesLoaded(String inspectionId) {
        return storIOSQLite.get()
                .object(DeficiencyDBModel.class)
                .withQuery(Query.builder()
                        .table("DeficiencyDBModel")
                        .where("inspection_id = ? AND deficiency_server_id IS NULL")
                        .whereArgs(inspectionId)
                        .build())
                .prepare()
                .executeAsBlocking() == null;
    }

    /**
     * Like isDeficienciesLoaded, but a row with a null server id blocks the result only if its
     * deficiency_is_deleted flag is 0.
     */
    public boolean isPortDeficiencyLoaded(String inspectionId) {
        return storIOSQLite.get()
                .object(DeficiencyDBModel.class)
                .withQuery(Query.builder()
                        .table("DeficiencyDBModel")
                        .where("inspection_id = ? AND deficiency_server_id IS NULL AND deficiency_is_deleted = ?")
                        .whereArgs(inspectionId, 0)
                        .build())
                .prepare()
                .executeAsBlocking() == null;
    }


    /**
     * True when no deficiency of the inspection has a server id ending in updatedOnMobile. The
     * leading % in the LIKE pattern matches any prefix, so s7updatedOnMobile blocks the result
     * while updatedOnMobile7 does not.
     */
    public boolean isUpdatedDeficienciesLoaded(String inspectionId) {
        return storIOSQLite.get()
                .object(DeficiencyDBModel.class)
                .withQuery(Query.builder()
                        .table("DeficiencyDBModel")
                        .where("inspection_id = ? AND deficiency_server_id LIKE ?")
                        .whereArgs(inspectionId, "%updatedOnMobile")
                        .build())
                .prepare()
                .executeAsBlocking() == null;
    }

    /**
     * Applies the suffix check of isUpdatedDeficienciesLoaded only to rows not flagged as deleted.
     */
    public boolean isUpdatedPortDeficiencyLoaded(String inspectionId) {
        return storIOSQLite.get()
                .object(DeficiencyDBModel.class)
                .withQuery(Query.builder()
                        .table("DeficiencyDBModel")
                        .where("inspection_id = ? AND deficiency_server_id LIKE ? AND deficiency_is_deleted = ?")
                        .whereArgs(inspectionId, "%updatedOnMobile", 0)
                        .build())
                .prepare()
                .executeAsBlocking() == null;
    }

    /**
     * Returns all deficiencies of the inspection, rows flagged as deleted included, as a prepared
     * Rx stream.
     */
    public Observable<List<DeficiencyDBModel>> getDeficiencyByInspectionId(String inspectionId) {
        return storIOSQLite.get()
                .listOfObjects(DeficiencyDBModel.class)
                .withQuery(Query.builder()
                        .table("DeficiencyDBModel")
                        .where("inspection_id = ?")
                        .whereArgs(inspectionId)
                        .build())
                .prepare()
                .asRxObservable();
    }

    /**
     * Returns rows flagged 0; getDeletedDeficiencyByInspectionId below is its complement with flag
     * 1, and together they cover every row whose flag is 0 or 1.
     */
    public Observable<List<DeficiencyDBModel>> getNotDeletedDeficiencyByInspectionId(String inspectionId) {
        return storIOSQLite.get()
                .listOfObjects(DeficiencyDBModel.class)
                .withQuery(Query.builder()
                        .table("DeficiencyDBModel")
                        .where("inspection_id = ? AND deficiency_is_deleted = ?")
                        .whereArgs(inspectionId, 0)
                        .build())
                .prepare()
                .asRxObservable();
    }

    public Observable<List<DeficiencyDBModel>> getDeletedDeficiencyByInspectionId(String inspectionId) {
        return storIOSQLite.get()
                .listOfObjects(DeficiencyDBModel.class)
                .withQuery(Query.builder()
                        .table("DeficiencyDBModel")
                        .where("inspection_id = ? AND deficiency_is_deleted = ?")
                        .whereArgs(inspectionId, 1)
                        .build())
                .prepare()
                .asRxObservable();
    }


    /**
     * Reads the DeficiencyDBModel table but maps its rows to DeficiencyUiModel, so that type needs
     * its own StorIO get mapping for this table's columns.
     */
    public Observable<List<DeficiencyUiModel>> getDeficiencyUIByInspectionId(String inspectionId) {
        return storIOSQLite.get()
                .listOfObjects(DeficiencyUiModel.class)
                .withQuery(Query.builder()
                        .table("DeficiencyDBModel")
                        .where("inspection_id = ?")
                        .whereArgs(inspectionId)
                        .build())
                .prepare()
                .asRxObservable();
    }

    /**
     * Runs the same query as getDeficiencyUIByInspectionId, but on the calling thread.
     */
    public List<DeficiencyUiModel> getDeficiencyUIByInspectionIdBlock(String inspectionId) {
        return storIOSQLite.get()
                .listOfObjects(DeficiencyUiModel.class)
                .withQuery(Query.builder()
                        .table("DeficiencyDBModel")
                        .where("inspection_id = ?")
                        .whereArgs(inspectionId)
                        .build())
                .prepare()
                .executeAsBlocking();
    }

    /**
     * Loads every deficiency linked to the inspection field first, then removes each one by its
     * id. The returned list is that earlier snapshot, so callers still receive the removed
     * records. An unknown field id deletes nothing and emits an empty list. All of the work
     * happens at call time, before any subscription.
     */
    public Observable<List<DeficiencyUiModel>> deleteDeficienciesByFieldId(String inspectionFieldId) {
        List<DeficiencyUiModel> deficiencies = storIOSQLite.get()
                .listOfObjects(DeficiencyUiModel.class)
                .withQuery(Query.builder()
                        .table("DeficiencyDBModel")
                        .where("deficiency_related_field_id = ?")
                        .whereArgs(inspectionFieldId)
                        .build())
                .prepare()
                .executeAsBlocking();
        // removes each deficiency together with its attached files
        for (DeficiencyUiModel deficiency : deficiencies) {
            deleteAllTableData(DeleteQuery.builder()
                    .table("DeficiencyDBModel")
                    .where("deficiency_id = ?")
                    .whereArgs(deficiency.getId())
                    .build());
            deleteAllTableData(DeleteQuery.builder()
                    .table("File")
                    .where("related_id = ?")
                    .whereArgs(deficiency.getId())
                    .build());
        }
        return Observable.just(deficiencies);
    }

    /**
     * Uses the same field filter as deleteDeficienciesByFieldId, but only reads, on the calling
     * thread.
     */
    public List<DeficiencyUiModel> getDeficienciesByFieldIdBlock(String inspectionFieldId) {
        return storIOSQLite.get()
                .listOfObjects(DeficiencyUiModel.class)
                .withQuery(Query.builder()
                        .table("DeficiencyDBModel")
                        .where("deficiency_related_field_id = ?")
                        .whereArgs(inspectionFieldId)
                        .build())
                .prepare()
                .executeAsBlocking();
    }

    /**
     * Builds the filter for non-deleted deficiencies of an inspection and can narrow it. A null
     * whereStatement adds nothing; exactly "Deficiencies" adds deficiency_rectified = 0; any other
     * value adds deficiency_original_id IS NOT NULL. Example: "Other" gives "inspection_id = ? AND
     * deficiency_is_deleted = ? AND deficiency_original_id IS NOT NULL".
     */
    public Observable<List<DeficiencyUiModel>> getPortDeficiencyUIByInspectionId(String inspectionId, String whereStatement) {
        String whereClause = "inspection_id = ? AND deficiency_is_deleted = ?";
        if (whereStatement != null) {
            // The added conditions contain no placeholders, so the two arguments bound below still
            // line up with the two ? in the base clause.
            whereClause = whereClause + " AND " +
                    (whereStatement.equals("Deficiencies") ? "deficiency_rectified = 0" : "deficiency_original_id IS NOT NULL");
        }
        Query.CompleteBuilder query = Query.builder()
                .table("DeficiencyDBModel")
                .where(whereClause);
        return storIOSQLite.get()
                .listOfObjects(DeficiencyUiModel.class)
                .withQuery(query.whereArgs(inspectionId, 0)
                        .build())
                .prepare()
                .asRxObservable();
    }

    public List<DeficiencyUiModel> getPortDeficiencyUIByInspectionIdBlock(String inspectionId) {
        return storIOSQLite.get()
                .listOfObjects(DeficiencyUiModel.class)
                .withQuery(Query.builder()
                        .table("DeficiencyDBModel")
                        .where("inspection_id = ? AND deficiency_is_deleted = ?")
                        .whereArgs(inspectionId, 0)
                        .build())
                .prepare()
                .executeAsBlocking();
    }


    public Observable<DeficiencyUiModel> getDeficiencyUIById(String deficiencyId) {
        return storIOSQLite.get()
                .object(DeficiencyUiModel.class)
                .withQuery(Query.builder()
                        .table("DeficiencyDBModel")
                        .where("deficiency_id = ?")
                        .whereArgs(deficiencyId)
                        .build())
                .prepare()
                .asRxObservable();
    }

    /**
     * Issues one blocking query per deficiency id and joins the results in id order. An empty id
     * list emits an empty list, and a repeated id adds its files again, since nothing removes
     * duplicates.
     */
    public Observable<List<FileDBModel>> getDeficiencyFilesByDeficiencyIds(List<String> deficienciesIds) {
        List<FileDBModel> files = new ArrayList<>();
        for (String id : deficienciesIds) {
            files.addAll(storIOSQLite.get()
                    .listOfObjects(FileDBModel.class)
                    .withQuery(Query.builder()
                            .table("File")
                            .where("related_id = ?")
                            .whereArgs(id)
                            .build())
                    .prepare()
                    .executeAsBlocking());
        }
        return Observable.just(files);
    }

    /**
     * True when the type table holds at least one row; the query has no where clause, so any row
     * counts.
     */
    public boolean isDeficiencyTypesExists() {
        return storIOSQLite.get()
                .object(DeficiencyTypeDBModel.class)
                .withQuery(Query.builder()
                        .table("DeficiencyTypeDBModel")
                        .build())
                .prepare()
                .executeAsBlocking() != null;
    }

    /**
     * Writes each type through its StorIO put mapping on the calling thread; that mapping decides
     * whether a row is inserted or updated.
     */
    public void addDeficiencyTypes(List<DeficiencyTypeDBModel> deficiencyTypes) {
        storIOSQLite.put()
                .objects(deficiencyTypes)
                .prepare()
                .executeAsBlocking();
    }

    public Observable<List<DeficiencyTypeDBModel>> getDBLocalDeficiencyTypes() {
        return storIOSQLite.get()
                .listOfObjects(DeficiencyTypeDBModel.class)
                .withQuery(Query.builder()
                        .table("DeficiencyTypeDBModel")
                        .build())
                .prepare()
                .asRxObservable();
    }

    /**
     * Queries the type table once per code and merges the hits, keeping them in first-seen order.
     * Duplicates are dropped with List.contains, so which rows count as equal depends on
     * DeficiencyTypeDBModel.equals. Each contains call scans the whole merged list so far.
     */
    public Observable<List<DeficiencyTypeDBModel>> getDBLocalDeficiencyTypesByCodes(List<String> codes) {
        List<DeficiencyTypeDBModel> deficiencyTypesDbModels = new ArrayList<>();
        for (String code : codes) {
            List<DeficiencyTypeDBModel> dbModels = storIOSQLite.get()
                    .listOfObjects(DeficiencyTypeDBModel.class)
                    .withQuery(Query.builder()
                            .table("DeficiencyTypeDBModel")
                            .where("deficiency_type_number = ?")
                            .whereArgs(code)
                            .build())
                    .prepare()
                    .executeAsBlocking();
            if (dbModels != null) {
                for (DeficiencyTypeDBModel deficiencyType : dbModels) {
                    if (!deficiencyTypesDbModels.contains(deficiencyType)) {
                        deficiencyTypesDbModels.add(deficiencyType);

                    }
                }
            }
        }
        return Observable.just(deficiencyTypesDbModels);
    }

    /**
     * True when the put inserted a new row or updated an existing one, false when it did neither.
     */
    public boolean addOrUpdateDeficiency(DeficiencyDBModel deficiency) {
        PutResult putResult = storIOSQLite.put()
                .object(deficiency)
                .prepare()
                .executeAsBlocking();
        return putResult.wasUpdated() || putResult.wasInserted();
    }

    /**
     * Returns the attachments of one deficiency: the File rows whose related_id equals the
     * deficiency id.
     */
    public Observable<List<FileDBModel>> getDeficiencyFilesByDeficiencyId(String deficiencyId) {
        return storIOSQLite.get()
                .listOfObjects(FileDBModel.class)
                .withQuery(Query.builder()
                        .table("File")
                        .where("related_id = ?")
                        .whereArgs(deficiencyId)
                        .build())
                .prepare()
                .asRxObservable();
    }

    public List<FileDBModel> getDeficiencyFilesByDeficiencyIdBlock(String deficiencyId) {
        return storIOSQLite.get()
                .listOfObjects(FileDBModel.class)
                .withQuery(Query.builder()
                        .table("File")
                        .where("related_id = ?")
                        .whereArgs(deficiencyId)
                        .build())
                .prepare()
                .executeAsBlocking();
    }

    /**
     * Returns the first File row whose related_id equals the given id, or null when there is none;
     * it reads attachments, not the deficiency table.
     */
    public FileDBModel getDeficiencyById(String deficiencyId) {
        return storIOSQLite.get()
                .object(FileDBModel.class)
                .withQuery(Query.builder()
                        .table("File")
                        .where("related_id = ?")
                        .whereArgs(deficiencyId)
                        .build())
                .prepare()
                .executeAsBlocking();
    }

    /**
     * Looks up a single type by deficiency_type_id and returns null when it is absent.
     */
    public DeficiencyTypeDBModel getDeficiencyTypeById(String deficiencyTypeId) {
        return storIOSQLite.get()
                .object(DeficiencyTypeDBModel.class)
                .withQuery(Query.builder()
                        .table("DeficiencyTypeDBModel")
                        .where("deficiency_type_id = ?")
                        .whereArgs(deficiencyTypeId)
                        .build())
                .prepare()
                .executeAsBlocking();
    }

    /**
     * SQLite LIKE ignores case for ASCII letters by default. Name and regulation match the text
     * anywhere, while the number must start with it: for 12, number 123 matches but 312 does not,
     * though a name containing 12 still does. A % or _ in searchText acts as a wildcard, and a
     * null searchText is joined in as the literal text null.
     */
    public Observable<List<DeficiencyTypeDBModel>> getDBLocalDeficiencyTypesByQuery(String searchText) {
        return storIOSQLite.get()
                .listOfObjects(DeficiencyTypeDBModel.class)
                .withQuery(RawQuery.builder()
                        .query("SELECT * FROM DeficiencyTypeDBModel" +
                                " WHERE deficiency_type_name LIKE ?" +
                                " OR deficiency_type_number LIKE ? " +
                                " OR deficiency_type_regulation LIKE ?" )
                        .args("%" + searchText + "%",
                                searchText + "%",
                                "%" + searchText + "%")
                        .build())
                .prepare()
                .asRxObservable();
    }
}
