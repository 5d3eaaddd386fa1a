/*
 * Creates a certificate type model from the current cursor row, setting its id and name from the
 * certificate_type_id and certificate_type_name text columns.
 */
package com.misalia.inspector.gmsipandroid.data.local.data_base.storio.resolvers;

import android.database.Cursor;

import com.misalia.inspector.gmsipandroid.data.model.db_model.CertificateTypeDBModel;
import com.pushtorefresh.storio2.sqlite.StorIOSQLite;
import com.pushtorefresh.storio2.sqlite.operations.get.DefaultGetResolver;

public class CertificateTypeStorIOSQLiteGetResolver extends DefaultGetResolver<CertificateTypeDBModel> {
    @Override
    public CertificateTypeDBModel mapFromCursor(StorIOSQLite storIOSQLite, Cursor cursor) {
        CertificateTypeDBModel certificateTypeDBModel = new CertificateTypeDBModel();
        // Each lookup throws if the query did not select that column, so queries that select only
        // some of the columns cannot be used with this resolver.
        certificateTypeDBModel.setId(cursor.getString(cursor.getColumnIndexOrThrow("certificate_type_id")));
        certificateTypeDBModel.setName(cursor.getString(cursor.getColumnIndexOrThrow("certificate_type_name")));
        return certificateTypeDBModel;
    }
}
