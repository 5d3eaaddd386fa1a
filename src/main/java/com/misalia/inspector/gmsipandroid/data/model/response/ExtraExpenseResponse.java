/*
 * Wraps the list of extra expenses sent under the "extraExpenses" key. The getter returns null if
 * that key is absent.
 */
package com.misalia.inspector.gmsipandroid.data.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ExtraExpenseResponse {

    @Expose
    @SerializedName("extraExpenses")
    private List<ExtraExpenseWithState> extraExpenses;

    public List<ExtraExpenseWithState> getExtraExpenses() {
        return extraExpenses;
    }
}
