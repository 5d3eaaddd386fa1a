/*
 * Stores the 28 BaseField answers of a temporary inspection page, each mapped by Gson to the JSON
 * key in its @SerializedName. Its only method, getFieldsList, overrides the BasePage hook and
 * returns the answers in declaration order so page-independent code can iterate them. No setter
 * exists here, so the answers are null unless deserialization supplies their keys.
 */
package com.misalia.inspector.gmsipandroid.data.model.inspection.temporary_inspection;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class PartI extends BasePage {

    /**
     * callSigns and portOfInspection are declared first and so occupy indexes 0 and 1 of
     * getFieldsList; moving them changes those indexes.
     */
    @SerializedName("callSigns")
    @Expose
    private BaseField callSigns;
    @SerializedName("portOfInspection")
    @Expose
    private BaseField portOfInspection;
    @SerializedName("seafarersEmploymentAgreement")
    @Expose
    private BaseField seafarersEmploymentAgreement;
    @SerializedName("medicalCertOfSeafarers")
    @Expose
    private BaseField medicalCertOfSeafarers;
    @SerializedName("trainingAndQualifications")
    @Expose
    private BaseField trainingAndQualifications;
    @SerializedName("hoursOfWorkAndRest")
    @Expose
    private BaseField hoursOfWorkAndRest;
    @SerializedName("minAgeEighteen")
    @Expose
    private BaseField minAgeEighteen;
    @SerializedName("minSafetyManningCert")
    @Expose
    private BaseField minSafetyManningCert;
    @SerializedName("monthlyWages")
    @Expose
    private BaseField monthlyWages;
    @SerializedName("seafarersRepatriationSec")
    @Expose
    private BaseField seafarersRepatriationSec;
    @SerializedName("seafarersAccomodationsInApropriateCond")
    @Expose
    private BaseField seafarersAccomodationsInApropriateCond;
    @SerializedName("crewAccomodationCert")
    @Expose
    private BaseField crewAccomodationCert;
    @SerializedName("foodAndCatering")
    @Expose
    private BaseField foodAndCatering;
    @SerializedName("qualifiedCookStandard")
    @Expose
    private BaseField qualifiedCookStandard;
    @SerializedName("medicalChest")
    @Expose
    private BaseField medicalChest;
    @SerializedName("medicalChestEquipment")
    @Expose
    private BaseField medicalChestEquipment;
    @SerializedName("internationalMedicalGuide")
    @Expose
    private BaseField internationalMedicalGuide;
    @SerializedName("doctor")
    @Expose
    private BaseField doctor;
    @SerializedName("medicalCareCharge")
    @Expose
    private BaseField medicalCareCharge;
    @SerializedName("reportOfAccidentsAndInjures")
    @Expose
    private BaseField reportOfAccidentsAndInjures;
    @SerializedName("insurance")
    @Expose
    private BaseField insurance;
    @SerializedName("healthAndSafetyProgram")
    @Expose
    private BaseField healthAndSafetyProgram;
    @SerializedName("personalProtectiveEquipment")
    @Expose
    private BaseField personalProtectiveEquipment;
    @SerializedName("safetyCommittee")
    @Expose
    private BaseField safetyCommittee;
    @SerializedName("medicalCareOnboard")
    @Expose
    private BaseField medicalCareOnboard;
    @SerializedName("maritimeLabourCert")
    @Expose
    private BaseField maritimeLabourCert;
    @SerializedName("onBoardComplaintProc")
    @Expose
    private BaseField onBoardComplaintProc;
    @SerializedName("maritimeLabourConvention")
    @Expose
    private BaseField maritimeLabourConvention;

    /**
     * Gson calls this constructor and then sets each field whose key the JSON carries; the rest
     * remain null.
     */
    public PartI() {

    }

    /**
     * Get all fields in this part
     *
     * @return list of gathered fields
     */
    @Override
    public List<BaseField> getFieldsList() {
        // A new list is built on each call, so sorting or trimming it leaves the page untouched,
        // while changes made through its BaseField references reach the page's own objects.
        List<BaseField> list = new ArrayList<>();
        // All 28 fields are added one by one, nulls included, so the list length is fixed at 28.
        // For example, JSON holding only callSigns yields a list whose first entry is set and
        // whose other 27 are null.
        list.add(callSigns);
        list.add(portOfInspection);
        list.add(seafarersEmploymentAgreement);
        list.add(medicalCertOfSeafarers);
        list.add(trainingAndQualifications);
        list.add(hoursOfWorkAndRest);
        list.add(minAgeEighteen);
        list.add(minSafetyManningCert);
        list.add(monthlyWages);
        list.add(seafarersRepatriationSec);
        list.add(seafarersAccomodationsInApropriateCond);
        list.add(crewAccomodationCert);
        list.add(foodAndCatering);
        list.add(qualifiedCookStandard);
        list.add(medicalChest);
        list.add(medicalChestEquipment);
        list.add(internationalMedicalGuide);
        list.add(doctor);
        list.add(medicalCareCharge);
        list.add(reportOfAccidentsAndInjures);
        list.add(insurance);
        list.add(healthAndSafetyProgram);
        list.add(personalProtectiveEquipment);
        list.add(safetyCommittee);
        list.add(medicalCareOnboard);
        list.add(maritimeLabourCert);
        list.add(onBoardComplaintProc);
        list.add(maritimeLabourConvention);
        // A field declared above but not appended here is still handled by Gson yet never reaches
        // callers of this method, so the declarations and this list must change together.
        return list;
    }
}
