/*
 * Carries the fields and version sent when saving an inspection template, plus optional
 * attachments. The two-argument constructor leaves attachments null until setAttachments runs. The
 * fields list cannot be replaced after construction, and the class has no getters.
 */
package com.misalia.inspector.gmsipandroid.data.model.request_params;

import com.misalia.inspector.gmsipandroid.data.model.inspection.temporary_inspection.BaseField;

import java.util.List;

public class SaveInspectionTemplateParam {
    private final List<BaseField> fields;
    private int version;
    private List<Attachment> attachments;

    public SaveInspectionTemplateParam(List<BaseField> fields, int version) {
        this.fields = fields;
        this.version = version;
    }

    public SaveInspectionTemplateParam(List<BaseField> fields, List<Attachment> attachments, int version) {
        this.fields = fields;
        this.attachments = attachments;
        this.version = version;
    }

    public void setAttachments(List<Attachment> attachments) {
        this.attachments = attachments;
    }
}
