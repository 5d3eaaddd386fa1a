/*
 * Rebuilds a deficiency type model from one row of the DeficiencyTypeDBModel table. It passes nine
 * text columns and one derived boolean to the constructor in a fixed positional order.
 */
package com.misalia.inspector.gmsipandroid.data.local.data_base.storio.resolvers;

import android.database.Cursor;

import com.misalia.inspector.gmsipandroid.data.model.db_model.DeficiencyTypeDBModel;
import com.pushtorefresh.storio2.sqlite.StorIOSQLite;
import com.pushtorefresh.storio2.sqlite.operations.get.DefaultGetResolver;

public class DeficiencyTypeStorIOSQLiteGetResolver extends DefaultGetResolver<DeficiencyTypeDBModel> {
    @Override
    public DeficiencyTypeDBModel mapFromCursor(StorIOSQLite storIOSQLite, Cursor cursor) {

        // deficiency_type_isDeleted is read as an integer and becomes true only when it is greater
        // than zero. For example, 1 gives true and 0 gives false. Because the arguments are
        // positional, reordering the constructor's parameters means reordering this list.
        return new DeficiencyTypeDBModel(
                cursor.getString(cursor.getColumnIndexOrThrow("deficiency_type_id")),
                cursor.getString(cursor.getColumnIndexOrThrow("deficiency_type_number")),
                cursor.getString(cursor.getColumnIndexOrThrow("deficiency_type_subNumber")),
                cursor.getString(cursor.getColumnIndexOrThrow("deficiency_type_name")),
                cursor.getString(cursor.getColumnIndexOrThrow("deficiency_type_description")),
                cursor.getString(cursor.getColumnIndexOrThrow("deficiency_type_regulation")),
                cursor.getInt(cursor.getColumnIndexOrThrow("deficiency_type_isDeleted")) > 0,
                cursor.getString(cursor.getColumnIndexOrThrow("deficiency_type_area")),
                cursor.getString(cursor.getColumnIndexOrThrow("deficiency_type_sub_area")),
                cursor.getString(cursor.getColumnIndexOrThrow("deficiency_type_conventions"))
        );
    }
}
