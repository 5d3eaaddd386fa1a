/*
 * Holds a form's id and its ordered top-level Fields, deserialized by Gson and passed between
 * Android components as a Parcelable. writeToParcel writes the id and then the field list, and
 * CREATOR reads them back in that same order.
 */
package com.misalia.inspector.gmsipandroid.data.model.inspection;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Form  implements Parcelable{
    @Expose
    @SerializedName("id")
    private String id;

    /**
     * Empty by default so createFromParcel has a list to read into; the two-argument constructor
     * replaces it with the caller's own list.
     */
    @Expose
    @SerializedName("fields")
    private List<Field> fields = new ArrayList<>();

    public Form(String id, List<Field> fields) {
        this.id = id;
        this.fields = fields;
    }

    public Form() {
    }

    /**
     * @return The id
     */
    public String getId() {
        return id;
    }

    /**
     * @param id The id
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * @return The fields
     */
    public List<Field> getFields() {
        return fields;
    }

    /**
     * @param fields The fields
     */
    public void setFields(List<Field> fields) {
        this.fields = fields;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeList(fields);
    }

    public final static Creator<Form> CREATOR = new Creator<Form>() {
        @SuppressWarnings({
                "unchecked"
        })
        public Form createFromParcel(Parcel in) {
            Form form = new Form();
            form.id = (String) in.readValue((String.class.getClassLoader()));
            // Appends into the empty list from the default constructor; Field.CREATOR rebuilds
            // each Field together with its subfields.
            in.readList(form.fields, (Field.class.getClassLoader()));
            return form;
        }

        public Form[] newArray(int size) {
            return (new Form[size]);
        }

    };
}
