/*
 * Event asking for the add-attachment dialog for one field, identified by its id.
 */
package com.misalia.inspector.gmsipandroid.app.events;

public class ShowAddAttachmentDialogEvent {
    private String fieldId;

    public ShowAddAttachmentDialogEvent(String fieldId) {
        this.fieldId = fieldId;
    }

    public String getFieldId() {
        return fieldId;
    }
}
