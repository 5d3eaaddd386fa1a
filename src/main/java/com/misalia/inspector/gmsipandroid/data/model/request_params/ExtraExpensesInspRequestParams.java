/*
 * Gathers the expense list, remark and request id through setters; only the expense list can be
 * read back.
 */
package com.misalia.inspector.gmsipandroid.data.model.request_params;

import com.misalia.inspector.gmsipandroid.data.model.ExtraExpense;

import java.util.List;

/**
 * Body of the extra-expenses request: the expenses, a remark and the inspection (request) id.
 */
public class ExtraExpensesInspRequestParams {

    /**
     * The getter returns this same list, not a copy, so changes made through it change what is
     * sent.
     */
    private List<ExtraExpense> extraExpenses;
    private String remark;
    private String requestId;

    public List<ExtraExpense> getExtraExpenses() {
        return extraExpenses;
    }

    public void setExtraExpenses(List<ExtraExpense> extraExpenses) {
        this.extraExpenses = extraExpenses;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }
}
