/*
 * Event holding one approval flag, set in the constructor and read back through isApproved.
 */
package com.misalia.inspector.gmsipandroid.app.events;

public class InspectionApprovedEvent {
    private boolean approved;

    public InspectionApprovedEvent(boolean approved) {
        this.approved = approved;
    }

    public boolean isApproved() {
        return approved;
    }
}
