/*
 * Builds a VesselTypeDBModel from one VesselType row by reading six text columns by name.
 * getColumnIndexOrThrow throws if any column is absent. The read order follows the constructor:
 * type_localization_key comes before type_number, unlike the put resolver. Because every argument
 * is a String, a reordering mistake would compile and would swap the values.
 */
package com.misalia.inspector.gmsipandroid.data.local.data_base.storio.resolvers;

import android.database.Cursor;

import com.misalia.inspector.gmsipandroid.data.model.db_model.VesselTypeDBModel;
import com.pushtorefresh.storio2.sqlite.StorIOSQLite;
import com.pushtorefresh.storio2.sqlite.operations.get.DefaultGetResolver;

public class VesselTypeStorIOSQLiteGetResolver extends DefaultGetResolver<VesselTypeDBModel> {
    @Override
    public VesselTypeDBModel mapFromCursor(StorIOSQLite storIOSQLite, Cursor cursor) {
        return new VesselTypeDBModel(
                cursor.getString(cursor.getColumnIndexOrThrow("vessel_type_id")),
                cursor.getString(cursor.getColumnIndexOrThrow("full_code")),
                cursor.getString(cursor.getColumnIndexOrThrow("type_localization_key")),
                cursor.getString(cursor.getColumnIndexOrThrow("type_number")),
                cursor.getString(cursor.getColumnIndexOrThrow("classification_number")),
                cursor.getString(cursor.getColumnIndexOrThrow("classification_localization_key"))
        );
    }
}
