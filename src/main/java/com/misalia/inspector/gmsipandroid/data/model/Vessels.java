/*
 * Gson model of one search hit, with no setters, so every value comes from JSON. type is a nested
 * VesselType object and photoUrls a list of Photos, each carrying its own isDefault text.
 * lastInspectionDate stays the raw string the server sends.
 */
package com.misalia.inspector.gmsipandroid.data.model;

import com.misalia.inspector.gmsipandroid.data.model.response.VesselType;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One vessel of a vessel search.
 */
public class Vessels {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("imo")
    @Expose
    private String imo;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("type")
    @Expose
    private VesselType type;
    @SerializedName("lastInspectionDate")
    @Expose
    private String lastInspectionDate;
    /**
     * Gson leaves this null, not empty, when the key is absent.
     */
    @SerializedName("photoUrls")
    @Expose
    private List<Photos> photoUrls;

    public String getId() {
        return id;
    }

    public String getImo() {
        return imo;
    }

    public String getName() {
        return name;
    }

    public VesselType getType() {
        return type;
    }

    public String getLastInspectionDate() {
        return lastInspectionDate;
    }

    public List<Photos> getPhotoUrls() {
        return photoUrls;
    }
}
