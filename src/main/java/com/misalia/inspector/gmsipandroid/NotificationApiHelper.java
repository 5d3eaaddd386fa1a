/*
 * Wraps the NotificationChannel constructor and class-based getSystemService. NotificationChannel
 * exists only on API 26+, so callers check the SDK level first, as AMPApp does.
 */
package com.misalia.inspector.gmsipandroid;

import android.app.NotificationChannel;

public final class NotificationApiHelper {

    public static NotificationChannel createChannel(String id, CharSequence name, int importance) {
        return new NotificationChannel(id, name, importance);
    }


    public static Object getSystemService(AMPApp context, Class clazz) {
        return context.getSystemService(clazz);
    }
}
