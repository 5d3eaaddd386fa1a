/*
 * Receives Firebase messages and logs the sender, data payload and notification body. When the
 * data payload has a "localizationKey" entry, it posts a local notification. The notification's
 * title is the string resource found by that key, or the application name if none is found.
 * Messages without the key are only logged.
 */
package com.misalia.inspector.gmsipandroid.app.services;

import android.app.NotificationManager;
import android.content.Context;

import androidx.core.app.NotificationCompat;

import com.misalia.inspector.gmsipandroid.AMPApp;
import com.misalia.inspector.gmsipandroid.R;
import com.misalia.inspector.gmsipandroid.app.utils.ResourceUtil;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import timber.log.Timber;

public class PushNotificationMassageService extends FirebaseMessagingService {

    private NotificationManager notificationManager;
    private NotificationCompat.Builder notificationBuilder;


    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Timber.d("From: " + remoteMessage.getFrom());
        // This is read before the size check, so with an empty data map it is null and no
        // notification is posted.
        String localizationKey = remoteMessage.getData().get("localizationKey");

        if (remoteMessage.getData().size() > 0) {
            Timber.d("Message data payload: " + remoteMessage.getData());
        }

        if (remoteMessage.getNotification() != null) {
            Timber.d("Message Notification Body: " + remoteMessage.getNotification().getBody());
        }
        if (localizationKey != null){
            createNotification(localizationKey);
        }
    }

    public void createNotification(String notificationTitle) {

        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        String resourceString = ResourceUtil.getResourceString(notificationTitle,getApplicationContext());
        // A null lookup falls back to the app name, so the notification always has a title.
        if (resourceString == null)
            resourceString = getString(R.string.application_name);
        notificationBuilder = new NotificationCompat.Builder(this, AMPApp.NOTIFICATION_CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_directions_boat_white_24dp)
                .setContentTitle(resourceString)
                .setAutoCancel(true);

        // The id is fixed at 0, so each new notification replaces the one still showing instead of
        // stacking.
        notificationManager.notify(0, notificationBuilder.build());
    }

}
