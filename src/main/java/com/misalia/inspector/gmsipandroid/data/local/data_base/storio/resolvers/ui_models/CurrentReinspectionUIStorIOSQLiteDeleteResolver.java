/*
 * Delete resolver for reinspection UI models used by StorIO's DefaultDeleteResolver, which
 * executes the query mapToDeleteQuery supplies; this hook returns null.
 */
package com.misalia.inspector.gmsipandroid.data.local.data_base.storio.resolvers.ui_models;

import com.misalia.inspector.gmsipandroid.data.model.ui_model.CurrentReinspectionUiModel;
import com.pushtorefresh.storio2.sqlite.operations.delete.DefaultDeleteResolver;
import com.pushtorefresh.storio2.sqlite.queries.DeleteQuery;

public class CurrentReinspectionUIStorIOSQLiteDeleteResolver extends DefaultDeleteResolver<CurrentReinspectionUiModel> {
    @Override
    protected DeleteQuery mapToDeleteQuery(CurrentReinspectionUiModel currentInspectionUiModel) {
        return null;
    }
}
