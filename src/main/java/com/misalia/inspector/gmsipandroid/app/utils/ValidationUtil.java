package com.misalia.inspector.gmsipandroid.app.utils;

import android.text.TextUtils;

/**
 * Rules the inspection and expense forms rest on. A read-only field, or one not required (a null
 * flag counts as not required), always counts as filled.
 */
public class ValidationUtil {

    /**
     * A money sum: digits with up to two decimals after a point, e.g. "12", "12.5", "12.50".
     */
    public static boolean isSumValid(String sum) {
        return sum != null && sum.matches("\\d+(\\.\\d{1,2})?");
    }

    /**
     * A bound of 0 means no bound, and a date of 0 (none chosen) is left to the required check.
     */
    public static boolean isDateRangeValid(long date, long min, long max) {
        return date == 0 || ((min == 0 || date >= min) && (max == 0 || date <= max));
    }

    /**
     * UTC date strings, converted as the form views convert them; an empty one means no date or
     * no bound.
     */
    public static boolean isDateRangeValid(String date, String min, String max) {
        return isDateRangeValid(DateConverterManager.convertFromUtcToMillis(date),
                DateConverterManager.convertFromUtcToMillis(min),
                DateConverterManager.convertFromUtcToMillis(max));
    }

    public static boolean isRequiredFieldFilled(String value, Boolean readOnly, Boolean isRequired) {
        return isNotChecked(readOnly, isRequired) || !TextUtils.isEmpty(value);
    }

    /**
     * A specific type is a position in its option list, so 0 is a choice; only null is empty.
     */
    public static boolean isRequiredFieldFilled(Boolean readOnly, Integer specificType, Boolean isRequired) {
        return isNotChecked(readOnly, isRequired) || specificType != null;
    }

    /**
     * Short availability stores its radio choice; "0" means nothing is checked.
     */
    public static boolean isRequiredAvailabilityShortFilled(String value, Boolean readOnly, Boolean isRequired) {
        return isNotChecked(readOnly, isRequired) || (!TextUtils.isEmpty(value) && !value.equals("0"));
    }

    /**
     * issuedBy holds the id of the chosen organization.
     */
    public static boolean isRequiredOrganizationFilled(Boolean readOnly, String issuedBy, Boolean isRequired) {
        return isNotChecked(readOnly, isRequired) || !TextUtils.isEmpty(issuedBy);
    }

    private static boolean isNotChecked(Boolean readOnly, Boolean isRequired) {
        return (readOnly != null && readOnly) || isRequired == null || !isRequired;
    }
}
