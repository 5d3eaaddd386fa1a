package com.misalia.inspector.gmsipandroid.app.events;

import com.misalia.inspector.gmsipandroid.data.model.request_params.RejectReasonParam;

/**
 * The constructor builds the reject reason, so getRejectReasonParam never returns null unless the
 * setter is given null.
 */
public class InspRejectEvent {

    private RejectReasonParam rejectReasonParam;

    public InspRejectEvent(String reason, String comments) {

        rejectReasonParam = new RejectReasonParam();
        rejectReasonParam.setReason(reason);
        rejectReasonParam.setComments(comments);
    }



    public RejectReasonParam getRejectReasonParam() {
        return rejectReasonParam;
    }

    public void setRejectReasonParam(RejectReasonParam rejectReasonParam) {
        this.rejectReasonParam = rejectReasonParam;

    }
}
