/*
 * Holds one row of a vessel's inspection history: vessel details, inspection type, date, port,
 * inspector name and status, all as Strings. It also turns a list of
 * VesselInspectionHistoryResponse objects into a list of these rows by copying eleven values from
 * each response straight into the constructor, with no filtering or transformation. equals,
 * hashCode and toString each cover every field, id included, so instances can be compared, used as
 * hash keys and printed for logging.
 */
package com.misalia.inspector.gmsipandroid.data.model.db_model;

import com.misalia.inspector.gmsipandroid.data.model.response.VesselInspectionHistoryResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class InspectionHistoryDBModel extends BaseDBModel {

    /**
     * Returns a new list with one row per response, in input order. An empty input gives an empty
     * list; a null list throws NullPointerException when the loop starts, and a null element
     * throws when its first getter is called. Duplicate responses produce duplicate rows.
     */
    public static List<InspectionHistoryDBModel> castVesselInspectionHistoryResponseToInspectionHistoryDBModel(List<VesselInspectionHistoryResponse> vesselInspectionHistoryResponses) {
        List<InspectionHistoryDBModel> vesselInspectionHistoryList = new ArrayList<>();

        for(VesselInspectionHistoryResponse vesselInspectionHistoryResponse : vesselInspectionHistoryResponses) {
            // Arguments are passed by position in constructor order: id, flag, type, state, date,
            // name, vesselId, port, inspector name, IMO, status. All are Strings, so swapping two
            // getters here would compile and silently misplace the data.
            vesselInspectionHistoryList.add(new InspectionHistoryDBModel(
                    vesselInspectionHistoryResponse.getId(),
                    vesselInspectionHistoryResponse.getVesselFlag(),
                    vesselInspectionHistoryResponse.getInspectionType(),
                    vesselInspectionHistoryResponse.getVesselState(),
                    vesselInspectionHistoryResponse.getInspectionDate(),
                    vesselInspectionHistoryResponse.getVesselName(),
                    vesselInspectionHistoryResponse.getVesselId(),
                    vesselInspectionHistoryResponse.getPortOfInspection(),
                    vesselInspectionHistoryResponse.getInspectorName(),
                    vesselInspectionHistoryResponse.getVesselImo(),
                    vesselInspectionHistoryResponse.getInspectionStatus()));
        }

        return vesselInspectionHistoryList;
    }

    private String id;
    private String vesselFlag;
    private String inspectionType;
    private String vesselState;

    /**
     * No date parsing happens here; the text is whatever the response carried.
     */
    private String inspectionDate;

    private String vesselName;
    private String vesselId;
    private String portOfInspection;
    private String inspectorName;
    private String vesselImo;
    /**
     * Unlike the Integer status of InspectionDbModel, this status is a String copied exactly as
     * the response gave it.
     */
    private String inspectionStatus;

    /**
     * Stores every argument as given with no null checks; the static converter above relies on
     * this exact parameter order.
     */
    public InspectionHistoryDBModel(String id,
                                    String vesselFlag,
                                    String inspectionType,
                                    String vesselState,
                                    String inspectionDate,
                                    String vesselName,
                                    String vesselId,
                                    String portOfInspection,
                                    String inspectorName,
                                    String vesselImo,
                                    String inspectionStatus) {
        this.id = id;
        this.vesselFlag = vesselFlag;
        this.inspectionType = inspectionType;
        this.vesselState = vesselState;
        this.inspectionDate = inspectionDate;
        this.vesselName = vesselName;
        this.vesselId = vesselId;
        this.portOfInspection = portOfInspection;
        this.inspectorName = inspectorName;
        this.vesselImo = vesselImo;
        this.inspectionStatus = inspectionStatus;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getVesselFlag() {
        return vesselFlag;
    }

    public void setVesselFlag(String vesselFlag) {
        this.vesselFlag = vesselFlag;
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

    /**
     * The classes must match exactly, and all eleven fields, id included, are compared with
     * Objects.equals, so nulls match only nulls.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        InspectionHistoryDBModel that = (InspectionHistoryDBModel) o;

        if (!Objects.equals(id, that.id)) return false;
        if (!Objects.equals(vesselFlag, that.vesselFlag)) return false;
        if (!Objects.equals(inspectionType, that.inspectionType))
            return false;
        if (!Objects.equals(vesselState, that.vesselState)) return false;
        if (!Objects.equals(inspectionDate, that.inspectionDate))
            return false;
        if (!Objects.equals(vesselName, that.vesselName)) return false;
        if (!Objects.equals(vesselId, that.vesselId)) return false;
        if (!Objects.equals(portOfInspection, that.portOfInspection))
            return false;
        if (!Objects.equals(inspectorName, that.inspectorName)) return false;
        if (!Objects.equals(vesselImo, that.vesselImo)) return false;
        return Objects.equals(inspectionStatus, that.inspectionStatus);
    }

    /**
     * Hashes the same eleven fields equals compares, keeping the two consistent. Changing a field
     * through a setter after the row is placed in a hash-based collection changes its hash, and
     * the collection may no longer find it.
     */
    @Override
    public int hashCode() {
        return Objects.hash(id, vesselFlag, inspectionType, vesselState, inspectionDate, vesselName, vesselId, portOfInspection, inspectorName, vesselImo, inspectionStatus);
    }

    /**
     * Null fields print as the text null inside the quotes. For a row with id 7 and nothing else
     * set, the output begins InspectionHistoryDBModel{id='7', vesselFlag='null' and goes on in the
     * same way for each field.
     */
    @Override
    public String toString() {
        return "InspectionHistoryDBModel{" +
                "id='" + id + '\'' +
                ", vesselFlag='" + vesselFlag + '\'' +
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
