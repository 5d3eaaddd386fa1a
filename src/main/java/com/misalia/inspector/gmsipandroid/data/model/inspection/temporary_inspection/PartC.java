/*
 * Models a page of forty-seven BaseField members, each filled by Gson from the key in its
 * annotation. getFieldsList gathers them into a new list and does not use the inherited
 * baseFieldList, so setBaseFieldList does not change what this page returns. The inherited
 * writeToParcel writes none of these members, so they do not survive a Parcel round trip.
 */
package com.misalia.inspector.gmsipandroid.data.model.inspection.temporary_inspection;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class PartC extends BasePage {
    /**
     * A member whose key is missing from the JSON stays null and is still added to the list as a
     * null entry, which keeps the list at its full length.
     */
    @SerializedName("musterListAndEmergencyProceduresMaintained")
    @Expose
    private BaseField musterListAndEmergencyProceduresMaintained;

    @SerializedName("damageControlPlanAndBooklets")
    @Expose
    private BaseField damageControlPlanAndBooklets;

    @SerializedName("fireControlPlan")
    @Expose
    private BaseField fireControlPlan;

    @SerializedName("fireEquipmentInstructionBooklet")
    @Expose
    private BaseField fireEquipmentInstructionBooklet;

    @SerializedName("sopep")
    @Expose
    private BaseField sopep;

    @SerializedName("intactStabilityBooklet")
    @Expose
    private BaseField intactStabilityBooklet;

    @SerializedName("dangerousGoodManifestOrStowagePlan")
    @Expose
    private BaseField dangerousGoodManifestOrStowagePlan;

    @SerializedName("garbageManagementPlan")
    @Expose
    private BaseField garbageManagementPlan;

    /**
     * solas and imoSolas are separate keys, each with its own BaseField. They appear in the list
     * at positions 9 and 29, counting from 1.
     */
    @SerializedName("solas")
    @Expose
    private BaseField solas;

    @SerializedName("safetyManagementDocumentation")
    @Expose
    private BaseField safetyManagementDocumentation;

    @SerializedName("safetyManual")
    @Expose
    private BaseField safetyManual;

    @SerializedName("cargoHandlingProcedures")
    @Expose
    private BaseField cargoHandlingProcedures;

    @SerializedName("contingencyPlan")
    @Expose
    private BaseField contingencyPlan;

    @SerializedName("cargoSecuringManual")
    @Expose
    private BaseField cargoSecuringManual;

    @SerializedName("bridgeLogbook")
    @Expose
    private BaseField bridgeLogbook;

    @SerializedName("bridgeBellBook")
    @Expose
    private BaseField bridgeBellBook;

    @SerializedName("engineRoomBellBook")
    @Expose
    private BaseField engineRoomBellBook;

    @SerializedName("garbageRecordBook")
    @Expose
    private BaseField garbageRecordBook;

    /**
     * The two oil record book members are adjacent in the list too, at positions 19 and 20,
     * counting from 1.
     */
    @SerializedName("oilRecordBookPartOne")
    @Expose
    private BaseField oilRecordBookPartOne;

    @SerializedName("oilRecordBookPartTwo")
    @Expose
    private BaseField oilRecordBookPartTwo;

    @SerializedName("cargoRecordBook")
    @Expose
    private BaseField cargoRecordBook;

    @SerializedName("fileBunkerDeliveryNotes")
    @Expose
    private BaseField fileBunkerDeliveryNotes;

    @SerializedName("nauticalCharts")
    @Expose
    private BaseField nauticalCharts;

    @SerializedName("pilotCharts")
    @Expose
    private BaseField pilotCharts;

    /**
     * The field name and the JSON key are spelled the same way. The SerializedName value alone
     * decides which key is read, so only a change to that value changes parsing.
     */
    @SerializedName("ligthLists")
    @Expose
    private BaseField ligthLists;

    @SerializedName("imdgCode")
    @Expose
    private BaseField imdgCode;

    @SerializedName("imoMarpol")
    @Expose
    private BaseField imoMarpol;

    @SerializedName("imoColreg")
    @Expose
    private BaseField imoColreg;

    @SerializedName("imoSolas")
    @Expose
    private BaseField imoSolas;

    @SerializedName("lsaFssCodes")
    @Expose
    private BaseField lsaFssCodes;

    @SerializedName("tideTables")
    @Expose
    private BaseField tideTables;

    @SerializedName("navigationTables")
    @Expose
    private BaseField navigationTables;

    @SerializedName("internationalCodeOfSignals")
    @Expose
    private BaseField internationalCodeOfSignals;

    @SerializedName("nauticalAlmanac")
    @Expose
    private BaseField nauticalAlmanac;

    @SerializedName("noticeToMariners")
    @Expose
    private BaseField noticeToMariners;

    /**
     * Declared between noticeToMariners and ispsCode, but getFieldsList adds it last, at index 46.
     * Where a member is declared has no effect on its place in the list.
     */
    @SerializedName("pilotBooks")
    @Expose
    private BaseField pilotBooks;

    @SerializedName("ispsCode")
    @Expose
    private BaseField ispsCode;

    @SerializedName("radioAidsToNavigation")
    @Expose
    private BaseField radioAidsToNavigation;

    @SerializedName("iamsarManual")
    @Expose
    private BaseField iamsarManual;

    @SerializedName("listOfCoastStations")
    @Expose
    private BaseField listOfCoastStations;

    @SerializedName("listOfShipStations")
    @Expose
    private BaseField listOfShipStations;

    @SerializedName("listOfRadioDetermination")
    @Expose
    private BaseField listOfRadioDetermination;

    @SerializedName("listOfCallSigns")
    @Expose
    private BaseField listOfCallSigns;

    @SerializedName("imoPortStateControlProcedures")
    @Expose
    private BaseField imoPortStateControlProcedures;

    @SerializedName("merchantMarineCircularsOfPanama")
    @Expose
    private BaseField merchantMarineCircularsOfPanama;

    @SerializedName("manualForUseByMaritimeMobile")
    @Expose
    private BaseField manualForUseByMaritimeMobile;

    @SerializedName("imoRoutingEcheme")
    @Expose
    private BaseField imoRoutingEcheme;

    /**
     * Returns a new ArrayList on each call, so changing the list's order or contents leaves the
     * members untouched. The entries are the page's own BaseField objects, so changes made to them
     * are seen here.
     */
    @Override
    public List<BaseField> getFieldsList() {
        // Always 47 entries in this fixed order. Inserting an entry shifts the position of every
        // later one for any code that depends on position.
        List<BaseField> fieldList = new ArrayList<>();
        fieldList.add(musterListAndEmergencyProceduresMaintained);
        fieldList.add(damageControlPlanAndBooklets);
        fieldList.add(fireControlPlan);
        fieldList.add(fireEquipmentInstructionBooklet);
        fieldList.add(sopep);
        fieldList.add(intactStabilityBooklet);
        fieldList.add(dangerousGoodManifestOrStowagePlan);
        fieldList.add(garbageManagementPlan);
        fieldList.add(solas);
        fieldList.add(safetyManagementDocumentation);
        fieldList.add(safetyManual);
        fieldList.add(cargoHandlingProcedures);
        fieldList.add(contingencyPlan);
        fieldList.add(cargoSecuringManual);
        fieldList.add(bridgeLogbook);
        fieldList.add(bridgeBellBook);
        fieldList.add(engineRoomBellBook);
        fieldList.add(garbageRecordBook);
        fieldList.add(oilRecordBookPartOne);
        fieldList.add(oilRecordBookPartTwo);
        fieldList.add(cargoRecordBook);
        fieldList.add(fileBunkerDeliveryNotes);
        fieldList.add(nauticalCharts);
        fieldList.add(pilotCharts);
        fieldList.add(ligthLists);
        fieldList.add(imdgCode);
        fieldList.add(imoMarpol);
        fieldList.add(imoColreg);
        fieldList.add(imoSolas);
        fieldList.add(lsaFssCodes);
        fieldList.add(tideTables);
        fieldList.add(navigationTables);
        fieldList.add(internationalCodeOfSignals);
        fieldList.add(nauticalAlmanac);
        fieldList.add(noticeToMariners);
        // Because pilotBooks is added at the end, ispsCode directly follows noticeToMariners and
        // sits at index 35.
        fieldList.add(ispsCode);
        fieldList.add(radioAidsToNavigation);
        fieldList.add(iamsarManual);
        fieldList.add(listOfCoastStations);
        fieldList.add(listOfShipStations);
        fieldList.add(listOfRadioDetermination);
        fieldList.add(listOfCallSigns);
        fieldList.add(imoPortStateControlProcedures);
        fieldList.add(merchantMarineCircularsOfPanama);
        fieldList.add(manualForUseByMaritimeMobile);
        fieldList.add(imoRoutingEcheme);
        fieldList.add(pilotBooks);
        // Callers that iterate the result get null for every key that was missing from the parsed
        // JSON.
        return fieldList;
    }
}
