/*
 * Deletes from the VesselType table every row whose vessel_type_id equals the model's vessel type
 * id. The id is bound to the placeholder, and no other field of the model is used.
 */
package com.misalia.inspector.gmsipandroid.data.local.data_base.storio.resolvers;

import com.misalia.inspector.gmsipandroid.data.model.db_model.VesselTypeDBModel;
import com.pushtorefresh.storio2.sqlite.operations.delete.DefaultDeleteResolver;
import com.pushtorefresh.storio2.sqlite.queries.DeleteQuery;

public class VesselTypeStorIOSQLiteDeleteResolver extends DefaultDeleteResolver<VesselTypeDBModel> {
    @Override
    protected DeleteQuery mapToDeleteQuery(VesselTypeDBModel model) {
        return DeleteQuery.builder()
                .table("VesselType")
                .where("vessel_type_id = ?")
                .whereArgs(model.getVesselTypeId())
                .build();
    }
}
