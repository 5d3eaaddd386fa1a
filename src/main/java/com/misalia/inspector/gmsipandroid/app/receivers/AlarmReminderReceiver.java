/*
 * Shows a reminder notification whenever this receiver gets a broadcast and schedules the next
 * broadcast one hour later, so the reminder repeats every hour. onReceive keeps the context,
 * builds the notification, then calls updateAlarm, which registers this receiver again as an exact
 * wake-up alarm, and last calls sendNotif to post the notification. The fields only hold state for
 * the current onReceive call.
 */
package com.misalia.inspector.gmsipandroid.app.receivers;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

import com.misalia.inspector.gmsipandroid.AMPApp;
import com.misalia.inspector.gmsipandroid.R;

import timber.log.Timber;

public class AlarmReminderReceiver extends BroadcastReceiver {

    private AlarmManager alarmManager;

    private NotificationManager notificationManager;
    private NotificationCompat.Builder builder;
    private PendingIntent pendingIntent;

    private Context context;

    private boolean isCanceled;

    @Override
    public void onReceive(Context context, Intent intent) {
        Timber.e("onReceive");

        this.context = context;

        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        pendingIntent = PendingIntent.getActivity(context, 0, new Intent(), PendingIntent.FLAG_UPDATE_CURRENT);
        builder = new NotificationCompat.Builder(context, AMPApp.NOTIFICATION_CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_directions_boat_white_24dp)
                .setContentText(context.getString(R.string.text_notification_remind_send_on_verification))
                .setContentTitle(context.getString(R.string.title_notification_remind_send_on_verification))
                .setContentIntent(pendingIntent)
                .setAutoCancel(true);

        updateAlarm();
        // The id is always 0, so each new reminder replaces the one already shown instead of
        // stacking beside it.
        sendNotif(0, pendingIntent);
    }

    private void sendNotif(int index, PendingIntent pendingIntent) {
        notificationManager.notify(index, builder.build());
    }

    private void updateAlarm() {
        Intent intent = new Intent(context, AlarmReminderReceiver.class);

        intent.setAction("alarm_action_remind");
        // The class, action and request code 1 stay the same on every call, so FLAG_UPDATE_CURRENT
        // returns the same PendingIntent. Setting the alarm therefore replaces the pending alarm
        // instead of adding a second one.
        pendingIntent = PendingIntent.getBroadcast(context, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // Remind again in one hour
        alarmManager.setExact(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + 3600000L, pendingIntent);
    }
}
