/*
 * Maps an action code's JSON keys id, code, description and additional onto fields through Gson's
 * @Expose and @SerializedName, with a getter and setter for each.
 */
package com.misalia.inspector.gmsipandroid.data.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * An action code as the server lists it. A missing "additional" reads as false.
 */
public class ActionCode {

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("code")
    private String code;

    @Expose
    @SerializedName("description")
    private String description;

    /**
     * Primitive, so unlike a boxed Boolean it cannot tell a missing key from an explicit false.
     */
    @Expose
    @SerializedName("additional")
    private boolean additional;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean isAdditional() {
        return additional;
    }

    public void setAdditional(boolean additional) {
        this.additional = additional;
    }
}
