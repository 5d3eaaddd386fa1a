/*
 * Builds a local change event for rejecting an inspection request by pairing the request's JSON
 * with the reject endpoint path. The constructor serializes the request at creation time, so later
 * edits to the request object do not change the stored payload.
 */
package com.misalia.inspector.gmsipandroid.data.model;

import com.misalia.inspector.gmsipandroid.data.model.db_model.LocalChangeEvent;
import com.misalia.inspector.gmsipandroid.data.model.request_params.InspectionRejectRequest;
import com.google.gson.Gson;

import java.util.UUID;

public class RejectInspEvent extends LocalChangeEvent {

    private static final String REJECT_INSP_URL = "/api/InspectorSchedule/InspectionRequests/Reject";

    public RejectInspEvent(String vesselIMO, InspectionRejectRequest inspectionRejectRequest) {
        super(String.valueOf(System.currentTimeMillis()), 0);
        Gson gson = new Gson();
        // A new random UUID is generated on each construction, so two rejections for the same
        // vessel become separate events.
        setId(UUID.randomUUID().toString());
        setEventJsonValue(gson.toJson(inspectionRejectRequest));
        setEventName("Reject Inspection of the " + vesselIMO);
        // If the request is null, or its getReason() returns null, this line throws
        // NullPointerException after the JSON has already been set above.
        setEventDescription("Reject because of " + inspectionRejectRequest.getReason().getReason());
        setEventUrl(REJECT_INSP_URL);
    }
}
