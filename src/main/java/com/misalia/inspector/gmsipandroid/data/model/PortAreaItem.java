/*
 * Holds one port name; no code here assigns it, so it stays null unless filled reflectively.
 */
package com.misalia.inspector.gmsipandroid.data.model;

public class PortAreaItem {

    private String name;

    public String getName() {
        return name;
    }
}
