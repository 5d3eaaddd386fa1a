package com.misalia.inspector.gmsipandroid.data.model.inspection.temporary_inspection;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ReceiptPage extends BasePage {

    @SerializedName("receipt")
    @Expose
    private BaseField receipt;

    public ReceiptPage() {
    }

    /**
     * Get list of all fields in this part.
     *
     * @return list of fields
     */
    @Override
    public List<BaseField> getFieldsList() {
        // Always exactly one entry, which is null when the JSON has no receipt key.
        List<BaseField> list = new ArrayList<>();
        list.add(receipt);
        return list;
    }

}
