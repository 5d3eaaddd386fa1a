/*
 * Holds the single inspection date sent when approving, kept as a plain string with no parsing or
 * format check.
 */
package com.misalia.inspector.gmsipandroid.data.model.request_params;

public class ApproveRequestParams {

    private String inspectionDate;

    public String getInspectionDate ()
    {
        return inspectionDate;
    }

    public void setInspectionDate (String inspectionDate)
    {
        this.inspectionDate = inspectionDate;
    }
}
