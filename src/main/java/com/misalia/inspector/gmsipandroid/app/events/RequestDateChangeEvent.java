/*
 * Event carrying RescheduleRequestParams. InspDateChangeEvent extends it, passes an empty params
 * object to this constructor, then fills it through the getter.
 */
package com.misalia.inspector.gmsipandroid.app.events;

import com.misalia.inspector.gmsipandroid.data.model.request_params.RescheduleRequestParams;

public class RequestDateChangeEvent {

    RescheduleRequestParams rescheduleRequestParams;

    public RequestDateChangeEvent(RescheduleRequestParams rescheduleRequestParams) {
        this.rescheduleRequestParams = rescheduleRequestParams;
    }

    public RescheduleRequestParams getRescheduleRequestParams() {
        return rescheduleRequestParams;
    }
}
