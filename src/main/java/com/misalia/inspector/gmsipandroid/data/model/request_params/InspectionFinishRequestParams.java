/*
 * Collects what is sent when an inspection is finished: attachments, the filled BaseField list,
 * the signature password and signature string, and a version number. Only setters are provided,
 * though every field except attachments is also public.
 */
package com.misalia.inspector.gmsipandroid.data.model.request_params;

import com.misalia.inspector.gmsipandroid.data.model.inspection.temporary_inspection.BaseField;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class InspectionFinishRequestParams {
    /**
     * Starts as an empty list, unlike fields, which starts as null; setAttachments replaces the
     * list outright.
     */
    @SerializedName("attachments")
    @Expose
    private List<Attachment> attachments = new ArrayList<>();

    @SerializedName("fields")
    @Expose
    public List<BaseField> fields;

    @SerializedName("signaturePassword")
    @Expose
    public String signaturePassword;

    @SerializedName("signatureString")
    @Expose
    public String signatureString;

    /**
     * An int, so it is 0 until setVersion is called.
     */
    @SerializedName("version")
    @Expose
    public int version;


    public void setFields(List<BaseField> fields) {
        this.fields = fields;
    }

    public void setSignaturePassword(String signaturePassword) {
        this.signaturePassword = signaturePassword;
    }

    public void setSignatureString(String signatureString) {
        this.signatureString = signatureString;
    }

    @Override
    public String toString() {
        return "InspectionFinishRequestParams{" +
                "attachments=" + attachments +
                ", fields=" + fields +
                ", signaturePassword='" + signaturePassword + '\'' +
                ", signatureString='" + signatureString + '\'' +
                '}';
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public void setAttachments(List<Attachment> attachments) {
        this.attachments = attachments;
    }
}
