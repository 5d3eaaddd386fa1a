/*
 * Holds the details of one vessel read from JSON by Gson, with getters for every field but setters
 * for only five (id, operatorInfo, location, contactPerson, navigationArea). Several
 * @SerializedName annotations list an alternate key, so one class can read payloads that name the
 * same data differently, for example "id" or "vesselId". The type field stays a raw JsonElement,
 * so whatever JSON shape arrives is kept and callers decide how to read it. Fields without @Expose
 * are mapped by name only if Gson is not set to exclude unexposed fields.
 */
package com.misalia.inspector.gmsipandroid.data.model.response;

import com.misalia.inspector.gmsipandroid.data.model.Photo;
import com.google.gson.JsonElement;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Represents vessel
 */
public class VesselResponse {

    /**
     * Accepts "id" or "vesselId"; for example {"vesselId":"A1"} sets id to "A1". If both keys are
     * present, Gson keeps whichever it processes last.
     */
    @Expose
    @SerializedName(value = "id", alternate = "vesselId")
    private String id;

    private String imo;

    /**
     * Nullable Integer read from "state" or "vesselState", so a payload without either key leaves
     * it null instead of 0.
     */
    @Expose
    @SerializedName(value = "state", alternate = "vesselState")
    private Integer state;

    private String mmsi;

    /**
     * Kept as a raw JsonElement so that either an object or a plain value under "type" or
     * "vesselType" can be read without failing; callers must check its kind before converting it.
     */
    @Expose
    @SerializedName(value = "type", alternate = "vesselType")
    private JsonElement type;

    private String size;

    /**
     * Read from "homePort" or "port".
     */
    @Expose
    @SerializedName(value = "homePort", alternate = "port")
    private String homePort;

    /**
     * Stays null when the JSON has no photos array, so callers must check for null before
     * iterating.
     */
    private List<Photo> photos;

    private String dwt;

    private String flag;

    private String callSign;

    private String name;

    /**
     * Read from "gt" or "grossTonnage" and kept as text, so no number parsing happens here.
     */
    @Expose
    @SerializedName(value = "gt", alternate = "grossTonnage")
    private String gt;

    private String previousName;

    /**
     * Read from "built" or "yearBuilt", also kept as text.
     */
    @Expose
    @SerializedName(value = "built", alternate = "yearBuilt")
    private String built;

    private String flagDate;

    /**
     * Nested object that Gson builds from the "operatorInfo" key; it can also be replaced through
     * setOperatorInfo.
     */
    private OperatorInfoResponse operatorInfo;

    @Expose
    @SerializedName("location")
    private String location;

    @Expose
    @SerializedName("contactPerson")
    private String contactPerson;

    @Expose
    @SerializedName("navigationArea")
    private String navigationArea;

    @Expose
    @SerializedName("radio")
    private String radio;

    @Expose
    @SerializedName("vesselOwner")
    private String vesselOwner;

    @Expose
    @SerializedName("lastInspectionDate")
    private String lastInspectionDate;

    @Expose
    @SerializedName("operator")
    private String operator;

    @Expose
    @SerializedName("certificates")
    private String certificates;

    public String getImo() {
        return imo;
    }

    public Integer getState() {
        return state;
    }

    public String getMmsi() {
        return mmsi;
    }

    public JsonElement getType() {
        return type;
    }

    public String getSize() {
        return size;
    }

    public String getHomePort() {
        return homePort;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this object.
     */
    public List<Photo> getPhotos() {
        return photos;
    }

    public String getDwt() {
        return dwt;
    }

    public String getId() {
        return id;
    }

    public String getFlag() {
        return flag;
    }

    public String getCallSign() {
        return callSign;
    }

    public String getName() {
        return name;
    }

    public String getGt() {
        return gt;
    }

    public String getPreviousName() {
        return previousName;
    }

    public String getBuilt() {
        return built;
    }

    public String getFlagDate() {
        return flagDate;
    }

    public OperatorInfoResponse getOperatorInfo() {
        return operatorInfo;
    }

    public void setOperatorInfo(OperatorInfoResponse operatorInfo) {
        this.operatorInfo = operatorInfo;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getContactPerson() {
        return contactPerson;
    }

    public void setContactPerson(String contactPerson) {
        this.contactPerson = contactPerson;
    }

    public String getNavigationArea() {
        return navigationArea;
    }

    public void setNavigationArea(String navigationArea) {
        this.navigationArea = navigationArea;
    }

    public String getRadio() {
        return radio;
    }

    public String getVesselOwner() {
        return vesselOwner;
    }

    public String getLastInspectionDate() {
        return lastInspectionDate;
    }

    public String getOperator() {
        return operator;
    }

    public String getCertificates() {
        return certificates;
    }


    @Override
    public String toString() {
        // Output for type, photos and operatorInfo comes from those objects' own toString; type
        // prints as its JSON text inside quotes.
        return "VesselResponse{" +
                "id='" + id + '\'' +
                ", imo='" + imo + '\'' +
                ", state=" + state +
                ", mmsi='" + mmsi + '\'' +
                ", type='" + type + '\'' +
                ", size='" + size + '\'' +
                ", homePort='" + homePort + '\'' +
                ", photos=" + photos +
                ", dwt='" + dwt + '\'' +
                ", flag='" + flag + '\'' +
                ", callSign='" + callSign + '\'' +
                ", name='" + name + '\'' +
                ", gt='" + gt + '\'' +
                ", previousName='" + previousName + '\'' +
                ", built='" + built + '\'' +
                ", flagDate='" + flagDate + '\'' +
                ", operatorInfo=" + operatorInfo +
                ", location='" + location + '\'' +
                ", contactPerson='" + contactPerson + '\'' +
                ", navigationArea='" + navigationArea + '\'' +
                ", radio='" + radio + '\'' +
                ", vesselOwner='" + vesselOwner + '\'' +
                ", lastInspectionDate='" + lastInspectionDate + '\'' +
                ", operator='" + operator + '\'' +
                ", certificates='" + certificates + '\'' +
                '}';
    }

    /**
     * One of the few setters, letting callers assign or replace the id after deserialization.
     */
    public void setId(String id) {
        this.id = id;
    }
}
