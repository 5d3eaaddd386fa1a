/*
 * Wraps a list reply of current inspections, read directly into UI model objects, together with an
 * optional error string.
 */
package com.misalia.inspector.gmsipandroid.data.model.response;

import com.misalia.inspector.gmsipandroid.data.model.ui_model.CurrentInspectionUiModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CurrentInspectionsResponse {

    /**
     * The JSON key is inspections while the field and accessors use currentInspectionUiModels; the
     * explicit null initializer means a reply without that key yields null, not an empty list,
     * from getCurrentInspectionUiModels().
     */
    @SerializedName("inspections")
    @Expose
    private List<CurrentInspectionUiModel> currentInspectionUiModels = null;
    @SerializedName("error")
    @Expose
    private String error;

    /**
     * @return The currentInspectionUiModels
     */
    public List<CurrentInspectionUiModel> getCurrentInspectionUiModels() {
        return currentInspectionUiModels;
    }

    /**
     * @param currentInspectionUiModels The currentInspectionUiModels
     */
    public void setCurrentInspectionUiModels(List<CurrentInspectionUiModel> currentInspectionUiModels) {
        this.currentInspectionUiModels = currentInspectionUiModels;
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
