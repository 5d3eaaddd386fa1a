/*
 * Describes one vessel type classification and implements both Parcelable, for passing between
 * Android components, and Serializable. Gson fills typeLocalizationKey from either "name" or
 * "typeLocalizationKey"; the other five fields are plain Strings matched by name. equals and
 * hashCode compare all six fields, so two instances built from the same data count as the same key
 * in sets and maps. writeToParcel and the Parcel constructor must list the six strings in the same
 * order.
 */
package com.misalia.inspector.gmsipandroid.data.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

/**
 * Represents vessel type
 */
public class VesselType implements Parcelable, Serializable {

    private String id;

    private String typeNumber;

    /**
     * For example {"name":"X"} and {"typeLocalizationKey":"X"} both set this field to "X".
     */
    @Expose
    @SerializedName(value = "name", alternate = "typeLocalizationKey")
    private String typeLocalizationKey;

    private String classificationNumber;

    private String classificationLocalizationKey;

    /**
     * Set and read only through its accessors; nothing here builds it from the type and
     * classification numbers.
     */
    private String fullCode;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTypeNumber() {
        return typeNumber;
    }

    public void setTypeNumber(String typeNumber) {
        this.typeNumber = typeNumber;
    }

    public String getTypeLocalizationKey() {
        return typeLocalizationKey;
    }

    public void setTypeLocalizationKey(String typeLocalizationKey) {
        this.typeLocalizationKey = typeLocalizationKey;
    }

    public String getClassificationNumber() {
        return classificationNumber;
    }

    public void setClassificationNumber(String classificationNumber) {
        this.classificationNumber = classificationNumber;
    }

    public String getClassificationLocalizationKey() {
        return classificationLocalizationKey;
    }

    public void setClassificationLocalizationKey(String classificationLocalizationKey) {
        this.classificationLocalizationKey = classificationLocalizationKey;
    }

    public String getFullCode() {
        return fullCode;
    }

    public void setFullCode(String fullCode) {
        this.fullCode = fullCode;
    }

    /**
     * Compares with getClass rather than instanceof, so an instance of a subclass is never equal
     * to a plain VesselType even when every field matches.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        VesselType that = (VesselType) o;
        // Objects.equals treats two nulls as equal, so two empty instances are equal.
        return Objects.equals(id, that.id) &&
                Objects.equals(typeNumber, that.typeNumber) &&
                Objects.equals(typeLocalizationKey, that.typeLocalizationKey) &&
                Objects.equals(classificationNumber, that.classificationNumber) &&
                Objects.equals(classificationLocalizationKey, that.classificationLocalizationKey) &&
                Objects.equals(fullCode, that.fullCode);
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields that equals compares, which keeps the two consistent;
        // changing a field after storing the object in a HashSet or HashMap changes its hash and
        // it can no longer be found there.
        return Objects.hash(id, typeNumber, typeLocalizationKey, classificationNumber, classificationLocalizationKey, fullCode);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here sets the Parcel layout and must match the reads in the protected
        // constructor.
        dest.writeString(this.id);
        dest.writeString(this.typeNumber);
        dest.writeString(this.typeLocalizationKey);
        dest.writeString(this.classificationNumber);
        dest.writeString(this.classificationLocalizationKey);
        dest.writeString(this.fullCode);
    }

    /**
     * Leaves every field null until the setters or a deserializer fill it.
     */
    public VesselType() {
    }

    /**
     * Reads the six strings in the same order writeToParcel wrote them; any reordering would shift
     * values into the wrong fields.
     */
    protected VesselType(Parcel in) {
        this.id = in.readString();
        this.typeNumber = in.readString();
        this.typeLocalizationKey = in.readString();
        this.classificationNumber = in.readString();
        this.classificationLocalizationKey = in.readString();
        this.fullCode = in.readString();
    }

    /**
     * Android's Parcelable contract requires this static CREATOR to rebuild instances from a
     * Parcel and to allocate typed arrays.
     */
    public static final Creator<VesselType> CREATOR = new Creator<VesselType>() {
        @Override
        public VesselType createFromParcel(Parcel source) {
            return new VesselType(source);
        }

        @Override
        public VesselType[] newArray(int size) {
            return new VesselType[size];
        }
    };

}
