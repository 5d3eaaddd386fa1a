/*
 * Gathers the data sent when verifying an inspection: the vessel, date, port, type and reason
 * codes, documents, extra expenses and a remark. Every field has an @SerializedName key and
 * @Expose, and all fields except portFullCode have a getter and a setter. Values are kept as
 * given, with no checks between them, such as whether extraExpensesNeeded agrees with the expense
 * list.
 */
package com.misalia.inspector.gmsipandroid.data.model.request_params;

import com.misalia.inspector.gmsipandroid.data.model.Document;
import com.misalia.inspector.gmsipandroid.data.model.ExtraExpense;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class InspectionVerifyRequestParams {
    /**
     * Starts as an empty list, so getDocuments returns null only if setDocuments was passed null.
     */
    @SerializedName("documents")
    @Expose
    private List<Document> documents = new ArrayList<>();

    @SerializedName("vesselId")
    @Expose
    private String vesselId;

    @SerializedName("inspectionDate")
    @Expose
    private String inspectionDate;

    /**
     * Starts as null, unlike documents, so callers must set it or handle null before iterating.
     */
    @SerializedName("extraExpenses")
    @Expose
    private List<ExtraExpense> extraExpenses = null;

    @SerializedName("remark")
    @Expose
    private String remark;

    @SerializedName("port")
    @Expose
    private String port;

    /**
     * These are boxed Integer codes, so null stands for "not set" and is distinct from 0; the
     * meaning of each number is not defined here.
     */
    @SerializedName("inspectionType")
    @Expose
    private Integer inspectionType;

    @SerializedName("inspectionReason")
    @Expose
    private Integer inspectionReason;

    /**
     * A Boolean object, so it can be true, false or null.
     */
    @SerializedName("extraExpensesNeeded")
    @Expose
    private Boolean extraExpensesNeeded;

    @SerializedName("portFullCode")
    @Expose
    private String portFullCode;


    public List<Document> getDocuments() {
        return documents;
    }

    public void setDocuments(List<Document> documents) {
        this.documents = documents;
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

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<ExtraExpense> getExtraExpenses() {
        return extraExpenses;
    }

    public void setExtraExpenses(List<ExtraExpense> extraExpenses) {
        this.extraExpenses = extraExpenses;
    }

    public String getPort() {
        return port;
    }

    public void setPort(String port) {
        this.port = port;
    }

    public Integer getInspectionType() {
        return inspectionType;
    }

    public void setInspectionType(Integer inspectionType) {
        this.inspectionType = inspectionType;
    }

    public Integer getInspectionReason() {
        return inspectionReason;
    }

    public void setInspectionReason(Integer inspectionReason) {
        this.inspectionReason = inspectionReason;
    }

    public Boolean getExtraExpensesNeeded() {
        return extraExpensesNeeded;
    }

    public void setExtraExpensesNeeded(Boolean extraExpensesNeeded) {
        this.extraExpensesNeeded = extraExpensesNeeded;
    }

    /**
     * Lists every field except portFullCode and quotes the string values.
     */
    @Override
    public String toString() {
        return "InspectionVerifyRequestParams{" +
                "documents=" + documents +
                ", vesselId='" + vesselId + '\'' +
                ", inspectionDate='" + inspectionDate + '\'' +
                ", extraExpenses=" + extraExpenses +
                ", remark='" + remark + '\'' +
                ", port='" + port + '\'' +
                ", inspectionType=" + inspectionType +
                ", inspectionReason=" + inspectionReason +
                ", extraExpensesNeeded=" + extraExpensesNeeded +
                '}';
    }

    public void setPortFullCode(String portFullCode) {
        this.portFullCode = portFullCode;
    }
}
