/*
 * Carries the seven BaseField answers of one temporary inspection page, bound to JSON by Gson
 * through @SerializedName, and lists them through getFieldsList.
 */
package com.misalia.inspector.gmsipandroid.data.model.inspection.temporary_inspection;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class PartG extends BasePage {

    @SerializedName("lifeboats")
    @Expose
    private BaseField lifeboats;
    @SerializedName("lifeboatsPort")
    @Expose
    private BaseField lifeboatsPort;
    @SerializedName("lifeboatsStarboard")
    @Expose
    private BaseField lifeboatsStarboard;
    @SerializedName("rescueBoat")
    @Expose
    private BaseField rescueBoat;
    @SerializedName("liferafts")
    @Expose
    private BaseField liferafts;
    @SerializedName("liferaftsPort")
    @Expose
    private BaseField liferaftsPort;
    @SerializedName("liferaftsStarboard")
    @Expose
    private BaseField liferaftsStarboard;

    public PartG() {
    }

    /**
     * Get all fields in this part
     *
     * @return list of gathered fields
     */
    @Override
    public List<BaseField> getFieldsList() {
        // The list is new per call and always seven long. lifeboats and liferafts are each
        // followed by their Port and Starboard fields, while rescueBoat stands alone between the
        // two groups, so the groups do not share one index pattern.
        List<BaseField> list = new ArrayList<>();
        list.add(lifeboats);
        list.add(lifeboatsPort);
        list.add(lifeboatsStarboard);
        list.add(rescueBoat);
        list.add(liferafts);
        list.add(liferaftsPort);
        list.add(liferaftsStarboard);
        return list;
    }
}
