/*
 * Writes and reads vessel type rows in the local StorIO SQLite database. Writes go through the
 * inherited addOrUpdateListBlock. Reads query the VesselType table, either as an RxJava Observable
 * of the full list or as a blocking presence check.
 */
package com.misalia.inspector.gmsipandroid.data.local.data_base_managers;

import com.misalia.inspector.gmsipandroid.data.model.db_model.VesselTypeDBModel;
import com.pushtorefresh.storio2.sqlite.StorIOSQLite;
import com.pushtorefresh.storio2.sqlite.queries.Query;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class VesselTypesLocalManager extends DataBaseUsageManager {

    @Inject
    public VesselTypesLocalManager(StorIOSQLite storIOSQLite) {
        super(storIOSQLite, VesselTypeDBModel.class);
    }

    public void addVesselTypes(List<VesselTypeDBModel> vesselTypes) {
        addOrUpdateListBlock(vesselTypes);
    }

    public Observable<List<VesselTypeDBModel>> getVesselTypes() {
        return storIOSQLite.get()
                .listOfObjects(VesselTypeDBModel.class)
                .withQuery(Query.builder().table("VesselType").build())
                .prepare().asRxObservable();
    }

    /**
     * Asks StorIO for a single object from the table, which comes back null when the table has no
     * rows, so any row at all makes this true.
     */
    public boolean isVesselTypesExists() {
        return storIOSQLite.get().object(VesselTypeDBModel.class).withQuery(Query.builder()
                .table("VesselType")
                .build()).prepare()
                .executeAsBlocking() != null;
    }
}
