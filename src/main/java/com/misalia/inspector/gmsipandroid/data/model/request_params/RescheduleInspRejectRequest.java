/*
 * Holds a rejected reschedule for a vessel: the vessel id, a RejectReasonParam reason and the
 * proposed reschedule date as a string, with plain getters and setters and no checks.
 */
package com.misalia.inspector.gmsipandroid.data.model.request_params;

public class RescheduleInspRejectRequest
{
    private String vesselId;

    private RejectReasonParam reason;

    /**
     * The date is kept as text, so its format is whatever the caller supplies.
     */
    private String rescheduleInspectionDate;

    public String getVesselId ()
    {
        return vesselId;
    }

    public void setVesselId (String vesselId)
    {
        this.vesselId = vesselId;
    }

    public RejectReasonParam getReason ()
    {
        return reason;
    }

    public void setReason (RejectReasonParam reason)
    {
        this.reason = reason;
    }

    public String getRescheduleInspectionDate ()
    {
        return rescheduleInspectionDate;
    }

    public void setRescheduleInspectionDate (String rescheduleInspectionDate)
    {
        this.rescheduleInspectionDate = rescheduleInspectionDate;
    }


    @Override
    public String toString()
    {
        return "ClassPojo [vesselId = "+vesselId+", reason = "+reason+", rescheduleInspectionDate = "+rescheduleInspectionDate+"]";
    }
}
