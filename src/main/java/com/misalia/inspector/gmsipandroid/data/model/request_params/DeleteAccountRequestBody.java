package com.misalia.inspector.gmsipandroid.data.model.request_params;

/**
 * Who asks for the account to be deleted.
 */
public class DeleteAccountRequestBody {

    private String id;
    private String fullName;
    private String email;

    public DeleteAccountRequestBody(String id, String fullName, String email) {
        this.id = id;
        this.fullName = fullName;
        this.email = email;
    }
}
