/*
 * Holds a rejection sent for an inspection request: the request id, a correlation id, a numeric
 * reason code and free-text comments, each with an @SerializedName key, @Expose and plain
 * accessors.
 */
package com.misalia.inspector.gmsipandroid.data.model.request_params;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RejectRequestParams {
    @SerializedName("inspectionRequestId")
    @Expose
    private String inspectionRequestId;

    /**
     * Typed as Object, so any value, including a string, a number or null, can be stored, and it
     * is serialized according to its runtime type.
     */
    @SerializedName("correlationId")
    @Expose
    private Object correlationId;

    /**
     * A boxed Integer code, so null means no reason is set.
     */
    @SerializedName("reason")
    @Expose
    private Integer reason;

    @SerializedName("comments")
    @Expose
    private String comments;


    public String getInspectionRequestId() {
        return inspectionRequestId;
    }

    public void setInspectionRequestId(String inspectionRequestId) {
        this.inspectionRequestId = inspectionRequestId;
    }

    public Object getCorrelationId() {
        return correlationId;
    }

    public void setCorrelationId(Object correlationId) {
        this.correlationId = correlationId;
    }

    public Integer getReason() {
        return reason;
    }

    public void setReason(Integer reason) {
        this.reason = reason;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    /**
     * Quotes the id and the comments but prints correlationId and reason bare.
     */
    @Override
    public String toString() {
        return "RejectRequestParams{" +
                "inspectionRequestId='" + inspectionRequestId + '\'' +
                ", correlationId=" + correlationId +
                ", reason=" + reason +
                ", comments='" + comments + '\'' +
                '}';
    }
}
