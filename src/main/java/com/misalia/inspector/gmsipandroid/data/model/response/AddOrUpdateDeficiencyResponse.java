/*
 * Holds the server's reply for a created or updated deficiency. The reply carries the deficiency
 * id, its owning inspection, type, notes, attachment list, tracking state and deleted flag. Each
 * value is mapped from a JSON key by Gson's @SerializedName and marked for Gson's @Expose filter.
 * The class only stores values through plain getters and setters.
 */
package com.misalia.inspector.gmsipandroid.data.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AddOrUpdateDeficiencyResponse {
    @SerializedName("inspectionId")
    @Expose
    private String inspectionId;
    @SerializedName("typeId")
    @Expose
    private String typeId;
    @SerializedName("notes")
    @Expose
    private String notes;
    /**
     * Stays null when the reply has no attachments key, so callers check for null before
     * iterating.
     */
    @SerializedName("attachments")
    @Expose
    private List<DeficiencyAttachment> attachments = null;
    /**
     * Boxed Long, so an absent trackingState reads back as null rather than 0.
     */
    @SerializedName("trackingState")
    @Expose
    private Long trackingState;
    @SerializedName("id")
    @Expose
    private String id;
    /**
     * Boxed Boolean: null when the key is missing, and unboxing getDeleted() into a boolean then
     * throws NullPointerException.
     */
    @SerializedName("isDeleted")
    @Expose
    private Boolean isDeleted;

    public String getInspectionId() {
        return inspectionId;
    }

    public void setInspectionId(String inspectionId) {
        this.inspectionId = inspectionId;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public List<DeficiencyAttachment> getAttachments() {
        return attachments;
    }

    public void setAttachments(List<DeficiencyAttachment> attachments) {
        this.attachments = attachments;
    }

    public Long getTrackingState() {
        return trackingState;
    }

    public void setTrackingState(Long trackingState) {
        this.trackingState = trackingState;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Boolean getDeleted() {
        return isDeleted;
    }

    public void setDeleted(Boolean deleted) {
        isDeleted = deleted;
    }

}
