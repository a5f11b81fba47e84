/*
 * Posts a daily reminder notification on each broadcast while the day stored in Preference differs
 * from today. onReceive builds the notification, registers a high-importance channel on Android 8
 * and later, and posts it. It then raises the daily notification counter in Preference, and may
 * raise it once more when GameisOn finds no activity of this app on top of a running task.
 * Preference's onCreate must already have run, because its static store is used throughout.
 */
package com.zenvovik.blackjack.utils;

import android.app.ActivityManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.zenvovik.blackjack.Zenvovik_splash_activity;
import com.zenvovik.blackjack.Dashboard_manager;
import com.zenvovik.blackjack.R;

import java.util.Calendar;
import java.util.List;

public class NotifyUser extends BroadcastReceiver {

    private NotificationManager mNotificationManager;

    /**
     * Returns true when any task reported by ActivityManager has an activity of this app's package
     * on top, compared case-insensitively. A null manager or a null task list gives false.
     */
    private boolean GameisOn(Context context) {
        Context context_session = context.getApplicationContext();
        ActivityManager mngr = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> taskList = null;
        if (mngr != null) {
            taskList = mngr.getRunningTasks(Integer.MAX_VALUE);
        }
        if (taskList != null) {
            for (int i = 0; i < taskList.size(); i++) {
                if (taskList.get(i).topActivity.getPackageName().equalsIgnoreCase(context_session.getPackageName())) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Calendar now = Calendar.getInstance();
        // Packs the day into one int: day 45 of year Y gives Y * 1000 + 45. A day of the year
        // never reaches 1000, so each day gets its own value.
        int Today_day = now.get(Calendar.YEAR) * 1000 + now.get(Calendar.DAY_OF_YEAR);

        Context context_session = context.getApplicationContext();
        Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        // Compares today, as year * 1000 + day of the year, with the day the dashboard last stored.
        // This receiver never writes DATE, so every broadcast posts until DATE holds today.
        if (Today_day != Preference.GetDate()) {


        int message = R.string.daily_noti;

        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context.getApplicationContext(), "notify_001");
        Intent dashboardIntent = new Intent(context.getApplicationContext(), Dashboard_manager.class);
        PendingIntent pendingIntent = PendingIntent.getActivity(context.getApplicationContext(), 0, dashboardIntent, PendingIntent.FLAG_IMMUTABLE);
        mBuilder.setContentIntent(pendingIntent);
        mBuilder.setSmallIcon(R.mipmap.ic_launcher);
        mBuilder.setContentTitle(context_session.getResources().getString(R.string.app_name));
        mBuilder.setContentText(context_session.getResources().getString(message));
        mBuilder.setPriority(NotificationCompat.PRIORITY_MAX);
        mBuilder.setSound(soundUri);
        mBuilder.setAutoCancel(true);
        mNotificationManager =(NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_HIGH;
            // Creating a channel whose id already exists is allowed and keeps the settings the
            // user chose for it, so this can run on every broadcast.
            NotificationChannel notificationChannel = new NotificationChannel("00001", context_session.getResources().getString(R.string.app_name), importance);
            mNotificationManager.createNotificationChannel(notificationChannel);
            mBuilder.setChannelId("00001");

        }
        Intent splashIntent = new Intent(context_session, Zenvovik_splash_activity.class);
        splashIntent.putExtra("msg",context_session.getResources().getString(message));
        // Extras are not compared when PendingIntents are matched, and without FLAG_UPDATE_CURRENT
        // an existing one for this activity and request code keeps its first "msg".
        PendingIntent pi = PendingIntent.getActivity(context_session, 0, splashIntent, PendingIntent.FLAG_IMMUTABLE);
        mBuilder.setContentIntent(pi);

        if (mNotificationManager != null) {
            // The fixed id 0 makes each post replace the previous reminder instead of stacking.
            mNotificationManager.notify(0, mBuilder.build());

        }
            Preference.SetDailyNotiCount(Preference.GetDailyNotiCount()+1);
        // && binds tighter than ||, so this reads: app on top, or count above 2 and not 8 or 18.
        // For example, a stored 2 becomes 3 above and then 4 below when the app is not on top.
        if(GameisOn(context_session)||
        Preference.GetDailyNotiCount()>2
        &&(Preference.GetDailyNotiCount()!=8)
        &&(Preference.GetDailyNotiCount()!=18)){
            if(GameisOn(context_session)){
                return;
            }
            Preference.SetDailyNotiCount(Preference.GetDailyNotiCount()+1);
        }
        }
    }
}
