/*
 * Immutable: the constructor takes all six values and there are no setters. The cast helper
 * forwards to the response's own toDbModel, so that mapping lives in OperatorInfoResponse. getName
 * builds a display name from the two name parts.
 */
package com.misalia.inspector.gmsipandroid.data.model.db_model;

import android.text.TextUtils;

import com.misalia.inspector.gmsipandroid.data.model.response.OperatorInfoResponse;

/**
 * Row of the Operator table, keyed by operator_id.
 */
public class OperatorDBModel extends BaseDBModel {

    private String id;
    private String firstName;
    private String lastName;
    private String email;
    private String phone;
    private String legalAddress;

    public OperatorDBModel(String id, String firstName, String lastName, String email, String phone, String legalAddress) {
        this.id = id;
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
        this.phone = phone;
        this.legalAddress = legalAddress;
    }

    public static OperatorDBModel castOperatorInfoResponseToOperatorDBModel(OperatorInfoResponse operatorInfoResponse) {
        // The response must not be null, since toDbModel is called on it directly.
        return operatorInfoResponse.toDbModel();
    }

    public String getId() {
        return id;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    /**
     * First and last name joined by a space; either may be missing.
     */
    public String getName() {
        // Each empty or null part becomes "" before the join, and trim drops the extra space:
        // "Ann" with a null last name gives "Ann", and two nulls give "".
        return ((TextUtils.isEmpty(firstName) ? "" : firstName) + " "
                + (TextUtils.isEmpty(lastName) ? "" : lastName)).trim();
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    public String getLegalAddress() {
        return legalAddress;
    }
}
