package com.misalia.inspector.gmsipandroid.data.model.response;

import com.misalia.inspector.gmsipandroid.data.model.RejectionReason;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * An extra expense with the dispatcher's decision. type is an index into extra_expenses_types;
 * state 1 is approved, 2 rejected (with a reason), anything else pending.
 */
public class ExtraExpenseWithState {

    @Expose
    @SerializedName("type")
    private String type;

    @Expose
    @SerializedName("sum")
    private String sum;

    @Expose
    @SerializedName("state")
    private String state;

    @Expose
    @SerializedName("rejectionReason")
    private RejectionReason rejectionReason;

    public String getType() {
        return type;
    }

    public String getSum() {
        return sum;
    }

    public String getState() {
        return state;
    }

    public RejectionReason getRejectionReason() {
        return rejectionReason;
    }
}
