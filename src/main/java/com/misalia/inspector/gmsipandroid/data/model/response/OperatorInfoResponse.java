package com.misalia.inspector.gmsipandroid.data.model.response;

import com.misalia.inspector.gmsipandroid.data.model.db_model.OperatorDBModel;

/**
 * The operator of a vessel, as the vessel of an inspection carries it.
 */
public class OperatorInfoResponse {

    private String id;
    private String firstName;
    private String lastName;
    private String email;
    private String phone;
    private String legalAddress;

    public String getId() {
        return id;
    }

    public OperatorDBModel toDbModel() {
        return new OperatorDBModel(id, firstName, lastName, email, phone, legalAddress);
    }
}
