/*
 * Builds the StorIO delete query that removes one template field row from
 * InspectionTemplateBaseFieldDBTable, matched by its full field number in field_base_field_id.
 */
package com.misalia.inspector.gmsipandroid.data.local.data_base.storio.resolvers;

import com.misalia.inspector.gmsipandroid.data.model.db_model.BaseFieldDBModel;
import com.pushtorefresh.storio2.sqlite.operations.delete.DefaultDeleteResolver;
import com.pushtorefresh.storio2.sqlite.queries.DeleteQuery;

public class InspectionTemplateBaseFieldStorIOSQLiteDeleteResolver extends DefaultDeleteResolver<BaseFieldDBModel> {

    @Override
    protected DeleteQuery mapToDeleteQuery(BaseFieldDBModel object) {
        // Uses the same key as both field update queries, so a field saved through either put path
        // can be deleted here.
        return DeleteQuery.builder()
                .table("InspectionTemplateBaseFieldDBTable")
                .where("field_base_field_id = ?")
                .whereArgs(object.getFullFieldNumber())
                .build();
    }
}
