/*
 * Pairs an inspection with its template and a version number, for Gson to fill from the
 * inspection, template and version keys and for Android to pass as a Parcelable. Only the
 * inspection and the version go into a Parcel, in that order, so an instance rebuilt from a Parcel
 * always has a null template.
 */
package com.misalia.inspector.gmsipandroid.data.model.inspection;

import android.os.Parcel;
import android.os.Parcelable;

import com.misalia.inspector.gmsipandroid.data.model.response.TemplateTemporaryResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InspectionResponse implements Parcelable
{

    @SerializedName("inspection")
    @Expose
    private Inspection inspection;
    @SerializedName("template")
    @Expose
    private TemplateTemporaryResponse template;
    /**
     * A primitive int, so it is 0 when the JSON omits it or when the two-argument constructor is
     * used.
     */
    @SerializedName("version")
    @Expose
    private int version;

    public InspectionResponse() {
    }

    public InspectionResponse(Inspection inspection, TemplateTemporaryResponse template) {
        this.inspection = inspection;
        this.template = template;
    }

    //Parcelable implementation

    protected InspectionResponse(Parcel in) {
        // Reads in the order writeToParcel writes: first the inspection through
        // Inspection.CREATOR, found with Inspection's class loader, then the int version.
        inspection = in.readParcelable(Inspection.class.getClassLoader());
        version = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The template field is not written, so it does not survive a Parcel round trip.
        dest.writeParcelable(inspection, flags);
        dest.writeInt(version);
    }

    public static final Creator<InspectionResponse> CREATOR = new Creator<InspectionResponse>() {
        @Override
        public InspectionResponse createFromParcel(Parcel in) {
            return new InspectionResponse(in);
        }

        @Override
        public InspectionResponse[] newArray(int size) {
            return new InspectionResponse[size];
        }
    };

    //Getters and Setters

    public Inspection getInspection() {
        return inspection;
    }

    public void setInspection(Inspection inspection) {
        this.inspection = inspection;
    }

    public TemplateTemporaryResponse getTemplate() {
        return template;
    }

    public void setTemplate(TemplateTemporaryResponse template) {
        this.template = template;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }
}
