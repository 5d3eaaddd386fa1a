/*
 * Looks up a single vessel row by vessel_id from the VesselDBModel table, alongside the inherited
 * helpers bound to VesselDBModel.
 */
package com.misalia.inspector.gmsipandroid.data.local.data_base_managers;

import com.misalia.inspector.gmsipandroid.data.model.db_model.VesselDBModel;
import com.pushtorefresh.storio2.sqlite.StorIOSQLite;
import com.pushtorefresh.storio2.sqlite.queries.Query;

import javax.inject.Inject;

public class VesselLocalManager extends DataBaseUsageManager {

    @Inject
    public VesselLocalManager(StorIOSQLite storIOSQLite) {
        super(storIOSQLite, VesselDBModel.class);
    }

    /**
     * Blocking call that returns null when no vessel with that id is stored.
     */
    public VesselDBModel getById(String vesselId) {
        return storIOSQLite.get().object(VesselDBModel.class)
                .withQuery(Query.builder().table("VesselDBModel").where("vessel_id = ?").whereArgs(vesselId).build())
                .prepare()
                .executeAsBlocking();
    }
}
