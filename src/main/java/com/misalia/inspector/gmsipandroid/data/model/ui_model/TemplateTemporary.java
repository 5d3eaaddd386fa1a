/*
 * Turns a TemplateTemporaryResponse into an id, a deleted flag and an ordered list of pages.
 * castTemplateTemporaryResponseToTemplateTemporary copies the id and flag and takes its pages from
 * convertResponseToPages. The constructor and setters store values as given, without checks.
 */
package com.misalia.inspector.gmsipandroid.data.model.ui_model;

import com.misalia.inspector.gmsipandroid.data.model.inspection.temporary_inspection.BaseField;
import com.misalia.inspector.gmsipandroid.data.model.inspection.temporary_inspection.BasePage;
import com.misalia.inspector.gmsipandroid.data.model.response.TemplateTemporaryResponse;

import java.util.ArrayList;
import java.util.List;

public class TemplateTemporary {
    private String id;
    /**
     * Boxed, so it stays null when the response has no value; getDeleted returns it unchanged.
     */
    private Boolean isDeleted;
    private List<BasePage> pages;

    public static TemplateTemporary castTemplateTemporaryResponseToTemplateTemporary(TemplateTemporaryResponse templateResponse) {
        return new TemplateTemporary(templateResponse.getId(), templateResponse.getIsDeleted(),
                convertResponseToPages(templateResponse));
    }

    public TemplateTemporary(String id, Boolean isDeleted, List<BasePage> pages) {
        this.id = id;
        this.isDeleted = isDeleted;
        this.pages = pages;
    }

    /**
     * Always returns 13 entries in a fixed order: main info, parts A to I, then the remarks,
     * reinspection and receipt pages. A page's index therefore identifies it. A page the response
     * returns as null is added as null, not skipped, so the indexes stay fixed.
     */
    private static List<BasePage> convertResponseToPages(TemplateTemporaryResponse templateResponse) {
        List<BasePage> pages = new ArrayList<>();
        pages.add(templateResponse.getMainInfo());
        pages.add(templateResponse.getPartA());
        pages.add(templateResponse.getPartB());
        pages.add(templateResponse.getPartC());
        pages.add(templateResponse.getPartD());
        pages.add(templateResponse.getPartE());
        pages.add(templateResponse.getPartF());
        pages.add(templateResponse.getPartG());
        pages.add(templateResponse.getPartH());
        pages.add(templateResponse.getPartI());
        pages.add(templateResponse.getRemarksPage());
        pages.add(templateResponse.getReinspectionPage());
        pages.add(templateResponse.getReceiptPage());
        return pages;
    }

    /**
     * Returns a new, empty list on each call.
     */
    private static List<BaseField> getTemplateFields() {
        List<BaseField> fields = new ArrayList<>();
        return fields;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Boolean getDeleted() {
        return isDeleted;
    }

    public void setDeleted(Boolean deleted) {
        isDeleted = deleted;
    }

    public List<BasePage> getPages() {
        return pages;
    }

    public void setPages(List<BasePage> pages) {
        this.pages = pages;
    }
}
