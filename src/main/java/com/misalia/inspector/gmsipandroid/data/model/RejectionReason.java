/*
 * Holds a rejection reason code and free-text comments that Gson can fill from JSON and Android
 * can pass between components as a Parcelable. writeToParcel and the Parcel constructor must
 * handle the fields in the same order, reason then comments, because a Parcel is read back in the
 * order it was written.
 */
package com.misalia.inspector.gmsipandroid.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RejectionReason implements Parcelable {

    @SerializedName("reason")
    @Expose
    private Integer reason;
    @SerializedName("comments")
    @Expose
    private String comments;


    public Integer getReason() {
        return reason;
    }

    public void setReason(Integer reason) {
        this.reason = reason;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // writeValue is used instead of writeInt so that a null Integer survives the round trip;
        // readValue in the constructor below restores it as null.
        parcel.writeValue(reason);
        parcel.writeString(comments);
    }

    public RejectionReason() {
    }

    protected RejectionReason(Parcel in) {
        this.reason = (Integer) in.readValue(Integer.class.getClassLoader());
        this.comments = in.readString();
    }

    /**
     * Android uses CREATOR to rebuild instances and arrays from a Parcel; it simply delegates to
     * the Parcel constructor.
     */
    public static final Parcelable.Creator<RejectionReason> CREATOR = new Parcelable.Creator<RejectionReason>() {
        @Override
        public RejectionReason createFromParcel(Parcel source) {
            return new RejectionReason(source);
        }

        @Override
        public RejectionReason[] newArray(int size) {
            return new RejectionReason[size];
        }
    };
}
