/*
 * Carries one organization record of four strings, filled by Gson from the keys id, initials, name
 * and type and passed between Android components through a Parcel. writeToParcel and the Parcel
 * constructor work as a pair, and the framework reaches that constructor through CREATOR.
 */
package com.misalia.inspector.gmsipandroid.data.model.inspection.temporary_inspection;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Organization implements Parcelable {

    @SerializedName("id")
    @Expose
    public String id;

    @SerializedName("initials")
    @Expose
    public String initials;

    @SerializedName("name")
    @Expose
    public String name;

    @SerializedName("type")
    @Expose
    public String type;

    public static final Creator<Organization> CREATOR = new Creator<Organization>() {
        @Override
        public Organization createFromParcel(Parcel in) {
            return new Organization(in);
        }

        @Override
        public Organization[] newArray(int size) {
            return new Organization[size];
        }
    };

    public String getId() {
        return id;
    }

    public String getInitials() {
        return initials;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(initials);
        dest.writeString(name);
        dest.writeString(type);
    }

    public Organization() {
    }

    protected Organization(Parcel in) {
        id = in.readString();
        initials = in.readString();
        name = in.readString();
        type = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
