/*
 * Describes one file attached to a deficiency: its link, name, id, owning deficiency id, tracking
 * state and deleted flag, read by Gson into public fields with no accessors.
 */
package com.misalia.inspector.gmsipandroid.data.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeficiencyAttachment {

    @SerializedName("link")
    @Expose
    public String link;
    @SerializedName("vesselDeficienceId")
    @Expose
    public String vesselDeficienceId;
    @SerializedName("trackingState")
    @Expose
    public Long trackingState;
    @SerializedName("id")
    @Expose
    public String id;
    @SerializedName("isDeleted")
    @Expose
    public Boolean isDeleted;
    @SerializedName("name")
    @Expose
    public String name;
}
