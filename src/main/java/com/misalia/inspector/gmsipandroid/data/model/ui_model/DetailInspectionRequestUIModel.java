/*
 * Holds one inspection request as Gson reads it, with getters and setters only for what the app
 * reads or changes. It also converts itself for the inspection screen. toInspectionUiModel builds
 * a DetailInspectionUiModel by passing this request's fields and many vessel fields into a long
 * positional constructor. Slots the request cannot fill get null, false or 0.
 */
package com.misalia.inspector.gmsipandroid.data.model.ui_model;

import com.misalia.inspector.gmsipandroid.data.model.Document;
import com.misalia.inspector.gmsipandroid.data.model.db_model.VesselDBModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Details of one inspection request: the vessel, the requested date range, the chosen inspection
 * date, the dispatcher's documents and comments. Stored as a request row of
 * CurrentInspectionUiModel (request_id, correlation_Id, inspection_port, inspection_date,
 * inspection_status, vessel_id).
 */
public class DetailInspectionRequestUIModel {

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("correlationId")
    private String correlationId;

    @Expose
    @SerializedName("inspectionPort")
    private String inspectionPort;

    @Expose
    @SerializedName("inspectionDate")
    private String inspectionDate;

    /**
     * fromDate and toDate have no setters, so their values only ever come from the JSON.
     */
    @Expose
    @SerializedName("fromDate")
    private String fromDate;

    @Expose
    @SerializedName("toDate")
    private String toDate;

    /**
     * Primitive, so a request without a status reads as 0.
     */
    @Expose
    @SerializedName("status")
    private int status;

    @Expose
    @SerializedName("dispatcherComments")
    private String dispatcherComments;

    @Expose
    @SerializedName("vessel")
    private VesselDBModel vessel;

    @Expose
    @SerializedName("documents")
    private List<Document> documents;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setCorrelationId(String correlationId) {
        this.correlationId = correlationId;
    }

    public void setInspectionPort(String inspectionPort) {
        this.inspectionPort = inspectionPort;
    }

    public String getInspectionDate() {
        return inspectionDate;
    }

    public void setInspectionDate(String inspectionDate) {
        this.inspectionDate = inspectionDate;
    }

    public String getFromDate() {
        return fromDate;
    }

    public String getToDate() {
        return toDate;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getDispatcherComments() {
        return dispatcherComments;
    }

    public VesselDBModel getVessel() {
        return vessel;
    }

    public void setVessel(VesselDBModel vessel) {
        this.vessel = vessel;
    }

    public List<Document> getDocuments() {
        return documents;
    }

    /**
     * The inspection details that the inspection screen opens with: this request's id, date,
     * status, port and comments, with its vessel's data.
     */
    public DetailInspectionUiModel toInspectionUiModel() {
        // vessel must be non-null before this call, because each vessel getter is called directly.
        // The arguments are positional and must follow the DetailInspectionUiModel constructor's
        // order exactly: swapping two String slots still compiles but puts, say, the IMO where the
        // MMSI belongs.
        DetailInspectionUiModel model = new DetailInspectionUiModel(id, null, null, null, null,
                vessel.getId(), null, vessel.getName(), vessel.getState(), vessel.getLastInspectionDate(),
                inspectionDate, vessel.getImo(), vessel.getMmsi(), vessel.getHomePort(), vessel.getDwt(),
                vessel.getCallSign(), vessel.getFlag(), vessel.getOperatorDisplay(), dispatcherComments,
                null, null, correlationId, status, vessel.getYearBuilt(), vessel.getGt(), null, null, null,
                inspectionPort, null, false, 0, vessel.getRegistrationNumber(),
                vessel.getRegistrationNumberValidUntil(), null, null, null, null);
        // Only a non-null list is passed on, so when the JSON had no documents the model keeps
        // whatever its constructor set.
        if (documents != null) {
            model.setDocuments(documents);
        }
        return model;
    }
}
