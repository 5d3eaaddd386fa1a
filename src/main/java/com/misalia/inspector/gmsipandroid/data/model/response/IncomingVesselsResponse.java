/*
 * Holds a list of incoming vessels together with a total record count, using plain accessors.
 */
package com.misalia.inspector.gmsipandroid.data.model.response;

import com.misalia.inspector.gmsipandroid.data.model.Vessels;

import java.util.List;

public class IncomingVesselsResponse {

    /**
     * The total is kept as a String, so it must be parsed before any arithmetic with the list
     * size.
     */
    private String totalRecords;

    private List<Vessels> vessels;

    public String getTotalRecords() {
        return totalRecords;
    }

    public void setTotalRecords(String totalRecords) {
        this.totalRecords = totalRecords;
    }

    public List<Vessels> getVessels() {
        return vessels;
    }

    public void setVessels(List<Vessels> vessels) {
        this.vessels = vessels;
    }

    @Override
    public String toString() {
        return "ClassPojo [totalRecords = " + totalRecords + ", vessels = " + vessels + "]";
    }

}
