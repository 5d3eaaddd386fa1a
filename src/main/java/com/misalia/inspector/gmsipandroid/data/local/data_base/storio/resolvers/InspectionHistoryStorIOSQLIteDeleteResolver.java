/*
 * Builds the StorIO delete query that removes one inspection history row from the
 * InspectionHistoryDBModel table by matching the model's id against the inspection_history_id
 * column.
 */
package com.misalia.inspector.gmsipandroid.data.local.data_base.storio.resolvers;

import com.misalia.inspector.gmsipandroid.data.model.db_model.InspectionHistoryDBModel;
import com.pushtorefresh.storio2.sqlite.operations.delete.DefaultDeleteResolver;
import com.pushtorefresh.storio2.sqlite.queries.DeleteQuery;

public class InspectionHistoryStorIOSQLIteDeleteResolver extends DefaultDeleteResolver<InspectionHistoryDBModel> {

    @Override
    protected DeleteQuery mapToDeleteQuery(InspectionHistoryDBModel object) {
        // Only the id is read from the object, so a model whose other fields are unset still
        // deletes the right row.
        return DeleteQuery.builder()
                .table("InspectionHistoryDBModel")
                .where("inspection_history_id = ?")
                .whereArgs(object.getId())
                .build();
    }
}
