/*
 * Wraps a single reinspection remark answer as a BaseField page that getFieldsList returns as a
 * one-entry list.
 */
package com.misalia.inspector.gmsipandroid.data.model.inspection.temporary_inspection;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ReinspectionRemark extends BasePage {

    /**
     * Gson reads this from the key reinspectionRemarks, not remarks.
     */
    @SerializedName("reinspectionRemarks")
    @Expose
    private BaseField remarks;

    public ReinspectionRemark() {
    }

    @Override
    public List<BaseField> getFieldsList() {
        List<BaseField> list = new ArrayList<>();
        list.add(remarks);
        return list;
    }


}
