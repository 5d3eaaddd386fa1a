/*
 * Read-only holder for a document's id, title, role, download link and description. Gson fills
 * them from the matching JSON keys, and they are read back through getters only.
 */
package com.misalia.inspector.gmsipandroid.data.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * An AMP Today document as the server lists it.
 */
public class AmpTodayFile {

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("role")
    private String role;

    /**
     * Kept as plain text exactly as received; no part of this class parses or checks it.
     */
    @Expose
    @SerializedName("downloadLink")
    private String downloadLink;

    @Expose
    @SerializedName("description")
    private String description;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getRole() {
        return role;
    }

    public String getDownloadLink() {
        return downloadLink;
    }

    public String getDescription() {
        return description;
    }
}
