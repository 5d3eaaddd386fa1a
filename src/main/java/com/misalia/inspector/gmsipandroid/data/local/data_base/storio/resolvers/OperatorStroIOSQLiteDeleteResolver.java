/*
 * Builds the StorIO delete query that removes the Operator row whose operator_id equals the
 * model's id, the same column the operator get resolver reads as the id.
 */
package com.misalia.inspector.gmsipandroid.data.local.data_base.storio.resolvers;

import com.misalia.inspector.gmsipandroid.data.model.db_model.OperatorDBModel;
import com.pushtorefresh.storio2.sqlite.operations.delete.DefaultDeleteResolver;
import com.pushtorefresh.storio2.sqlite.queries.DeleteQuery;

public class OperatorStroIOSQLiteDeleteResolver extends DefaultDeleteResolver<OperatorDBModel> {
    @Override
    protected DeleteQuery mapToDeleteQuery(OperatorDBModel object) {
        return DeleteQuery.builder()
                .table("Operator")
                .where("operator_id = ?")
                .whereArgs(object.getId())
                .build();
    }
}
