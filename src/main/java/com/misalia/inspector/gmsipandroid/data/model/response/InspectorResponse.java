package com.misalia.inspector.gmsipandroid.data.model.response;

/**
 * The inspector of an inspection, by id.
 */
public class InspectorResponse {

    private String id;

    public String getId() {
        return id;
    }
}
