/*
 * Copies a certificate type's id and name between the response model and the database model in
 * both directions. No other fields are carried over, so each call returns a new object that holds
 * only those two values.
 */
package com.misalia.inspector.gmsipandroid.app.mapper;

import com.misalia.inspector.gmsipandroid.data.model.db_model.CertificateTypeDBModel;
import com.misalia.inspector.gmsipandroid.data.model.response.CertificateType;

public class CertificateTypeMapper extends Mapper<CertificateType, CertificateTypeDBModel> {

    @Override
    public CertificateTypeDBModel map(CertificateType certificateType) {
        CertificateTypeDBModel dbType = new CertificateTypeDBModel();
        dbType.setId(certificateType.getId());
        dbType.setName(certificateType.getName());
        return dbType;

    }

    @Override
    public CertificateType reverseMap(CertificateTypeDBModel certificateTypeDBModel) {
        CertificateType model = new CertificateType();
        model.setId(certificateTypeDBModel.getId());
        model.setName(certificateTypeDBModel.getName());

        return model;
    }
}
