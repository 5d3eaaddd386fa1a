/*
 * Event carrying one ApproveRequestParams object, holding the reference it was given and never
 * replacing it.
 */
package com.misalia.inspector.gmsipandroid.app.events;

import com.misalia.inspector.gmsipandroid.data.model.request_params.ApproveRequestParams;

public class ApproveRequestEvent {
    private ApproveRequestParams params;

    public ApproveRequestEvent(ApproveRequestParams params) {
        this.params = params;
    }

    public ApproveRequestParams getParams() {
        return params;
    }
}
