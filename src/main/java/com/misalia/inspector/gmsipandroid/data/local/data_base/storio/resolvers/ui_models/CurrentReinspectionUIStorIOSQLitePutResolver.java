/*
 * Put resolver for reinspection UI models writing to the CurrentInspectionUiModel table:
 * DefaultPutResolver looks for a row using the update query's where clause, updates it when found
 * and inserts otherwise, in both cases with the ContentValues from mapToContentValues, which are
 * empty.
 */
package com.misalia.inspector.gmsipandroid.data.local.data_base.storio.resolvers.ui_models;

import android.content.ContentValues;

import com.misalia.inspector.gmsipandroid.data.model.ui_model.CurrentReinspectionUiModel;
import com.pushtorefresh.storio2.sqlite.operations.put.DefaultPutResolver;
import com.pushtorefresh.storio2.sqlite.queries.InsertQuery;
import com.pushtorefresh.storio2.sqlite.queries.UpdateQuery;

public class CurrentReinspectionUIStorIOSQLitePutResolver extends DefaultPutResolver<CurrentReinspectionUiModel> {
    @Override
    protected InsertQuery mapToInsertQuery(CurrentReinspectionUiModel currentInspectionUiModel) {
        return InsertQuery.builder().table("CurrentInspectionUiModel").build();
    }

    @Override
    protected UpdateQuery mapToUpdateQuery(CurrentReinspectionUiModel currentInspectionUiModel) {
        // Keyed by the model's inspection id, so the existence check and the update address the
        // same rows.
        return UpdateQuery.builder()
                .table("CurrentInspectionUiModel")
                .where("inspection_id = ?")
                .whereArgs(currentInspectionUiModel.getInspectionId())
                .build();
    }

    @Override
    protected ContentValues mapToContentValues(CurrentReinspectionUiModel currentInspectionUiModel) {
        return new ContentValues();
    }
}
