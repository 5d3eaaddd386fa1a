/*
 * Maps each inspection row StorIO reads into a reinspection UI model, taking vessel name and state
 * from a nested blocking get on VesselDBModel keyed by the row's vessel_id. performGet runs the
 * outer query or raw query and returns the cursor that StorIO walks row by row through
 * mapFromCursor.
 */
package com.misalia.inspector.gmsipandroid.data.local.data_base.storio.resolvers.ui_models;

import android.database.Cursor;

import com.misalia.inspector.gmsipandroid.data.model.db_model.VesselDBModel;
import com.misalia.inspector.gmsipandroid.data.model.ui_model.CurrentReinspectionUiModel;
import com.pushtorefresh.storio2.sqlite.StorIOSQLite;
import com.pushtorefresh.storio2.sqlite.operations.get.GetResolver;
import com.pushtorefresh.storio2.sqlite.queries.Query;
import com.pushtorefresh.storio2.sqlite.queries.RawQuery;

public class CurrentReinspectionUIStorIOSQLiteGetResolver extends GetResolver<CurrentReinspectionUiModel> {
    /**
     * Each thread sees the StorIOSQLite from its own latest performGet call.
     */
    private final ThreadLocal<StorIOSQLite> storIOSQLiteFromPerformGet = new ThreadLocal<>();

    @SuppressWarnings("ConstantConditions")
    @Override
    public CurrentReinspectionUiModel mapFromCursor(StorIOSQLite storIOSQLite, Cursor cursor) {
        // A StorIO object get returns null when no row matches; vessel name and state are then
        // null.
        VesselDBModel vesselDBModel = storIOSQLite
                .get()
                .object(VesselDBModel.class)
                .withQuery(Query.builder().table("VesselDBModel").where("vessel_id=?").whereArgs(cursor.getString(cursor.getColumnIndexOrThrow("vessel_id"))).build())
                .prepare()
                .executeAsBlocking();

        // inspection_id is read twice and fills the first two constructor arguments; port,
        // creation date, date and status come straight from the cursor, so each of these columns
        // must be selected by the outer query or getColumnIndexOrThrow throws
        // IllegalArgumentException.
        return new CurrentReinspectionUiModel(cursor.getString(cursor.getColumnIndexOrThrow("inspection_id")),
                cursor.getString(cursor.getColumnIndexOrThrow("inspection_id")),
                cursor.getString(cursor.getColumnIndexOrThrow("vessel_id")),
                vesselDBModel != null ? vesselDBModel.getName() : null,
                cursor.getString(cursor.getColumnIndexOrThrow("inspection_port")),
                cursor.getString(cursor.getColumnIndexOrThrow("inspection_creation_date")),
                cursor.getString(cursor.getColumnIndexOrThrow("inspection_date")),
                cursor.getInt(cursor.getColumnIndexOrThrow("inspection_status")),
                vesselDBModel != null ? vesselDBModel.getState() : null
        );
    }

    @Override
    public Cursor performGet(StorIOSQLite storIOSQLite, RawQuery rawQuery) {
        // Stores this thread's StorIOSQLite, then executes the raw SQL through the low-level API.
        storIOSQLiteFromPerformGet.set(storIOSQLite);
        return storIOSQLite.lowLevel().rawQuery(rawQuery);
    }

    @Override
    public Cursor performGet(StorIOSQLite storIOSQLite, Query query) {
        // Same as the raw variant, for a structured Query.
        storIOSQLiteFromPerformGet.set(storIOSQLite);
        return storIOSQLite.lowLevel().query(query);
    }
}
