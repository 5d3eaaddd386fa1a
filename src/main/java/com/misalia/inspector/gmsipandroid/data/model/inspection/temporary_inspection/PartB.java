/*
 * Models a page whose field list is the certificates array from JSON, next to a list of
 * Organization records.
 */
package com.misalia.inspector.gmsipandroid.data.model.inspection.temporary_inspection;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PartB extends BasePage {
    @SerializedName("organizations")
    @Expose
    private List<Organization> organizations;

    @SerializedName("certificates")
    @Expose
    private List<BaseField> certificates;

    public List<BaseField> getCertificates() {
        return certificates;
    }

    public List<Organization> getOrganizations() {
        return organizations;
    }

    @Override
    public List<BaseField> getFieldsList() {
        return certificates;
    }
}
