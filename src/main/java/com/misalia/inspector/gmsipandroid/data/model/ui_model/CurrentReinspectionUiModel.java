/*
 * Describes one reinspection entry: identifiers, vessel, port, dates and integer state, status and
 * type codes. getInspectionId and setInspectionId read and write reinspectionId, so a caller
 * asking for an inspection id through them gets the reinspection's id. Values come from the
 * 9-argument constructor or from setters. equals and hashCode both use the same ten of the fields.
 */
package com.misalia.inspector.gmsipandroid.data.model.ui_model;

import java.util.Objects;

public class CurrentReinspectionUiModel {

    /**
     * Held as an Integer, whereas CurrentInspectionUiModel holds asiVesselType as a VesselType, so
     * moving a value between the two models needs an explicit conversion.
     */
    private Integer asiVesselType;
    private Integer inspectionStatus;
    private Integer inspectionType;
    private String vesselFlag;
    private String vesselId;
    private String vesselName;
    private String correlationId;

    private String reinspectionId;

    private String inspectionId;

    private String portOfInspection;

    private String requestDate;

    private String inspectionDate;

    private Integer reinspectionState;

    private Integer vesselState;

    public CurrentReinspectionUiModel() {
    }

    /**
     * Fills the reinspection, inspection and vessel ids, vessel name, port, dates and the two
     * state codes. inspectionStatus, inspectionType, vesselFlag and asiVesselType stay null until
     * their setters run.
     */
    public CurrentReinspectionUiModel(String reinspectionId,
                                      String inspectionId,
                                      String vesselId,
                                      String vesselName,
                                      String portOfInspection,
                                      String requestDate,
                                      String inspectionDate,
                                      Integer reinspectionState,
                                      Integer vesselState) {
        this.vesselId = vesselId;
        this.vesselName = vesselName;
        this.correlationId = correlationId;
        this.reinspectionId = reinspectionId;
        this.inspectionId = inspectionId;
        this.portOfInspection = portOfInspection;
        this.requestDate = requestDate;
        this.inspectionDate = inspectionDate;
        this.reinspectionState = reinspectionState;
        this.vesselState = vesselState;
    }

    public String getCorrelationId() {
        return correlationId;
    }

    public void setCorrelationId(String correlationId) {
        this.correlationId = correlationId;
    }

    /**
     * Returns reinspectionId: for a model built with reinspectionId R1 and inspectionId I1, this
     * returns R1.
     */
    public String getInspectionId() {
        return getReinspectionId();
    }

    /**
     * Writes reinspectionId, so it replaces the reinspection id and changes what equals and
     * hashCode see.
     */
    public void setInspectionId(String inspectionId) {
        this.setReinspectionId(inspectionId);
    }

    public String getVesselName() {
        return vesselName;
    }

    public void setVesselName(String vesselName) {
        this.vesselName = vesselName;
    }

    public String getPortOfInspection() {
        return portOfInspection;
    }

    public void setPortOfInspection(String portOfInspection) {
        this.portOfInspection = portOfInspection;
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

    public String getRequestDate() {
        return requestDate;
    }

    public void setRequestDate(String requestDate) {
        this.requestDate = requestDate;
    }

    public String getInspectionDate() {
        return inspectionDate;
    }

    public void setInspectionDate(String inspectionDate) {
        this.inspectionDate = inspectionDate;
    }

    public String getVesselId() {
        return vesselId;
    }

    public void setVesselId(String vesselId) {
        this.vesselId = vesselId;
    }

    /**
     * Matches on ten values, reading the reinspection id through its getter. asiVesselType,
     * inspectionType and vesselFlag take no part, so entries that differ only in those compare
     * equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CurrentReinspectionUiModel that = (CurrentReinspectionUiModel) o;
        return Objects.equals(correlationId, that.correlationId) &&
                Objects.equals(getReinspectionId(), that.getReinspectionId()) &&
                Objects.equals(reinspectionState, that.reinspectionState) &&
                Objects.equals(vesselName, that.vesselName) &&
                Objects.equals(vesselId, that.vesselId) &&
                Objects.equals(portOfInspection, that.portOfInspection) &&
                Objects.equals(vesselState, that.vesselState) &&
                Objects.equals(inspectionStatus, that.inspectionStatus) &&
                Objects.equals(requestDate, that.requestDate) &&
                Objects.equals(inspectionDate, that.inspectionDate);
    }

    /**
     * Hashes the same ten values that equals compares; order differs but consistency holds, and a
     * field added to one must be added to the other. Changing any of them while the object is a
     * HashSet element or HashMap key hides it from lookups.
     */
    @Override
    public int hashCode() {
        return Objects.hash(getReinspectionId(),reinspectionState,correlationId, vesselName, vesselId, portOfInspection, vesselState, inspectionStatus, requestDate, inspectionDate);
    }

    public Integer getReinspectionState() {
        return reinspectionState;
    }

    public void setReinspectionState(Integer reinspectionState) {
        this.reinspectionState = reinspectionState;
    }

    public String getReinspectionId() {
        return reinspectionId;
    }

    public void setReinspectionId(String reinspectionId) {
        this.reinspectionId = reinspectionId;
    }

    public Integer getInspectionType() {
        return inspectionType;
    }

    public void setInspectionType(Integer inspectionType) {
        this.inspectionType = inspectionType;
    }

    public Integer getAsiVesselType() {
        return asiVesselType;
    }

    public void setAsiVesselType(Integer asiVesselType) {
        this.asiVesselType = asiVesselType;
    }

    public String getVesselFlag() {
        return vesselFlag;
    }

    public void setVesselFlag(String vesselFlag) {
        this.vesselFlag = vesselFlag;
    }
}
