package com.misalia.inspector.gmsipandroid.app.utils;

import android.content.Context;

/**
 * Looks resources up by name at run time. Server and template keys such as
 * "AMP.INSPECTION.PAGE_ONE.IMO" name the string resource AMP_INSPECTION_PAGE_ONE_IMO.
 */
public class ResourceUtil {

    /**
     * The string the key names, or the key itself when there is none (null stays null).
     */
    public static String getResourceString(String key, Context context) {
        String value = findString(key, context);
        return value != null ? value : key;
    }

    /**
     * The string the key names, or an empty placeholder when there is none, so a caller can tell
     * a missing key and show its own placeholder.
     */
    public static String getResourceStringWithPlaceHolder(String key, Context context) {
        String value = findString(key, context);
        return value != null ? value : "";
    }

    /**
     * The id of the colour with this name, for example "inspection_status_3"; 0 when there is
     * none.
     */
    public static int getResourceColorId(String name, Context context) {
        return context.getResources().getIdentifier(name, "color", context.getPackageName());
    }

    private static String findString(String key, Context context) {
        if (key == null) {
            return null;
        }
        int id = context.getResources().getIdentifier(key.trim().replace('.', '_'), "string", context.getPackageName());
        return id != 0 ? context.getString(id) : null;
    }
}
