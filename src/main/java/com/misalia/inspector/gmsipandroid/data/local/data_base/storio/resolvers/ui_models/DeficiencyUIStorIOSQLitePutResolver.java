/*
 * Put resolver for deficiency UI models whose three DefaultPutResolver hooks, the insert query,
 * the update query used to find an existing row, and the content values to write, each return
 * null.
 */
package com.misalia.inspector.gmsipandroid.data.local.data_base.storio.resolvers.ui_models;

import android.content.ContentValues;

import com.misalia.inspector.gmsipandroid.data.model.ui_model.DeficiencyUiModel;
import com.pushtorefresh.storio2.sqlite.operations.put.DefaultPutResolver;
import com.pushtorefresh.storio2.sqlite.queries.InsertQuery;
import com.pushtorefresh.storio2.sqlite.queries.UpdateQuery;

public class DeficiencyUIStorIOSQLitePutResolver extends DefaultPutResolver<DeficiencyUiModel> {
    @Override
    protected InsertQuery mapToInsertQuery(DeficiencyUiModel deficiencyUiModel) {
        return null;
    }

    @Override
    protected UpdateQuery mapToUpdateQuery(DeficiencyUiModel deficiencyUiModel) {
        return null;
    }

    @Override
    protected ContentValues mapToContentValues(DeficiencyUiModel deficiencyUiModel) {
        return null;
    }
}
