/*
 * Rebuilds an additional inspection info model from one cursor row of the
 * AdditionalInspectionInfoDBModel table. It passes seven text columns and one integer status
 * column to the model's constructor.
 */
package com.misalia.inspector.gmsipandroid.data.local.data_base.storio.resolvers;

import android.database.Cursor;

import com.misalia.inspector.gmsipandroid.data.model.db_model.AdditionalInspectionInfoDBModel;
import com.pushtorefresh.storio2.sqlite.StorIOSQLite;
import com.pushtorefresh.storio2.sqlite.operations.get.DefaultGetResolver;

public class AdditionalInspectionInfoStorIOSQLiteGetResolver extends DefaultGetResolver<AdditionalInspectionInfoDBModel> {
    @Override
    public AdditionalInspectionInfoDBModel mapFromCursor(StorIOSQLite storIOSQLite, Cursor cursor) {
        // The arguments are positional: inspection_id goes first and add_insp_info_id second, so
        // the constructor's parameter order must match this list. If any column is missing from
        // the query's projection, getColumnIndexOrThrow throws.
        return new AdditionalInspectionInfoDBModel(
                cursor.getString(cursor.getColumnIndexOrThrow("inspection_id")),
                cursor.getString(cursor.getColumnIndexOrThrow("add_insp_info_id")),
                cursor.getString(cursor.getColumnIndexOrThrow("add_insp_info_auditor_first_name")),
                cursor.getString(cursor.getColumnIndexOrThrow("add_insp_info_auditor_last_name")),
                cursor.getString(cursor.getColumnIndexOrThrow("add_insp_info_auditor_email")),
                cursor.getString(cursor.getColumnIndexOrThrow("add_insp_info_auditor_remark")),
                cursor.getString(cursor.getColumnIndexOrThrow("add_insp_info_auditor_case_number")),
                cursor.getInt(cursor.getColumnIndexOrThrow("add_insp_info_auditor_status"))
        );
    }
}
