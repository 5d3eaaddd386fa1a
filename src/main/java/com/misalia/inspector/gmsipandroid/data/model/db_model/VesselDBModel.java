/*
 * Holds one vessel record as plain fields. Gson fills it from JSON, where @SerializedName
 * alternates let several key spellings map to one field, or code builds it with one of two
 * constructors. Getters and setters only read and write those fields, except getOperator, which
 * also points the nested Operator back at this vessel before returning it. Operator turns its
 * contact data into an OperatorDBModel keyed by that vessel's id. equals and hashCode cover the
 * same sixteen fields, so changing any of them after the model is placed in a hash-based
 * collection makes it unfindable there.
 */
package com.misalia.inspector.gmsipandroid.data.model.db_model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class VesselDBModel extends BaseDBModel {

    /**
     * Gson reads this from either "id" or "vesselId" and always writes it back as "id"; yearBuilt,
     * homePort and state below follow the same value/alternate rule.
     */
    @SerializedName(value = "id", alternate = "vesselId")
    private String id;
    private String name;
    private String previousName;
    private String imo;
    private String mmsi;
    private String flag;
    private String type;
    /**
     * The primary JSON key is "built", not the field name, though "yearBuilt" is also accepted on
     * read.
     */
    @SerializedName(value = "built", alternate = "yearBuilt")
    private String yearBuilt;
    private String flagDate;
    private String registrationNumber;
    private String registrationNumberValidUntil;
    private String size;
    private String gt;
    @SerializedName(value = "homePort", alternate = "port")
    private String homePort;
    private String callSign;
    /**
     * Boxed Integer, so a JSON object without either key leaves it null rather than 0, and equals
     * compares it null-safely.
     */
    @SerializedName(value = "state", alternate = "vesselState")
    private Integer state;
    private String dwt;
    private String vesselOwner;
    /**
     * Nested JSON object; its back-reference to this vessel is set only when getOperator is
     * called, not during deserialization.
     */
    private Operator operator;
    private String operatorId;
    private String operatorDisplay;
    private String lastInspectionDate;
    private String arrivalDate;
    private String vesselActivity;

    public VesselDBModel() {
    }

    /**
     * Sets every field except operator, which stays null, so getOperator on a model built this way
     * returns null.
     */
    public VesselDBModel(String id, String name,
                         Integer state, String size,
                         String imo, String yearBuilt,
                         String mmsi, String homePort,
                         String dwt, String callSign, String flag,
                         String flagDate, String gt, String previousName,
                         String type, String operatorId,
                         String lastInspectionDate, String arrivalDate, String registrationNumber,
                         String vesselOwner, String operatorDisplay, String registrationNumberValidUntil,
                         String vesselActivity) {
        this.id = id;
        this.name = name;
        this.state = state;
        this.size = size;
        this.imo = imo;
        this.yearBuilt = yearBuilt;
        this.mmsi = mmsi;
        this.homePort = homePort;
        this.dwt = dwt;
        this.callSign = callSign;
        this.flag = flag;
        this.flagDate = flagDate;
        this.gt = gt;
        this.previousName = previousName;
        this.type = type;
        this.operatorId = operatorId;
        this.lastInspectionDate = lastInspectionDate;
        this.arrivalDate = arrivalDate;
        this.registrationNumber = registrationNumber;
        this.vesselOwner = vesselOwner;
        this.operatorDisplay = operatorDisplay;
        this.registrationNumberValidUntil = registrationNumberValidUntil;
        this.vesselActivity = vesselActivity;
    }

    /**
     * Only id, name, state and flag are set; every other field, operator included, stays null.
     */
    public VesselDBModel(String id, String name,
                         Integer state, String flag) {
        this.id = id;
        this.name = name;
        this.state = state;
        this.flag = flag;
    }

    public String getLastInspectionDate() {
        return lastInspectionDate;
    }

    public String getArrivalDate() {
        return arrivalDate;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Integer getState() {
        return state;
    }

    public String getSize() {
        return size;
    }

    public String getImo() {
        return imo;
    }

    public String getYearBuilt() {
        return yearBuilt;
    }

    public String getMmsi() {
        return mmsi;
    }

    public String getHomePort() {
        return homePort;
    }

    public String getDwt() {
        return dwt;
    }

    public String getCallSign() {
        return callSign;
    }

    public String getFlag() {
        return flag;
    }

    public String getFlagDate() {
        return flagDate;
    }

    public String getGt() {
        return gt;
    }

    public String getPreviousName() {
        return previousName;
    }

    public String getType() {
        return type;
    }

    public String getOperatorId() {
        return operatorId;
    }



    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPreviousName(final String previousName) {
        this.previousName = previousName;
    }

    public void setImo(String imo) {
        this.imo = imo;
    }

    public void setMmsi(String mmsi) {
        this.mmsi = mmsi;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setYearBuilt(String yearBuilt) {
        this.yearBuilt = yearBuilt;
    }

    public void setFlagDate(String flagDate) {
        this.flagDate = flagDate;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setGt(String gt) {
        this.gt = gt;
    }

    public void setHomePort(String homePort) {
        this.homePort = homePort;
    }

    public void setCallSign(String callSign) {
        this.callSign = callSign;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public void setDwt(String dwt) {
        this.dwt = dwt;
    }

    public void setLastInspectionDate(String lastInspectionDate) {
        this.lastInspectionDate = lastInspectionDate;
    }

    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }

    public void setArrivalDate(String arrivalDate) {
        this.arrivalDate = arrivalDate;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses instanceof rather than getClass, so a subclass instance can equal a VesselDBModel
        // that holds the same values.
        if (!(o instanceof VesselDBModel)) return false;
        VesselDBModel that = (VesselDBModel) o;
        // Compares sixteen fields; registrationNumber, registrationNumberValidUntil, vesselOwner,
        // operator, operatorDisplay, lastInspectionDate, arrivalDate and vesselActivity are not
        // compared, so two models that differ only in those count as equal.
        return Objects.equals(id, that.id) &&
                Objects.equals(name, that.name) &&
                Objects.equals(state, that.state) &&
                Objects.equals(size, that.size) &&
                Objects.equals(imo, that.imo) &&
                Objects.equals(yearBuilt, that.yearBuilt) &&
                Objects.equals(mmsi, that.mmsi) &&
                Objects.equals(homePort, that.homePort) &&
                Objects.equals(dwt, that.dwt) &&
                Objects.equals(callSign, that.callSign) &&
                Objects.equals(flag, that.flag) &&
                Objects.equals(flagDate, that.flagDate) &&
                Objects.equals(gt, that.gt) &&
                Objects.equals(previousName, that.previousName) &&
                Objects.equals(type, that.type) &&
                Objects.equals(operatorId, that.operatorId)
                ;
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, so equal models always share a hash code.
        return Objects.hash(id, name, state, size, imo, yearBuilt, mmsi, homePort, dwt, callSign, flag, flagDate, gt, previousName, type, operatorId);
    }

    public String getRegistrationNumber() {
        return registrationNumber;
    }

    public String getVesselOwner() {
        return vesselOwner;
    }

    public String getOperatorDisplay() {
        return operatorDisplay;
    }

    public Operator getOperator() {
        // Sets the back-reference on every call, so an Operator that Gson created without a usable
        // enclosing vessel can still find its owner in toDbModel.
        if (operator != null) operator.vessel = this;
        return operator;
    }

    public String getRegistrationNumberValidUntil() {
        return registrationNumberValidUntil;
    }

    public String getVesselActivity() {
        return vesselActivity;
    }

    /**
     * Non-static inner class: an Operator built in code holds a reference to its enclosing vessel,
     * one built by Gson gets its vessel from getOperator, and toDbModel reads that vessel's id.
     */
    public class Operator {

        /**
         * Joins the non-empty parts as "first last, company", skipping null or empty ones; for
         * example first "A", last "B", company "C" gives "A B, C", while last "B" with company "C"
         * builds " B", then " B, C", and returns "B, C" after trim.
         */
        public String getDisplayText() {
            String value = "";
            if (!TextUtils.isEmpty(firstName)) {
                value += firstName;
            }
            if (!TextUtils.isEmpty(lastName)) {
                value += " " + lastName;
            }
            if (!TextUtils.isEmpty(company)) {
                // Tests the trimmed text so that a lone space never triggers the separator; with
                // no name parts the result is just the company.
                if (value.trim().length() > 0) value += ", ";
                value += company;
            }

            // Trim removes the leading space left when lastName is present but firstName is not;
            // with all three parts empty the result is an empty string.
            return value.trim();
        }

        public String getFirstName() {
            return firstName;
        }

        public String getLastName() {
            return lastName;
        }

        public String getCompany() {
            return company;
        }

        public String getEmail() {
            return email;
        }

        public String getPhone() {
            return phone;
        }

        private String firstName, lastName, company, email, phone, legalAddress;

        /**
         * Marked transient, so Gson neither writes nor reads it and does not follow this link back
         * into the vessel.
         */
        private transient VesselDBModel vessel;

        /**
         * Takes the vessel set by getOperator when there is one, otherwise the enclosing instance;
         * company is not carried into the OperatorDBModel.
         */
        public OperatorDBModel toDbModel() {
            VesselDBModel owner = vessel != null ? vessel : VesselDBModel.this;
            return new OperatorDBModel(owner.id, firstName, lastName, email, phone, legalAddress);

        }
    }
}
