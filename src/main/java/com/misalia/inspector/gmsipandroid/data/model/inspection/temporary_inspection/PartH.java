/*
 * Represents one temporary inspection page of 25 BaseField answers, each read from and written to
 * JSON by Gson under the key in its @SerializedName. The class holds no logic beyond
 * getFieldsList, which passes every answer to BasePage-level callers in declaration order. It has
 * no setters, so values arrive only through reflection such as Gson deserialization and are null
 * when their key is absent.
 */
package com.misalia.inspector.gmsipandroid.data.model.inspection.temporary_inspection;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class PartH extends BasePage {

    /**
     * Every annotation string equals its field name, so the JSON keys are exactly the spellings
     * written here. Changing an annotation string changes the key Gson reads and writes, and JSON
     * stored under the previous key would then leave the field null.
     */
    @SerializedName("engineRoomCondition")
    @Expose
    private BaseField engineRoomCondition;
    @SerializedName("lightning")
    @Expose
    private BaseField lightning;
    @SerializedName("fireDampers")
    @Expose
    private BaseField fireDampers;
    @SerializedName("jacketPipingSystem")
    @Expose
    private BaseField jacketPipingSystem;
    @SerializedName("visibleConditionOfGeneratorsAndPums")
    @Expose
    private BaseField visibleConditionOfGeneratorsAndPums;
    @SerializedName("visibleConditionOfEmergencyGenerator")
    @Expose
    private BaseField visibleConditionOfEmergencyGenerator;
    @SerializedName("escapeTrunk")
    @Expose
    private BaseField escapeTrunk;
    @SerializedName("oilDischargeMonitoringSystem")
    @Expose
    private BaseField oilDischargeMonitoringSystem;
    @SerializedName("oilyWaterFilteringSystem")
    @Expose
    private BaseField oilyWaterFilteringSystem;
    @SerializedName("steeringGearRoom")
    @Expose
    private BaseField steeringGearRoom;
    @SerializedName("emergencyInstructionsPosted")
    @Expose
    private BaseField emergencyInstructionsPosted;
    @SerializedName("steeringGearSystem")
    @Expose
    private BaseField steeringGearSystem;
    @SerializedName("auxiliarySteeringGear")
    @Expose
    private BaseField auxiliarySteeringGear;
    @SerializedName("visibleConditionOfCargoAreas")
    @Expose
    private BaseField visibleConditionOfCargoAreas;
    @SerializedName("detectWaterIngressSystem")
    @Expose
    private BaseField detectWaterIngressSystem;
    @SerializedName("anchorageEquipment")
    @Expose
    private BaseField anchorageEquipment;
    @SerializedName("mooringLines")
    @Expose
    private BaseField mooringLines;
    @SerializedName("visibleConditionOfHullAndSupestructure")
    @Expose
    private BaseField visibleConditionOfHullAndSupestructure;
    @SerializedName("loadLineMarks")
    @Expose
    private BaseField loadLineMarks;
    @SerializedName("lastDryDockDate")
    @Expose
    private BaseField lastDryDockDate;
    @SerializedName("enhancedSurveyProgramOfInspection")
    @Expose
    private BaseField enhancedSurveyProgramOfInspection;
    @SerializedName("pilotLadder")
    @Expose
    private BaseField pilotLadder;
    @SerializedName("accomodationLadder")
    @Expose
    private BaseField accomodationLadder;
    @SerializedName("navigationLights")
    @Expose
    private BaseField navigationLights;
    @SerializedName("incinerator")
    @Expose
    private BaseField incinerator;

    /**
     * Gson builds the page through this constructor, leaving all 25 fields null until their keys
     * are read.
     */
    public PartH() {

    }

    /**
     * Get all fields in this part
     *
     * @return list of gathered fields
     */
    @Override
    public List<BaseField> getFieldsList() {
        // Each call allocates a new list, so the caller owns the list itself but shares the
        // BaseField objects with this page.
        List<BaseField> list = new ArrayList<>();
        // Adds one entry per field in declaration order, 25 in total, including nulls for keys
        // missing from the JSON, so an answer keeps the same index whether or not it was filled.
        list.add(engineRoomCondition);
        list.add(lightning);
        list.add(fireDampers);
        list.add(jacketPipingSystem);
        list.add(visibleConditionOfGeneratorsAndPums);
        list.add(visibleConditionOfEmergencyGenerator);
        list.add(escapeTrunk);
        list.add(oilDischargeMonitoringSystem);
        list.add(oilyWaterFilteringSystem);
        list.add(steeringGearRoom);
        list.add(emergencyInstructionsPosted);
        list.add(steeringGearSystem);
        list.add(auxiliarySteeringGear);
        list.add(visibleConditionOfCargoAreas);
        list.add(detectWaterIngressSystem);
        list.add(anchorageEquipment);
        list.add(mooringLines);
        list.add(visibleConditionOfHullAndSupestructure);
        list.add(loadLineMarks);
        list.add(lastDryDockDate);
        list.add(enhancedSurveyProgramOfInspection);
        list.add(pilotLadder);
        list.add(accomodationLadder);
        list.add(navigationLights);
        list.add(incinerator);

        // Code that indexes into this list depends on this order; appending a new field at the end
        // leaves existing indexes unchanged.
        return list;
    }
}
