/*
 * Describes a temporary inspection page of 17 BaseField answers that Gson reads and writes under
 * the keys named in @SerializedName. getFieldsList is the page's sole logic and returns those
 * answers for generic page handling in one set order. Nothing in the class assigns the fields, so
 * they hold null until deserialization or other reflection fills them.
 */
package com.misalia.inspector.gmsipandroid.data.model.inspection.temporary_inspection;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class PartF extends BasePage {

    @SerializedName("fireMainLine")
    @Expose
    private BaseField fireMainLine;
    @SerializedName("firemansOutfit")
    @Expose
    private BaseField firemansOutfit;
    @SerializedName("internationalShoreConnection")
    @Expose
    private BaseField internationalShoreConnection;
    @SerializedName("firePumps")
    @Expose
    private BaseField firePumps;
    @SerializedName("meansOfEscapes")
    @Expose
    private BaseField meansOfEscapes;
    @SerializedName("fireHoses")
    @Expose
    private BaseField fireHoses;
    @SerializedName("dualFireNozzles")
    @Expose
    private BaseField dualFireNozzles;
    @SerializedName("portableFireExtinguishers")
    @Expose
    private BaseField portableFireExtinguishers;
    /**
     * Each Cert field follows the field of the same stem, and getFieldsList keeps that adjacency,
     * so an item and its Cert entry sit at neighbouring indexes.
     */
    @SerializedName("portableFireExtinguishersCert")
    @Expose
    private BaseField portableFireExtinguishersCert;
    @SerializedName("breathingApparatus")
    @Expose
    private BaseField breathingApparatus;
    @SerializedName("breathingApparatusCert")
    @Expose
    private BaseField breathingApparatusCert;
    @SerializedName("eebd")
    @Expose
    private BaseField eebd;
    @SerializedName("eebdCert")
    @Expose
    private BaseField eebdCert;
    @SerializedName("fireExtinguishersInMachinery")
    @Expose
    private BaseField fireExtinguishersInMachinery;
    @SerializedName("fireExtinguishersInMachineryCert")
    @Expose
    private BaseField fireExtinguishersInMachineryCert;
    @SerializedName("fireExtinguishersInCargo")
    @Expose
    private BaseField fireExtinguishersInCargo;
    @SerializedName("fireExtinguishersInCargoCert")
    @Expose
    private BaseField fireExtinguishersInCargoCert;

    /**
     * Left empty so Gson can construct the page and then set each field from its key.
     */
    public PartF() {
    }

    /**
     * Get all fields in this part
     *
     * @return list of gathered fields
     */
    @Override
    public List<BaseField> getFieldsList() {
        // Builds a fresh 17-entry list per call in declaration order and adds null for any answer
        // the JSON did not contain, so later positions do not move when an answer is missing.
        List<BaseField> list = new ArrayList<>();
        list.add(fireMainLine);
        list.add(firemansOutfit);
        list.add(internationalShoreConnection);
        list.add(firePumps);
        list.add(meansOfEscapes);
        list.add(fireHoses);
        list.add(dualFireNozzles);
        list.add(portableFireExtinguishers);
        list.add(portableFireExtinguishersCert);
        list.add(breathingApparatus);
        list.add(breathingApparatusCert);
        list.add(eebd);
        list.add(eebdCert);
        list.add(fireExtinguishersInMachinery);
        list.add(fireExtinguishersInMachineryCert);
        list.add(fireExtinguishersInCargo);
        list.add(fireExtinguishersInCargoCert);

        return list;
    }
}
