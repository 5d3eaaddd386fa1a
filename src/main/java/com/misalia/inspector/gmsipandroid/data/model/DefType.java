/*
 * Gson model read from JSON by the keys in @SerializedName; @Expose lets Gson pick these fields
 * when it is set to honour that annotation. All six values are strings, including number and
 * subNumber, so they keep exactly the text the server sends, leading zeros and non-digit parts
 * included.
 */
package com.misalia.inspector.gmsipandroid.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Deficiency type as a deficiency carries it.
 */
public class DefType {

    @SerializedName("id")
    @Expose
    private String id;
    /**
     * number and subNumber are separate values; a display that shows them together has to join
     * them itself.
     */
    @SerializedName("number")
    @Expose
    private String number;
    @SerializedName("subNumber")
    @Expose
    private String subNumber;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("description")
    @Expose
    private String description;
    /**
     * Kept as free text; nothing here parses or checks it.
     */
    @SerializedName("regulation")
    @Expose
    private String regulation;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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
}
