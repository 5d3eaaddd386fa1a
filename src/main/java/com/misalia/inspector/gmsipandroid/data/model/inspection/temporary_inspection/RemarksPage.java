/*
 * Models a page that holds a single remarks field, read from the JSON key "remarks", and hands it
 * to BasePage callers as a new one-entry list.
 */
package com.misalia.inspector.gmsipandroid.data.model.inspection.temporary_inspection;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class RemarksPage extends BasePage {
    @Expose
    @SerializedName("remarks")
    private BaseField remarks;



    @Override
    public List<BaseField> getFieldsList() {
        List<BaseField> fields = new ArrayList<>();
        fields.add(remarks);
        return fields;
    }
}
