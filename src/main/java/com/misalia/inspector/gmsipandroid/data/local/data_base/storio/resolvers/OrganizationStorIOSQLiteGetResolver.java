/*
 * Turns the cursor's current row into an OrganizationDBModel by reading four text columns by name.
 * Each column must be in the query result, or getColumnIndexOrThrow throws. The reads must follow
 * the constructor's parameter order, because all four are strings and a swap would still compile.
 */
package com.misalia.inspector.gmsipandroid.data.local.data_base.storio.resolvers;

import android.database.Cursor;

import com.misalia.inspector.gmsipandroid.data.model.db_model.OrganizationDBModel;
import com.pushtorefresh.storio2.sqlite.StorIOSQLite;
import com.pushtorefresh.storio2.sqlite.operations.get.DefaultGetResolver;

public class OrganizationStorIOSQLiteGetResolver extends DefaultGetResolver<OrganizationDBModel> {
    @Override
    public OrganizationDBModel mapFromCursor(StorIOSQLite storIOSQLite, Cursor cursor) {
        return new OrganizationDBModel(
                cursor.getString(cursor.getColumnIndexOrThrow("organization_id")),
                cursor.getString(cursor.getColumnIndexOrThrow("organization_initials")),
                cursor.getString(cursor.getColumnIndexOrThrow("organization_name")),
                cursor.getString(cursor.getColumnIndexOrThrow("organization_type"))
        );
    }
}
