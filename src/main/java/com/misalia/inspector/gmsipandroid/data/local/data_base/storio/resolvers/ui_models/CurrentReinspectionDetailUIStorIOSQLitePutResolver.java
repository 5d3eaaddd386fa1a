/*
 * Put resolver for reinspection detail UI models that aims both insert and update at the
 * CurrentInspectionUiModel table; DefaultPutResolver first queries that table with the update
 * query's where clause, then updates a matching row or inserts otherwise, writing the content
 * values built below.
 */
package com.misalia.inspector.gmsipandroid.data.local.data_base.storio.resolvers.ui_models;

import android.content.ContentValues;

import com.misalia.inspector.gmsipandroid.data.model.ui_model.CurrentReinspectionDetailUiModel;
import com.pushtorefresh.storio2.sqlite.operations.put.DefaultPutResolver;
import com.pushtorefresh.storio2.sqlite.queries.InsertQuery;
import com.pushtorefresh.storio2.sqlite.queries.UpdateQuery;

public class CurrentReinspectionDetailUIStorIOSQLitePutResolver extends DefaultPutResolver<CurrentReinspectionDetailUiModel> {
    @Override
    protected InsertQuery mapToInsertQuery(CurrentReinspectionDetailUiModel currentInspectionDetailUiModel) {
        return InsertQuery.builder().table("CurrentInspectionUiModel").build();
    }

    @Override
    protected UpdateQuery mapToUpdateQuery(CurrentReinspectionDetailUiModel currentInspectionDetailUiModel) {
        // The case number is what gets bound to inspection_id, so a row counts as existing only
        // when its inspection_id equals that case number.
        return UpdateQuery.builder()
                .table("CurrentInspectionUiModel")
                .where("inspection_id = ?")
                .whereArgs(currentInspectionDetailUiModel.getCaseNumber())
                .build();
    }

    @Override
    protected ContentValues mapToContentValues(CurrentReinspectionDetailUiModel currentInspectionDetailUiModel) {
        return new ContentValues();
    }
}
