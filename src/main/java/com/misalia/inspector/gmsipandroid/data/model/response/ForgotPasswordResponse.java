package com.misalia.inspector.gmsipandroid.data.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer to a password reset. isSuccess is boxed, so a missing key stays null.
 */
public class ForgotPasswordResponse {

    @Expose
    @SerializedName("isSuccess")
    private Boolean isSuccess;

    @Expose
    @SerializedName("errors")
    private List<String> errors;

    public Boolean isSuccess() {
        return isSuccess;
    }

    public List<String> getErrors() {
        return errors;
    }
}
