/*
 * Builds an action code model from the current cursor row by reading the action_code_id,
 * action_code_code and action_code_description text columns and setting them on a new model.
 */
package com.misalia.inspector.gmsipandroid.data.local.data_base.storio.resolvers;

import android.database.Cursor;

import com.misalia.inspector.gmsipandroid.data.model.db_model.ActionCodeDBModel;
import com.pushtorefresh.storio2.sqlite.StorIOSQLite;
import com.pushtorefresh.storio2.sqlite.operations.get.DefaultGetResolver;

public class ActionCodeStorIOSQLiteGetResolver extends DefaultGetResolver<ActionCodeDBModel> {
    @Override
    public ActionCodeDBModel mapFromCursor(StorIOSQLite storIOSQLite, Cursor cursor) {
        ActionCodeDBModel actionCodeDBModel = new ActionCodeDBModel();
        // getColumnIndexOrThrow throws if the query did not select that column, so every query
        // that feeds this resolver must select all three columns.
        actionCodeDBModel.setId(cursor.getString(cursor.getColumnIndexOrThrow("action_code_id")));
        actionCodeDBModel.setCode(cursor.getString(cursor.getColumnIndexOrThrow("action_code_code")));
        actionCodeDBModel.setDescription(cursor.getString(cursor.getColumnIndexOrThrow("action_code_description")));
        return actionCodeDBModel;
    }
}
