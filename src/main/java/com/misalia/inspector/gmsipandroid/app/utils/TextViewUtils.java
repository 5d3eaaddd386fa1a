package com.misalia.inspector.gmsipandroid.app.utils;

import android.content.Context;
import android.text.TextUtils;

/**
 * Text for display: an empty value shows as a dash, so a row never looks unfilled by mistake.
 */
public class TextViewUtils {

    private static final String EMPTY_VALUE = "-";

    public static String getTextForTextView(Context context, String value) {
        return TextUtils.isEmpty(value) ? EMPTY_VALUE : value;
    }

    public static String getTextForTextView(Context context, Integer value) {
        return getTextForTextView(context, value != null ? String.valueOf(value) : null);
    }

    /**
     * The text a localization key names, or the key itself when the app has no such string.
     */
    public static String getTextByLocalizationKey(Context context, String key) {
        return getTextForTextView(context, ResourceUtil.getResourceString(key, context));
    }

    /**
     * A form field title; a title whose key resolved to nothing shows the dash.
     */
    public static String getTextForInspectionTitle(Context context, String title) {
        return getTextForTextView(context, title == null ? null : title.trim());
    }
}
