/*
 * Event signalling that attachments were sent. The no-argument constructor leaves isDraft false,
 * and setDraft can change it later.
 */
package com.misalia.inspector.gmsipandroid.app.events;

public class AttachmentSentEvent {

    private boolean isDraft;

    public AttachmentSentEvent() {
    }

    public AttachmentSentEvent(boolean isDraft) {
        this.isDraft = isDraft;
    }

    public boolean isDraft() {
        return isDraft;
    }

    public void setDraft(boolean draft) {
        isDraft = draft;
    }
}
