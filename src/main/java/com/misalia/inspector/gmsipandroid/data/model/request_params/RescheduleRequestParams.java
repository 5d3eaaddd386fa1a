/*
 * Holds a reschedule request for a vessel: the vessel id, two date strings, a numeric type,
 * comments and a port, each with an @SerializedName key, @Expose and plain accessors. No field is
 * required or checked, and the two dates are not compared.
 */
package com.misalia.inspector.gmsipandroid.data.model.request_params;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RescheduleRequestParams {
    @SerializedName("vesselId")
    @Expose
    private String vesselId;
    /**
     * rescheduleDate and newInspectionDate are separate keys that are both sent when set; this
     * class does not derive one from the other.
     */
    @SerializedName("rescheduleDate")
    @Expose
    private String rescheduleDate;
    @SerializedName("newInspectionDate")
    @Expose
    private String newInspectionDate;
    /**
     * A boxed Integer, so null means no type was chosen, which is distinct from 0.
     */
    @SerializedName("type")
    @Expose
    private Integer type;
    @SerializedName("comments")
    @Expose
    private String comments;
    @SerializedName("port")
    @Expose
    private String port;

    public String getVesselId() {
        return vesselId;
    }

    public void setVesselId(String vesselId) {
        this.vesselId = vesselId;
    }

    public String getRescheduleDate() {
        return rescheduleDate;
    }

    public void setRescheduleDate(String rescheduleDate) {
        this.rescheduleDate = rescheduleDate;
    }

    public String getNewInspectionDate() {
        return newInspectionDate;
    }

    public void setNewInspectionDate(String newInspectionDate) {
        this.newInspectionDate = newInspectionDate;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public String getPort() {
        return port;
    }

    public void setPort(String port) {
        this.port = port;
    }

    @Override
    public String toString() {
        // Quotes the string fields and prints type bare, so a missing type shows as type=null.
        return "RescheduleRequestParams{" +
                "vesselId='" + vesselId + '\'' +
                ", rescheduleDate='" + rescheduleDate + '\'' +
                ", newInspectionDate='" + newInspectionDate + '\'' +
                ", type=" + type +
                ", comments='" + comments + '\'' +
                ", port='" + port + '\'' +
                '}';
    }
}
