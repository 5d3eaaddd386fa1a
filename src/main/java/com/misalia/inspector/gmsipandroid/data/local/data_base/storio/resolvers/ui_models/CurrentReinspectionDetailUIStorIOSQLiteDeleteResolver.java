/*
 * Delete resolver for reinspection detail UI models plugged into StorIO's DefaultDeleteResolver,
 * which executes whatever query mapToDeleteQuery supplies; this hook returns null.
 */
package com.misalia.inspector.gmsipandroid.data.local.data_base.storio.resolvers.ui_models;

import com.misalia.inspector.gmsipandroid.data.model.ui_model.CurrentReinspectionDetailUiModel;
import com.pushtorefresh.storio2.sqlite.operations.delete.DefaultDeleteResolver;
import com.pushtorefresh.storio2.sqlite.queries.DeleteQuery;

public class CurrentReinspectionDetailUIStorIOSQLiteDeleteResolver extends DefaultDeleteResolver<CurrentReinspectionDetailUiModel> {
    @Override
    protected DeleteQuery mapToDeleteQuery(CurrentReinspectionDetailUiModel currentInspectionDetailUiModel) {
        return null;
    }
}
