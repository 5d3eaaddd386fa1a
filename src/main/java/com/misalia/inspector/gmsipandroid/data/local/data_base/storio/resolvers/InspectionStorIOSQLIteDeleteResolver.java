/*
 * Builds the StorIO delete query that removes an inspection from the CurrentInspectionUiModel
 * table by its inspection_id.
 */
package com.misalia.inspector.gmsipandroid.data.local.data_base.storio.resolvers;

import com.misalia.inspector.gmsipandroid.data.model.db_model.InspectionDbModel;
import com.pushtorefresh.storio2.sqlite.operations.delete.DefaultDeleteResolver;
import com.pushtorefresh.storio2.sqlite.queries.DeleteQuery;

public class InspectionStorIOSQLIteDeleteResolver extends DefaultDeleteResolver<InspectionDbModel> {

    @Override
    protected DeleteQuery mapToDeleteQuery(InspectionDbModel object) {
        // Deletes match on inspection_id, while the put resolver's update matches on
        // correlation_Id, so the two find rows by different columns.
        return DeleteQuery.builder()
                .table("CurrentInspectionUiModel")
                .where("inspection_id = ?")
                .whereArgs(object.getId())
                .build();
    }
}
