/*
 * Plain holder for one row of a vessel's inspection history, with every field a String, plus
 * getters, setters and a toString for logging. No serialization annotations are present, so a
 * reflective mapper such as Gson would match JSON keys to the field names exactly as written. id
 * and vesselId are separate fields, so the record carries its own identifier alongside the
 * vessel's.
 */
package com.misalia.inspector.gmsipandroid.data.model.response;

/**
 * Represents inspection
 */
public class VesselInspectionHistoryResponse {

    private String vesselFlag;
    private String id;
    private String inspectionType;
    /**
     * A String here, while UnpaidInspectionResponse and VesselResponse keep vesselState as an
     * Integer, so moving a value between these classes needs a conversion.
     */
    private String vesselState;
    /**
     * Kept as raw text; nothing in this class parses or checks the date format.
     */
    private String inspectionDate;
    private String vesselName;
    /**
     * Distinct from id: getId returns the record's own id, and this field holds the vessel's.
     */
    private String vesselId;
    private String portOfInspection;
    private String inspectorName;
    private String vesselImo;
    private String inspectionStatus;

    public String getVesselFlag() {
        return vesselFlag;
    }

    public void setVesselFlag(String vesselFlag) {
        this.vesselFlag = vesselFlag;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getInspectionType() {
        return inspectionType;
    }

    public void setInspectionType(String inspectionType) {
        this.inspectionType = inspectionType;
    }

    public String getVesselState() {
        return vesselState;
    }

    public void setVesselState(String vesselState) {
        this.vesselState = vesselState;
    }

    public String getInspectionDate() {
        return inspectionDate;
    }

    public void setInspectionDate(String inspectionDate) {
        this.inspectionDate = inspectionDate;
    }

    public String getVesselName() {
        return vesselName;
    }

    public void setVesselName(String vesselName) {
        this.vesselName = vesselName;
    }

    public String getVesselId() {
        return vesselId;
    }

    public void setVesselId(String vesselId) {
        this.vesselId = vesselId;
    }

    public String getPortOfInspection() {
        return portOfInspection;
    }

    public void setPortOfInspection(String portOfInspection) {
        this.portOfInspection = portOfInspection;
    }

    public String getInspectorName() {
        return inspectorName;
    }

    public void setInspectorName(String inspectorName) {
        this.inspectorName = inspectorName;
    }

    public String getVesselImo() {
        return vesselImo;
    }

    public void setVesselImo(String vesselImo) {
        this.vesselImo = vesselImo;
    }

    public String getInspectionStatus() {
        return inspectionStatus;
    }

    public void setInspectionStatus(String inspectionStatus) {
        this.inspectionStatus = inspectionStatus;
    }

    @Override
    public String toString() {
        // Wraps every field in single quotes, even when it is null, so a missing value prints as
        // 'null' rather than being left out.
        return "VesselInspectionHistoryResponse{" +
                "vesselFlag='" + vesselFlag + '\'' +
                ", id='" + id + '\'' +
                ", inspectionType='" + inspectionType + '\'' +
                ", vesselState='" + vesselState + '\'' +
                ", inspectionDate='" + inspectionDate + '\'' +
                ", vesselName='" + vesselName + '\'' +
                ", vesselId='" + vesselId + '\'' +
                ", portOfInspection='" + portOfInspection + '\'' +
                ", inspectorName='" + inspectorName + '\'' +
                ", vesselImo='" + vesselImo + '\'' +
                ", inspectionStatus='" + inspectionStatus + '\'' +
                '}';
    }
}
