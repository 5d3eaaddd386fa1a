/*
 * Event carrying RejectRequestParams. InspRejectEvent extends it, passes in an empty params
 * object, then fills it through getParams.
 */
package com.misalia.inspector.gmsipandroid.app.events;

import com.misalia.inspector.gmsipandroid.data.model.request_params.RejectRequestParams;

public class RequestRejectEvent {
    private RejectRequestParams params;

    public RequestRejectEvent(RejectRequestParams params) {
        this.params = params;
    }

    public RejectRequestParams getParams() {
        return params;
    }
}
