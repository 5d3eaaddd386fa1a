package com.misalia.inspector.gmsipandroid.data.model.db_model;

import android.text.TextUtils;

import java.util.Objects;

/**
 * Row of the ActionCode table. additional is not stored in the table; it travels only in the JSON
 * lists of a deficiency.
 */
public class ActionCodeDBModel extends BaseDBModel {

    private String id;
    private String code;
    private String description;
    private boolean additional;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean isAdditional() {
        return additional;
    }

    public void setAdditional(boolean additional) {
        this.additional = additional;
    }

    /**
     * The text shown for a code: "code - description", or the code alone when there is no
     * description.
     */
    public String getTitle() {
        return TextUtils.isEmpty(description) ? code : code + " - " + description;
    }

    /**
     * Equal when the three stored columns match, so a code read back from the table equals the
     * one that was selected.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ActionCodeDBModel that = (ActionCodeDBModel) o;
        return Objects.equals(id, that.id) && Objects.equals(code, that.code)
                && Objects.equals(description, that.description);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, code, description);
    }

    @Override
    public String toString() {
        return getTitle();
    }
}
