/*
 * Holds a deficiency type's id, code, name and description. They are filled through setters alone,
 * with no getters, so the object is only written for sending.
 */
package com.misalia.inspector.gmsipandroid.data.model.request_params;

/**
 * Deficiency type as a deficiency request sends it.
 */
public class Type {

    private String id;
    private String code;
    private String name;
    private String description;

    public void setId(String id) {
        this.id = id;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
