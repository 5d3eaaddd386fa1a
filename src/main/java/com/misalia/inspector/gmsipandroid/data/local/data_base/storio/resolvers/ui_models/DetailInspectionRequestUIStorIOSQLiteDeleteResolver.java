/*
 * Maps a detail inspection request UI model to a delete on the CurrentInspectionUiModel table
 * matching its id against request_id, so every current-inspection row tied to that request is
 * removed in one statement.
 */
package com.misalia.inspector.gmsipandroid.data.local.data_base.storio.resolvers.ui_models;

import com.misalia.inspector.gmsipandroid.data.model.ui_model.DetailInspectionRequestUIModel;
import com.pushtorefresh.storio2.sqlite.operations.delete.DefaultDeleteResolver;
import com.pushtorefresh.storio2.sqlite.queries.DeleteQuery;

public class DetailInspectionRequestUIStorIOSQLiteDeleteResolver extends DefaultDeleteResolver<DetailInspectionRequestUIModel> {
    @Override
    protected DeleteQuery mapToDeleteQuery(DetailInspectionRequestUIModel detailInspectionRequestUIModel) {
        return DeleteQuery.builder().table("CurrentInspectionUiModel").where("request_id = ?").whereArgs(detailInspectionRequestUIModel.getId()).build();
    }
}
