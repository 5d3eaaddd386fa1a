/*
 * Holds one subfield entry: an id, an order, Settings and Type objects, and a list of nested
 * subfields kept as plain Objects. Gson fills it from the keys named in each @SerializedName, and
 * it travels as a Parcelable whose writeToParcel and CREATOR.createFromParcel use the same
 * five-step order. Settings and Type go through Parcel.writeValue, so they must be types that
 * Parcel can write and read back as the same class.
 */
package com.misalia.inspector.gmsipandroid.data.model.inspection;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Subfield implements Parcelable
{

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("order")
    @Expose
    private Integer order;
    @SerializedName("settings")
    @Expose
    private Settings settings;
    @SerializedName("type")
    @Expose
    private Type type;
    /**
     * Starts empty so that createFromParcel can append into it. Gson, the full constructor or
     * setSubfields may replace it, including with null.
     */
    @SerializedName("subfields")
    @Expose
    private List<Object> subfields = new ArrayList<Object>();

    public Subfield() {
    }


    /**
     * Stores the arguments as given, with no checks. The list passed in becomes this object's
     * subfields list.
     */
    public Subfield(String id, Integer order, Settings settings, Type type, List<Object> subfields) {
        this.id = id;
        this.order = order;
        this.settings = settings;
        this.type = type;
        this.subfields = subfields;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Integer getOrder() {
        return order;
    }

    public void setOrder(Integer order) {
        this.order = order;
    }

    public Settings getSettings() {
        return settings;
    }

    public void setSettings(Settings settings) {
        this.settings = settings;
    }

    public Type getType() {
        return type;
    }

    public void setType(Type type) {
        this.type = type;
    }

    public List<Object> getSubfields() {
        return subfields;
    }

    public void setSubfields(List<Object> subfields) {
        this.subfields = subfields;
    }

    //Parcelling part
    public static final Parcelable.Creator<Subfield> CREATOR = new Creator<Subfield>() {
        @Override
        public Subfield createFromParcel(Parcel source) {
            // The no-argument constructor supplies the empty subfields list that readList below
            // appends into.
            Subfield subfield = new Subfield();
            subfield.id = (String)source.readValue(String.class.getClassLoader());
            subfield.order = (Integer)source.readValue(Integer.class.getClassLoader());
            // These casts succeed only when readValue returns a Settings or a Type. That needs the
            // value to have been written in a form that reads back as that class, using a class
            // loader that can find it.
            subfield.settings = (Settings)source.readValue(Settings.class.getClassLoader());
            subfield.type = (Type)source.readValue(Type.class.getClassLoader());
            // A list written as null (size -1) adds nothing here, so subfields stays empty rather
            // than null.
            source.readList(subfield.subfields, Object.class.getClassLoader());
            return subfield;
        }

        @Override
        public Subfield[] newArray(int size) {
            return new Subfield[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must follow the same order as createFromParcel. Each nested subfield element goes
        // through writeValue inside writeList, so each one must be a type Parcel can write.
        dest.writeValue(id);
        dest.writeValue(order);
        dest.writeValue(settings);
        dest.writeValue(type);
        dest.writeList(subfields);
    }
}
