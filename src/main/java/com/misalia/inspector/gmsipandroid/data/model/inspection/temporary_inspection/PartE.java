/*
 * Holds a page of nine BaseField answers for a temporary inspection, each bound by Gson to the
 * JSON key in its @SerializedName, with getFieldsList as the only behaviour. That method exposes
 * the answers to BasePage-level code in a fixed order.
 */
package com.misalia.inspector.gmsipandroid.data.model.inspection.temporary_inspection;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class PartE extends BasePage {

    @SerializedName("fireFighting")
    @Expose
    private BaseField fireFighting;
    @SerializedName("abandonShip")
    @Expose
    private BaseField abandonShip;
    @SerializedName("emergencySteering")
    @Expose
    private BaseField emergencySteering;
    @SerializedName("oilSpill")
    @Expose
    private BaseField oilSpill;
    @SerializedName("maritimeSecurity")
    @Expose
    private BaseField maritimeSecurity;
    @SerializedName("waterthightDoorsOperations")
    @Expose
    private BaseField waterthightDoorsOperations;
    @SerializedName("boatLoweredToTheWatersEdgeEffectively")
    @Expose
    private BaseField boatLoweredToTheWatersEdgeEffectively;
    @SerializedName("emergencyFirePumpProvidedAppropriatePressure")
    @Expose
    private BaseField emergencyFirePumpProvidedAppropriatePressure;
    @SerializedName("crewFamiliarizedWithSafetyProceduresDuringDrills")
    @Expose
    private BaseField crewFamiliarizedWithSafetyProceduresDuringDrills;

    /**
     * Gson uses this constructor, so a page built from JSON that lacks a key keeps that field
     * null.
     */
    public PartE() {
    }

    /**
     * Get all fields in this part
     *
     * @return list of gathered fields
     */
    @Override
    public List<BaseField> getFieldsList() {
        // Each call returns a new nine-entry list in declaration order; absent answers appear as
        // null entries rather than being skipped.
        List<BaseField> list = new ArrayList<>();
        list.add(fireFighting);
        list.add(abandonShip);
        list.add(emergencySteering);
        list.add(oilSpill);
        list.add(maritimeSecurity);
        list.add(waterthightDoorsOperations);
        list.add(boatLoweredToTheWatersEdgeEffectively);
        list.add(emergencyFirePumpProvidedAppropriatePressure);
        list.add(crewFamiliarizedWithSafetyProceduresDuringDrills);
        return list;
    }
}
