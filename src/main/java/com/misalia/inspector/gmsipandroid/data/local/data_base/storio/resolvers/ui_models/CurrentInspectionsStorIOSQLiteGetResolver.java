/*
 * Builds a current-inspection UI model from each inspection row a StorIO get reads, filling vessel
 * fields through further blocking gets on the same StorIOSQLite. performGet runs the outer query
 * or raw query and returns its cursor, and StorIO then calls mapFromCursor with that cursor
 * positioned on a row. Each mapped row triggers a vessel lookup by vessel_id and, when a vessel is
 * found, a vessel-type lookup by the vessel's type id, converted through VesselTypeMapper.
 */
package com.misalia.inspector.gmsipandroid.data.local.data_base.storio.resolvers.ui_models;

import android.database.Cursor;

import com.misalia.inspector.gmsipandroid.app.mapper.VesselTypeMapper;
import com.misalia.inspector.gmsipandroid.data.model.db_model.VesselDBModel;
import com.misalia.inspector.gmsipandroid.data.model.db_model.VesselTypeDBModel;
import com.misalia.inspector.gmsipandroid.data.model.response.VesselType;
import com.misalia.inspector.gmsipandroid.data.model.ui_model.CurrentInspectionUiModel;
import com.pushtorefresh.storio2.sqlite.StorIOSQLite;
import com.pushtorefresh.storio2.sqlite.operations.get.GetResolver;
import com.pushtorefresh.storio2.sqlite.queries.Query;
import com.pushtorefresh.storio2.sqlite.queries.RawQuery;

public class CurrentInspectionsStorIOSQLiteGetResolver extends GetResolver<CurrentInspectionUiModel> {


    /**
     * Each thread sees the StorIOSQLite from its own latest performGet call; every call overwrites
     * the value.
     */
    private final ThreadLocal<StorIOSQLite> storIOSQLiteFromPerformGet = new ThreadLocal<>();

    @SuppressWarnings("ConstantConditions")
    @Override
    public CurrentInspectionUiModel mapFromCursor(StorIOSQLite storIOSQLite, Cursor cursor) {

        // Nested blocking get run inside the mapping; an object get yields null when no
        // VesselDBModel row has this vessel_id, and both branches below depend on that result.
        VesselDBModel vesselDBModel = storIOSQLite
                .get()
                .object(VesselDBModel.class)
                .withQuery(Query.builder().table("VesselDBModel").where("vessel_id=?").whereArgs(cursor.getString(cursor.getColumnIndexOrThrow("vessel_id"))).build())
                .prepare()
                .executeAsBlocking();

        // Stays null unless both the vessel row and its VesselType row are found.
        VesselType vesselTypeUiModel = null;
        if(vesselDBModel != null) {
            VesselTypeDBModel vesselTypeDBModel = storIOSQLite
                    .get()
                    .object(VesselTypeDBModel.class)
                    .withQuery(Query.builder().table("VesselType").where("vessel_type_id= ?").whereArgs(vesselDBModel.getType()).build())
                    .prepare()
                    .executeAsBlocking();
            VesselTypeMapper vesselTypeMapper = new VesselTypeMapper();
            if(vesselTypeDBModel != null) {
                // reverseMap turns the stored type row into the response-side VesselType that the
                // UI model carries.
                vesselTypeUiModel = vesselTypeMapper.reverseMap(vesselTypeDBModel);
            }
        }

        CurrentInspectionUiModel currentInspectionUiModel;
        // With a vessel, name, IMO, flag and state come from the vessel row while port, dates,
        // status and type come from the cursor; the arguments are positional and must match the
        // CurrentInspectionUiModel constructor order.
        if(vesselDBModel != null) {
            currentInspectionUiModel = new CurrentInspectionUiModel(cursor.getString(cursor.getColumnIndexOrThrow("inspection_id")),
                    cursor.getString(cursor.getColumnIndexOrThrow("vessel_id")),
                    vesselDBModel.getName(),
                    cursor.getString(cursor.getColumnIndexOrThrow("correlation_Id")),
                    vesselDBModel.getImo(),
                    cursor.getString(cursor.getColumnIndexOrThrow("inspection_port")),
                    vesselDBModel.getFlag(),
                    cursor.getString(cursor.getColumnIndexOrThrow("inspection_creation_date")),
                    cursor.getString(cursor.getColumnIndexOrThrow("inspection_date")),
                    cursor.getInt(cursor.getColumnIndexOrThrow("inspection_status")),
                    vesselDBModel.getState(),
                    cursor.getInt(cursor.getColumnIndexOrThrow("inspection_type")),
                    vesselTypeUiModel);
        }else{
            // Without a vessel, the vessel-derived fields are null and so are port and creation
            // date, even though the cursor still has to contain the columns read here or
            // getColumnIndexOrThrow throws.
            currentInspectionUiModel = new CurrentInspectionUiModel(cursor.getString(cursor.getColumnIndexOrThrow("inspection_id")),
                    cursor.getString(cursor.getColumnIndexOrThrow("vessel_id")),
                    null,
                    cursor.getString(cursor.getColumnIndexOrThrow("correlation_Id")),
                    null,
                    null,
                    null,
                    null,
                    cursor.getString(cursor.getColumnIndexOrThrow("inspection_date")),
                    cursor.getInt(cursor.getColumnIndexOrThrow("inspection_status")),
                    null,
                    cursor.getInt(cursor.getColumnIndexOrThrow("inspection_type")),
                    vesselTypeUiModel);
        }

        return currentInspectionUiModel;
    }

    @Override
    public Cursor performGet(StorIOSQLite storIOSQLite, RawQuery rawQuery) {
        // Stores this thread's StorIOSQLite, then runs the raw SQL through the low-level API and
        // hands back the cursor unwrapped.
        storIOSQLiteFromPerformGet.set(storIOSQLite);
        return storIOSQLite.lowLevel().rawQuery(rawQuery);
    }

    @Override
    public Cursor performGet(StorIOSQLite storIOSQLite, Query query) {
        // Same as the raw variant, but for a structured Query built with table and where clause.
        storIOSQLiteFromPerformGet.set(storIOSQLite);
        return storIOSQLite.lowLevel().query(query);
    }
}
