/*
 * Holds one inspection record with inspector, vessel and status details as a data object that Gson
 * fills from the JSON keys named in each @SerializedName and that Android can pass between
 * components as a Parcelable. writeToParcel writes the 26 fields in one fixed order, and
 * CREATOR.createFromParcel reads them back in that same order into a fresh instance made by the
 * no-argument constructor, so the two must always change together. Fields typed Object hold
 * whatever Gson builds from the JSON. The two lists start empty so that a parcel read can append
 * into them.
 */
package com.misalia.inspector.gmsipandroid.data.model.inspection;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Inspection implements Parcelable
{

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("inspectorId")
    @Expose
    private String inspectorId;
    @SerializedName("inspectorFirstName")
    @Expose
    private String inspectorFirstName;
    @SerializedName("inspectorLastName")
    @Expose
    private String inspectorLastName;
    @SerializedName("vesselId")
    @Expose
    private String vesselId;
    @SerializedName("templateId")
    @Expose
    private String templateId;
    @SerializedName("vesselName")
    @Expose
    private String vesselName;
    /**
     * Typed Object, so Gson stores whatever the JSON holds here: null, a String, a Double, a
     * Boolean, a List or a map. Any of these must be something Parcel.writeValue can write.
     */
    @SerializedName("vesselLastInspectionDate")
    @Expose
    private Object vesselLastInspectionDate;
    @SerializedName("inspectionDate")
    @Expose
    private String inspectionDate;
    @SerializedName("vesselImo")
    @Expose
    private String vesselImo;
    @SerializedName("vesselYearBuilt")
    @Expose
    private String vesselYearBuilt;
    @SerializedName("vesselMmsi")
    @Expose
    private String vesselMmsi;
    @SerializedName("vesselHomePort")
    @Expose
    private Object vesselHomePort;
    @SerializedName("dwt")
    @Expose
    private Object dwt;
    @SerializedName("vesselCallSign")
    @Expose
    private String vesselCallSign;
    /**
     * Boxed, so it stays null when the JSON omits the key, and writeValue and readValue carry that
     * null through a Parcel.
     */
    @SerializedName("inspectionStatus")
    @Expose
    private Integer inspectionStatus;
    @SerializedName("vesselFlag")
    @Expose
    private String vesselFlag;
    /**
     * Any JSON number lands here as a Double; a missing key leaves it null rather than 0.
     */
    @SerializedName("vesselGt")
    @Expose
    private Double vesselGt;
    @SerializedName("vesselType")
    @Expose
    private Object vesselType;
    @SerializedName("vesselOperatorName")
    @Expose
    private String vesselOperatorName;
    /**
     * Starts as an empty list so that createFromParcel can append into it with readList. Gson
     * keeps this list when the key is missing but sets the field to null when the JSON value is
     * null, and the full constructor replaces it with its argument.
     */
    @SerializedName("vesselPhotos")
    @Expose
    private List<Object> vesselPhotos = new ArrayList<Object>();
    @SerializedName("dispatcherComments")
    @Expose
    private Object dispatcherComments;
    @SerializedName("deficienciesFound")
    @Expose
    private Object deficienciesFound;
    @SerializedName("inspectionIdentifier")
    @Expose
    private String inspectionIdentifier;
    @SerializedName("correlationId")
    @Expose
    private String correlationId;
    /**
     * Same rules as vesselPhotos: starts empty for readList, and Gson or the full constructor may
     * replace it, including with null.
     */
    @SerializedName("deficiencies")
    @Expose
    private List<Object> deficiencies = new ArrayList<Object>();

    /**
     * Used by createFromParcel, and by Gson to build instances. Every field is left null except
     * the two lists, which start empty.
     */
    public Inspection() {
    }

    /**
     * Assigns each argument as given, with no checks. The lists passed in become this object's own
     * lists, so a null list argument leaves that field null.
     */
    public Inspection(String id, String inspectorId, String inspectorFirstName, String inspectorLastName, String vesselId, String templateId, String vesselName, Object vesselLastInspectionDate, String inspectionDate, String vesselImo, String vesselYearBuilt, String vesselMmsi, Object vesselHomePort, Object dwt, String vesselCallSign, Integer inspectionStatus, String vesselFlag, Double vesselGt, Object vesselType, String vesselOperatorName, List<Object> vesselPhotos, Object dispatcherComments, Object deficienciesFound, String inspectionIdentifier, String correlationId, List<Object> deficiencies) {
        this.id = id;
        this.inspectorId = inspectorId;
        this.inspectorFirstName = inspectorFirstName;
        this.inspectorLastName = inspectorLastName;
        this.vesselId = vesselId;
        this.templateId = templateId;
        this.vesselName = vesselName;
        this.vesselLastInspectionDate = vesselLastInspectionDate;
        this.inspectionDate = inspectionDate;
        this.vesselImo = vesselImo;
        this.vesselYearBuilt = vesselYearBuilt;
        this.vesselMmsi = vesselMmsi;
        this.vesselHomePort = vesselHomePort;
        this.dwt = dwt;
        this.vesselCallSign = vesselCallSign;
        this.inspectionStatus = inspectionStatus;
        this.vesselFlag = vesselFlag;
        this.vesselGt = vesselGt;
        this.vesselType = vesselType;
        this.vesselOperatorName = vesselOperatorName;
        this.vesselPhotos = vesselPhotos;
        this.dispatcherComments = dispatcherComments;
        this.deficienciesFound = deficienciesFound;
        this.inspectionIdentifier = inspectionIdentifier;
        this.correlationId = correlationId;
        this.deficiencies = deficiencies;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getInspectorId() {
        return inspectorId;
    }

    public void setInspectorId(String inspectorId) {
        this.inspectorId = inspectorId;
    }

    public String getInspectorFirstName() {
        return inspectorFirstName;
    }

    public void setInspectorFirstName(String inspectorFirstName) {
        this.inspectorFirstName = inspectorFirstName;
    }

    public String getInspectorLastName() {
        return inspectorLastName;
    }

    public void setInspectorLastName(String inspectorLastName) {
        this.inspectorLastName = inspectorLastName;
    }

    public String getVesselId() {
        return vesselId;
    }

    public void setVesselId(String vesselId) {
        this.vesselId = vesselId;
    }

    public String getTemplateId() {
        return templateId;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public String getVesselName() {
        return vesselName;
    }

    public void setVesselName(String vesselName) {
        this.vesselName = vesselName;
    }

    public Object getVesselLastInspectionDate() {
        return vesselLastInspectionDate;
    }

    public void setVesselLastInspectionDate(Object vesselLastInspectionDate) {
        this.vesselLastInspectionDate = vesselLastInspectionDate;
    }

    public String getInspectionDate() {
        return inspectionDate;
    }

    public void setInspectionDate(String inspectionDate) {
        this.inspectionDate = inspectionDate;
    }

    public String getVesselImo() {
        return vesselImo;
    }

    public void setVesselImo(String vesselImo) {
        this.vesselImo = vesselImo;
    }

    public String getVesselYearBuilt() {
        return vesselYearBuilt;
    }

    public void setVesselYearBuilt(String vesselYearBuilt) {
        this.vesselYearBuilt = vesselYearBuilt;
    }

    public String getVesselMmsi() {
        return vesselMmsi;
    }

    public void setVesselMmsi(String vesselMmsi) {
        this.vesselMmsi = vesselMmsi;
    }

    public Object getVesselHomePort() {
        return vesselHomePort;
    }

    public void setVesselHomePort(Object vesselHomePort) {
        this.vesselHomePort = vesselHomePort;
    }

    public Object getDwt() {
        return dwt;
    }

    public void setDwt(Object dwt) {
        this.dwt = dwt;
    }

    public String getVesselCallSign() {
        return vesselCallSign;
    }

    public void setVesselCallSign(String vesselCallSign) {
        this.vesselCallSign = vesselCallSign;
    }

    public Integer getInspectionStatus() {
        return inspectionStatus;
    }

    public void setInspectionStatus(Integer inspectionStatus) {
        this.inspectionStatus = inspectionStatus;
    }

    public String getVesselFlag() {
        return vesselFlag;
    }

    public String getCorrelationId() {
        return correlationId;
    }

    public void setCorrelationId(String correlationId) {
        this.correlationId = correlationId;
    }

    /**
     * Returns the stored list itself, so a caller's changes show up in this object and in what
     * writeToParcel later writes.
     */
    public List<Object> getDeficiencies() {
        return deficiencies;
    }

    public void setDeficiencies(List<Object> deficiencies) {
        this.deficiencies = deficiencies;
    }

    // Parcelling part
    public static final Parcelable.Creator<Inspection> CREATOR = new Creator<Inspection>() {
        // Reads each value in exactly the order writeToParcel wrote it. readValue returns the
        // value with the type tag it was stored with, so if the two orders drift apart, a cast
        // below throws ClassCastException or a field gets the wrong value.
        @Override
        public Inspection createFromParcel(Parcel source) {
            Inspection inspection = new Inspection();
            // A null written by writeValue reads back as null, and casting null passes, so absent
            // values survive the round trip.
            inspection.id = (String)source.readValue(String.class.getClassLoader());
            inspection.inspectorId = (String)source.readValue(String.class.getClassLoader());
            inspection.inspectorFirstName = (String)source.readValue(String.class.getClassLoader());
            inspection.inspectorLastName = (String)source.readValue(String.class.getClassLoader());
            inspection.vesselId = (String)source.readValue(String.class.getClassLoader());
            inspection.templateId = (String)source.readValue(String.class.getClassLoader());
            inspection.vesselName = (String)source.readValue(String.class.getClassLoader());
            // Object fields get back whatever type was written, for example a map Gson built comes
            // back as a Map.
            inspection.vesselLastInspectionDate = source.readValue(Object.class.getClassLoader());
            inspection.inspectionDate = (String)source.readValue(String.class.getClassLoader());
            inspection.vesselImo = (String)source.readValue(String.class.getClassLoader());
            inspection.vesselYearBuilt = (String)source.readValue(Integer.class.getClassLoader());
            inspection.vesselMmsi = (String)source.readValue(String.class.getClassLoader());
            inspection.vesselHomePort = source.readValue(Object.class.getClassLoader());
            inspection.dwt = source.readValue(Object.class.getClassLoader());
            inspection.vesselCallSign = (String)source.readValue(String.class.getClassLoader());
            inspection.inspectionStatus = (Integer)source.readValue(Integer.class.getClassLoader());
            inspection.vesselFlag = (String)source.readValue(String.class.getClassLoader());
            inspection.vesselGt = (Double)source.readValue(Double.class.getClassLoader());
            inspection.vesselType = source.readValue(Object.class.getClassLoader());
            inspection.vesselOperatorName = (String)source.readValue(String.class.getClassLoader());
            // readList appends into the empty list from the field initializer rather than
            // replacing it. A list written as null has a size of -1, so nothing is added and the
            // list stays empty instead of null.
            source.readList(inspection.vesselPhotos, Object.class.getClassLoader());
            inspection.dispatcherComments = source.readValue(Object.class.getClassLoader());
            inspection.deficienciesFound = source.readValue(Object.class.getClassLoader());
            inspection.inspectionIdentifier = (String)source.readValue(String.class.getClassLoader());
            inspection.correlationId = (String)source.readValue(String.class.getClassLoader());
            source.readList(inspection.deficiencies, Object.class.getClassLoader());
            return inspection;
        }

        // Required by Parcelable.Creator; each slot of the returned array starts null.
        @Override
        public Inspection[] newArray(int size) {
            return new Inspection[size];
        }
    };

    /**
     * Returns 0 because none of the fields holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order of these writes defines the parcel layout. Adding, removing or moving a line needs
     * the same change in createFromParcel. flags is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeValue(inspectorId);
        dest.writeValue(inspectorFirstName);
        dest.writeValue(inspectorLastName);
        dest.writeValue(vesselId);
        dest.writeValue(templateId);
        dest.writeValue(vesselName);
        // writeValue throws a RuntimeException when an Object field holds a type Parcel cannot
        // write. Maps and lists are accepted as long as every element is also writable.
        dest.writeValue(vesselLastInspectionDate);
        dest.writeValue(inspectionDate);
        dest.writeValue(vesselImo);
        dest.writeValue(vesselYearBuilt);
        dest.writeValue(vesselMmsi);
        dest.writeValue(vesselHomePort);
        dest.writeValue(dwt);
        dest.writeValue(vesselCallSign);
        dest.writeValue(inspectionStatus);
        dest.writeValue(vesselFlag);
        dest.writeValue(vesselGt);
        dest.writeValue(vesselType);
        dest.writeValue(vesselOperatorName);
        // writeList writes the size and then each element through writeValue; a null list is
        // written as size -1.
        dest.writeList(vesselPhotos);
        dest.writeValue(dispatcherComments);
        dest.writeValue(deficienciesFound);
        dest.writeValue(inspectionIdentifier);
        dest.writeValue(correlationId);
        dest.writeList(deficiencies);
    }
}
