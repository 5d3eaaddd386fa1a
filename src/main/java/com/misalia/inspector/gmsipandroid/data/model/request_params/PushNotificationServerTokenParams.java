/*
 * Write-only holder for a device id, a numeric device type and a notification token key. The
 * fields keep their leading capitals, so a reflection-based serializer emits keys with those exact
 * names.
 */
package com.misalia.inspector.gmsipandroid.data.model.request_params;

public class PushNotificationServerTokenParams {
    private String DeviceId;

    private int DeviceType;

    private String NotificationTokenKey;

    public void setDeviceType(int deviceType) {
        DeviceType = deviceType;
    }

    public void setDeviceId(String deviceId) {
        DeviceId = deviceId;
    }

    public void setNotificationTokenKey(String notificationTokenKey) {
        NotificationTokenKey = notificationTokenKey;
    }
}
