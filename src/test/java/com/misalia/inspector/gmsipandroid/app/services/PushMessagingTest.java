/*
 * Checks the two ways the messaging host reaches the app: a new token handed to
 * PushNotificationService, and a data message handed to PushNotificationMassageService. The token
 * test fixes the device's ANDROID_ID, delivers the token and logs in. It then reads the devices
 * object that the test server keeps on the account, keyed by that id. The message test reads the
 * notification the service posted. startFirebase runs before each test so the Firebase app exists
 * when the services are created.
 */
package com.misalia.inspector.gmsipandroid.app.services;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.provider.Settings;

import com.google.firebase.messaging.RemoteMessage;
import com.google.firebase.provider.FirebaseInitProvider;
import com.google.gson.JsonObject;
import com.misalia.inspector.gmsipandroid.AppTestCase;
import com.misalia.inspector.gmsipandroid.BuildConfig;
import com.misalia.standin.server.HostState;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The messaging host's part (a new token, a delivered message) is done by calling the app's messaging
 * services as the host would.
 */
public class PushMessagingTest extends AppTestCase {

    @Before
    public void startFirebase() {
        // Creates FirebaseInitProvider under the app's authority, which initializes the default
        // Firebase app as the provider does on a device.
        Robolectric.setupContentProvider(FirebaseInitProvider.class, BuildConfig.APPLICATION_ID + ".firebaseinitprovider");
    }

    @Test
    public void aNewTokenIsStoredAndSentToTheRegisterDeviceEndpointAtTheNextLogin() {
        // The fixed ANDROID_ID becomes the key of the device record, so the test can read the
        // record back by that key.
        Settings.Secure.putString(context().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        Robolectric.buildService(PushNotificationService.class).create().get().onNewToken("fcm-token-1");
        loginAsInspector();
        // Registration follows the login asynchronously, so the test polls until exactly one
        // device is recorded.
        waitUntil("the device registration", () -> devices().size() == 1);
        JsonObject device = devices().getAsJsonObject("a1b2c3d4e5f60718");
        assertEquals("fcm-token-1", device.get("notificationTokenKey").getAsString());
        assertEquals(1, device.get("deviceType").getAsInt());
    }

    @Test
    public void aPushMessageShowsANotificationTitledByItsLocalizationKey() {
        PushNotificationMassageService service = Robolectric.buildService(PushNotificationMassageService.class).create().get();
        // The message carries only a data payload with localizationKey. The title the notification
        // shows is derived from that key.
        service.onMessageReceived(new RemoteMessage.Builder("100000000000@fcm.googleapis.com")
                .addData("localizationKey", "AMP.EVENT_LOG.INSPECTOR.INSPECTOR_RECEIVED_DISPATCHER_INSPECTION_REQUEST").build());
        NotificationManager nm = (NotificationManager) context().getSystemService(Context.NOTIFICATION_SERVICE);
        // getNotification(0) reads the notification posted with id 0.
        Notification n = shadowOf(nm).getNotification(0);
        assertEquals("New inspection request from the dispatcher", n.extras.getString(Notification.EXTRA_TITLE));
    }

    /**
     * Falls back to an empty object before any device has registered, so size() returns 0 while
     * polling instead of failing on a null.
     */
    private static JsonObject devices() {
        JsonObject account = HostState.account(server, "u-1001");
        return account.has("devices") ? account.getAsJsonObject("devices") : new JsonObject();
    }
}
