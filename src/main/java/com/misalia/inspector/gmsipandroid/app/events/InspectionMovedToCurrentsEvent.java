/*
 * Event carrying one inspection id, fixed at construction.
 */
package com.misalia.inspector.gmsipandroid.app.events;

public class InspectionMovedToCurrentsEvent {
    private String id;

    public InspectionMovedToCurrentsEvent(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
