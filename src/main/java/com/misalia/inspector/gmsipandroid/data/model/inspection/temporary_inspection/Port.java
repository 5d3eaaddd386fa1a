/*
 * Describes a port and tells a chosen one apart from the placeholder entry.
 */
package com.misalia.inspector.gmsipandroid.data.model.inspection.temporary_inspection;

import android.content.Context;

import com.misalia.inspector.gmsipandroid.R;

public class Port {

    private String code;
    private String name;
    private String countryCode;
    private String fullCode;

    public Port() {

    }

    /**
     * Also copies name into fullCode; code and countryCode stay null.
     */
    public Port(String name) {
        this.name = name;
        this.fullCode = name;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getFullCode() {
        return fullCode;
    }

    /**
     * False for a null name or one equal to the localized please_select string.
     */
    public boolean isSelected(final Context context) {
        return name != null && !name.equals(context.getString(R.string.please_select));
    }
}
