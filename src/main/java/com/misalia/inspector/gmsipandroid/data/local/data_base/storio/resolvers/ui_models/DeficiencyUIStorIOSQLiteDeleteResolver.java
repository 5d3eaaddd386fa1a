/*
 * Maps a deficiency UI model to a delete on the DeficiencyDBModel table by deficiency_id, removing
 * the stored deficiency row; type rows and File rows linked to it are not part of this query.
 */
package com.misalia.inspector.gmsipandroid.data.local.data_base.storio.resolvers.ui_models;

import com.misalia.inspector.gmsipandroid.data.model.ui_model.DeficiencyUiModel;
import com.pushtorefresh.storio2.sqlite.operations.delete.DefaultDeleteResolver;
import com.pushtorefresh.storio2.sqlite.queries.DeleteQuery;

public class DeficiencyUIStorIOSQLiteDeleteResolver extends DefaultDeleteResolver<DeficiencyUiModel> {
    @Override
    protected DeleteQuery mapToDeleteQuery(DeficiencyUiModel deficiencyUiModel) {
        return DeleteQuery.builder()
                .table("DeficiencyDBModel")
                .where("deficiency_id = ?")
                .whereArgs(deficiencyUiModel.getId())
                .build();
    }
}
