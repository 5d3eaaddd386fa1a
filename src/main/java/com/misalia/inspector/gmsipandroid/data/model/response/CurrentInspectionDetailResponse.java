/*
 * Wraps a single-inspection reply: the inspection is read straight into a DetailInspectionUiModel
 * under the JSON key inspection, alongside an optional error string.
 */
package com.misalia.inspector.gmsipandroid.data.model.response;

import com.misalia.inspector.gmsipandroid.data.model.ui_model.DetailInspectionUiModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CurrentInspectionDetailResponse {

    @SerializedName("inspection")
    @Expose
    private DetailInspectionUiModel inspection;

    /**
     * Null when the reply has no error key, regardless of whether inspection is set.
     */
    @SerializedName("error")
    @Expose
    private String error;

    /**
     * @return The inspection
     */
    public DetailInspectionUiModel getInspection() {
        return inspection;
    }

    /**
     * @param inspection The inspection
     */
    public void setInspection(DetailInspectionUiModel inspection) {
        this.inspection = inspection;
    }

    /**
     * @return The error
     */
    public String getError() {
        return error;
    }

    /**
     * @param error The error
     */
    public void setError(String error) {
        this.error = error;
    }

}
