/*
 * Builds an OperatorDBModel from one Operator row for StorIO get operations, reading the id, first
 * and last name, email, phone and legal address columns as strings.
 */
package com.misalia.inspector.gmsipandroid.data.local.data_base.storio.resolvers;

import android.database.Cursor;

import com.misalia.inspector.gmsipandroid.data.model.db_model.OperatorDBModel;
import com.pushtorefresh.storio2.sqlite.StorIOSQLite;
import com.pushtorefresh.storio2.sqlite.operations.get.DefaultGetResolver;

public class OperatorStorIOSQLiteGetResolver  extends DefaultGetResolver<OperatorDBModel> {

    @Override
    public OperatorDBModel mapFromCursor(StorIOSQLite storIOSQLite, Cursor cursor) {
        // Arguments follow the OperatorDBModel constructor's order, since all six are strings. A
        // projection missing any of these columns makes getColumnIndexOrThrow throw.
        return new OperatorDBModel(
                cursor.getString(cursor.getColumnIndexOrThrow("operator_id")),
                cursor.getString(cursor.getColumnIndexOrThrow("operator_first_name")),
                cursor.getString(cursor.getColumnIndexOrThrow("operator_last_name")),
                cursor.getString(cursor.getColumnIndexOrThrow("operator_email")),
                cursor.getString(cursor.getColumnIndexOrThrow("operator_phone")),
                cursor.getString(cursor.getColumnIndexOrThrow("operator_legal_address"))
        );
    }
}
