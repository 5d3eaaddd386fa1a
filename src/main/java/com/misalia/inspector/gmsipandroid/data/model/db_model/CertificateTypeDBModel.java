/*
 * Mutable row holder with an id and a name, both null until set; it has no JSON annotations, so
 * its values come through the setters.
 */
package com.misalia.inspector.gmsipandroid.data.model.db_model;

/**
 * Row of the CertificateType table.
 */
public class CertificateTypeDBModel extends BaseDBModel {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
