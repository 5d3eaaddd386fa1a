/*
 * Holds one reinspection record read from JSON: a string id and case number, a nested vessel
 * object, an auditor object and a numeric status. Gson maps each key through @SerializedName, and
 * the getters and setters read and replace the fields with no checks or copies.
 */
package com.misalia.inspector.gmsipandroid.data.model;

import com.misalia.inspector.gmsipandroid.data.model.db_model.AdditionalInspectionInfoDBModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReinspectonInfo {
    @SerializedName("reinspectionId")
    @Expose
    private String reinspectionId;
    @SerializedName("caseNumber")
    @Expose
    private String caseNumber;
    @SerializedName("vessel")
    @Expose
    private DetailVessel vessel;
    /**
     * The auditor JSON object is read into AdditionalInspectionInfoDBModel; by default Gson skips
     * keys that type does not map and leaves unmatched fields at their defaults.
     */
    @SerializedName("auditor")
    @Expose
    private AdditionalInspectionInfoDBModel auditor;
    /**
     * Boxed Integer, so a missing status key leaves null, and unboxing it into an int would throw
     * NullPointerException.
     */
    @SerializedName("status")
    @Expose
    private Integer status;

    public String getReinspectionId() {
        return reinspectionId;
    }

    public void setReinspectionId(String reinspectionId) {
        this.reinspectionId = reinspectionId;
    }

    public String getCaseNumber() {
        return caseNumber;
    }

    public void setCaseNumber(String caseNumber) {
        this.caseNumber = caseNumber;
    }

    public DetailVessel getVessel() {
        return vessel;
    }

    public void setVessel(DetailVessel vessel) {
        this.vessel = vessel;
    }

    public AdditionalInspectionInfoDBModel getAuditor() {
        return auditor;
    }

    public void setAuditor(AdditionalInspectionInfoDBModel auditor) {
        this.auditor = auditor;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
