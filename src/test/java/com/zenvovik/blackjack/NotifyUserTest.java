/*
 * Robolectric tests for the daily reminder. Opening the dashboard arms a repeating alarm aimed at
 * NotifyUser. Each broadcast to NotifyUser may post a notification and raise a stored count.
 * Whether it acts depends on the stored day differing from today. How far the count moves depends
 * on whether the dashboard is the top activity of a running task. Day values use the dashboard's
 * year * 1000 + day-of-year form, so a test can choose today or another day.
 */
package com.zenvovik.blackjack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.zenvovik.blackjack.utils.NotifyUser;
import com.zenvovik.blackjack.utils.Preference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.Calendar;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class NotifyUserTest {

    /** Today as the dashboard stores it: year * 1000 + day of the year. */
    private static final int TODAY = Calendar.getInstance().get(Calendar.YEAR) * 1000
            + Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
    /**
     * On the first day of a year this gives year * 1000 + 0. That still differs from TODAY, which
     * is all the tests need.
     */
    private static final int OTHER_DAY = TODAY - 1;

    private static ShadowNotificationManager notifications() {
        // Posted notifications are read through Robolectric's shadow of the system
        // NotificationManager.
        Application app = RuntimeEnvironment.getApplication();
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
    }

    /** Delivers the reminder broadcast once, with the stored day set to storedDay. */
    private static int countAfterBroadcast(int storedDay) {
        Preference.SetDate(storedDay);
        // The receiver is called directly with an empty intent. Its result comes from the stored
        // day and count, not from any extra.
        new NotifyUser().onReceive(RuntimeEnvironment.getApplication(), new Intent());
        return Preference.GetDailyNotiCount();
    }

    @Test
    public void dashboardArmsTheDailyReminderWhichPostsOnAnotherDay() throws Exception {
        // The non-zero count set before the dashboard opens shows that opening it resets the count
        // to 0.
        Preference.SetDailyNotiCount(5);
        Screens.open(Dashboard_manager.class, null);

        Application app = RuntimeEnvironment.getApplication();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        assertNotNull("no alarm armed", alarm);
        // A wall-clock alarm that wakes the device and repeats once a day.
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        PendingIntent operation = alarm.operation;
        // The pending intent names the NotifyUser receiver by class.
        assertEquals(NotifyUser.class.getName(), shadowOf(operation).getSavedIntent().getComponent().getClassName());
        // Opening the dashboard stores today in the same encoding, which is why a later broadcast
        // on TODAY does nothing.
        assertEquals(TODAY, Preference.GetDate());
        assertEquals(0, Preference.GetDailyNotiCount());

        // The alarm goes off on a later day, before the game was opened that day.
        Preference.SetDate(OTHER_DAY);
        // Sending the saved pending intent delivers the broadcast as the alarm would. The idle
        // lets the receiver run.
        operation.send();
        Screens.idle(0);
        assertEquals(1, notifications().size());
        Notification reminder = notifications().getNotification(0);
        // The title and text come from the app's string resources.
        assertEquals(app.getString(R.string.app_name), reminder.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(app.getString(R.string.daily_noti), reminder.extras.getString(Notification.EXTRA_TEXT));
        // The count went from the 0 written by the dashboard to 1.
        assertEquals(1, Preference.GetDailyNotiCount());
    }

    @Test
    public void reminderCountRule() {
        // Nothing is posted or counted while the stored day is today.
        assertEquals(0, countAfterBroadcast(TODAY));
        // Nothing has been posted in this test yet.
        assertEquals(0, notifications().size());

        // Away from the game: 1, 2, then two steps a post, except on reaching 8 or 18.
        assertEquals(1, countAfterBroadcast(OTHER_DAY));
        assertEquals(2, countAfterBroadcast(OTHER_DAY));
        // From 2 the post adds 2, giving 4.
        assertEquals(4, countAfterBroadcast(OTHER_DAY));
        // From 7 a two-step would give 9, but this post gives 8.
        Preference.SetDailyNotiCount(7);
        assertEquals(8, countAfterBroadcast(OTHER_DAY));
        // From 17 a two-step would give 19, but this post gives 18.
        Preference.SetDailyNotiCount(17);
        assertEquals(18, countAfterBroadcast(OTHER_DAY));

        // With the game in front: one step a post.
        Application app = RuntimeEnvironment.getApplication();
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName(app, Dashboard_manager.class);
        // The shadow ActivityManager reports one task with the dashboard on top. The receiver
        // takes this as the game being in front.
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));
        Preference.SetDailyNotiCount(4);
        // From 4 the step is 1, giving 5. Away from the game it would give 6.
        assertEquals(5, countAfterBroadcast(OTHER_DAY));
        // After all these broadcasts there is still one notification, so repeated posts do not add
        // new entries.
        assertEquals(1, notifications().size());
    }
}
