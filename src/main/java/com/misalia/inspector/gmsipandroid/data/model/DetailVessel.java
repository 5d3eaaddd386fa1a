/*
 * Holds a vessel's detail record as mutable fields, almost all of them strings, including numeric
 * and yes/no values such as dwt, gt, isDeleted and canBeInspected. Three accessor pairs are
 * aliases: operator, home port and built read and write operatorName, portOfRegistry and
 * yearBuilt. So each alias and its target always hold the same value. toString prints every field
 * for inspection in logs.
 */
package com.misalia.inspector.gmsipandroid.data.model;

import com.misalia.inspector.gmsipandroid.data.model.response.VesselType;

import java.util.List;

public class DetailVessel {

    /**
     * No constructor or initialiser sets any field, so every field is null until a setter or a
     * field-writing mapper fills it.
     */
    private String id;
    private String imo;
    private String operatorId;
    private List<String> documents;
    /**
     * The three state fields are kept as raw text; nothing here checks them against a set of
     * allowed values.
     */
    private String asiState;
    private String pscState;
    private String iwsState;
    private String mmsi;
    /**
     * Text rather than a boolean, so callers get whatever string was stored, and no parsing
     * happens here.
     */
    private String isDeleted;
    /**
     * The only field typed as another model object; all the others are strings or lists.
     */
    private VesselType type;
    private String operatorName;
    private String portOfRegistry;
    /**
     * size, dwt and gt are numbers kept as strings, so no arithmetic or range check happens in
     * this class.
     */
    private String size;
    /**
     * getPhotos returns the stored list itself, so changes a caller makes to it are seen through
     * this object too.
     */
    private List<Photos> photos;
    private String dwt;
    private String flag;
    private String callSign;
    private String vesselName;
    /**
     * Dates are plain strings with no format check; whatever format was stored is returned
     * unchanged.
     */
    private String lastInspectionDate;
    private String canBeInspected;
    private String gt;
    private String previousName;
    private String yearBuilt;
    private String flagDate;

    public String getImo() {
        return imo;
    }

    public void setImo(String imo) {
        this.imo = imo;
    }

    public String getOperatorId() {
        return operatorId;
    }

    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }

    public List<String> getDocuments() {
        return documents;
    }

    public void setDocuments(List<String> documents) {
        this.documents = documents;
    }

    public String getAsiState() {
        return asiState;
    }

    public void setAsiState(String asiState) {
        this.asiState = asiState;
    }

    public String getPscState() {
        return pscState;
    }

    public void setPscState(String pscState) {
        this.pscState = pscState;
    }

    public String getIwsState() {
        return iwsState;
    }

    public void setIwsState(String iwsState) {
        this.iwsState = iwsState;
    }

    public String getMmsi() {
        return mmsi;
    }

    public void setMmsi(String mmsi) {
        this.mmsi = mmsi;
    }

    public String getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(String isDeleted) {
        this.isDeleted = isDeleted;
    }

    public VesselType getType() {
        return type;
    }

    public void setType(VesselType type) {
        this.type = type;
    }

    /**
     * Has no field of its own and reads operatorName, so getOperator and getOperatorName always
     * return the same value.
     */
    public String getOperator() {
        return this.getOperatorName();
    }

    /**
     * Writes through to operatorName, so a later setOperatorName overwrites what was set here, and
     * the reverse is also true.
     */
    public void setOperator(String operator) {
        this.setOperatorName(operator);
    }

    /**
     * An alias for portOfRegistry; getHomePort and getPortOfRegistry cannot disagree.
     */
    public String getHomePort() {
        return this.getPortOfRegistry();
    }

    /**
     * Stores into portOfRegistry, replacing any value set through setPortOfRegistry.
     */
    public void setHomePort(String homePort) {
        this.setPortOfRegistry(homePort);
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<Photos> getPhotos() {
        return photos;
    }

    public void setPhotos(List<Photos> photos) {
        this.photos = photos;
    }

    public String getDwt() {
        return dwt;
    }

    public void setDwt(String dwt) {
        this.dwt = dwt;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getCallSign() {
        return callSign;
    }

    public void setCallSign(String callSign) {
        this.callSign = callSign;
    }

    public String getCanBeInspected() {
        return canBeInspected;
    }

    public void setCanBeInspected(String canBeInspected) {
        this.canBeInspected = canBeInspected;
    }

    public String getGt() {
        return gt;
    }

    public void setGt(String gt) {
        this.gt = gt;
    }

    public String getPreviousName() {
        return previousName;
    }

    public void setPreviousName(String previousName) {
        this.previousName = previousName;
    }

    /**
     * An alias for yearBuilt; the year is a string, so "1998" and "built 1998" are both accepted
     * without a check.
     */
    public String getBuilt() {
        return this.getYearBuilt();
    }

    /**
     * Writes yearBuilt through its setter, so setBuilt and setYearBuilt share one stored value.
     */
    public void setBuilt(String built) {
        this.setYearBuilt(built);
    }

    public String getFlagDate() {
        return flagDate;
    }

    public void setFlagDate(String flagDate) {
        this.flagDate = flagDate;
    }

    public String getLastInspectionDate() {
        return lastInspectionDate;
    }

    public void setLastInspectionDate(String lastInspectionDate) {
        this.lastInspectionDate = lastInspectionDate;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public String getPortOfRegistry() {
        return portOfRegistry;
    }

    public void setPortOfRegistry(String portOfRegistry) {
        this.portOfRegistry = portOfRegistry;
    }

    public String getVesselName() {
        return vesselName;
    }

    public void setVesselName(String vesselName) {
        this.vesselName = vesselName;
    }

    public String getYearBuilt() {
        return yearBuilt;
    }

    public void setYearBuilt(String yearBuilt) {
        this.yearBuilt = yearBuilt;
    }

    /**
     * Lists all 24 fields, with null fields shown as the text null. The documents and photos lists
     * print through their own toString.
     */
    @Override
    public String toString() {
        return "DetailVessel{" +
                "imo='" + imo + '\'' +
                ", operatorId='" + operatorId + '\'' +
                ", documents=" + documents +
                ", asiState='" + asiState + '\'' +
                ", pscState='" + pscState + '\'' +
                ", iwsState='" + iwsState + '\'' +
                ", mmsi='" + mmsi + '\'' +
                ", isDeleted='" + isDeleted + '\'' +
                ", type=" + type +
                ", operatorName='" + operatorName + '\'' +
                ", portOfRegistry='" + portOfRegistry + '\'' +
                ", size='" + size + '\'' +
                ", id='" + id + '\'' +
                ", photos=" + photos +
                ", dwt='" + dwt + '\'' +
                ", flag='" + flag + '\'' +
                ", callSign='" + callSign + '\'' +
                ", vesselName='" + vesselName + '\'' +
                ", lastInspectionDate='" + lastInspectionDate + '\'' +
                ", canBeInspected='" + canBeInspected + '\'' +
                ", gt='" + gt + '\'' +
                ", previousName='" + previousName + '\'' +
                ", yearBuilt='" + yearBuilt + '\'' +
                ", flagDate='" + flagDate + '\'' +
                '}';
    }
}
