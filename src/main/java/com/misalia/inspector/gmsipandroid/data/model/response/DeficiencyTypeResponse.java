/*
 * Describes one deficiency type as Gson reads it from JSON: identifiers, numbering, local and
 * English names, regulation, risk classification, a deletion flag and its conventions. Every field
 * is exposed under its own key. All fields except nameEng have both a getter and a setter; nameEng
 * can only be read.
 */
package com.misalia.inspector.gmsipandroid.data.model.response;

import com.misalia.inspector.gmsipandroid.data.model.db_model.DeficiencyTypeConventionDBModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A deficiency type as the server lists it. name is the local name, nameEng the English one.
 */
public class DeficiencyTypeResponse {

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("code")
    private String code;

    /**
     * number and subNumber are kept as text, so any numeric ordering needs a parse first; as
     * strings, "10" sorts before "9".
     */
    @Expose
    @SerializedName("number")
    private String number;

    @Expose
    @SerializedName("subNumber")
    private String subNumber;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("nameEng")
    private String nameEng;

    @Expose
    @SerializedName("description")
    private String description;

    @Expose
    @SerializedName("regulation")
    private String regulation;

    @Expose
    @SerializedName("riskArea")
    private String riskArea;

    @Expose
    @SerializedName("subArea")
    private String subArea;

    /**
     * Boxed, so a missing key leaves null. A caller that unboxes it directly in a condition gets a
     * NullPointerException; comparing with Boolean.TRUE avoids that.
     */
    @Expose
    @SerializedName("isDeleted")
    private Boolean isDeleted;

    /**
     * Gson builds each convention straight into the database model class, so that class's fields
     * must line up with the JSON keys of a convention.
     */
    @Expose
    @SerializedName("conventions")
    private List<DeficiencyTypeConventionDBModel> conventions;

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

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getSubNumber() {
        return subNumber;
    }

    public void setSubNumber(String subNumber) {
        this.subNumber = subNumber;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNameEng() {
        return nameEng;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getRegulation() {
        return regulation;
    }

    public void setRegulation(String regulation) {
        this.regulation = regulation;
    }

    public String getRiskArea() {
        return riskArea;
    }

    public void setRiskArea(String riskArea) {
        this.riskArea = riskArea;
    }

    public String getSubArea() {
        return subArea;
    }

    public void setSubArea(String subArea) {
        this.subArea = subArea;
    }

    public Boolean getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(Boolean isDeleted) {
        this.isDeleted = isDeleted;
    }

    /**
     * Returns the list itself, not a copy, and null when the key was absent.
     */
    public List<DeficiencyTypeConventionDBModel> getConventions() {
        return conventions;
    }

    public void setConventions(List<DeficiencyTypeConventionDBModel> conventions) {
        this.conventions = conventions;
    }
}
