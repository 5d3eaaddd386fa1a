/*
 * Carries one inspection's summary: vessel identity, port, flag, dates and integer status, type
 * and state codes. Gson can fill it from JSON, or callers use the 13-argument constructor and the
 * setters. Gson accepts inspectionId or id for the id, and status or inspectionStatus for the
 * status. equals and hashCode cover every field. isHistorical sorts an entry by its status code.
 */
package com.misalia.inspector.gmsipandroid.data.model.ui_model;

import com.misalia.inspector.gmsipandroid.data.model.response.VesselType;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class CurrentInspectionUiModel {

    String vesselId;
    String vesselName;

    String correlationId;
    /**
     * Gson fills this from either the inspectionId or the id key, and if both appear the one read
     * last wins; on output Gson writes it as inspectionId.
     */
    @SerializedName(value = "inspectionId", alternate = "id")
    String inspectionId;

    String vesselImo;

    String portOfInspection;

    String vesselFlag;

    String requestDate;

    String inspectionDate;

    @Expose
    @SerializedName(value = "status", alternate = "inspectionStatus")
    Integer inspectionStatus;

    Integer vesselState;

    Integer inspectionType;

    /**
     * equals and hashCode below reach this through VesselType's own equals and hashCode.
     */
    VesselType asiVesselType;

    /**
     * Leaves every field null; Gson can use this constructor when it creates instances.
     */
    public CurrentInspectionUiModel() {
    }

    /**
     * Parameter order differs from field order: inspectionId comes first, then vesselId,
     * vesselName and correlationId. Most parameters are Strings or Integers, so swapped arguments
     * still compile; check positions when adding a call.
     */
    public CurrentInspectionUiModel(String inspectionId, String vesselId, String vesselName,String correlationId, String vesselImo,
                                    String portOfInspection, String vesselFlag, String requestDate,
                                    String inspectionDate, Integer inspectionStatus, Integer vesselState,
                                    Integer inspectionType, VesselType asiVesselType) {
        this.vesselId = vesselId;
        this.vesselName = vesselName;
        this.correlationId = correlationId;
        this.inspectionId = inspectionId;
        this.vesselImo = vesselImo;
        this.portOfInspection = portOfInspection;
        this.vesselFlag = vesselFlag;
        this.requestDate = requestDate;
        this.inspectionDate = inspectionDate;
        this.inspectionStatus = inspectionStatus;
        this.vesselState = vesselState;
        this.inspectionType = inspectionType;
        this.asiVesselType = asiVesselType;
    }

    public String getCorrelationId() {
        return correlationId;
    }

    public void setCorrelationId(String correlationId) {
        this.correlationId = correlationId;
    }

    public String getInspectionId() {
        return inspectionId;
    }

    public void setInspectionId(String inspectionId) {
        this.inspectionId = inspectionId;
    }

    public String getVesselName() {
        return vesselName;
    }

    public void setVesselName(String vesselName) {
        this.vesselName = vesselName;
    }

    public String getVesselImo() {
        return vesselImo;
    }

    public void setVesselImo(String vesselImo) {
        this.vesselImo = vesselImo;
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

    public Integer getInspectionType() {
        return inspectionType;
    }

    public void setInspectionType(Integer inspectionType) {
        this.inspectionType = inspectionType;
    }

    public VesselType getAsiVesselType() {
        return asiVesselType;
    }

    public void setAsiVesselType(VesselType asiVesselType) {
        this.asiVesselType = asiVesselType;
    }

    public String getVesselFlag() {
        return vesselFlag;
    }

    public void setVesselFlag(String vesselFlag) {
        this.vesselFlag = vesselFlag;
    }

    public Integer getInspectionStatus() {
        return inspectionStatus;
    }

    public void setInspectionStatus(Integer inspectionStatus) {
        this.inspectionStatus = inspectionStatus;
    }
    /**
     * True only for status codes 8 and 5, so 5 gives true and 7 gives false. The Integer is
     * unboxed for each comparison, so a null status throws NullPointerException rather than
     * returning false.
     */
    public boolean isHistorical() {
        return inspectionStatus == 8 || inspectionStatus == 5;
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
     * Compares all thirteen fields with Objects.equals, so two nulls count as equal; the
     * exact-class check means a subclass instance never equals a base instance.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CurrentInspectionUiModel that = (CurrentInspectionUiModel) o;
        return Objects.equals(correlationId, that.correlationId) &&
                Objects.equals(inspectionId, that.inspectionId) &&
                Objects.equals(vesselName, that.vesselName) &&
                Objects.equals(vesselImo, that.vesselImo) &&
                Objects.equals(vesselId, that.vesselId) &&
                Objects.equals(portOfInspection, that.portOfInspection) &&
                Objects.equals(vesselState, that.vesselState) &&
                Objects.equals(inspectionType, that.inspectionType)&&
                Objects.equals(asiVesselType, that.asiVesselType)&&
                Objects.equals(vesselFlag, that.vesselFlag) &&
                Objects.equals(inspectionStatus, that.inspectionStatus) &&
                Objects.equals(requestDate, that.requestDate) &&
                Objects.equals(inspectionDate, that.inspectionDate);
    }

    /**
     * Hashes the same thirteen fields that equals compares, so equal objects get equal hashes.
     * Every field has a setter, so changing one while the object is in a HashSet or is a HashMap
     * key leaves it filed under its old hash.
     */
    @Override
    public int hashCode() {
        return Objects.hash(correlationId,inspectionId, vesselName, vesselImo, vesselId, portOfInspection, vesselState, inspectionType, asiVesselType, vesselFlag, inspectionStatus, requestDate, inspectionDate);
    }

    /**
     * Lists every field in the same order as equals; null values print as the text null.
     */
    @Override
    public String toString() {
        return "CurrentInspectionUiModel{" +
                "correlationId :" + correlationId + '\'' +
                ", inspectionId='" + inspectionId + '\'' +
                ", vesselName='" + vesselName + '\'' +
                ", vesselImo='" + vesselImo + '\'' +
                ", vesselId='" + vesselId + '\'' +
                ", portOfInspection='" + portOfInspection + '\'' +
                ", vesselState=" + vesselState +
                ", inspectionType=" + inspectionType +
                ", asiVesselType=" + asiVesselType +
                ", vesselFlag='" + vesselFlag + '\'' +
                ", inspectionStatus=" + inspectionStatus +
                ", requestDate='" + requestDate + '\'' +
                ", inspectionDate='" + inspectionDate + '\'' +
                '}';
    }
}
