/*
 * Gson model that Android can also parcel. The Parcel constructor reads id, name and avatarSrc in
 * exactly the order writeToParcel writes them, so reordering either side moves values into the
 * wrong fields. The empty constructor serves Gson and code that needs a blank instance.
 */
package com.misalia.inspector.gmsipandroid.data.model.chat_model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A chat participant as a thread or message names it: the organizer of a thread, the author of a
 * message. Parcelable, since ChatThreadResponse parcels it.
 */
public class Organizer implements Parcelable {

    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("name")
    @Expose
    private String name;

    /**
     * Kept as the raw text the server sends; nothing here checks it.
     */
    @SerializedName("avatarSrc")
    @Expose
    private String avatarSrc;

    public Organizer() {
    }

    protected Organizer(Parcel in) {
        id = in.readString();
        name = in.readString();
        avatarSrc = in.readString();
    }

    /**
     * Android looks up this static CREATOR to rebuild Organizer objects from a Parcel, and uses
     * newArray for typed arrays.
     */
    public static final Creator<Organizer> CREATOR = new Creator<Organizer>() {
        @Override
        public Organizer createFromParcel(Parcel in) {
            return new Organizer(in);
        }

        @Override
        public Organizer[] newArray(int size) {
            return new Organizer[size];
        }
    };

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAvatarSrc() {
        return avatarSrc;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(id);
        parcel.writeString(name);
        parcel.writeString(avatarSrc);
    }
}
