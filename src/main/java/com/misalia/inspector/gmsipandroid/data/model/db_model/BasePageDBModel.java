/*
 * Holds one page record: its id, part number and name, a mistake flag, its list of field models
 * and an optional reinspection page id. It moves between Android components as a Parcelable. The
 * field list is parceled with BaseFieldDBModel's creator, and the parcel constructor reads the six
 * values in the order writeToParcel writes them.
 */
package com.misalia.inspector.gmsipandroid.data.model.db_model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class BasePageDBModel extends BaseDBModel implements Parcelable {

    private String pageId;
    private String partNumber;
    private String partName;
    private boolean isHasMistake = false;
    /**
     * Starts as an empty list, so getBaseFieldList returns non-null for a new object.
     * setBaseFieldList can still replace it with null.
     */
    private List<BaseFieldDBModel> baseFieldList = new ArrayList<>();
    private String reinspectionPageId;

    public BasePageDBModel() {
    }

    /**
     * Leaves the field list empty and reinspectionPageId null.
     */
    public BasePageDBModel(String pageId, String partNumber, String partName, boolean isHasMistake) {
        this.pageId = pageId;
        this.partNumber = partNumber;
        this.partName = partName;
        this.isHasMistake = isHasMistake;
    }

    protected BasePageDBModel(Parcel in) {
        pageId = in.readString();
        partNumber = in.readString();
        partName = in.readString();
        isHasMistake = in.readByte() != 0;
        baseFieldList = in.createTypedArrayList(BaseFieldDBModel.CREATOR);
        reinspectionPageId = in.readString();
    }

    public static final Creator<BasePageDBModel> CREATOR = new Creator<BasePageDBModel>() {
        @Override
        public BasePageDBModel createFromParcel(Parcel in) {
            return new BasePageDBModel(in);
        }

        @Override
        public BasePageDBModel[] newArray(int size) {
            return new BasePageDBModel[size];
        }
    };

    public String getPageId() {
        return pageId;
    }

    public void setPageId(String pageId) {
        this.pageId = pageId;
    }

    public void setPartNumber(String partNumber) {
        this.partNumber = partNumber;
    }

    public void setPartName(String partName) {
        this.partName = partName;
    }

    public void setBaseFieldList(List<BaseFieldDBModel> baseFieldList) {
        this.baseFieldList = baseFieldList;
    }

    public List<BaseFieldDBModel> getBaseFieldList() {
        return baseFieldList;
    }

    public String getPartNumber() {
        return partNumber;
    }

    public String getPartName() {
        return partName;
    }

    public boolean isHasMistake() {
        return isHasMistake;
    }

    public void setHasMistake(boolean hasMistake) {
        this.isHasMistake = hasMistake;
    }

    public String getKey() {
        // Puts a space before every capital letter of partName. For example, "EngineRoom" becomes
        // " Engine Room", with the leading space included. A null or empty name gives an empty
        // string.
        return (TextUtils.isEmpty(partName)) ? "" : partName.replaceAll("([A-Z])", " $1");
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(pageId);
        parcel.writeString(partNumber);
        parcel.writeString(partName);
        // Sends the flag as one byte, which is read back as true for any nonzero value.
        parcel.writeByte((byte) (isHasMistake ? 1 : 0));
        parcel.writeTypedList(baseFieldList);
        parcel.writeString(reinspectionPageId);
    }

    public String getReinspectionPageId() {
        return reinspectionPageId;
    }

    public void setReinspectionPageId(String reinspectionPageId) {
        this.reinspectionPageId = reinspectionPageId;
    }
}
