/*
 * Checks the reminder that follows a saved draft, from the save through to the reminder firing. It
 * saves the open inspection from the toolbar and waits for the web-save toast. It then checks that
 * the inspection id is queued in preferences and that exactly one RTC_WAKEUP alarm is set about an
 * hour ahead for AlarmReminderReceiver with the remind action. Finally it fires that alarm, drains
 * the main looper and checks the notification's title and text, and that one new alarm of the same
 * kind replaced the fired one.
 */
package com.misalia.inspector.gmsipandroid.app.receivers;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.misalia.inspector.gmsipandroid.R;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.InspectionActivity;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.InspectionHost;
import com.misalia.inspector.gmsipandroid.data.local.PreferencesHelper;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowToast;

public class ReminderTest extends InspectionHost {

    /**
     * One hour in milliseconds: 3600 × 1000 = 3,600,000. The product fits in an int before it is
     * widened to long.
     */
    private static final long HOUR = 3600 * 1000;

    /** A saved draft queues the inspection and arms the reminder; when it fires, the notification shows and it re-arms. */
    @Test
    public void draftArmsReminderThatNotifiesAndRearms() {
        InspectionActivity a = openInspection("Blue Horizon");
        shadowOf(a).clickMenuItem(R.id.btnToolbarSave);
        // The toast appears after the save finishes, so the test polls for it rather than reading
        // it at once.
        waitUntil("saved toast", () -> a.getString(R.string.toast_saved_inspection_web).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(new PreferencesHelper(context()).getIdsFinishedInspectionToSend().contains("insp-0003"));

        // Robolectric's shadow records each scheduled alarm, so the test can read the alarm and
        // fire it by hand without waiting in real time.
        ShadowAlarmManager alarms = shadowOf((AlarmManager) context().getSystemService(Context.ALARM_SERVICE));
        assertEquals(1, alarms.getScheduledAlarms().size());
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
        // A delta of 60000 ms allows for the time between the app scheduling the alarm and this
        // check.
        assertEquals(System.currentTimeMillis() + HOUR, alarm.getTriggerAtMs(), 60000);
        // The PendingIntent's saved intent shows which receiver and action the alarm will deliver
        // when it goes off.
        Intent fired = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(AlarmReminderReceiver.class.getName(), fired.getComponent().getClassName());
        assertEquals("alarm_action_remind", fired.getAction());

        // Firing sends the pending intent, but the receiver's work runs on the main looper, so the
        // looper is idled before the results are read.
        alarms.fireAlarm(alarm);
        shadowOf(Looper.getMainLooper()).idle();
        Notification shown = shadowOf((NotificationManager) context().getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(0);
        assertEquals(context().getString(R.string.title_notification_remind_send_on_verification), shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(context().getString(R.string.text_notification_remind_send_on_verification), shown.extras.getString(Notification.EXTRA_TEXT));
        // Still exactly one alarm: the fired entry is gone and the receiver scheduled a fresh one
        // in its place.
        assertEquals(1, alarms.getScheduledAlarms().size());
        ShadowAlarmManager.ScheduledAlarm next = alarms.peekNextScheduledAlarm();
        // assertNotSame proves this is a new ScheduledAlarm object, not the fired entry left in
        // place.
        assertNotSame(alarm, next);
        assertEquals(System.currentTimeMillis() + HOUR, next.getTriggerAtMs(), 60000);
        assertEquals("alarm_action_remind", shadowOf(next.operation).getSavedIntent().getAction());
    }
}
