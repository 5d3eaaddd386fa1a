/*
 * Deletes the DeficiencyTypeDBModel row whose deficiency_type_id equals the model's id. This
 * removes the row outright, unlike the deficiency_type_isDeleted column written by the put
 * resolver.
 */
package com.misalia.inspector.gmsipandroid.data.local.data_base.storio.resolvers;

import com.misalia.inspector.gmsipandroid.data.model.db_model.DeficiencyTypeDBModel;
import com.pushtorefresh.storio2.sqlite.operations.delete.DefaultDeleteResolver;
import com.pushtorefresh.storio2.sqlite.queries.DeleteQuery;

public class DeficiencyTypeStorIOSQLiteDeleteResolver extends DefaultDeleteResolver<DeficiencyTypeDBModel> {
    @Override
    protected DeleteQuery mapToDeleteQuery(DeficiencyTypeDBModel deficiencyTypeDBModel) {
        return DeleteQuery.builder()
                .table("DeficiencyTypeDBModel")
                .where("deficiency_type_id = ?")
                .whereArgs(deficiencyTypeDBModel.getId())
                .build();
    }
}
