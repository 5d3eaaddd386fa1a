/*
 * Event carrying a vessel type string that is set once in the constructor and cannot change.
 */
package com.misalia.inspector.gmsipandroid.app.events;

public class ArqueoClassChangedEvent {
    private String vesselType;

    public ArqueoClassChangedEvent(String vesselType) {
        this.vesselType = vesselType;
    }

    public String getVesselType() {
        return vesselType;
    }
}
