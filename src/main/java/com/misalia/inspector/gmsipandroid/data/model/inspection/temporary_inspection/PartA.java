/*
 * Models the vessel particulars page: thirty-six BaseField members, each filled by Gson from the
 * key named in its annotation. getFieldsList turns them into a flat, ordered list that replaces
 * the base class list. None of the members has its own getter, and the inherited parceling writes
 * none of them.
 */
package com.misalia.inspector.gmsipandroid.data.model.inspection.temporary_inspection;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class PartA extends BasePage {
    /**
     * Gson leaves a member null when its key is missing from the JSON. That null is then added to
     * the list as is, so positions in the list do not shift.
     */
    @SerializedName("callSign")
    @Expose
    private BaseField callSign;

    @SerializedName("imoNumber")
    @Expose
    private BaseField imoNumber;

    @SerializedName("registrationNumber")
    @Expose
    private BaseField registrationNumber;

    @SerializedName("registrationNumberValidUntil")
    @Expose
    private BaseField registrationNumberValidUntil;

    @SerializedName("tonnage")
    @Expose
    private BaseField tonnage;

    @SerializedName("gross")
    @Expose
    private BaseField gross;

    @SerializedName("net")
    @Expose
    private BaseField net;

    @SerializedName("length")
    @Expose
    private BaseField length;

    @SerializedName("yearKeelLaid")
    @Expose
    private BaseField yearKeelLaid;

    @SerializedName("vesselType")
    @Expose
    private BaseField vesselType;

    @SerializedName("legalRepresentative")
    @Expose
    private BaseField legalRepresentative;

    @SerializedName("classCertificate")
    @Expose
    private BaseField classCertificate;

    @SerializedName("classCertificateValidUntil")
    @Expose
    private BaseField classCertificateValidUntil;

    @SerializedName("nameAndMailAddressOfTheOperator")
    @Expose
    private BaseField nameAndMailAddressOfTheOperator;

    @SerializedName("nameOfDesignatedPerson")
    @Expose
    private BaseField nameOfDesignatedPerson;

    @SerializedName("responsiblePersonPhone")
    @Expose
    private BaseField responsiblePersonPhone;

    @SerializedName("responsiblePersonFax")
    @Expose
    private BaseField responsiblePersonFax;

    @SerializedName("responsiblePersonEmail")
    @Expose
    private BaseField responsiblePersonEmail;

    /**
     * The JSON key is plural while the field name is singular. Only the annotation value decides
     * which key is read, so renaming the field has no effect on parsing, but editing the
     * annotation does.
     */
    @SerializedName("responsiblePersonExtraEmails")
    @Expose
    private BaseField responsiblePersonExtraEmail;

    @SerializedName("responsiblePersonMobilPda")
    @Expose
    private BaseField responsiblePersonMobilPda;

    @SerializedName("nameOfCompanySecurityOfficer")
    @Expose
    private BaseField nameOfCompanySecurityOfficer;

    @SerializedName("securityOfficerPhone")
    @Expose
    private BaseField securityOfficerPhone;

    @SerializedName("securityOfficerFax")
    @Expose
    private BaseField securityOfficerFax;

    @SerializedName("securityOfficerEmail")
    @Expose
    private BaseField securityOfficerEmail;

    @SerializedName("securityOfficerExtraEmails")
    @Expose
    private BaseField securityOfficerExtraEmails;

    @SerializedName("securityOfficerMobilCso")
    @Expose
    private BaseField securityOfficerMobilCso;

    /**
     * This key and the next differ only by the Valid suffix. Each fills its own BaseField, and the
     * two sit next to each other in the list at positions 25 and 26, counting from 1.
     */
    @SerializedName("numberOfPaymentReceiptOfAnnualTaxesAndAsi")
    @Expose
    private BaseField numberOfPaymentReceiptOfAnnualTaxesAndAsi;

    @SerializedName("numberOfPaymentReceiptOfAnnualTaxesAndAsiValid")
    @Expose
    private BaseField numberOfPaymentReceiptOfAnnualTaxesAndAsiValid;

    @SerializedName("nextPortOfCall")
    @Expose
    private BaseField nextPortOfCall;

    @SerializedName("estimatedTimeOfArrival")
    @Expose
    private BaseField estimatedTimeOfArrival;

    @SerializedName("lastPscInspection")
    @Expose
    private BaseField lastPscInspection;

    @SerializedName("lastPscInspectionPort")
    @Expose
    private BaseField lastPscInspectionPort;

    @SerializedName("lastPscInspectionDate")
    @Expose
    private BaseField lastPscInspectionDate;

    @SerializedName("remarks")
    @Expose
    private BaseField remarks;

    @SerializedName("nameOfLocalAgent")
    @Expose
    private BaseField nameOfLocalAgent;

    @SerializedName("localAgentPhone")
    @Expose
    private BaseField localAgentPhone;

    /**
     * Creates a new ArrayList on every call and ignores the inherited baseFieldList. Reordering or
     * removing entries in the result leaves the members untouched. The entries are the same
     * BaseField objects, though, so editing one of them changes this page.
     */
    @Override
    public List<BaseField> getFieldsList() {
        List<BaseField> fieldList = new ArrayList<>();
        fieldList.add(callSign);
        fieldList.add(imoNumber);
        fieldList.add(registrationNumber);
        fieldList.add(registrationNumberValidUntil);
        fieldList.add(tonnage);
        fieldList.add(gross);
        fieldList.add(net);
        fieldList.add(length);
        // vesselType is added before yearKeelLaid even though it is declared after it. Callers see
        // the list order, not the declaration order.
        fieldList.add(vesselType);
        fieldList.add(yearKeelLaid);
        fieldList.add(legalRepresentative);
        fieldList.add(classCertificate);
        fieldList.add(classCertificateValidUntil);
        fieldList.add(nameAndMailAddressOfTheOperator);
        fieldList.add(nameOfDesignatedPerson);
        fieldList.add(responsiblePersonPhone);
        fieldList.add(responsiblePersonFax);
        fieldList.add(responsiblePersonExtraEmail);
        fieldList.add(responsiblePersonMobilPda);
        fieldList.add(nameOfCompanySecurityOfficer);
        fieldList.add(securityOfficerPhone);
        fieldList.add(securityOfficerFax);
        fieldList.add(securityOfficerExtraEmails);
        fieldList.add(securityOfficerMobilCso);
        fieldList.add(numberOfPaymentReceiptOfAnnualTaxesAndAsi);
        fieldList.add(numberOfPaymentReceiptOfAnnualTaxesAndAsiValid);
        fieldList.add(nextPortOfCall);
        fieldList.add(estimatedTimeOfArrival);
        fieldList.add(lastPscInspection);
        fieldList.add(lastPscInspectionPort);
        fieldList.add(lastPscInspectionDate);
        fieldList.add(remarks);
        fieldList.add(nameOfLocalAgent);
        fieldList.add(localAgentPhone);
        // The list always has 34 entries, whichever keys were present in the JSON, so a given
        // position always refers to the same member. Absent keys show up as null entries.
        return fieldList;
    }
}
