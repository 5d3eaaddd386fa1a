/*
 * Turns failures into user-facing error text and checks list indices.
 */
package com.misalia.inspector.gmsipandroid.app.utils;

import android.content.Context;
import android.text.TextUtils;

import com.misalia.inspector.gmsipandroid.R;

import java.io.IOException;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.HttpException;
import retrofit2.Response;

public class ErrorUtils {
    /**
     * For an HTTP error, the trimmed JSON message field of the error body is passed through
     * ResourceUtil.getResourceString. If the body cannot be read, is not JSON or lacks the field,
     * the HTTP status message is used. Other throwables, or a null result, fall back to the
     * throwable's localized message, and an empty JSON message is returned as it is.
     */
    public static String getErrorMessage(Context context, Throwable throwable) {
        Response response = null;
        ResponseBody responseBody = null;
        if (throwable instanceof HttpException) {
            response = ((HttpException) throwable).response();
            responseBody = response.errorBody();
        }
        String message = null;

        try {
            if (responseBody != null) {
                // bytes() consumes the error body, so it can be read only once.
                message = (new JSONObject(new String(responseBody.bytes()))).getString("message");
                if (message != null && !message.isEmpty()) {
                    message = ResourceUtil.getResourceString(message.trim(), context);
                }
            }
        } catch (JSONException | IOException | NullPointerException ignored) {
            if (response != null) {
                message = response.message();
            }
        }

        if (message != null) {
            return message;
        }

        return throwable.getLocalizedMessage();
    }

    /**
     * A non-empty message gets the error_start prefix, and a null or empty one gives the generic
     * error_found string.
     */
    public static String getErrorMessage(Context context, String message) {
        if (!TextUtils.isEmpty(message)) {
            return context.getString(R.string.error_start) + message;
        }

        return context.getString(R.string.error_found);
    }

    public static boolean isIndexInBounds(Integer index, List<String> list) {
        // Null and negative indices are out of bounds, and the list itself must be non-null.
        return index != null && index >= 0 && index < list.size();
    }
}
