/*
 * Turns a current-inspection UI model into the delete query that StorIO's DefaultDeleteResolver
 * runs against the CurrentInspectionUiModel table.
 */
package com.misalia.inspector.gmsipandroid.data.local.data_base.storio.resolvers.ui_models;

import com.misalia.inspector.gmsipandroid.data.model.ui_model.CurrentInspectionUiModel;
import com.pushtorefresh.storio2.sqlite.operations.delete.DefaultDeleteResolver;
import com.pushtorefresh.storio2.sqlite.queries.DeleteQuery;

public class CurrentInspectionsStorIOSQLiteDeleteResolver extends DefaultDeleteResolver<CurrentInspectionUiModel> {


    @Override
    protected DeleteQuery mapToDeleteQuery(CurrentInspectionUiModel currentInspectionUiModel) {
        // Matches on inspection_id alone, so every row sharing that id is removed; the id is bound
        // as an argument, not spliced into the SQL.
        return DeleteQuery.builder().table("CurrentInspectionUiModel").where("inspection_id = ?").whereArgs(currentInspectionUiModel.getInspectionId()).build();
    }


}
