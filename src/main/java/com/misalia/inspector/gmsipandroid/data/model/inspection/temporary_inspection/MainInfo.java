/*
 * Models the first page of the inspection: eleven BaseField members, each filled by Gson from its
 * own JSON key. getFieldsList exposes them as one list in a fixed order and replaces the base
 * list. The inherited parceling writes none of these members.
 */
package com.misalia.inspector.gmsipandroid.data.model.inspection.temporary_inspection;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class MainInfo extends BasePage {
    @SerializedName("nameOfVessel")
    @Expose
    private BaseField nameOfVessel;

    @SerializedName("header")
    @Expose
    private BaseField header;

    @SerializedName("regulation")
    @Expose
    private BaseField regulation;

    @SerializedName("portAndCountryOfInspection")
    @Expose
    private BaseField portAndCountryOfInspection;

    @SerializedName("dateOfInspection")
    @Expose
    private BaseField dateOfInspection;

    @SerializedName("timeOfInspection")
    @Expose
    private BaseField timeOfInspection;

    @SerializedName("typeOfInspection")
    @Expose
    private BaseField typeOfInspection;

    @SerializedName("dateOfLastAsiInspection")
    @Expose
    private BaseField dateOfLastAsiInspection;

    @SerializedName("nameOfInspector")
    @Expose
    private BaseField nameOfInspector;

    @SerializedName("asiIdNumber")
    @Expose
    private BaseField asiIdNumber;

    @SerializedName("authorizationNumber")
    @Expose
    private BaseField authorizationNumber;

    /**
     * Builds a new list on every call. A member left null by a missing JSON key is stored as a
     * null entry, so the size is always 11 and dateOfInspection, for example, is always at index
     * 4.
     */
    @Override
    public List<BaseField> getFieldsList() {
        List<BaseField> baseFields = new ArrayList<>();
        baseFields.add(nameOfVessel);
        baseFields.add(header);
        baseFields.add(regulation);
        baseFields.add(portAndCountryOfInspection);
        baseFields.add(dateOfInspection);
        baseFields.add(timeOfInspection);
        baseFields.add(typeOfInspection);
        baseFields.add(dateOfLastAsiInspection);
        baseFields.add(nameOfInspector);
        baseFields.add(asiIdNumber);
        baseFields.add(authorizationNumber);
        return baseFields;
    }

    /**
     * Returns the same BaseField object that getFieldsList places at index 5, not a copy.
     */
    public BaseField getTimeOfInspection() {
        return timeOfInspection;
    }
}
