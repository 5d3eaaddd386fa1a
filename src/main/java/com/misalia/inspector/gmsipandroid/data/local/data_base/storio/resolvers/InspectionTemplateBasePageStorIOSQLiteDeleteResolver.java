/*
 * Builds the StorIO delete query that removes one template page row from
 * InspectionTemplateBasePageDBTable by its base_page_id.
 */
package com.misalia.inspector.gmsipandroid.data.local.data_base.storio.resolvers;

import com.misalia.inspector.gmsipandroid.data.model.db_model.BasePageDBModel;
import com.pushtorefresh.storio2.sqlite.operations.delete.DefaultDeleteResolver;
import com.pushtorefresh.storio2.sqlite.queries.DeleteQuery;

public class InspectionTemplateBasePageStorIOSQLiteDeleteResolver extends DefaultDeleteResolver<BasePageDBModel> {

    @Override
    protected DeleteQuery mapToDeleteQuery(BasePageDBModel object) {
        // Only the page row is removed; its fields in InspectionTemplateBaseFieldDBTable are left
        // untouched by this query.
        return DeleteQuery.builder()
                .table("InspectionTemplateBasePageDBTable")
                .where("base_page_id = ?")
                .whereArgs(object.getPageId())
                .build();
    }
}
