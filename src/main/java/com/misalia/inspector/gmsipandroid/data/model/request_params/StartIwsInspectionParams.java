/*
 * Carries only an inspection id, fixed at construction, with no accessors.
 */
package com.misalia.inspector.gmsipandroid.data.model.request_params;

public class StartIwsInspectionParams {
    private String inspectionId;

    public StartIwsInspectionParams(String inspectionId) {
        this.inspectionId = inspectionId;
    }
}
