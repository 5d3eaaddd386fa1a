/*
 * Read-only view of one invoice history entry, filled by Gson from the matching keys and read
 * through getters.
 */
package com.misalia.inspector.gmsipandroid.data.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One sent invoice. Dates are UTC text; status is an index into the invoice status names.
 */
public class InvoiceHistoryResponse {

    @Expose
    @SerializedName("uniqueNumber")
    private String uniqueNumber;

    /**
     * The amount arrives as text, so it must be parsed before any sum or comparison.
     */
    @Expose
    @SerializedName("amount")
    private String amount;

    @Expose
    @SerializedName("invoiceDate")
    private String invoiceDate;

    @Expose
    @SerializedName("payTo")
    private String payTo;

    /**
     * Primitive, so a missing key reads as 0, the same as the first status index.
     */
    @Expose
    @SerializedName("status")
    private int status;

    public String getUniqueNumber() {
        return uniqueNumber;
    }

    public String getAmount() {
        return amount;
    }

    public String getInvoiceDate() {
        return invoiceDate;
    }

    public String getPayTo() {
        return payTo;
    }

    public int getStatus() {
        return status;
    }
}
