/*
 * Event carrying comma-joined ids and an enabled flag; the one-argument constructor leaves the
 * flag false.
 */
package com.misalia.inspector.gmsipandroid.app.events;

public class NaCheckedChangedEvent {

    private String ids;
    private boolean enabled;

    public NaCheckedChangedEvent(String ids) {

        this.ids = ids;
    }

    public NaCheckedChangedEvent(String ids, boolean enabled) {

        this.ids = ids;
        this.enabled = enabled;
    }

    /**
     * Splits again on each call: "a,b" gives [a, b], "" gives one empty string, trailing empty
     * parts are dropped, and null ids throw NullPointerException.
     */
    public String[] getIds() {
        return ids.split(",");
    }

    public boolean isEnabled() {
        return enabled;
    }
}
