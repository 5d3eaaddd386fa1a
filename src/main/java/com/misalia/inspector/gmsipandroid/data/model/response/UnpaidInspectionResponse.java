/*
 * Holds one unpaid inspection record that Gson fills from JSON keys named like the fields, and
 * lets that record travel between Android components as a Parcel. writeToParcel and the Parcel
 * constructor must handle the same fields in the same order: six strings, a marker byte plus an
 * int for vesselState, a string, a marker byte plus an int for cost, then one three-state byte for
 * the overdue flag. The Integer and Boolean fields each get a marker so that null survives the
 * round trip. The getters and setters only store and return fields.
 */
package com.misalia.inspector.gmsipandroid.data.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Represents unpaid inspections
 */
public class UnpaidInspectionResponse implements Parcelable {

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("inspectionDate")
    private String inspectionDate;

    @Expose
    @SerializedName("portOfInspection")
    private String portOfInspection;

    @Expose
    @SerializedName("vesselName")
    private String vesselName;

    @Expose
    @SerializedName("operatorFirstName")
    private String operatorFirstName;

    @Expose
    @SerializedName("operatorLastName")
    private String operatorLastName;

    /**
     * Nullable Integer rather than int, so a missing JSON value stays null, and the Parcel code
     * writes a marker byte ahead of it.
     */
    @Expose
    @SerializedName("vesselState")
    private Integer vesselState;

    @Expose
    @SerializedName("resultsSentDate")
    private String resultsSentDate;

    /**
     * Also a nullable Integer, parcelled with the same marker-byte scheme as vesselState.
     */
    @Expose
    @SerializedName("cost")
    private Integer cost;

    /**
     * Boolean with three states (null, true, false), which the Parcel format keeps apart with a
     * single byte.
     */
    @Expose
    @SerializedName("isResultsSendOverdue")
    private Boolean isResultsSendOverdue;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getInspectionDate() {
        return inspectionDate;
    }

    public void setInspectionDate(String inspectionDate) {
        this.inspectionDate = inspectionDate;
    }

    public String getPortOfInspection() {
        return portOfInspection;
    }

    public void setPortOfInspection(String portOfInspection) {
        this.portOfInspection = portOfInspection;
    }

    public String getVesselName() {
        return vesselName;
    }

    public void setVesselName(String vesselName) {
        this.vesselName = vesselName;
    }

    public String getOperatorFirstName() {
        return operatorFirstName;
    }

    public void setOperatorFirstName(String operatorFirstName) {
        this.operatorFirstName = operatorFirstName;
    }

    public String getOperatorLastName() {
        return operatorLastName;
    }

    public void setOperatorLastName(String operatorLastName) {
        this.operatorLastName = operatorLastName;
    }

    public Integer getVesselState() {
        return vesselState;
    }

    public void setVesselState(Integer vesselState) {
        this.vesselState = vesselState;
    }

    public String getResultsSentDate() {
        return resultsSentDate;
    }

    public void setResultsSentDate(String resultsSentDate) {
        this.resultsSentDate = resultsSentDate;
    }

    public Integer getCost() {
        return cost;
    }

    public void setCost(Integer cost) {
        this.cost = cost;
    }

    public Boolean getIsResultsSendOverdue() {
        return isResultsSendOverdue;
    }

    public void setIsResultsSendOverdue(Boolean isResultsSendOverdue) {
        this.isResultsSendOverdue = isResultsSendOverdue;
    }

    // constructor needed for Parcelable implementation
    protected UnpaidInspectionResponse(Parcel in) {
        // Reads must follow the write order in writeToParcel exactly, because a Parcel holds
        // values by position and has no field names.
        id = in.readString();
        inspectionDate = in.readString();
        portOfInspection = in.readString();
        vesselName = in.readString();
        operatorFirstName = in.readString();
        operatorLastName = in.readString();
        // A marker of 0 means no int was written, so none is read; any other value means an int
        // follows.
        if (in.readByte() == 0) {
            vesselState = null;
        } else {
            vesselState = in.readInt();
        }
        resultsSentDate = in.readString();
        if (in.readByte() == 0) {
            cost = null;
        } else {
            cost = in.readInt();
        }
        // 0 = null, 1 = true, anything else = false
        byte isResultsSendOverdueVal = in.readByte();
        // writeToParcel writes 0x02 for false, so a round trip of Boolean.FALSE reads 0x02 and
        // gives Boolean.valueOf(false), not null.
        isResultsSendOverdue = isResultsSendOverdueVal == 0x00 ? null : Boolean.valueOf(isResultsSendOverdueVal == 0x01);
    }

    @Override
    public String toString() {
        return "UnpaidInspectionResponse{" +
                "id='" + id + '\'' +
                ", inspectionDate='" + inspectionDate + '\'' +
                ", portOfInspection='" + portOfInspection + '\'' +
                ", vesselName='" + vesselName + '\'' +
                ", operatorFirstName='" + operatorFirstName + '\'' +
                ", operatorLastName='" + operatorLastName + '\'' +
                ", vesselState=" + vesselState +
                ", resultsSentDate='" + resultsSentDate + '\'' +
                ", cost=" + cost +
                ", isResultsSendOverdue=" + isResultsSendOverdue +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(inspectionDate);
        dest.writeString(portOfInspection);
        dest.writeString(vesselName);
        dest.writeString(operatorFirstName);
        dest.writeString(operatorLastName);
        // On null only the 0 marker is written and the int is skipped, which matches the reader
        // above not reading an int after a 0.
        if (vesselState == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(vesselState);
        }
        dest.writeString(resultsSentDate);
        if (cost == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(cost);
        }
        // Nested ternary: null gives 0x00, true gives 0x01 and false gives 0x02.
        dest.writeByte((byte) (isResultsSendOverdue == null ? 0x00 : isResultsSendOverdue ? 0x01 : 0x02));
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    /**
     * Android's Parcelable contract looks up this static CREATOR to rebuild instances;
     * createFromParcel hands the Parcel to the protected constructor.
     */
    public static final Creator<UnpaidInspectionResponse> CREATOR = new Creator<UnpaidInspectionResponse>() {
        @Override
        public UnpaidInspectionResponse createFromParcel(Parcel in) {
            return new UnpaidInspectionResponse(in);
        }

        @Override
        public UnpaidInspectionResponse[] newArray(int size) {
            // Returns an array of nulls of the requested size, for the framework to fill.
            return new UnpaidInspectionResponse[size];
        }
    };
}
