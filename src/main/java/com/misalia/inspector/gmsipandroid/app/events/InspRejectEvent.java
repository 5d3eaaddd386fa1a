package com.misalia.inspector.gmsipandroid.app.events;

import com.misalia.inspector.gmsipandroid.data.model.request_params.RejectReasonParam;
import com.misalia.inspector.gmsipandroid.data.model.request_params.RejectRequestParams;

/**
 * Reject event that fills the inherited RejectRequestParams with a numeric reason and also keeps a
 * RejectReasonParam holding the reason as text.
 */
public class InspRejectEvent extends RequestRejectEvent {

    private RejectReasonParam rejectReasonParam;

    public InspRejectEvent(String reason, String comments) {
        // EventBus also delivers it as the RequestRejectEvent the request screen reads.
        super(new RejectRequestParams());
        // Integer.valueOf accepts "2" but throws NumberFormatException for "", null or non-digit
        // text, so a bad reason fails the constructor.
        getParams().setReason(Integer.valueOf(reason));
        getParams().setComments(comments);
        rejectReasonParam = new RejectReasonParam();
        rejectReasonParam.setReason(reason);
        rejectReasonParam.setComments(comments);
    }



    public RejectReasonParam getRejectReasonParam() {
        return rejectReasonParam;
    }

    /**
     * Replaces only the text-form param; the inherited params keep the values the constructor set.
     */
    public void setRejectReasonParam(RejectReasonParam rejectReasonParam) {
        this.rejectReasonParam = rejectReasonParam;

    }
}
