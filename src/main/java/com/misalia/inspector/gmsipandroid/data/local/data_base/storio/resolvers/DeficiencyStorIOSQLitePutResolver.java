/*
 * Maps a deficiency model to the DeficiencyDBModel table for StorIO puts. The library checks for a
 * row with the model's deficiency_id through the update query's where clause. It updates that row
 * when one exists and inserts a new row otherwise, and in both cases it writes all six content
 * values, including the server id.
 */
package com.misalia.inspector.gmsipandroid.data.local.data_base.storio.resolvers;

import android.content.ContentValues;

import com.misalia.inspector.gmsipandroid.data.model.db_model.DeficiencyDBModel;
import com.pushtorefresh.storio2.sqlite.operations.put.DefaultPutResolver;
import com.pushtorefresh.storio2.sqlite.queries.InsertQuery;
import com.pushtorefresh.storio2.sqlite.queries.UpdateQuery;

public class DeficiencyStorIOSQLitePutResolver extends DefaultPutResolver<DeficiencyDBModel> {
    @Override
    protected InsertQuery mapToInsertQuery(DeficiencyDBModel deficiencyDBModel) {
        // The insert has no where clause; the row's deficiency_id comes from the content values.
        return InsertQuery.builder()
                .table("DeficiencyDBModel")
                .build();
    }

    @Override
    protected UpdateQuery mapToUpdateQuery(DeficiencyDBModel deficiencyDBModel) {
        return UpdateQuery.builder()
                .table("DeficiencyDBModel")
                .where("deficiency_id = ?")
                .whereArgs(deficiencyDBModel.getId())
                .build();
    }

    @Override
    protected ContentValues mapToContentValues(DeficiencyDBModel deficiencyDBModel) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("deficiency_id", deficiencyDBModel.getId());
        contentValues.put("deficiency_related_field_id", deficiencyDBModel.getRelatedFieldId());
        // A null server id is stored as SQL NULL, because ContentValues accepts null for any key.
        contentValues.put("deficiency_server_id", deficiencyDBModel.getServerId());
        contentValues.put("deficiency_type_id", deficiencyDBModel.getDeficiencyTypeId());
        contentValues.put("inspection_id", deficiencyDBModel.getInspectionId());
        contentValues.put("deficiency_note", deficiencyDBModel.getNote());
        return contentValues;
    }
}
