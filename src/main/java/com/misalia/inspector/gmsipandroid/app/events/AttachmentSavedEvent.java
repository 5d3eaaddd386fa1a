/*
 * Event carrying a list of saved FileDBModel attachments. The getter returns the held list
 * reference itself.
 */
package com.misalia.inspector.gmsipandroid.app.events;

import com.misalia.inspector.gmsipandroid.data.model.db_model.FileDBModel;

import java.util.List;

public class AttachmentSavedEvent {

    private List<FileDBModel> attachments;

    public AttachmentSavedEvent(List<FileDBModel> attachments) {
        this.attachments = attachments;
    }

    public List<FileDBModel> getAttachments() {
        return attachments;
    }
}
