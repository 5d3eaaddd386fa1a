/*
 * Models one inspection request: id, status and type codes, inspection and creation dates, area,
 * correlation id, remark, attached documents, a date range and a port. Gson reads each value from
 * the same-named JSON key. Fields are public and also have setters, so they can change at any
 * time. Equality and hashing cover all twelve fields, so two copies of the same request compare
 * equal.
 */
package com.misalia.inspector.gmsipandroid.data.model.response;

import com.misalia.inspector.gmsipandroid.data.model.Document;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

public class Request {

    /**
     * Public fields let code bypass the setters; both routes write the same storage.
     */
    @SerializedName("id")
    @Expose
    public String id;
    /**
     * Status and type are boxed Integers, null when the key is missing.
     */
    @SerializedName("status")
    @Expose
    public Integer status;
    @SerializedName("type")
    @Expose
    public Integer type;
    /**
     * Dates are kept as raw strings; nothing here parses or checks their format.
     */
    @SerializedName("dateOfInspection")
    @Expose
    public String dateOfInspection;
    @SerializedName("creationDate")
    @Expose
    public String creationDate;
    @SerializedName("areaOfInspection")
    @Expose
    public String areaOfInspection;
    @SerializedName("correlationId")
    @Expose
    public String correlationId;
    @SerializedName("remark")
    @Expose
    public String remark;
    /**
     * Compared in equals through List.equals, which is order-sensitive and depends on Document's
     * own equals.
     */
    @SerializedName("documents")
    @Expose
    public List<Document> documents;
    @SerializedName("dateFrom")
    @Expose
    public String dateFrom;
    @SerializedName("dateTo")
    @Expose
    public String dateTo;
    @SerializedName("port")
    @Expose
    public String port;

    /**
     * @return The id
     */
    public String getId() {
        return id;
    }

    /**
     * @param id The id
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * @return The status
     */
    public Integer getStatus() {
        return status;
    }

    /**
     * @param status The status
     */
    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * @return The type
     */
    public Integer getType() {
        return type;
    }

    /**
     * @param type The type
     */
    public void setType(Integer type) {
        this.type = type;
    }

    /**
     * @return The dateOfInspection
     */
    public String getDateOfInspection() {
        return dateOfInspection;
    }

    /**
     * @param dateOfInspection The dateOfInspection
     */
    public void setDateOfInspection(String dateOfInspection) {
        this.dateOfInspection = dateOfInspection;
    }

    /**
     * @return The creationDate
     */
    public String getCreationDate() {
        return creationDate;
    }

    /**
     * @param creationDate The creationDate
     */
    public void setCreationDate(String creationDate) {
        this.creationDate = creationDate;
    }

    /**
     * @return The areaOfInspection
     */
    public String getAreaOfInspection() {
        return areaOfInspection;
    }

    /**
     * @param areaOfInspection The areaOfInspection
     */
    public void setAreaOfInspection(String areaOfInspection) {
        this.areaOfInspection = areaOfInspection;
    }

    /**
     * @return The correlationId
     */
    public String getCorrelationId() {
        return correlationId;
    }

    /**
     * @param correlationId The correlationId
     */
    public void setCorrelationId(String correlationId) {
        this.correlationId = correlationId;
    }

    /**
     * @return The remark
     */
    public String getRemark() {
        return remark;
    }

    /**
     * @param remark The remark
     */
    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * @return The documents
     */
    public List<Document> getDocuments() {
        return documents;
    }

    /**
     * @param documents The documents
     */
    public void setDocuments(List<Document> documents) {
        this.documents = documents;
    }

    public String getDateFrom() {
        return dateFrom;
    }

    public void setDateFrom(String dateFrom) {
        this.dateFrom = dateFrom;
    }

    public String getDateTo() {
        return dateTo;
    }

    public void setDateTo(String dateTo) {
        this.dateTo = dateTo;
    }

    public String getPort() {
        return port;
    }

    public void setPort(String port) {
        this.port = port;
    }

    /**
     * Uses getClass() rather than instanceof, so an instance of a subclass never equals a plain
     * Request. Objects.equals makes each comparison null-safe: two requests whose fields are all
     * null are equal, while one with id "1" and one with id null are not.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Request request = (Request) o;
        return Objects.equals(id, request.id) &&
                Objects.equals(status, request.status) &&
                Objects.equals(type, request.type) &&
                Objects.equals(dateOfInspection, request.dateOfInspection) &&
                Objects.equals(creationDate, request.creationDate) &&
                Objects.equals(areaOfInspection, request.areaOfInspection) &&
                Objects.equals(correlationId, request.correlationId) &&
                Objects.equals(remark, request.remark) &&
                Objects.equals(documents, request.documents) &&
                Objects.equals(dateFrom, request.dateFrom) &&
                Objects.equals(dateTo, request.dateTo) &&
                Objects.equals(port, request.port);
    }

    /**
     * Hashes the same twelve fields that equals compares, so equal requests always share a hash
     * code. Since the fields are mutable, changing one after the request is placed in a HashSet or
     * used as a HashMap key leaves it filed under its old hash, and lookups miss it.
     */
    @Override
    public int hashCode() {
        return Objects.hash(id, status, type, dateOfInspection, creationDate, areaOfInspection, correlationId, remark, documents, dateFrom, dateTo, port);
    }
}
