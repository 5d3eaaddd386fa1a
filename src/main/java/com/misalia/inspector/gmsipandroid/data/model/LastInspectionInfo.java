/*
 * Carries one inspection record as Gson reads it from or writes it to JSON. Each field is tied to
 * a JSON key by @SerializedName, and @Expose keeps it when the Gson instance is built to drop
 * unannotated fields. The class does no checking or conversion: each getter returns the stored
 * field and each setter replaces it, so callers see exactly what Gson produced, including null for
 * a missing key. Dates, IMO, MMSI, build year and gross tonnage stay as raw strings, and several
 * fields are untyped Object values.
 */
package com.misalia.inspector.gmsipandroid.data.model;

import com.misalia.inspector.gmsipandroid.data.model.response.VesselType;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LastInspectionInfo {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("inspectorId")
    @Expose
    private String inspectorId;
    @SerializedName("inspectorFirstName")
    @Expose
    private String inspectorFirstName;
    @SerializedName("inspectorLastName")
    @Expose
    private String inspectorLastName;
    @SerializedName("vesselId")
    @Expose
    private String vesselId;
    @SerializedName("templateId")
    @Expose
    private String templateId;
    @SerializedName("vesselName")
    @Expose
    private String vesselName;
    /**
     * Both dates are kept as the exact JSON strings received; nothing in this class parses them,
     * compares them or applies a time zone.
     */
    @SerializedName("vesselLastInspectionDate")
    @Expose
    private String vesselLastInspectionDate;
    @SerializedName("inspectionDate")
    @Expose
    private String inspectionDate;
    @SerializedName("inspectionPort")
    @Expose
    private String inspectionPort;
    /**
     * Boxed Integer, so it is null when the key is absent or its value is JSON null; unboxing it
     * into an int, for example in a switch, then throws NullPointerException.
     */
    @SerializedName("inspectionType")
    @Expose
    private Integer inspectionType;
    @SerializedName("vesselImo")
    @Expose
    private String vesselImo;
    @SerializedName("vesselYearBuilt")
    @Expose
    private String vesselYearBuilt;
    @SerializedName("vesselMmsi")
    @Expose
    private String vesselMmsi;
    @SerializedName("vesselHomePort")
    @Expose
    private String vesselHomePort;
    /**
     * Declared as Object, so Gson stores whatever JSON shape arrives: a number such as 5200
     * becomes the Double 5200.0, a string stays a String and a nested object becomes a map, so
     * callers must check the type before use.
     */
    @SerializedName("dwt")
    @Expose
    private Object dwt;
    @SerializedName("vesselCallSign")
    @Expose
    private String vesselCallSign;
    /**
     * vesselState and inspectionStatus follow the same null rule as inspectionType: a missing key
     * leaves null, not zero.
     */
    @SerializedName("vesselState")
    @Expose
    private Integer vesselState;
    @SerializedName("inspectionStatus")
    @Expose
    private Integer inspectionStatus;
    @SerializedName("vesselGt")
    @Expose
    private String vesselGt;
    /**
     * The nested JSON object is mapped into VesselType; the field stays null when the key is
     * absent.
     */
    @SerializedName("vesselType")
    @Expose
    private VesselType vesselType;
    @SerializedName("vesselOperatorName")
    @Expose
    private String vesselOperatorName;
    @SerializedName("vesselOperatorAccountId")
    @Expose
    private String vesselOperatorAccountId;
    /**
     * Starts as null rather than an empty list, so a response without vesselPhotos leaves null
     * here and callers that iterate the list must check for null first.
     */
    @SerializedName("vesselPhotos")
    @Expose
    private List<Photo> vesselPhotos = null;
    @SerializedName("remark")
    @Expose
    private Object remark;
    @SerializedName("comments")
    @Expose
    private String comments;
    @SerializedName("inspectionIdentifier")
    @Expose
    private String inspectionIdentifier;
    @SerializedName("correlationId")
    @Expose
    private String correlationId;
    @SerializedName("draftId")
    @Expose
    private String draftId;
    /**
     * The reject reason, notes, extra emails, creation and rejection dates and registration number
     * are also untyped Object fields: a string stays a String, a JSON array arrives as a List, and
     * nothing here parses the date values.
     */
    @SerializedName("dispatcherRejectReason")
    @Expose
    private Object dispatcherRejectReason;
    @SerializedName("notes")
    @Expose
    private Object notes;
    /**
     * Has no initializer, so a missing key leaves null while an empty JSON array gives an empty
     * list; callers must handle both cases.
     */
    @SerializedName("documents")
    @Expose
    private List<Document> documents;
    @SerializedName("extraEmails")
    @Expose
    private Object extraEmails;
    @SerializedName("creationDate")
    @Expose
    private Object creationDate;
    @SerializedName("rejectionDate")
    @Expose
    private Object rejectionDate;
    @SerializedName("vesselRegistrationNumber")
    @Expose
    private Object vesselRegistrationNumber;
    /**
     * Stored as the exact text received, with no format or length check.
     */
    @SerializedName("operatorPhone")
    @Expose
    private String operatorPhone;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getInspectorId() {
        return inspectorId;
    }

    public void setInspectorId(String inspectorId) {
        this.inspectorId = inspectorId;
    }

    public String getInspectorFirstName() {
        return inspectorFirstName;
    }

    public void setInspectorFirstName(String inspectorFirstName) {
        this.inspectorFirstName = inspectorFirstName;
    }

    public String getInspectorLastName() {
        return inspectorLastName;
    }

    public void setInspectorLastName(String inspectorLastName) {
        this.inspectorLastName = inspectorLastName;
    }

    public String getVesselId() {
        return vesselId;
    }

    public void setVesselId(String vesselId) {
        this.vesselId = vesselId;
    }

    public String getTemplateId() {
        return templateId;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public String getVesselName() {
        return vesselName;
    }

    public void setVesselName(String vesselName) {
        this.vesselName = vesselName;
    }

    public String getVesselLastInspectionDate() {
        return vesselLastInspectionDate;
    }

    public void setVesselLastInspectionDate(String vesselLastInspectionDate) {
        this.vesselLastInspectionDate = vesselLastInspectionDate;
    }

    public String getInspectionDate() {
        return inspectionDate;
    }

    public void setInspectionDate(String inspectionDate) {
        this.inspectionDate = inspectionDate;
    }

    public String getInspectionPort() {
        return inspectionPort;
    }

    public void setInspectionPort(String inspectionPort) {
        this.inspectionPort = inspectionPort;
    }

    public Integer getInspectionType() {
        return inspectionType;
    }

    public void setInspectionType(Integer inspectionType) {
        this.inspectionType = inspectionType;
    }

    public String getVesselImo() {
        return vesselImo;
    }

    public void setVesselImo(String vesselImo) {
        this.vesselImo = vesselImo;
    }

    public String getVesselYearBuilt() {
        return vesselYearBuilt;
    }

    public void setVesselYearBuilt(String vesselYearBuilt) {
        this.vesselYearBuilt = vesselYearBuilt;
    }

    public String getVesselMmsi() {
        return vesselMmsi;
    }

    public void setVesselMmsi(String vesselMmsi) {
        this.vesselMmsi = vesselMmsi;
    }

    public String getVesselHomePort() {
        return vesselHomePort;
    }

    public void setVesselHomePort(String vesselHomePort) {
        this.vesselHomePort = vesselHomePort;
    }

    /**
     * Returns the raw Object Gson produced, so a JSON number arrives as a Double; casting it
     * straight to Integer throws ClassCastException.
     */
    public Object getDwt() {
        return dwt;
    }

    public void setDwt(Object dwt) {
        this.dwt = dwt;
    }

    public String getVesselCallSign() {
        return vesselCallSign;
    }

    public void setVesselCallSign(String vesselCallSign) {
        this.vesselCallSign = vesselCallSign;
    }

    public Integer getVesselState() {
        return vesselState;
    }

    public void setVesselState(Integer vesselState) {
        this.vesselState = vesselState;
    }

    public Integer getInspectionStatus() {
        return inspectionStatus;
    }

    public void setInspectionStatus(Integer inspectionStatus) {
        this.inspectionStatus = inspectionStatus;
    }

    public String getVesselGt() {
        return vesselGt;
    }

    public void setVesselGt(String vesselGt) {
        this.vesselGt = vesselGt;
    }

    public VesselType getVesselType() {
        return vesselType;
    }

    public void setVesselType(VesselType vesselType) {
        this.vesselType = vesselType;
    }

    public String getVesselOperatorName() {
        return vesselOperatorName;
    }

    public void setVesselOperatorName(String vesselOperatorName) {
        this.vesselOperatorName = vesselOperatorName;
    }

    public String getVesselOperatorAccountId() {
        return vesselOperatorAccountId;
    }

    public void setVesselOperatorAccountId(String vesselOperatorAccountId) {
        this.vesselOperatorAccountId = vesselOperatorAccountId;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to or removing from the result changes
     * this object's photos.
     */
    public List<Photo> getVesselPhotos() {
        return vesselPhotos;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list also
     * appear here.
     */
    public void setVesselPhotos(List<Photo> vesselPhotos) {
        this.vesselPhotos = vesselPhotos;
    }

    public Object getRemark() {
        return remark;
    }

    public void setRemark(Object remark) {
        this.remark = remark;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public String getInspectionIdentifier() {
        return inspectionIdentifier;
    }

    public void setInspectionIdentifier(String inspectionIdentifier) {
        this.inspectionIdentifier = inspectionIdentifier;
    }

    public String getCorrelationId() {
        return correlationId;
    }

    public void setCorrelationId(String correlationId) {
        this.correlationId = correlationId;
    }

    public String getDraftId() {
        return draftId;
    }

    public void setDraftId(String draftId) {
        this.draftId = draftId;
    }

    public Object getDispatcherRejectReason() {
        return dispatcherRejectReason;
    }

    public void setDispatcherRejectReason(Object dispatcherRejectReason) {
        this.dispatcherRejectReason = dispatcherRejectReason;
    }

    public Object getNotes() {
        return notes;
    }

    public void setNotes(Object notes) {
        this.notes = notes;
    }

    /**
     * Like getVesselPhotos, returns the live list or null and never a copy.
     */
    public List<Document> getDocuments() {
        return documents;
    }

    public void setDocuments(List<Document> documents) {
        this.documents = documents;
    }

    public Object getExtraEmails() {
        return extraEmails;
    }

    public void setExtraEmails(Object extraEmails) {
        this.extraEmails = extraEmails;
    }

    public Object getCreationDate() {
        return creationDate;
    }

    /**
     * Accepts any Object, so a value set here can differ in type from what Gson would produce, for
     * example a Long rather than a Double; code reading the field should handle both.
     */
    public void setCreationDate(Object creationDate) {
        this.creationDate = creationDate;
    }

    public Object getRejectionDate() {
        return rejectionDate;
    }

    public void setRejectionDate(Object rejectionDate) {
        this.rejectionDate = rejectionDate;
    }

    public Object getVesselRegistrationNumber() {
        return vesselRegistrationNumber;
    }

    public void setVesselRegistrationNumber(Object vesselRegistrationNumber) {
        this.vesselRegistrationNumber = vesselRegistrationNumber;
    }

    public String getOperatorPhone() {
        return operatorPhone;
    }

    public void setOperatorPhone(String operatorPhone) {
        this.operatorPhone = operatorPhone;
    }

}
