/*
 * Holds a temporary inspection template as a set of page objects, plus an id and a deleted flag.
 * The pages are main info, parts A through I, a receipt page, a remarks page and a reinspection
 * remark page. Each page is stored and read through plain accessors, and getPages gathers them
 * into one ordered list. The receipt page is kept but left out of that list.
 */
package com.misalia.inspector.gmsipandroid.data.model.response;

import com.misalia.inspector.gmsipandroid.data.model.inspection.temporary_inspection.BasePage;
import com.misalia.inspector.gmsipandroid.data.model.inspection.temporary_inspection.MainInfo;
import com.misalia.inspector.gmsipandroid.data.model.inspection.temporary_inspection.PartA;
import com.misalia.inspector.gmsipandroid.data.model.inspection.temporary_inspection.PartB;
import com.misalia.inspector.gmsipandroid.data.model.inspection.temporary_inspection.PartC;
import com.misalia.inspector.gmsipandroid.data.model.inspection.temporary_inspection.PartD;
import com.misalia.inspector.gmsipandroid.data.model.inspection.temporary_inspection.PartE;
import com.misalia.inspector.gmsipandroid.data.model.inspection.temporary_inspection.PartF;
import com.misalia.inspector.gmsipandroid.data.model.inspection.temporary_inspection.PartG;
import com.misalia.inspector.gmsipandroid.data.model.inspection.temporary_inspection.PartH;
import com.misalia.inspector.gmsipandroid.data.model.inspection.temporary_inspection.PartI;
import com.misalia.inspector.gmsipandroid.data.model.inspection.temporary_inspection.ReceiptPage;
import com.misalia.inspector.gmsipandroid.data.model.inspection.temporary_inspection.ReinspectionRemark;
import com.misalia.inspector.gmsipandroid.data.model.inspection.temporary_inspection.RemarksPage;

import java.util.ArrayList;
import java.util.List;

public class TemplateTemporaryResponse {
    private String id;
    /**
     * Both setIsDeleted and setDeleted write this field; getIsDeleted is its only reader.
     */
    private Boolean isDeleted;
    private MainInfo mainInfo;
    private PartA partA;
    private PartB partB;
    private PartC partC;
    private PartD partD;
    private PartE partE;
    private PartF partF;
    private PartG partG;
    private PartH partH;
    private PartI partI;
    private ReceiptPage receiptPage;
    private RemarksPage remarksPage;

    public RemarksPage getRemarksPage() {
        return remarksPage;
    }

    public void setRemarksPage(RemarksPage remarksPage) {
        this.remarksPage = remarksPage;
    }

    public ReceiptPage getReceiptPage() {
        return receiptPage;
    }

    public void setReceiptPage(ReceiptPage receiptPage) {
        this.receiptPage = receiptPage;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Boolean getIsDeleted() {
        return isDeleted;
    }


    public void setIsDeleted(Boolean isDeleted) {
        this.isDeleted = isDeleted;
    }

    public MainInfo getMainInfo() {
        return mainInfo;
    }

    public void setMainInfo(MainInfo mainInfo) {
        this.mainInfo = mainInfo;
    }

    public void setPartA(PartA partA) {
        this.partA = partA;
    }

    public void setPartB(PartB partB) {
        this.partB = partB;
    }

    public void setPartC(PartC partC) {
        this.partC = partC;
    }

    public void setPartD(PartD partD) {
        this.partD = partD;
    }

    public void setPartE(PartE partE) {
        this.partE = partE;
    }

    public void setPartF(PartF partF) {
        this.partF = partF;
    }

    public void setPartG(PartG partG) {
        this.partG = partG;
    }

    public PartA getPartA() {
        return partA;
    }

    public PartB getPartB() {
        return partB;
    }

    public PartC getPartC() {
        return partC;
    }

    public PartD getPartD() {
        return partD;
    }

    public PartE getPartE() {
        return partE;
    }

    public PartF getPartF() {
        return partF;
    }

    public PartG getPartG() {
        return partG;
    }

    public PartH getPartH() {
        return partH;
    }

    public PartI getPartI() {
        return partI;
    }

    public void setPartH(PartH partH) {
        this.partH = partH;
    }

    public void setPartI(PartI partI) {
        this.partI = partI;
    }

    /**
     * Same effect as setIsDeleted.
     */
    public void setDeleted(Boolean deleted) {
        isDeleted = deleted;
    }

    /**
     * Declared after the accessors but part of the page set like the others; getPages puts it
     * last.
     */
    private ReinspectionRemark reinspectionPage;

    public ReinspectionRemark getReinspectionPage() {
        return reinspectionPage;
    }

    public void setReinspectionPage(ReinspectionRemark reinspectionPage) {
        this.reinspectionPage = reinspectionPage;
    }

    /**
     * Builds a fresh ArrayList on each call, so changing the result never changes this object,
     * though the pages inside are the same references as the fields. It always holds twelve
     * entries: index 0 is mainInfo, 1 to 9 are partA to partI, 10 is remarksPage and 11 is
     * reinspectionPage. Unset pages are added as null, so with only mainInfo set the list still
     * has size 12 with eleven nulls, and callers must skip them. Every page type added here must
     * extend or implement BasePage.
     */
    public List<BasePage> getPages(){
        List<BasePage> allPages = new ArrayList<>();
        allPages.add(getMainInfo());
        allPages.add(getPartA());
        allPages.add(getPartB());
        allPages.add(getPartC());
        allPages.add(getPartD());
        allPages.add(getPartE());
        allPages.add(getPartF());
        allPages.add(getPartG());
        allPages.add(getPartH());
        allPages.add(getPartI());
        allPages.add(getRemarksPage());
        allPages.add(getReinspectionPage());
        return allPages;
    }
}
