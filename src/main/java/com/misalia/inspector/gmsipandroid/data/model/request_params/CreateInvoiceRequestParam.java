/*
 * Holds the data for creating an invoice: a unique number, the ids of the inspections it includes
 * and a list of File entries, with plain getters and setters and no checks.
 */
package com.misalia.inspector.gmsipandroid.data.model.request_params;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CreateInvoiceRequestParam {
    @SerializedName("uniqueNumber")
    @Expose
    private String uniqueNumber;
    /**
     * Both lists start as null rather than empty, so the getters return null until a setter runs.
     */
    @SerializedName("includedInspections")
    @Expose
    private List<String> includedInspections = null;
    @SerializedName("files")
    @Expose
    private List<File> files = null;

    public String getUniqueNumber() {
        return uniqueNumber;
    }

    public void setUniqueNumber(String uniqueNumber) {
        this.uniqueNumber = uniqueNumber;
    }

    public List<String> getIncludedInspections() {
        return includedInspections;
    }

    public void setIncludedInspections(List<String> includedInspections) {
        this.includedInspections = includedInspections;
    }

    public List<File> getFiles() {
        return files;
    }

    public void setFiles(List<File> files) {
        this.files = files;
    }

    @Override
    public String toString() {
        return "CreateInvoiceReuestParam{" +
                "uniqueNumber='" + uniqueNumber + '\'' +
                ", includedInspections=" + includedInspections +
                ", files=" + files +
                '}';
    }
}
