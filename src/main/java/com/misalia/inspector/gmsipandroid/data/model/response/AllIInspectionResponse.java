/*
 * Carries one inspection record: identifiers, dates kept as strings, vessel and inspector objects,
 * status and reason codes, and its deficiency list. The fields carry no serialization annotations.
 * Many of them, such as draftId, startDate and templateId, have only getters, so nothing in this
 * class writes them. The many-argument constructor fills just three fields, and setters cover
 * vessel, inspector, type, id, inspection date and deficiencies.
 */
package com.misalia.inspector.gmsipandroid.data.model.response;

import com.misalia.inspector.gmsipandroid.data.model.Deficiency;
import com.misalia.inspector.gmsipandroid.data.model.Photos;

import java.util.List;

public class AllIInspectionResponse {

    private String draftId;

    private String startDate;

    private String resultsSentDate;

    private VesselResponse vessel;

    private String requestCorrelationId;

    private String inspectionDate;

    private InspectorResponse inspector;

    /**
     * Boxed Integer codes, null when never set; comparing them with == against int constants
     * unboxes them and throws NullPointerException on null.
     */
    private Integer status;

    private Integer reason;

    private String portOfInspection;

    private String resultId;

    private String type;

    private String templateId;

    private String id;

    private String creationDate;

    /**
     * Held as a String, not a Boolean, so callers compare text rather than test a flag.
     */
    private String isHistorical;

    private String dispatcherComment;

    private String arrivalDate;

    private String identifier;

    private String lastModificationDate;

    /**
     * Null until setDeficiencies is called; the constructor does not set it and toString does not
     * print it.
     */
    private List<Deficiency> deficiencies;


    public String getDraftId() {
        return draftId;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getResultsSentDate() {
        return resultsSentDate;
    }

    public VesselResponse getVessel() {
        return vessel;
    }

    public void setVessel(VesselResponse vessel) {
        this.vessel = vessel;
    }

    public String getRequestCorrelationId() {
        return requestCorrelationId;
    }

    public String getInspectionDate() {
        return inspectionDate;
    }

    public void setInspectionDate(String inspectionDate) {
        this.inspectionDate = inspectionDate;
    }

    public InspectorResponse getInspector() {
        return inspector;
    }

    public void setInspector(InspectorResponse inspector) {
        this.inspector = inspector;
    }

    public Integer getStatus() {
        return status;
    }

    public Integer getReason() {
        return reason;
    }

    public String getPortOfInspection() {
        return portOfInspection;
    }

    public String getResultId() {
        return resultId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTemplateId() {
        return templateId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCreationDate() {
        return creationDate;
    }

    public String getIsHistorical() {
        return isHistorical;
    }

    public String getDispatcherComment() {
        return dispatcherComment;
    }

    public String getArrivalDate() {
        return arrivalDate;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getLastModificationDate() {
        return lastModificationDate;
    }

    /**
     * Lists nineteen fields under the label ClassPojo, from draftId through identifier;
     * lastModificationDate and deficiencies are not printed, and nested vessel and inspector
     * appear through their own toString.
     */
    @Override
    public String toString() {
        return "ClassPojo [draftId = " + draftId + ",  startDate = " + startDate + ", resultsSentDate = " + resultsSentDate + ", vessel = " + vessel + ", requestCorrelationId = " + requestCorrelationId + ", inspectionDate = " + inspectionDate + ", inspector = " + inspector + ", status = " + status + ", reason = " + reason + ", portOfInspection = " + portOfInspection + ", resultId = " + resultId + ", type = " + type + ", templateId = " + templateId + ", id = " + id + ", creationDate = " + creationDate + ", isHistorical = " + isHistorical + ", dispatcherComment = " + dispatcherComment + ", arrivalDate = " + arrivalDate + ", identifier = " + identifier + "]";
    }

    public List<Deficiency> getDeficiencies() {
        return deficiencies;
    }

    public void setDeficiencies(List<Deficiency> deficiencies) {
        this.deficiencies = deficiencies;
    }

    // Only id, inspection date and last modification date are taken from the arguments.
    public AllIInspectionResponse(String id, String draftId, String startDate,
                                  String resultsSentDate,
                                  String vessel,
                                  String requestCorrelationId,
                                  String inspectionDate,
                                  String inspector,
                                  String status, String reason,
                                  String portOfInspection,
                                  String resultId, String type,
                                  String templateId,
                                  String creationDate, String isHistorical,
                                  String dispatcherComment,
                                  String arrivalDate, int NA, int NC,
                                  int NO , int VID,
                                  List<Photos> listOfPhoto,
                                  List<String> photoInspection,
                                  String identifier, String offline,
                                  String lastModificationDate) {
        // Every other argument is ignored, including the int counts, both lists, and vessel and
        // inspector, which arrive as Strings while the fields are response objects. Unassigned
        // fields start as null, so after construction getId() returns the first argument while
        // getStatus(), getVessel() and getDeficiencies() return null until set.
        this.inspectionDate = inspectionDate;
        this.id = id;
        this.lastModificationDate = lastModificationDate;
    }
}
