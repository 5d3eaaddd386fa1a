package com.misalia.inspector.gmsipandroid.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of the token server. The names are the server's own; expires_in is the lifetime in
 * seconds, kept as text.
 */
public class Token {

    @SerializedName("access_token")
    @Expose
    private String access_token;
    @SerializedName("expires_in")
    @Expose
    private String expires_in;
    @SerializedName("refresh_token")
    @Expose
    private String refresh_token;

    public String getAccess_token() {
        return access_token;
    }

    public String getExpires_in() {
        return expires_in;
    }

    public String getRefresh_token() {
        return refresh_token;
    }
}
