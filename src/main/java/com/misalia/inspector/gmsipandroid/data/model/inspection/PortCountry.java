/*
 * Holds a country code, a name and a list of ports. The one-argument constructor sets code and
 * name to the same given value. Nothing in this class assigns ports, so it is null after either
 * constructor.
 */
package com.misalia.inspector.gmsipandroid.data.model.inspection;

import com.misalia.inspector.gmsipandroid.data.model.inspection.temporary_inspection.Port;

import java.util.ArrayList;

public class PortCountry {

    private String code;
    private String name;
    private ArrayList<Port> ports;

    public PortCountry() {
    }

    public PortCountry(String name) {
        this.name = name;
        this.code = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public ArrayList<Port> getPorts() {
        return ports;
    }
}
