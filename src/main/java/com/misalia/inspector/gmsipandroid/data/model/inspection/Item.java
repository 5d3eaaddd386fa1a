/*
 * Parcelable Gson model of one choice. The boolean travels through the Parcel as one byte, 1 for
 * true and 0 for false. The Parcel constructor reads text and then that byte, the order
 * writeToParcel writes them. Settings rebuilds its list of these with Item.CREATOR.
 */
package com.misalia.inspector.gmsipandroid.data.model.inspection;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One choice of a drop-down, radio or multi-select field. A missing "isDefault" reads as false.
 */
public class Item implements Parcelable {

    @Expose
    @SerializedName("text")
    private String text;

    @Expose
    @SerializedName("isDefault")
    private boolean isDefault;

    public Item() {
    }

    protected Item(Parcel in) {
        text = in.readString();
        // Any non-zero byte reads as true; only the 0 written for false gives false.
        isDefault = in.readByte() != 0;
    }

    public String getText() {
        return text;
    }

    public boolean getIsDefault() {
        return isDefault;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(text);
        dest.writeByte((byte) (isDefault ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Item> CREATOR = new Creator<Item>() {
        @Override
        public Item createFromParcel(Parcel in) {
            return new Item(in);
        }

        @Override
        public Item[] newArray(int size) {
            return new Item[size];
        }
    };
}
