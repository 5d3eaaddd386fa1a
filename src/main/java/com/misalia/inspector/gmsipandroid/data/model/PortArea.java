/*
 * Holds an area name and its list of ports; no code in this class assigns either field.
 */
package com.misalia.inspector.gmsipandroid.data.model;

import java.util.List;

public class PortArea {

    private String name;
    private List<PortAreaItem> ports;

    public List<PortAreaItem> getPorts() {
        return ports;
    }

    public String getName() {
        return name;
    }
}
