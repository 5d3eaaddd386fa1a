/*
 * Holds a rejection of an inspection request: a correlation id, the request id, a status string
 * and a RejectReasonParam reason object, all with plain getters and setters and no checks.
 */
package com.misalia.inspector.gmsipandroid.data.model.request_params;

public class InspectionRejectRequest
{
    private String correlationId;

    /**
     * The reason is a nested RejectReasonParam object here, whereas RejectRequestParams carries
     * the reason as an Integer code.
     */
    private RejectReasonParam reason;

    private String inspectionRequestId;

    /**
     * The status is free text, and no set of allowed values is enforced.
     */
    private String inspectionStatus;

    public String getCorrelationId ()
    { return correlationId;
    }

    public void setCorrelationId (String correlationId)
    {
        this.correlationId = correlationId;
    }

    public RejectReasonParam getReason ()
    {
        return reason;
    }

    public void setReason (RejectReasonParam reason)
    {
        this.reason = reason;
    }

    public String getInspectionRequestId ()
    {
        return inspectionRequestId;
    }

    public void setInspectionRequestId (String inspectionRequestId)
    {
        this.inspectionRequestId = inspectionRequestId;
    }

    public String getInspectionStatus ()
    {
        return inspectionStatus;
    }

    public void setInspectionStatus (String inspectionStatus)
    {
        this.inspectionStatus = inspectionStatus;
    }

    @Override
    public String toString()
    {
        return "ClassPojo [correlationId = "+correlationId+", reason = "+reason+", inspectionRequestId = "+inspectionRequestId+", inspectionStatus = "+inspectionStatus+"]";
    }
}
