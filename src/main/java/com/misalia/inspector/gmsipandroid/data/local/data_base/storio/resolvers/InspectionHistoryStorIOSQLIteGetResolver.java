/*
 * Rebuilds an InspectionHistoryDBModel from one row of the InspectionHistoryDBModel table for
 * StorIO get operations, reading the same eleven columns that the history put resolver writes.
 */
package com.misalia.inspector.gmsipandroid.data.local.data_base.storio.resolvers;

import android.database.Cursor;

import com.misalia.inspector.gmsipandroid.data.model.db_model.InspectionHistoryDBModel;
import com.pushtorefresh.storio2.sqlite.StorIOSQLite;
import com.pushtorefresh.storio2.sqlite.operations.get.DefaultGetResolver;

public class InspectionHistoryStorIOSQLIteGetResolver extends DefaultGetResolver<InspectionHistoryDBModel> {
    @Override
    public InspectionHistoryDBModel mapFromCursor(StorIOSQLite storIOSQLite, Cursor cursor) {
        // Each index is looked up by column name, so the cursor's column order does not matter,
        // but the argument order must follow the constructor's parameters because they are all
        // strings and a swap would still compile. If the projection lacks any of these eleven
        // columns, getColumnIndexOrThrow throws IllegalArgumentException instead of returning a
        // partial model.
        return new InspectionHistoryDBModel(
                cursor.getString(cursor.getColumnIndexOrThrow("inspection_history_id")),
                cursor.getString(cursor.getColumnIndexOrThrow("vessel_flag")),
                cursor.getString(cursor.getColumnIndexOrThrow("inspection_type")),
                cursor.getString(cursor.getColumnIndexOrThrow("vessel_state")),
                cursor.getString(cursor.getColumnIndexOrThrow("inspection_date")),
                cursor.getString(cursor.getColumnIndexOrThrow("vessel_name")),
                cursor.getString(cursor.getColumnIndexOrThrow("vessel_id")),
                cursor.getString(cursor.getColumnIndexOrThrow("port_of_inspection")),
                cursor.getString(cursor.getColumnIndexOrThrow("inspector_name")),
                cursor.getString(cursor.getColumnIndexOrThrow("vessel_imo")),
                cursor.getString(cursor.getColumnIndexOrThrow("inspection_status"))
        );
    }
}
