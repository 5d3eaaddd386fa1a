/*
 * Supplies StorIO with the queries and values to save a certificate type in the CertificateType
 * table. The update query's where clause on certificate_type_id lets the library find an existing
 * row to update. When no row matches, the insert query adds a new row using the same two content
 * values.
 */
package com.misalia.inspector.gmsipandroid.data.local.data_base.storio.resolvers;

import android.content.ContentValues;

import com.misalia.inspector.gmsipandroid.data.model.db_model.CertificateTypeDBModel;
import com.pushtorefresh.storio2.sqlite.operations.put.DefaultPutResolver;
import com.pushtorefresh.storio2.sqlite.queries.InsertQuery;
import com.pushtorefresh.storio2.sqlite.queries.UpdateQuery;

public class CertificateTypeStorIOSQLitePutResolver extends DefaultPutResolver<CertificateTypeDBModel> {

    @Override
    protected InsertQuery mapToInsertQuery(CertificateTypeDBModel certificateTypeDBModel){
        return InsertQuery.builder()
                .table("CertificateType")
                .build();
    }

    @Override
    protected UpdateQuery mapToUpdateQuery(CertificateTypeDBModel certificateTypeDBModel){
        return UpdateQuery.builder()
                .table("CertificateType")
                .where("certificate_type_id = ?")
                .whereArgs(certificateTypeDBModel.getId())
                .build();
    }

    @Override
    protected ContentValues mapToContentValues(CertificateTypeDBModel certificateTypeDBModel){
        ContentValues contentValues = new ContentValues();
        // The id is also written as a column value, so an inserted row is stored under the model's
        // own id.
        contentValues.put("certificate_type_id", certificateTypeDBModel .getId());
        contentValues.put("certificate_type_name", certificateTypeDBModel .getName());
        return contentValues;
    }
}
