/*
 * Deletes the DeficiencyDBModel row whose deficiency_id equals the model's local id.
 * deficiency_server_id plays no part, so a deficiency is found by its local id alone.
 */
package com.misalia.inspector.gmsipandroid.data.local.data_base.storio.resolvers;

import com.misalia.inspector.gmsipandroid.data.model.db_model.DeficiencyDBModel;
import com.pushtorefresh.storio2.sqlite.operations.delete.DefaultDeleteResolver;
import com.pushtorefresh.storio2.sqlite.queries.DeleteQuery;

public class DeficiencyStorIOSQLiteDeleteResolver extends DefaultDeleteResolver<DeficiencyDBModel> {
    @Override
    protected DeleteQuery mapToDeleteQuery(DeficiencyDBModel deficiencyDBModel) {
        return DeleteQuery.builder()
                .table("DeficiencyDBModel")
                .where("deficiency_id = ?")
                .whereArgs(deficiencyDBModel.getId())
                .build();
    }
}
