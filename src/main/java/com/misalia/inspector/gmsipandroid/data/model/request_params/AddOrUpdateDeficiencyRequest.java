/*
 * Collects a deficiency's id, full field number, type, notes and attachments through setters only,
 * with no getters, so the object is filled and then sent whole.
 */
package com.misalia.inspector.gmsipandroid.data.model.request_params;

import java.util.List;

/**
 * Body of the add-or-update-deficiency request.
 */
public class AddOrUpdateDeficiencyRequest {

    private String id;
    private String fullFieldNumber;
    /**
     * Type resolves to this package's deficiency type, not the inspection field type.
     */
    private Type type;
    private String notes;
    private List<Attachment> attachments;

    public void setId(String id) {
        this.id = id;
    }

    public void setFullFieldNumber(String fullFieldNumber) {
        this.fullFieldNumber = fullFieldNumber;
    }

    public void setType(Type type) {
        this.type = type;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setAttachments(List<Attachment> attachments) {
        this.attachments = attachments;
    }
}
