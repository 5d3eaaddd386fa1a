/*
 * Builds a localized range-error message for a numeric input, where a bound of 0 means that side
 * has no limit.
 */
package com.misalia.inspector.gmsipandroid.app.utils;

import android.content.Context;

import com.misalia.inspector.gmsipandroid.R;

public class InspectionErrorUtils {

    /**
     * For example, min 0, max 10 and input 12 give the max message followed by "10". Both bounds
     * 0, or an input inside the range, gives the generic not-valid text.
     */
    public static String getMinMaxError(Context context, long currentInput, long minRange, long maxRange) {
        String errorMsg;
        if (minRange == 0 && maxRange != 0 && currentInput > maxRange) {
            errorMsg = context.getString(R.string.max_date_error) + maxRange;
        } else if (maxRange == 0 && minRange != 0 && currentInput < minRange) {
            errorMsg = context.getString(R.string.min_date_error) + minRange;
        } else if (maxRange != 0 && minRange != 0 && (currentInput < minRange || currentInput > maxRange)) {
            errorMsg = context.getString(R.string.min_max_date_error) + minRange + context.getString(R.string.text_and) + maxRange;
        } else {
            errorMsg = context.getString(R.string.insp_view_value_is_not_valid);
        }
        return errorMsg;
    }
}
