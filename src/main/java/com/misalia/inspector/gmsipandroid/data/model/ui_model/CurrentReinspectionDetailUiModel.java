/*
 * Holds the full detail of one reinspection: vessel particulars, auditor name, email and remark,
 * operator and phone, dispatcher comments, attached documents and integer status codes. Values
 * arrive all at once through the 26-argument constructor, or one by one through setters after the
 * no-arg constructor. Nothing is parsed or checked, so dates, year built and tonnage stay as the
 * strings given. It implements Serializable and keeps Object's identity-based equals and hashCode,
 * so two instances with the same values are still unequal.
 */
package com.misalia.inspector.gmsipandroid.data.model.ui_model;

import com.misalia.inspector.gmsipandroid.data.model.Document;
import com.misalia.inspector.gmsipandroid.data.model.response.VesselType;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of an instance works only if VesselType, the list implementation and every
 * Document are serializable too. No serialVersionUID is declared, so the JVM derives one from the
 * class shape; adding or renaming a field makes bytes written before the change unreadable.
 */
public class CurrentReinspectionDetailUiModel implements Serializable {

    private String vesselName;
    /**
     * vesselState and status are Integer and stay null until set, unlike the primitive
     * activityType.
     */
    private Integer vesselState;

    private String imo;

    private String callSign;

    /**
     * Kept as text and never parsed, so a value such as 1998 comes back exactly as stored; callers
     * that compare or compute with it must parse it themselves.
     */
    private String yearBuilt;

    private String portOfRegistry;

    /**
     * A date string stored untouched in whatever format the caller supplies, so sorting by it
     * gives string order unless the caller parses it.
     */
    private String lastInspectionDate;
    private String mmsi;

    private VesselType vesselType;

    private Integer status;
    /**
     * Text rather than a number, so any arithmetic on tonnage needs a parse by the caller.
     */
    private String grossTonnage;

    private String caseNumber;
    private String auditorFirstName;
    private String auditorLastName;

    private String auditorEmail;
    private String auditorRemark;

    private String operator;

    private String dispatcherComments;

    /**
     * Held by reference: the constructor and setDocuments keep the caller's list itself, so later
     * changes to that list show through getDocuments. It may also be null.
     */
    private List<Document> documents;

    /**
     * Primitive, so the no-arg constructor leaves it at 0, and an unset value can't be told apart
     * from a real 0.
     */
    private int activityType;

    private String vesselRegistrationNumber;

    private String vesselRegistrationNumberValidUntil;

    /**
     * vesselManga, vesselEslora and vesselPuntal have getters but no setters, so only the
     * 26-argument constructor gives them values; after the no-arg constructor they stay null.
     */
    private String vesselManga;

    private String vesselEslora;

    private String vesselPuntal;

    private String operatorPhone;


    /**
     * Starts with every reference field null and activityType at 0; fill values through setters
     * before reading them.
     */
    public CurrentReinspectionDetailUiModel() {
    }

    /**
     * Assigns the 26 arguments one to one to fields of the same name. Long runs of adjacent
     * Strings, such as imo, callSign, yearBuilt and portOfRegistry, mean transposed arguments
     * compile without complaint, so match positions carefully.
     */
    public CurrentReinspectionDetailUiModel(String vesselName,
                                            Integer vesselState,
                                            String imo,
                                            String callSign,
                                            String yearBuilt,
                                            String portOfRegistry,
                                            String lastInspectionDate,
                                            String mmsi,
                                            VesselType vesselType,
                                            Integer status,
                                            String grossTonnage,
                                            String caseNumber,
                                            String auditorFirstName,
                                            String auditorLastName,
                                            String auditorEmail,
                                            String auditorRemark,
                                            String operator,
                                            String dispatcherComments,
                                            List<Document> documents,
                                            int activityType,
                                            String vesselRegistrationNumber,
                                            String vesselRegistrationNumberValidUntil,
                                            String vesselManga,
                                            String vesselEslora,
                                            String vesselPuntal,
                                            String operatorPhone) {

        this.vesselName = vesselName;
        this.vesselState = vesselState;
        this.imo = imo;
        this.callSign = callSign;
        this.yearBuilt = yearBuilt;
        this.portOfRegistry = portOfRegistry;
        this.lastInspectionDate = lastInspectionDate;
        this.mmsi = mmsi;
        this.vesselType = vesselType;
        this.status = status;
        this.grossTonnage = grossTonnage;
        this.caseNumber = caseNumber;
        this.auditorFirstName = auditorFirstName;
        this.auditorLastName = auditorLastName;
        this.auditorEmail = auditorEmail;
        this.auditorRemark = auditorRemark;
        this.operator = operator;
        this.dispatcherComments = dispatcherComments;
        this.documents = documents;
        this.activityType = activityType;
        this.vesselRegistrationNumber = vesselRegistrationNumber;
        this.vesselRegistrationNumberValidUntil = vesselRegistrationNumberValidUntil;
        this.vesselManga = vesselManga;
        this.vesselEslora = vesselEslora;
        this.vesselPuntal = vesselPuntal;
        this.operatorPhone = operatorPhone;
    }

