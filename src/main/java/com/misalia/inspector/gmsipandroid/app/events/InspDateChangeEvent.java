package com.misalia.inspector.gmsipandroid.app.events;

import com.misalia.inspector.gmsipandroid.data.model.request_params.RejectReasonParam;
import com.misalia.inspector.gmsipandroid.data.model.request_params.RescheduleInspRejectRequest;
import com.misalia.inspector.gmsipandroid.data.model.request_params.RescheduleRequestParams;

/**
 * Reschedule event that fills two request shapes from the same input: the inherited
 * RescheduleRequestParams, and a RescheduleInspRejectRequest built by getRequest.
 */
public class InspDateChangeEvent extends RequestDateChangeEvent {

    private final String newInspectionDate;
    private RejectReasonParam rejectReasonParam;
    RescheduleInspRejectRequest rescheduleInspRejectRequest;

    public InspDateChangeEvent(String reason, String comments, String newInspectionDate) {
        // EventBus also delivers it as the RequestDateChangeEvent the request screen reads.
        super(new RescheduleRequestParams());
        getRescheduleRequestParams().setNewInspectionDate(newInspectionDate);
        // reason must be a decimal integer string: "3" gives type 3, while null or "late" makes
        // the constructor throw NumberFormatException.
        getRescheduleRequestParams().setType(Integer.valueOf(reason));
        getRescheduleRequestParams().setComments(comments);
        this.newInspectionDate = newInspectionDate;
        rejectReasonParam = new RejectReasonParam();
        // The same reason is also kept in its original string form for the reject-style request.
        rejectReasonParam.setReason(reason);
        rejectReasonParam.setComments(comments);

    }


    public RescheduleInspRejectRequest getRequest() {
        // Each call builds a new request and overwrites the field, but every request built this
        // way shares the one RejectReasonParam made in the constructor.
        rescheduleInspRejectRequest = new RescheduleInspRejectRequest();
        rescheduleInspRejectRequest.setReason(rejectReasonParam);
        rescheduleInspRejectRequest.setRescheduleInspectionDate(newInspectionDate);
        return rescheduleInspRejectRequest;

    }
}
