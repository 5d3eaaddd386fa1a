package com.misalia.inspector.gmsipandroid.data.model.db_model;

/**
 * One convention of a deficiency type. DeficiencyTypeDBModel keeps its list as JSON through Gson,
 * so the field names are the JSON keys.
 */
public class DeficiencyTypeConventionDBModel extends BaseDBModel {

    private String code;
    private String name;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
