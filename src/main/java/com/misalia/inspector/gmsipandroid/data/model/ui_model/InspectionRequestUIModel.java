/*
 * Pairs a Request with a VesselDBModel so that Gson can map both to and from a JSON object with
 * the keys request and vessel. Expose marks both fields for a Gson instance set up to honour that
 * annotation.
 */
package com.misalia.inspector.gmsipandroid.data.model.ui_model;

import com.misalia.inspector.gmsipandroid.data.model.db_model.VesselDBModel;
import com.misalia.inspector.gmsipandroid.data.model.response.Request;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InspectionRequestUIModel {

    @Expose
    @SerializedName("request")
    private Request request;

    @Expose
    @SerializedName("vessel")
    private VesselDBModel vessel;

    public VesselDBModel getVessel() {
        return vessel;
    }

    public void setVessel(VesselDBModel vessel) {
        this.vessel = vessel;
    }

    public Request getRequest() {
        return request;
    }

    public void setRequest(Request request) {
        this.request = request;
    }

}
