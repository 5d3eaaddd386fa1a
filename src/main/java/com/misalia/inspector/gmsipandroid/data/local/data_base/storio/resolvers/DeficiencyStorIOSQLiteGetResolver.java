/*
 * Rebuilds a deficiency model from one row of the DeficiencyDBModel table. Four columns go through
 * the constructor, and then the local id and server id are set afterwards.
 */
package com.misalia.inspector.gmsipandroid.data.local.data_base.storio.resolvers;

import android.database.Cursor;

import com.misalia.inspector.gmsipandroid.data.model.db_model.DeficiencyDBModel;
import com.pushtorefresh.storio2.sqlite.StorIOSQLite;
import com.pushtorefresh.storio2.sqlite.operations.get.DefaultGetResolver;

public class DeficiencyStorIOSQLiteGetResolver extends DefaultGetResolver<DeficiencyDBModel> {
    @Override
    public DeficiencyDBModel mapFromCursor(StorIOSQLite storIOSQLite, Cursor cursor) {
        DeficiencyDBModel deficiencyDBModel = new DeficiencyDBModel(
                cursor.getString(cursor.getColumnIndexOrThrow("deficiency_type_id")),
                cursor.getString(cursor.getColumnIndexOrThrow("deficiency_related_field_id")),
                cursor.getString(cursor.getColumnIndexOrThrow("inspection_id")),
                cursor.getString(cursor.getColumnIndexOrThrow("deficiency_note"))
        );
        // The ids are not constructor arguments, so they are set here. The delete and put
        // resolvers key on getId(), so this value is what lets a loaded deficiency be updated or
        // deleted later.
        deficiencyDBModel.setId(cursor.getString(cursor.getColumnIndexOrThrow("deficiency_id")));
        deficiencyDBModel.setServerId(cursor.getString(cursor.getColumnIndexOrThrow("deficiency_server_id")));
        return deficiencyDBModel;
    }
}
