/*
 * Gson model that can also be parceled. The Parcel constructor reads the five strings in the order
 * writeToParcel writes them, so both must change together. Because isDefault is text, a test is a
 * string compare, e.g. "true".equals(getIsDefault()), which is also false when the key was absent
 * and the value is null.
 */
package com.misalia.inspector.gmsipandroid.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A vessel photo. isDefault is kept as text ("true"/"false"); Gson turns a JSON boolean into that
 * text. Parcelable, so the default photo can travel in an Intent.
 */
public class Photos implements Parcelable {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("link")
    @Expose
    private String link;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("isDefault")
    @Expose
    private String isDefault;

    /**
     * Empty constructor that Gson can use before filling the fields from JSON.
     */
    public Photos() {
    }

    protected Photos(Parcel in) {
        id = in.readString();
        title = in.readString();
        link = in.readString();
        description = in.readString();
        // A null string survives the round trip, because writeString and readString both carry
        // null.
        isDefault = in.readString();
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getLink() {
        return link;
    }

    public String getDescription() {
        return description;
    }

    public String getIsDefault() {
        return isDefault;
    }

    /**
     * Writes in the order the Parcel constructor reads.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(link);
        dest.writeString(description);
        dest.writeString(isDefault);
    }

    @Override
    public int describeContents() {
        // Zero: the parceled contents hold no file descriptors.
        return 0;
    }

    /**
     * Android looks up this static CREATOR to rebuild Photos from a Parcel, and newArray to build
     * typed arrays of them.
     */
    public static final Creator<Photos> CREATOR = new Creator<Photos>() {
        @Override
        public Photos createFromParcel(Parcel in) {
            return new Photos(in);
        }

        @Override
        public Photos[] newArray(int size) {
            return new Photos[size];
        }
    };
}
