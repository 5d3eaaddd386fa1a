/*
 * Holds the values gathered to create a chat thread: a thread name, a text, an avatar source and a
 * list of participant ids.
 */
package com.misalia.inspector.gmsipandroid.data.model.chat_model;

import java.util.List;

public class CreateThreadParameters {
    private String threadName;
    private String text;
    private String avatarSrc;
    private List<String> participantsIds;

    /**
     * avatarSrc starts as an empty string and has no setter, so it is never null. The other fields
     * stay null until set.
     */
    public CreateThreadParameters() {
        this.avatarSrc = "";
    }

    public String getThreadName() {
        return threadName;
    }

    public String getText() {
        return text;
    }

    public String getAvatarSrc() {
        return avatarSrc;
    }

    public List<String> getParticipantIds() {
        return participantsIds;
    }

    public void setThreadName(String threadName) {
        this.threadName = threadName;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setParticipantIds(List<String> ids) {
        this.participantsIds = ids;
    }


}
