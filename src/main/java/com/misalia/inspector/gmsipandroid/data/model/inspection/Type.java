/*
 * Holds a form field type's name. Gson reads it from the exposed "name" key. Android passes it
 * between components as a Parcel that holds just that one string.
 */
package com.misalia.inspector.gmsipandroid.data.model.inspection;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Type of a form field, by name. Parcelable, because Field and Subfield write it with writeValue.
 */
public class Type implements Parcelable {

    @Expose
    @SerializedName("name")
    private String name;

    public Type() {
    }

    /**
     * Reads back the one string that writeToParcel wrote, so any new field must be written and
     * read in the same order in both methods.
     */
    protected Type(Parcel in) {
        name = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcel readers need this public static CREATOR to rebuild instances and arrays.
     */
    public static final Creator<Type> CREATOR = new Creator<Type>() {
        @Override
        public Type createFromParcel(Parcel in) {
            return new Type(in);
        }

        @Override
        public Type[] newArray(int size) {
            return new Type[size];
        }
    };
}
