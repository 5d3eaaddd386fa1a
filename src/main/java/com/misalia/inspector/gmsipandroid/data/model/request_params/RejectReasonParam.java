/*
 * Carries a reason and comments, set one by one; only the reason can be read back.
 */
package com.misalia.inspector.gmsipandroid.data.model.request_params;

/**
 * Reason and comments of a rejection or reschedule.
 */
public class RejectReasonParam {

    private String reason;
    private String comments;

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }
}
