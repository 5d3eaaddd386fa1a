/*
 * Event pairing an id with a server URL. Both values are fixed at construction and have no
 * setters.
 */
package com.misalia.inspector.gmsipandroid.app.events;

public class DeficiencyFileUploadedEvent {

    private String id;
    private String serverUrl;

    public DeficiencyFileUploadedEvent(String id, String serverUrl) {
        this.id = id;
        this.serverUrl = serverUrl;
    }

    public String getId() {
        return id;
    }

    public String getServerUrl() {
        return serverUrl;
    }
}
