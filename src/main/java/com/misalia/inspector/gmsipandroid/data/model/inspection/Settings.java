/*
 * Parcelable Gson model. writeToParcel and the Parcel constructor share one order: label,
 * placeholder, isRequired as a byte, content, minDate, maxDate, then items as a typed list; moving
 * one step on only one side shifts every later value. minDate and maxDate stay UTC strings, the
 * form the String overload of ValidationUtil.isDateRangeValid takes. isRequired is a primitive, so
 * a field whose JSON lacks the key counts as not required.
 */
package com.misalia.inspector.gmsipandroid.data.model.inspection;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Settings of a form field: its label, placeholder, whether it is required, rich-text content,
 * date limits (UTC text) and the choices of list fields. Parcelable, because Field and Subfield
 * write it with writeValue.
 */
public class Settings implements Parcelable {

    @Expose
    @SerializedName("label")
    private String label;

    @Expose
    @SerializedName("placeholder")
    private String placeholder;

    @Expose
    @SerializedName("isRequired")
    private boolean isRequired;

    @Expose
    @SerializedName("content")
    private String content;

    @Expose
    @SerializedName("minDate")
    private String minDate;

    @Expose
    @SerializedName("maxDate")
    private String maxDate;

    @Expose
    @SerializedName("items")
    private List<Item> items;

    /**
     * Empty constructor that Gson can use before filling the fields from JSON.
     */
    public Settings() {
    }

    /**
     * Reads in the order writeToParcel writes.
     */
    protected Settings(Parcel in) {
        label = in.readString();
        placeholder = in.readString();
        isRequired = in.readByte() != 0;
        content = in.readString();
        minDate = in.readString();
        maxDate = in.readString();
        // If items was null when written, createTypedArrayList gives null back, so an absent list
        // stays null after parceling rather than becoming empty.
        items = in.createTypedArrayList(Item.CREATOR);
    }

    public String getLabel() {
        return label;
    }

    public String getPlaceholder() {
        return placeholder;
    }

    public boolean getIsRequired() {
        return isRequired;
    }

    public String getContent() {
        return content;
    }

    public String getMinDate() {
        return minDate;
    }

    public String getMaxDate() {
        return maxDate;
    }

    public List<Item> getItems() {
        return items;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(label);
        dest.writeString(placeholder);
        // The boolean goes as one byte, 1 or 0, and is read back as != 0.
        dest.writeByte((byte) (isRequired ? 1 : 0));
        dest.writeString(content);
        dest.writeString(minDate);
        dest.writeString(maxDate);
        // Each Item is written by its own writeToParcel without its class name, so the reader must
        // supply Item.CREATOR to rebuild them.
        dest.writeTypedList(items);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Settings> CREATOR = new Creator<Settings>() {
        @Override
        public Settings createFromParcel(Parcel in) {
            return new Settings(in);
        }

        @Override
        public Settings[] newArray(int size) {
            return new Settings[size];
        }
    };
}
