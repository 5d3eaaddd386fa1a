/*
 * Holds an inspection record as mutable fields. It can be built empty so Gson can fill it from
 * JSON, with only lastModificationDate, or with every field through the long constructor. Gson
 * fills status and type from either their own JSON key or an alternate one. Several accessor pairs
 * are aliases over one field, so a value set through one name is read back through the other.
 * Equality and hashing compare every field except id and requestIwsId, so two records with
 * different ids but the same content count as equal.
 */
package com.misalia.inspector.gmsipandroid.data.model.db_model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class InspectionDbModel extends BaseDBModel {

    private String id;
    private String inspectorId;
    private String vesselId;
    private String comments;
    private String templateId;
    /**
     * Dates here are plain Strings; no parsing or format check happens in this class, so their
     * format is whatever the caller or the JSON supplied.
     */
    private String inspectionDate;
    private String vesselArrivelDate;

    /**
     * Gson fills this from either the key "status" or "inspectionStatus" and writes it back as
     * "status"; being an Integer, it stays null when the key is absent instead of becoming 0.
     */
    @SerializedName(value = "status", alternate = "inspectionStatus")
    private Integer status;

    private String inspectionPort;

    /**
     * Gson accepts "type" or "inspectionType" for this field and writes it back as "type".
     */
    @SerializedName(value = "type", alternate = "inspectionType")
    private String type;

    private String identifier;
    private String correlationId;
    private String requestIwsId;
    private String draftId;

    private String startDate;
    private String resultsSentDate;
    /**
     * Integer rather than int, so a record with no reason keeps null and can be told apart from a
     * reason of 0.
     */
    private Integer reason;
    private String resultId;
    private String creationDate;
    /**
     * Kept as a String, not a boolean; no conversion happens here, so callers must interpret its
     * text themselves.
     */
    private String isHistorical;

    private String lastModificationDate;

    public InspectionDbModel() {
        //for json casting
    }

    /**
     * Sets only lastModificationDate and leaves every other field null. Such an instance equals
     * another only when all of that one's compared fields are also null and the dates match.
     */
    public InspectionDbModel(String lastModificationDate) {
        this.lastModificationDate = lastModificationDate;
    }

    /**
     * Parameter order differs from field declaration order, with requestIwsId second and comments
     * after vesselArrivelDate. Most parameters are Strings, so passing two in swapped positions
     * still compiles but stores them in the wrong fields.
     */
    public InspectionDbModel(String id,
                             String requestIwsId,
                             String inspectorId,
                             String vesselId,
                             String templateId,
                             String inspectionDate,
                             String vesselArrivelDate,
                             String comments,
                             String identifier,
                             String correlationId,
                             Integer status,
                             String inspectionPort,
                             String type,
                             String startDate,
                             String draftId,
                             String resultsSentDate,
                             Integer reason,
                             String resultId,
                             String creationDate,
                             String isHistorical,
                             String lastModificationDate) {
        this.id = id;
        this.requestIwsId = requestIwsId;
        this.inspectorId = inspectorId;
        this.vesselId = vesselId;
        this.templateId = templateId;
        this.inspectionDate = inspectionDate;
        this.vesselArrivelDate = vesselArrivelDate;
        this.status = status;
        this.comments = comments;
        this.draftId = draftId;
        this.identifier = identifier;
        this.correlationId = correlationId;
        this.inspectionPort = inspectionPort;
        this.type = type;
        this.startDate = startDate;
        this.resultsSentDate = resultsSentDate;
        this.reason = reason;
        this.resultId = resultId;
        this.creationDate = creationDate;
        this.isHistorical = isHistorical;
        this.lastModificationDate = lastModificationDate;
    }

    public String getRequestIwsId() {
        return requestIwsId;
    }

    public void setRequestIwsId(String requestIwsId) {
        this.requestIwsId = requestIwsId;
    }

    /**
     * getRemark and getDispatcherComments both return the same comments field.
     */
    public String getRemark() {
        return comments;
    }

    public String getDraftId() {
        return draftId;
    }

    public String getResultsSentDate() {
        return resultsSentDate;
    }

    public Integer getReason() {
        return reason;
    }

    public String getResultId() {
        return resultId;
    }

    public String getCreationDate() {
        return creationDate;
    }

    public String getIsHistorical() {
        return isHistorical;
    }

    public String getIdentifier() {
        return identifier;
    }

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

    public String getVesselId() {
        return vesselId;
    }

    public void setVesselId(String vesselId) {
        this.vesselId = vesselId;
    }

    public String getInspectionDate() {
        return inspectionDate;
    }

    public void setInspectionDate(String inspectionDate) {
        this.inspectionDate = inspectionDate;
    }

    /**
     * getInspectionStatus and setInspectionStatus read and write the status field that Gson maps
     * from JSON.
     */
    public Integer getInspectionStatus() {
        return status;
    }

    public void setInspectionStatus(Integer inspectionStatus) {
        this.status = inspectionStatus;
    }

    public String getDispatcherComments() {
        return comments;
    }

    /**
     * setRemark and setComments both overwrite the same comments field, so the last call wins.
     */
    public void setRemark(String remark) {
        this.comments = remark;
    }

    /**
     * Alias of getIdentifier; setInspectionIdentifier and setIdentifier likewise both write the
     * identifier field.
     */
    public String getInspectionIdentifier() {
        return identifier;
    }

    public void setInspectionIdentifier(String inspectionIdentifier) {
        this.identifier = inspectionIdentifier;
    }

    public String getCorrelationId() {
        return correlationId;
    }

    public void setCorrelationId(String correlationId) {
        this.correlationId = correlationId;
    }

    /**
     * Reads the type field; setInspectionType is the matching writer.
     */
    public String getInspectionType() {
        return type;
    }

    public String getInspectionPort() {
        return inspectionPort;
    }

    public String getTemplateId() {
        return templateId;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    /**
     * The getClass check means an instance of a subclass never equals an instance of this class.
     * Fields are compared with Objects.equals, so two nulls match. id and requestIwsId are not
     * compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        InspectionDbModel that = (InspectionDbModel) o;

        if (!Objects.equals(correlationId, that.correlationId)) return false;
        if (!Objects.equals(inspectorId, that.inspectorId)) return false;
        if (!Objects.equals(vesselId, that.vesselId)) return false;
        if (!Objects.equals(templateId, that.templateId)) return false;
        if (!Objects.equals(vesselId, that.vesselId)) return false;
        if (!Objects.equals(inspectionDate, that.inspectionDate)) return false;
        if (!Objects.equals(status, that.status)) return false;
        if (!Objects.equals(comments, that.comments)) return false;
        if (!Objects.equals(identifier, that.identifier)) return false;
        if (!Objects.equals(inspectionPort, that.inspectionPort))
            return false;
        if (!Objects.equals(type, that.type))
            return false;
        if (!Objects.equals(vesselArrivelDate, that.vesselArrivelDate))
            return false;
        if (!Objects.equals(startDate, that.startDate))
            return false;
        if (!Objects.equals(draftId, that.draftId))
            return false;
        if (!Objects.equals(resultsSentDate, that.resultsSentDate))
            return false;
        if (!Objects.equals(reason, that.reason))
            return false;
        if (!Objects.equals(resultId, that.resultId))
            return false;
        if (!Objects.equals(creationDate, that.creationDate))
            return false;
        if (!Objects.equals(isHistorical, that.isHistorical))
            return false;
        return Objects.equals(lastModificationDate, that.lastModificationDate);
    }

    /**
     * Hashes the same fields equals compares, so equal objects give equal hashes. Changing any of
     * these fields through a setter after the object is placed in a HashSet or used as a HashMap
     * key changes its hash, and the collection may no longer find it.
     */
    @Override
    public int hashCode() {
        return Objects.hash(correlationId, inspectorId, vesselId, templateId, inspectionDate,
                status, comments, identifier, inspectionPort, type, vesselArrivelDate, startDate,
                draftId, resultsSentDate, reason, resultId, creationDate, isHistorical,
                lastModificationDate);
    }

    public String getVesselArrivelDate() {
        return vesselArrivelDate;
    }

    public void setVesselArrivelDate(String vesselArrivelDate) {
        this.vesselArrivelDate = vesselArrivelDate;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getLastModificationDate() {
        return lastModificationDate;
    }

    public void setIsHistorical(String isHistorical) {
        this.isHistorical = isHistorical;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public void setDraftId(String draftId) {
        this.draftId = draftId;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setResultsSentDate(String resultsSentDate) {
        this.resultsSentDate = resultsSentDate;
    }

    public void setReason(Integer reason) {
        this.reason = reason;
    }

    public void setInspectionPort(String inspectionPort) {
        this.inspectionPort = inspectionPort;
    }

    public void setResultId(String resultId) {
        this.resultId = resultId;
    }

    public void setInspectionType(String inspectionType) {
        this.type = inspectionType;
    }

    public void setCreationDate(String creationDate) {
        this.creationDate = creationDate;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public void setLastModificationDate(String lastModificationDate) {
        this.lastModificationDate = lastModificationDate;
    }
}
