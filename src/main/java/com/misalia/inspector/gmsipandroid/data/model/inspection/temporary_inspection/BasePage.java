/*
 * Holds one inspection page that Gson builds from JSON and that Android passes between components
 * as a Parcelable. Subclasses add their own BaseField members and override getFieldsList to build
 * the list from them, while this class returns baseFieldList. Only partNumber, partName,
 * baseFieldList, isVisible and partId go into a Parcel, and CREATOR always rebuilds a plain
 * BasePage.
 */
package com.misalia.inspector.gmsipandroid.data.model.inspection.temporary_inspection;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class BasePage implements Parcelable {
    @SerializedName("partNumber")
    @Expose
    private String partNumber;

    @SerializedName("partName")
    @Expose
    private String partName;

    /**
     * The JSON key fullPartNumber fills partId, so renaming the Java field leaves the mapping
     * intact.
     */
    @SerializedName("fullPartNumber")
    @Expose
    private String partId;

    @SerializedName("isVisible")
    @Expose
    private Boolean isVisible;

    public BasePage() {
    }

    /**
     * Reads values in exactly the order writeToParcel writes them. A change to one order must be
     * made in the other as well, or values land in the wrong fields.
     */
    protected BasePage(Parcel in) {
        partNumber = in.readString();
        partName = in.readString();
        baseFieldList = in.createTypedArrayList(BaseField.CREATOR);
        // Because readValue pairs with writeValue, a null isVisible comes back as null and not as
        // false.
        isVisible = (Boolean) in.readValue(Boolean.class.getClassLoader());
        partId = in.readString();
    }

    public static final Creator<BasePage> CREATOR = new Creator<BasePage>() {
        @Override
        public BasePage createFromParcel(Parcel in) {
            return new BasePage(in);
        }

        @Override
        public BasePage[] newArray(int size) {
            return new BasePage[size];
        }
    };

    public List<BaseField> baseFieldList = new ArrayList<>();

    public String getPartNumber() {
        return partNumber;
    }

    public void setPartNumber(String partNumber) {
        this.partNumber = partNumber;
    }

    public void setBaseFieldList(List<BaseField> baseFieldList) {
        this.baseFieldList = baseFieldList;
    }

    public List<BaseField> getFieldsList() {
        return baseFieldList;
    }

    public String getKey() {
        if (!TextUtils.isEmpty(partName)) {
            // Puts a space before each capital letter. For example, "mainInfo" gives "main Info"
            // and "PartA" gives " Part A" with a leading space. A null or empty partName returns
            // "".
            return partName.replaceAll("([A-Z])", " $1");
        }
        return "";
    }

    public String getPartName() {
        return partName;
    }

    public void setPartName(String partName) {
        this.partName = partName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(partNumber);
        dest.writeString(partName);
        dest.writeTypedList(baseFieldList);
        dest.writeValue(isVisible);
        dest.writeString(partId);
    }

    public void setPartId(String partId) {
        this.partId = partId;
    }

    public String getPartId() {
        return partId;
    }

    public Boolean isVisible() {
        // A null value counts as visible, so a page whose JSON has no isVisible key is shown. Use
        // getVisible to get the raw value, null included.
        return isVisible == null || isVisible;
    }

    public Boolean getVisible() {
        return isVisible;
    }

    public void setVisible(Boolean visible) {
        isVisible = visible;
    }
}
