/*
 * Pairs an inspection request's details with the vessel it concerns, each read by Gson from the
 * request and vessel keys; each is null when its key is absent.
 */
package com.misalia.inspector.gmsipandroid.data.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InspectionRequest {

    /**
     * Request holds the twelve request fields, including documents and a date range.
     */
    @SerializedName("request")
    @Expose
    private Request request;


    @SerializedName("vessel")
    @Expose
    private VesselResponse vessel;

    /**
     * @return The vessel
     */
    public VesselResponse getVessel() {
        return vessel;
    }

    /**
     * @param vessel The vessel
     */
    public void setVessel(VesselResponse vessel) {
        this.vessel = vessel;
    }


    /**
     * @return The request
     */
    public Request getRequest() {
        return request;
    }

    /**
     * @param request The request
     */
    public void setRequest(Request request) {
        this.request = request;
    }

}