    public String getImo() {
        return imo;
    }

    public void setImo(String imo) {
        this.imo = imo;
    }

    public String getCallSign() {
        return callSign;
    }

    public void setCallSign(String callSign) {
        this.callSign = callSign;
    }

    public String getYearBuilt() {
        return yearBuilt;
    }

    public void setYearBuilt(String yearBuilt) {
        this.yearBuilt = yearBuilt;
    }

    public String getPortOfRegistry() {
        return portOfRegistry;
    }

    public void setPortOfRegistry(String portOfRegistry) {
        this.portOfRegistry = portOfRegistry;
    }

    public String getLastInspectionDate() {
        return lastInspectionDate;
    }

    public void setLastInspectionDate(String lastInspectionDate) {
        this.lastInspectionDate = lastInspectionDate;
    }

    public String getMmsi() {
        return mmsi;
    }

    public void setMmsi(String mmsi) {
        this.mmsi = mmsi;
    }

    public VesselType getVesselType() {
        return vesselType;
    }

    public void setVesselType(VesselType vesselType) {
        this.vesselType = vesselType;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getVesselState() {
        return vesselState;
    }

    public void setVesselState(Integer vesselState) {
        this.vesselState = vesselState;
    }

    public String getGrossTonnage() {
        return grossTonnage;
    }

    public void setGrossTonnage(String grossTonnage) {
        this.grossTonnage = grossTonnage;
    }

    public String getCaseNumber() {
        return caseNumber;
    }

    public void setCaseNumber(String caseNumber) {
        this.caseNumber = caseNumber;
    }

    public String getAuditorEmail() {
        return auditorEmail;
    }

    public void setAuditorEmail(String auditorEmail) {
        this.auditorEmail = auditorEmail;
    }

    public String getAuditorRemark() {
        return auditorRemark;
    }

    public void setAuditorRemark(String auditorRemark) {
        this.auditorRemark = auditorRemark;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public String getDispatcherComments() {
        return dispatcherComments;
    }

    public void setDispatcherComments(String dispatcherComments) {
        this.dispatcherComments = dispatcherComments;
    }

    public String getVesselName() {
        return vesselName;
    }

    public void setVesselName(String vesselName) {
        this.vesselName = vesselName;
    }

    /**
     * Returns the stored list itself, so a caller that changes the returned list also changes this
     * model's documents.
     */
    public List<Document> getDocuments() {
        return documents;
    }

    public void setDocuments(List<Document> documents) {
        this.documents = documents;
    }

    public String getAuditorFirstName() {
        return auditorFirstName;
    }

    public void setAuditorFirstName(String auditorFirstName) {
        this.auditorFirstName = auditorFirstName;
    }

    public String getAuditorLastName() {
        return auditorLastName;
    }

    public void setAuditorLastName(String auditorLastName) {
        this.auditorLastName = auditorLastName;
    }

    public int getActivityType() {
        return activityType;
    }

    public void setActivityType(int activityType) {
        this.activityType = activityType;
    }

    public String getVesselRegistrationNumber() {
        return vesselRegistrationNumber;
    }

    public void setVesselRegistrationNumber(String vesselRegistrationNumber) {
        this.vesselRegistrationNumber = vesselRegistrationNumber;
    }

    public String getVesselRegistrationNumberValidUntil() {
        return vesselRegistrationNumberValidUntil;
    }

    public void setVesselRegistrationNumberValidUntil(String vesselRegistrationNumberValidUntil) {
        this.vesselRegistrationNumberValidUntil = vesselRegistrationNumberValidUntil;
    }

    public String getVesselManga() {
        return vesselManga;
    }

    public String getVesselEslora() {
        return vesselEslora;
    }

    public String getVesselPuntal() {
        return vesselPuntal;
    }

    public String getOperatorPhone() {
        return operatorPhone;
    }

    public void setOperatorPhone(String operatorPhone) {
        this.operatorPhone = operatorPhone;
    }
}
