/*
 * Holds one deficiency as exchanged in JSON through Gson. Each field has a @SerializedName that
 * gives its JSON key, and an @Expose that keeps it when Gson is set to skip unannotated fields.
 * The accessors are plain reads and writes with no checks or conversions.
 */
package com.misalia.inspector.gmsipandroid.data.model;

import com.misalia.inspector.gmsipandroid.data.model.request_params.Attachment;
import com.misalia.inspector.gmsipandroid.data.model.response.ActionCode;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Deficiency {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("type")
    @Expose
    private DefType type;
    @SerializedName("notes")
    @Expose
    private String notes;
    @SerializedName("fullFieldNumber")
    @Expose
    private String fullFieldNumber;
    /**
     * The action codes and the additional action codes are two separate lists of the same element
     * type, read from different JSON keys.
     */
    @SerializedName("actionCodes")
    @Expose
    private List<ActionCode> actionCodes;
    /**
     * The explicit null matches the default, so a missing "attachments" key leaves null rather
     * than an empty list, and callers must check for null before iterating.
     */
    @SerializedName("attachments")
    @Expose
    private List<Attachment> attachments = null;
    @SerializedName("additionalActionCodes")
    @Expose
    private List<ActionCode> additionalActionCodes;
    /**
     * Boxed, so it stays null when the key is absent, unlike the primitive flags below, which stay
     * false in that case.
     */
    @SerializedName("isOrigin")
    @Expose
    private Boolean isOrigin;
    @SerializedName("reinspectionComments")
    @Expose
    private String reinspectionComments;
    /**
     * rectified, ro and ism are primitives: an absent or null JSON value cannot be told apart from
     * false once read.
     */
    @Expose
    @SerializedName("rectified")
    private boolean rectified;
    @Expose
    @SerializedName("ro")
    private boolean ro;
    @Expose
    @SerializedName("ism")
    private boolean ism;
    @Expose
    @SerializedName("originalDeficiencyId")
    private String originalDeficiencyId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public DefType getType() {
        return type;
    }

    public void setType(DefType type) {
        this.type = type;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getFullFieldNumber() {
        return fullFieldNumber;
    }

    public void setFullFieldNumber(String fullFieldNumber) {
        this.fullFieldNumber = fullFieldNumber;
    }

    public List<Attachment> getAttachments() {
        return attachments;
    }

    public void setAttachments(List<Attachment> attachments) {
        this.attachments = attachments;
    }

    public List<ActionCode> getActionCodes() {
        return actionCodes;
    }

    public void setActionCodes(List<ActionCode> actionCodes) {
        this.actionCodes = actionCodes;
    }

    public List<ActionCode> getAdditionalActionCodes() {
        return additionalActionCodes;
    }

    public void setAdditionalActionCodes(List<ActionCode> additionalActionCodes) {
        this.additionalActionCodes = additionalActionCodes;
    }

    /**
     * Returns the same boxed field as getOrigin(); either may return null, and unboxing that into
     * a boolean throws NullPointerException.
     */
    public Boolean isOrigin() {
        return isOrigin;
    }

    public void setOrigin(Boolean origin) {
        isOrigin = origin;
    }

    public String getReinspectionComments() {
        return reinspectionComments;
    }

    public void setReinspectionComments(String reinspectionComments) {
        this.reinspectionComments = reinspectionComments;
    }

    /**
     * A second getter for isOrigin, so Gson-style and bean-style callers read the same value.
     */
    public Boolean getOrigin() {
        return isOrigin;
    }

    public boolean isRectified() {
        return rectified;
    }

    public void setRectified(boolean rectified) {
        this.rectified = rectified;
    }

    public boolean isRo() {
        return ro;
    }

    public void setRo(boolean ro) {
        this.ro = ro;
    }

    public boolean isIsm() {
        return ism;
    }

    public void setIsm(boolean ism) {
        this.ism = ism;
    }

    public String getOriginalDeficiencyId() {
        return originalDeficiencyId;
    }

    public void setOriginalDeficiencyId(String originalDeficiencyId) {
        this.originalDeficiencyId = originalDeficiencyId;
    }
}
