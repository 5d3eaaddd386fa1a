/*
 * Put resolver for current-inspection UI models: DefaultPutResolver checks for an existing row
 * using the update query's table and where clause, then updates that row or inserts through the
 * insert query, writing the content values. Each of the three hooks here returns null.
 */
package com.misalia.inspector.gmsipandroid.data.local.data_base.storio.resolvers.ui_models;

import android.content.ContentValues;

import com.misalia.inspector.gmsipandroid.data.model.ui_model.CurrentInspectionUiModel;
import com.pushtorefresh.storio2.sqlite.operations.put.DefaultPutResolver;
import com.pushtorefresh.storio2.sqlite.queries.InsertQuery;
import com.pushtorefresh.storio2.sqlite.queries.UpdateQuery;

public class CurrentInspectionsStorIOSQLitePutResolver extends DefaultPutResolver<CurrentInspectionUiModel> {
    @Override
    protected InsertQuery mapToInsertQuery(CurrentInspectionUiModel currentInspectionUiModel) {
        return null;
    }

    @Override
    protected UpdateQuery mapToUpdateQuery(CurrentInspectionUiModel currentInspectionUiModel) {
        return null;
    }

    @Override
    protected ContentValues mapToContentValues(CurrentInspectionUiModel currentInspectionUiModel) {
        return null;
    }
}
