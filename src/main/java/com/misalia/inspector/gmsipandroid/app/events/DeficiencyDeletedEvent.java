/*
 * Event carrying one deficiency id, fixed at construction.
 */
package com.misalia.inspector.gmsipandroid.app.events;

public class DeficiencyDeletedEvent {
    private String id;

    public DeficiencyDeletedEvent(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
