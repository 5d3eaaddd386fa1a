/*
 * Describes one form field as a recursive tree: each Field carries its settings, its type, layout
 * columns and a list of child Fields. Gson fills it from the JSON keys named in @SerializedName,
 * and Parcelable lets the whole tree pass between Android components. writeToParcel and CREATOR
 * handle the same seven values, and nested subfields go through that same pair recursively.
 */
package com.misalia.inspector.gmsipandroid.data.model.inspection;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Field  implements Parcelable {

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("order")
    private Integer order;

    @Expose
    @SerializedName("settings")
    private Settings settings;

    @Expose
    @SerializedName("type")
    private Type type;

    /**
     * Starts as an empty list so that a Field from the no-argument constructor, including each one
     * CREATOR builds, has a list for readList to append into.
     */
    @Expose
    @SerializedName("subfields")
    private List<Field> subfields = new ArrayList<>();

    @Expose
    @SerializedName("columns")
    private Integer columns;

    @Expose
    @SerializedName("columnsClass")
    private String columnsClass;


    /**
     * Keeps the given subfields list itself rather than a copy; passing null replaces the empty
     * default with null.
     */
    public Field(String id, Integer order, Settings settings, Type type, List<Field> subfields, Integer columns, String columnsClass) {
        this.id = id;
        this.order = order;
        this.settings = settings;
        this.type = type;
        this.subfields = subfields;
        this.columns = columns;
        this.columnsClass = columnsClass;
    }

    public Field() {
    }

    /**
     *
     * @return
     * The id
     */
    public String getId() {
        return id;
    }

    /**
     *
     * @param id
     * The id
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     *
     * @return
     * The order
     */
    public Integer getOrder() {
        return order;
    }

    /**
     *
     * @param order
     * The order
     */
    public void setOrder(Integer order) {
        this.order = order;
    }

    /**
     *
     * @return
     * The settings
     */
    public Settings getSettings() {
        return settings;
    }

    /**
     *
     * @param settings
     * The settings
     */
    public void setSettings(Settings settings) {
        this.settings = settings;
    }

    /**
     *
     * @return
     * The type
     */
    public Type getType() {
        return type;
    }

    /**
     *
     * @param type
     * The type
     */
    public void setType(Type type) {
        this.type = type;
    }

    public List<Field> getSubfields() {
        return subfields;
    }

    public void setSubfields(List<Field> subfields) {
        this.subfields = subfields;
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes id, order, settings, type, subfields, columns and columnsClass. The write order must
     * match the read order in CREATOR. settings and
     * type must be values writeValue can handle, otherwise it throws.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeValue(order);
        dest.writeValue(settings);
        dest.writeValue(type);
        // writeList writes each child Field through writeValue, which calls that child's
        // writeToParcel, so the whole subtree is written depth first.
        dest.writeList(subfields);
        dest.writeValue(columns);
        dest.writeValue(columnsClass);
    }

    public final static Creator<Field> CREATOR = new Creator<Field>() {
        @SuppressWarnings({
                "unchecked"
        })
        public Field createFromParcel(Parcel in) {
            // Starts from the no-argument constructor so subfields already holds the empty list
            // that readList fills below.
            Field field = new Field();
            field.id = (String) in.readValue((String.class.getClassLoader()));
            field.order = (Integer) in.readValue((Integer.class.getClassLoader()));
            field.settings = (Settings) in.readValue((Settings.class.getClassLoader()));
            field.type = (Type) in.readValue((Type.class.getClassLoader()));
            // Passing Field's class loader lets readList locate Field.CREATOR for each child; the
            // children are appended to the existing list.
            in.readList(field.subfields, (Field.class.getClassLoader()));
            field.columns = (Integer) in.readValue((Integer.class.getClassLoader()));
            field.columnsClass = (String) in.readValue((String.class.getClassLoader()));
            return field;
        }

        public Field[] newArray(int size) {
            return (new Field[size]);
        }

    };

    public String getColumnsClass() {
        return columnsClass;
    }

    public void setColumnsClass(String columnsClass) {
        this.columnsClass = columnsClass;
    }

    public Integer getColumns() {
        return columns;
    }

    public void setColumns(Integer columns) {
        this.columns = columns;
    }

}
