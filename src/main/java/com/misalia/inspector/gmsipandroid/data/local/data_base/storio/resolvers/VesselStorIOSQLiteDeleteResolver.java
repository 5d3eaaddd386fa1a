/*
 * Deletes from the VesselDBModel table every row whose vessel_id equals the model's id. The id is
 * bound to the ? placeholder, and no other field of the vessel affects which rows go.
 */
package com.misalia.inspector.gmsipandroid.data.local.data_base.storio.resolvers;

import com.misalia.inspector.gmsipandroid.data.model.db_model.VesselDBModel;
import com.pushtorefresh.storio2.sqlite.operations.delete.DefaultDeleteResolver;
import com.pushtorefresh.storio2.sqlite.queries.DeleteQuery;

public class VesselStorIOSQLiteDeleteResolver extends DefaultDeleteResolver<VesselDBModel> {
    @Override
    protected DeleteQuery mapToDeleteQuery(VesselDBModel vessel) {
        return DeleteQuery.builder()
                .table("VesselDBModel")
                .where("vessel_id = ?")
                .whereArgs(vessel.getId())
                .build();
    }
}
