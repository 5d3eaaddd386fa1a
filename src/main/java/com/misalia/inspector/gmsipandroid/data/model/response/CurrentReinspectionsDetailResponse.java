/*
 * Holds a reinspection detail reply in two parts: the last inspection's vessel and document data,
 * and the reinspection's own status, case and auditor data. Gson fills the two parts from the keys
 * lastInspectionInfo and reinspectionInfo. castCurrentReinspectionsDetailResponseToUIModel then
 * flattens both into one CurrentReinspectionDetailUiModel for display. It copies field by field
 * into a new model on each call.
 */
package com.misalia.inspector.gmsipandroid.data.model.response;

import com.misalia.inspector.gmsipandroid.data.model.LastInspectionInfo;
import com.misalia.inspector.gmsipandroid.data.model.ReinspectonInfo;
import com.misalia.inspector.gmsipandroid.data.model.ui_model.CurrentReinspectionDetailUiModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CurrentReinspectionsDetailResponse {

    @SerializedName("lastInspectionInfo")
    @Expose
    private LastInspectionInfo lastInspectionInfo;
    @SerializedName("reinspectionInfo")
    @Expose
    private ReinspectonInfo reinspectionInfo;

    /**
     * @return The reinspectionInfo
     */
    public ReinspectonInfo getReinspectionInfo() {
        return reinspectionInfo;
    }

    /**
     * @param reinspectionInfo The reinspectionInfo
     */
    public void setReinspectionInfo(ReinspectonInfo reinspectionInfo) {
        this.reinspectionInfo = reinspectionInfo;
    }

    /**
     * @return The lastInspectionInfo
     */
    public LastInspectionInfo getLastInspectionInfo() {
        return lastInspectionInfo;
    }

    /**
     * @param lastInspectionInfo The lastInspectionInfo
     */
    public void setLastInspectionInfo(LastInspectionInfo lastInspectionInfo) {
        this.lastInspectionInfo = lastInspectionInfo;
    }

    /**
     * Both info objects, and the auditor inside reinspection info, must be non-null before this is
     * called. Each is dereferenced without a check, so a reply missing any of them throws
     * NullPointerException here. Values are passed through unchanged.
     */
    public CurrentReinspectionDetailUiModel castCurrentReinspectionsDetailResponseToUIModel() {
        CurrentReinspectionDetailUiModel currentReinspectionDetailUiModel = new CurrentReinspectionDetailUiModel();

        // last inspection info
        currentReinspectionDetailUiModel.setVesselName(getLastInspectionInfo().getVesselName());
        currentReinspectionDetailUiModel.setImo(getLastInspectionInfo().getVesselImo());
        currentReinspectionDetailUiModel.setCallSign(getLastInspectionInfo().getVesselCallSign());
        currentReinspectionDetailUiModel.setYearBuilt(getLastInspectionInfo().getVesselYearBuilt());
        currentReinspectionDetailUiModel.setPortOfRegistry(getLastInspectionInfo().getVesselHomePort());
        currentReinspectionDetailUiModel.setLastInspectionDate(getLastInspectionInfo().getVesselLastInspectionDate());
        currentReinspectionDetailUiModel.setMmsi(getLastInspectionInfo().getVesselMmsi());
        currentReinspectionDetailUiModel.setVesselType(getLastInspectionInfo().getVesselType());
        currentReinspectionDetailUiModel.setDocuments(getLastInspectionInfo().getDocuments());

        // reinspection info
        currentReinspectionDetailUiModel.setStatus(getReinspectionInfo().getStatus());
        // Gross tonnage is read from last inspection info even though it sits among the
        // reinspection values.
        currentReinspectionDetailUiModel.setGrossTonnage(getLastInspectionInfo().getVesselGt());
        currentReinspectionDetailUiModel.setCaseNumber(getReinspectionInfo().getCaseNumber());
        currentReinspectionDetailUiModel.setStatus(getReinspectionInfo().getStatus());

        // reinspection info -> auditor info
        currentReinspectionDetailUiModel.setAuditorFirstName(getReinspectionInfo().getAuditor().getFirstName());
        currentReinspectionDetailUiModel.setAuditorLastName(getReinspectionInfo().getAuditor().getLastName());
        currentReinspectionDetailUiModel.setAuditorEmail(getReinspectionInfo().getAuditor().getEmail());
        currentReinspectionDetailUiModel.setAuditorRemark(getReinspectionInfo().getAuditor().getRemark());
        currentReinspectionDetailUiModel.setOperator(getLastInspectionInfo().getVesselOperatorName());
        currentReinspectionDetailUiModel.setDispatcherComments(getLastInspectionInfo().getComments());

        //phone
        currentReinspectionDetailUiModel.setOperatorPhone(getLastInspectionInfo().getOperatorPhone());

        return currentReinspectionDetailUiModel;
    }
}
