/*
 * Read-only Gson model with no setters, so every value comes from JSON. sentAt stays the raw text
 * the hub sends, threadId links the message to its thread, and author is a nested Organizer.
 */
package com.misalia.inspector.gmsipandroid.data.model.chat_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A chat message as the chat hub sends it. isRead is boxed, so a missing key stays null.
 */
public class ChatMessage {

    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("sentAt")
    @Expose
    private String sentAt;

    @SerializedName("text")
    @Expose
    private String text;

    @SerializedName("isRead")
    @Expose
    private Boolean isRead;

    @SerializedName("threadId")
    @Expose
    private String threadId;

    @SerializedName("author")
    @Expose
    private Organizer author;

    public String getId() {
        return id;
    }

    public String getSentAt() {
        return sentAt;
    }

    public String getText() {
        return text;
    }

    /**
     * Returns the boxed value, so callers must check for null before unboxing, e.g. in if
     * (message.isRead()).
     */
    public Boolean isRead() {
        return isRead;
    }

    public String getThreadId() {
        return threadId;
    }

    public Organizer getAuthor() {
        return author;
    }
}
