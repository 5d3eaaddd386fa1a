/*
 * Builds a deficiency UI model per row StorIO reads, starting from the row's inspection_id and
 * enriching it through nested blocking gets: the DeficiencyDBModel matching both the row's
 * inspection_id and deficiency_id, then that deficiency's type and its attached files. When no
 * deficiency row matches, the model carries only the inspection id. performGet runs the outer
 * query and returns its cursor.
 */
package com.misalia.inspector.gmsipandroid.data.local.data_base.storio.resolvers.ui_models;

import android.database.Cursor;

import com.misalia.inspector.gmsipandroid.data.model.db_model.DeficiencyDBModel;
import com.misalia.inspector.gmsipandroid.data.model.db_model.DeficiencyTypeDBModel;
import com.misalia.inspector.gmsipandroid.data.model.db_model.FileDBModel;
import com.misalia.inspector.gmsipandroid.data.model.ui_model.DeficiencyUiModel;
import com.pushtorefresh.storio2.sqlite.StorIOSQLite;
import com.pushtorefresh.storio2.sqlite.operations.get.GetResolver;
import com.pushtorefresh.storio2.sqlite.queries.Query;
import com.pushtorefresh.storio2.sqlite.queries.RawQuery;

import java.util.List;

public class DeficiencyUIStorIOSQLiteGetResolver extends GetResolver<DeficiencyUiModel> {
    /**
     * Each thread sees the StorIOSQLite from its own latest performGet call.
     */
    private final ThreadLocal<StorIOSQLite> storIOSQLiteFromPerformGet = new ThreadLocal<>();

    @Override
    public DeficiencyUiModel mapFromCursor(StorIOSQLite storIOSQLite, Cursor cursor) {

        // Created up front so a model is returned even when the deficiency lookup finds nothing.
        DeficiencyUiModel deficiencyUiModel = new DeficiencyUiModel();
        deficiencyUiModel.setInspectionId(cursor.getString(cursor.getColumnIndexOrThrow("inspection_id")));
        DeficiencyDBModel deficiencyDBModel = storIOSQLite.get()
                .object(DeficiencyDBModel.class)
                .withQuery(Query.builder()
                        .table("DeficiencyDBModel")
                        .where("inspection_id = ?AND deficiency_id = ?")
                        .whereArgs(cursor.getString(cursor.getColumnIndexOrThrow("inspection_id")),
                                cursor.getString(cursor.getColumnIndexOrThrow("deficiency_id")))
                        .build())
                .prepare()
                .executeAsBlocking();

        if(deficiencyDBModel != null) {
            // Null when no type row has this id, and that null is stored on the model unchanged.
            DeficiencyTypeDBModel deficiencyType = storIOSQLite.get()
                    .object(DeficiencyTypeDBModel.class)
                    .withQuery(Query.builder()
                            .table("DeficiencyTypeDBModel")
                            .where("deficiency_type_id = ?")
                            .whereArgs(deficiencyDBModel.getDeficiencyTypeId())
                            .build())
                    .prepare()
                    .executeAsBlocking();


            // Files are linked through related_id equal to the deficiency's own id; a list get
            // yields an empty list when none match.
            List<FileDBModel> deficiencyFiles = storIOSQLite.get()
                    .listOfObjects(FileDBModel.class)
                    .withQuery(Query.builder()
                            .table("File")
                            .where("related_id = ?")
                            .whereArgs(deficiencyDBModel.getId())
                            .build())
                    .prepare()
                    .executeAsBlocking();


            // Id, related field id and server id are copied from the stored row, and notes come
            // from its note field.
            deficiencyUiModel.setId(deficiencyDBModel.getId());
            deficiencyUiModel.setRelatedFieldId(deficiencyDBModel.getRelatedFieldId());
            deficiencyUiModel.setServerId(deficiencyDBModel.getServerId());
            deficiencyUiModel.setNotes(deficiencyDBModel.getNote());
            deficiencyUiModel.setDeficiencyType(deficiencyType);
            deficiencyUiModel.setDeficiencyFiles(deficiencyFiles);
        }

        return deficiencyUiModel;
    }

    @Override
    public Cursor performGet(StorIOSQLite storIOSQLite, RawQuery rawQuery) {
        // Stores this thread's StorIOSQLite, then runs the raw SQL.
        storIOSQLiteFromPerformGet.set(storIOSQLite);
        return storIOSQLite.lowLevel().rawQuery(rawQuery);
    }

    @Override
    public Cursor performGet(StorIOSQLite storIOSQLite, Query query) {
        // Same as the raw variant, for a structured Query.
        storIOSQLiteFromPerformGet.set(storIOSQLite);
        return storIOSQLite.lowLevel().query(query);
    }
}
