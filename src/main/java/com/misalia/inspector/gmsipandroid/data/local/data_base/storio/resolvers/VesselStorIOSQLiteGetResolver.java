/*
 * Builds a VesselDBModel from one row of the VesselDBModel table. It reads twenty-three columns by
 * name and passes them positionally to the constructor. vessel_state is the only column read as an
 * integer, and all the others are read as strings. A missing column makes getColumnIndexOrThrow
 * throw. The column names, including mixed-case ones such as vessel_Mmsi and vessel_HomePort, are
 * the keys that the put resolver writes.
 */
package com.misalia.inspector.gmsipandroid.data.local.data_base.storio.resolvers;

import android.database.Cursor;

import com.misalia.inspector.gmsipandroid.data.model.db_model.VesselDBModel;
import com.pushtorefresh.storio2.sqlite.StorIOSQLite;
import com.pushtorefresh.storio2.sqlite.operations.get.DefaultGetResolver;

public class VesselStorIOSQLiteGetResolver extends DefaultGetResolver<VesselDBModel> {
    @Override
    public VesselDBModel mapFromCursor(StorIOSQLite storIOSQLite, Cursor cursor) {
        // The argument order follows the constructor, not the order of the put resolver. For
        // example, vessel_state is third here but fourteenth in the put. Since almost every
        // argument is a String, a misplaced column would still compile and would silently swap
        // fields.
        return new VesselDBModel(
                cursor.getString(cursor.getColumnIndexOrThrow("vessel_id")),
                cursor.getString(cursor.getColumnIndexOrThrow("vessel_name")),
                cursor.getInt(cursor.getColumnIndexOrThrow("vessel_state")),
                cursor.getString(cursor.getColumnIndexOrThrow("vessel_size")),
                cursor.getString(cursor.getColumnIndexOrThrow("vessel_imo")),
                cursor.getString(cursor.getColumnIndexOrThrow("vessel_built")),
                cursor.getString(cursor.getColumnIndexOrThrow("vessel_Mmsi")),
                cursor.getString(cursor.getColumnIndexOrThrow("vessel_HomePort")),
                cursor.getString(cursor.getColumnIndexOrThrow("vessel_dwt")),
                cursor.getString(cursor.getColumnIndexOrThrow("vessel_CallSign")),
                cursor.getString(cursor.getColumnIndexOrThrow("vessel_flag")),
                cursor.getString(cursor.getColumnIndexOrThrow("vessel_flag_date")),
                cursor.getString(cursor.getColumnIndexOrThrow("vessel_Gt")),
                cursor.getString(cursor.getColumnIndexOrThrow("vessel_previous_name")),
                cursor.getString(cursor.getColumnIndexOrThrow("vessel_type")),
                cursor.getString(cursor.getColumnIndexOrThrow("operator_id")),
                cursor.getString(cursor.getColumnIndexOrThrow("vessel_last_inspection_date")),
                cursor.getString(cursor.getColumnIndexOrThrow("vessel_arrival_date")),
                cursor.getString(cursor.getColumnIndexOrThrow("registration_number")),
                cursor.getString(cursor.getColumnIndexOrThrow("vessel_owner")),
                cursor.getString(cursor.getColumnIndexOrThrow("operator_display")),
                cursor.getString(cursor.getColumnIndexOrThrow("vessel_registration_number_valid_until")),
                cursor.getString(cursor.getColumnIndexOrThrow("vessel_activity")));
    }
}
