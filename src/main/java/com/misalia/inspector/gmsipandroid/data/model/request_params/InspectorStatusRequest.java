package com.misalia.inspector.gmsipandroid.data.model.request_params;

/**
 * New availability status: 0 available, 1 away, 2 on duty.
 */
public class InspectorStatusRequest {

    private int newStatus;

    public int getNewStatus() {
        return newStatus;
    }

    public void setNewStatus(int newStatus) {
        this.newStatus = newStatus;
    }
}
