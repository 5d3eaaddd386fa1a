/*
 * Read-only Gson model that keeps id, first name, last name and email as separate strings. There
 * are no setters, so values come only from JSON and any absent key stays null; code that shows a
 * full name has to join the two parts itself.
 */
package com.misalia.inspector.gmsipandroid.data.model.chat_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A user the chat hub offers as a thread participant.
 */
public class ChatUserModel {

    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("firstName")
    @Expose
    private String firstName;

    @SerializedName("lastName")
    @Expose
    private String lastName;

    @SerializedName("email")
    @Expose
    private String email;

    public String getId() {
        return id;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getEmail() {
        return email;
    }
}
