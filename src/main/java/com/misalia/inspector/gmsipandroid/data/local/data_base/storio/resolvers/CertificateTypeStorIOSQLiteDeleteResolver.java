/*
 * Deletes the CertificateType row whose certificate_type_id equals the model's id. The table and
 * column names must match those in the certificate type get and put resolvers for the delete to
 * hit a stored row.
 */
package com.misalia.inspector.gmsipandroid.data.local.data_base.storio.resolvers;

import com.misalia.inspector.gmsipandroid.data.model.db_model.CertificateTypeDBModel;
import com.pushtorefresh.storio2.sqlite.operations.delete.DefaultDeleteResolver;
import com.pushtorefresh.storio2.sqlite.queries.DeleteQuery;

public class CertificateTypeStorIOSQLiteDeleteResolver extends DefaultDeleteResolver<CertificateTypeDBModel> {

    @Override
    protected DeleteQuery mapToDeleteQuery(CertificateTypeDBModel certificateTypeDBModel){
        return DeleteQuery.builder()
                .table("CertificateType")
                .where("certificate_type_id = ?")
                .whereArgs(certificateTypeDBModel.getId())
                .build();
    }
}
