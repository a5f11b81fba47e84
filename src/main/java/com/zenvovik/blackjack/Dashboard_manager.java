/*
 * Runs the game's main menu screen: on creation it binds the menu views to one click handler,
 * stores today's date in the shared Constant and may re-arm a daily notification alarm or forward
 * to the daily bonus or magic screen. Two CountDownTimers drive on-screen countdowns: one gates
 * the magic collect tap on timer_bk, cycling through waits of 2, 4, 6 and 8 minutes, and one locks
 * the free-chips button for three minutes after a reward video. Messages posted to the static
 * handler restart these timers. onResume refreshes chips, level, name and avatar and may show a
 * pending interstitial or the rating dialog. Settings, feedback, exit, error and chip-shortage
 * dialogs are built as new Dialogs each time they are requested.
 */
package com.zenvovik.blackjack;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.zenvovik.blackjack.utils.Zenvovik_baseactivity;
import com.zenvovik.blackjack.utils.Constant;
import com.zenvovik.blackjack.utils.MusicManager;
import com.zenvovik.blackjack.utils.NotifyUser;
import com.zenvovik.blackjack.utils.Preference;
import com.nineoldandroids.view.ViewHelper;

import java.util.Calendar;

import org.json.JSONArray;

/**
 * Routes every registered view click through the single onClick below and opens other screens with
 * the switchActivity it calls on its base.
 */
public class Dashboard_manager extends Zenvovik_baseactivity implements OnClickListener {

    /**
     * Shared singleton supplying typefaces, ad helpers, message codes and the date fields that
     * otherFromDashboard fills in.
     */
    Constant c = Constant.getInstance();
    AppCompatTextView timer_bk, reward_timer_text, chiptxt, txtlevel;
    AppCompatImageView btn_slot, profile_bk, btn_removead, btn_play_on_table, btn_lucky_draw, btn_offline, btn_share,
            btn_setting, btn_achievment, btn_rateus, btnfreechips;
    Dialog errorDialog;
    Animation buttonClick;
    AppCompatTextView uname;
    AppCompatImageView profilepic, btn_scratch_card;
    Dialog exitDialog;
    MusicManager musicManager;
    Zenvovik_baseactivity baseActivity;
    public long incValue = 0;
    /**
     * Lengths of the magic countdown in minutes; timer_min_cnt indexes it and wraps from 3 back to
     * 0, so successive waits run 2, 4, 6, 8, 2 and so on. rate holds the star count picked in the
     * rating dialog, 0 meaning none.
     */
    int[] timer_min = {2, 4, 6, 8};
    int timer_min_cnt = 0, rate = 0;
    /**
     * Becomes true only when the magic countdown runs out, and each restart of the countdown
     * clears it; onClick ignores taps on timer_bk while it is false.
     */
    boolean isMagicCollect = false;
    /**
     * Set when this onCreate launches the daily bonus screen, so the magic screen is not also
     * auto-opened on top of it.
     */
    boolean isDailybonusOpen = false;
    Dialog settingDialog, ratingDialog, chipsDialog, feedbackDialog;
    CountDownTimer countDownTimer, countDownTimerTwo;
    /**
     * Time of the last accepted click from SystemClock.elapsedRealtime; starting at 0 lets the
     * very first tap through.
     */
    private long mLastClickTime = 0;
    /**
     * Public and static so code outside this activity can post to it; each onCreate replaces it
     * through iniHandler.
     */
    public static Handler handler;
    Animation logoScalAnim, triangleRotate;

    @SuppressLint("SuspiciousIndentation")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dashboard_layout);
        baseActivity = this;
        musicManager = new MusicManager(this);
        // findView has to run before the next two calls, because the handler callbacks and the
        // countdown started in otherFromDashboard write to the views it looks up.
        findView();
        iniHandler();
        otherFromDashboard();
        c.loadrewardVideo(this);
    }

    /**
     * Runs once per creation and decides which screen, if any, opens over the dashboard, then
     * starts the magic countdown.
     */
    private void otherFromDashboard() {
        // Until a rating has been submitted, each dashboard creation raises the stored rate count
        // by one; the rating dialog resets it to 0.
        if (!Preference.get_rating()) {
            Preference.set_rate_cnt(Preference.get_rate_cnt() + 1);
        }
        c.DbcollectCount = Preference.GetDBCollectCount();
        @SuppressLint("SimpleDateFormat") Calendar calendar = Calendar.getInstance();
        // DATE is the day of the month (1 to 31) and MONTH is zero-based, hence the + 1;
        // DAY_OF_YEAR runs 1 to 366 and feeds the install day and the date key below.
        c.currentDate = calendar.get(Calendar.DATE);
        c.currentMonth = calendar.get(Calendar.MONTH) + 1;
        c.currentYear = calendar.get(Calendar.YEAR);
        c.currentDay = calendar.get(Calendar.DAY_OF_YEAR);
        // An install day of 0 is treated as the first launch: install day, install year and bonus
        // day are seeded with today and the bonus is marked collected, so neither bonus branch
        // below fires on that launch.
        if (Preference.GetInstallday() == 0) {
            Preference.SetInstallday(c.currentDay);
            Preference.SetInstallyear(c.currentYear);
            Preference.SetDBcollected(true);
            Preference.SetDBDate(c.currentDate);
        }
        // The stored value is the year and day of the year, year * 1000 + day. Storing it right
        // away means the alarm is re-armed and the notification count cleared at most once a day.
        int today = c.currentYear * 1000 + c.currentDay;
        if (today != Preference.GetDate()) {
            Preference.SetDate(today);
            setRepeatingAlarm();
        }
        // The bonus opens when today's day of month differs from the stored bonus day, unless
        // CheckisDatabaseCollected says otherwise. Example: stored bonus day 14, today February 15
        // (day of year 46), first-time flag 1, install year equal to this year: 46 < 14 is false,
        // so the check returns false and the bonus screen opens.
        if (c.currentDate != Preference.GetDBDate() && !CheckisDatabaseCollected()) {
            // On this path the full-screen ad is requested only when the stored ad flag allows it.
            if (Preference.get_ISAdShow())
                c.setfullScreenAd(baseActivity);
            isDailybonusOpen = true;
            switchActivity(this, Dailybonus_activity.class);
            // Re-arms the 9 o'clock alarm and clears the daily notification count, even if the
            // date-key block above already did so in this run.
            setRepeatingAlarm();
        } else {
            // Same day of month as the stored bonus day: the bonus still opens if it is not marked
            // collected, unless the first-time flag is still 0; here setfullScreenAd is called
            // without the get_ISAdShow check.
            if (!Preference.GetDBcollected()) {
                if (Preference.GetFirstTime() != 0) {
                    switchActivity(this, Dailybonus_activity.class);
                    isDailybonusOpen = true;
                    c.setfullScreenAd(baseActivity);
                }
            }
        }
        // Must come after the branches above and after CheckisDatabaseCollected, which read
        // GetFirstTime to tell the very first launch apart.
        Preference.SetFirstTime(1);
        // A new activity starts timer_min_cnt at 0, so the first magic wait is 2 minutes.
        timerStart_two(timer_min[timer_min_cnt]);
        // The magic screen auto-opens only when no bonus screen was launched in this run and the
        // settings toggle has left get_magic_screen_open true.
        if (!isDailybonusOpen) {
            if (Preference.get_magic_screen_open()) {
                switchActivity(this, Magic_activity.class);
            }
        }

    }

    /**
     * Re-arms the daily notification alarm through setFirstAlarm and resets the stored daily
     * notification count to 0.
     */
    public void setRepeatingAlarm() {
        setFirstAlarm();
        Preference.SetDailyNotiCount(0);
    }

    /**
     * Looks up the dashboard views and sends clicks from the interactive ones to this activity's
     * onClick; the remove-ads button keeps its place but stays invisible, and the reward countdown
     * text stays hidden until timerStart shows it.
     */
    private void findView() {
        buttonClick = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_click);
        timer_bk = findViewById(R.id.timer_bk);
        timer_bk.setOnClickListener(this);
        btn_scratch_card = findViewById(R.id.btn_scratch_card);
        btn_scratch_card.setOnClickListener(this);
        profile_bk = findViewById(R.id.profile_bk);
        profile_bk.setOnClickListener(this);
        btn_lucky_draw = findViewById(R.id.btn_lucky_draw);
        btn_lucky_draw.setOnClickListener(this);
        btn_slot = findViewById(R.id.btn_slot);
        btn_slot.setOnClickListener(this);
        btn_play_on_table = findViewById(R.id.btn_video_poker);
        btn_play_on_table.setOnClickListener(this);
        btn_removead = findViewById(R.id.btn_removead);
        btn_removead.setOnClickListener(this);
        btn_removead.setVisibility(View.INVISIBLE);
        reward_timer_text = findViewById(R.id.reward_timer_text);
        reward_timer_text.setVisibility(View.GONE);
        btnfreechips = findViewById(R.id.btnfreechips);
        btnfreechips.setOnClickListener(this);
        txtlevel = findViewById(R.id.txtlevel);
        btn_rateus = findViewById(R.id.btn_rateus);
        btn_rateus.setOnClickListener(this);
        chiptxt = findViewById(R.id.chiptxt);
        chiptxt.setOnClickListener(this);
        btn_achievment = findViewById(R.id.btn_achievment);
        btn_achievment.setOnClickListener(this);
        btn_setting = findViewById(R.id.btn_setting);
        btn_setting.setOnClickListener(this);
        btn_share = findViewById(R.id.btn_share);
        btn_share.setOnClickListener(this);
        uname = findViewById(R.id.uname);
        // Name and avatar get no listener; onResume fills them from Preference.
        profilepic = findViewById(R.id.profilepic);
        btn_offline = findViewById(R.id.btn_offline);
        btn_offline.setOnClickListener(this);
        logoScalAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.logoscal);
        triangleRotate = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate_rev);
    }

    /**
     * The handler is built on the thread running onCreate, so the callback runs on the main thread
     * and may touch views. Returning false lets Handler.handleMessage run afterwards, which does
     * nothing for a plain Handler.
     */
    @SuppressLint("HandlerLeak")
    private void iniHandler() {
        handler = new Handler(msg -> {

            // free_chips_video greys the free-chips button to half alpha and disables it, passes
            // the same code on to Freechips_activity's handler when that one exists, then starts
            // the three-minute lock that re-enables the button.
            if (msg.what == c.free_chips_video) {
                ViewHelper.setAlpha(btnfreechips, 0.5f);
                btnfreechips.setClickable(false);
                if (Freechips_activity.handler != null) {
                    // A new Message is built instead of resending msg, which is still being
                    // dispatched and is recycled by the looper afterwards.
                    Message forwarded = new Message();
                    forwarded.what = c.free_chips_video;
                    Freechips_activity.handler.sendMessage(forwarded);
                }
                timerStart();
            } else if (msg.what == c.magic_close_two) {
                timer_min_cnt++;
                if (timer_min_cnt > 3)
                    timer_min_cnt = 0;
                timerStart_two(timer_min[timer_min_cnt]);
            }
            return false;
        });
    }

    /**
     * Shows a three-minute countdown (180000 ms, one tick per second) on reward_timer_text and
     * returns the free-chips button to full alpha and clickable when it ends. Cancelling a running
     * countdown first means a second reward restarts the three minutes rather than leaving two
     * timers writing the same text.
     */
    private void timerStart() {
        reward_timer_text.setVisibility(View.VISIBLE);
        if (countDownTimerTwo != null)
            countDownTimerTwo.cancel();
        countDownTimerTwo = new CountDownTimer(180000, 1000) {
            public void onTick(long millisUntilFinished) {
                // Example: 125000 ms left gives 125 % 60 = 5 seconds and 125000 / 60000 = 2
                // minutes, shown as 02:05. Minutes wrap at 60, which a three-minute timer never
                // reaches.
                int seconds = (int) (millisUntilFinished / 1000) % 60;
                int minutes = (int) ((millisUntilFinished / (1000 * 60)) % 60);
                reward_timer_text.setText(String.format("%02d", minutes) + ":" + String.format("%02d", seconds));
            }

            public void onFinish() {
                reward_timer_text.setVisibility(View.GONE);
                ViewHelper.setAlpha(btnfreechips, 1.0f);
                btnfreechips.setClickable(true);
            }
        }.start();
    }

    /**
     * Restarts the magic countdown on timer_bk for minval minutes and clears the collect state;
     * when the wait ends the text becomes Collect and taps on timer_bk start being accepted.
     */
    private void timerStart_two(int minval) {
        isMagicCollect = false;
        // Despite the name this holds milliseconds: minval 8 gives 8 * 60000 = 480000.
        int seconds = minval * 60000;
        if (countDownTimer != null)
            countDownTimer.cancel();
        countDownTimer = new CountDownTimer(seconds, 1000) {
            public void onTick(long millisUntilFinished) {
                int seconds = (int) (millisUntilFinished / 1000) % 60;
                int minutes = (int) ((millisUntilFinished / (1000 * 60)) % 60);
                timer_bk.setText(String.format("%02d", minutes) + ":" + String.format("%02d", seconds));
            }

            // A cancelled CountDownTimer never calls onFinish, so isMagicCollect only turns true
            // once a full wait has run out.
            public void onFinish() {
                isMagicCollect = true;
                timer_bk.setText("Collect");
            }
        }.start();
    }

    /**
     * Single click handler for the dashboard, matching the view by identity against the fields set
     * in findView. Most branches play the click animation and sound through c.buttonclickAndsound
     * and then open another screen.
     */
    @SuppressLint("NonConstantResourceId")
    public void onClick(View v) {
        // Debounce shared by all buttons: a tap within 1000 ms of the last accepted one is
        // dropped, so a quick double tap cannot open a screen twice.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        if (v == btn_lucky_draw) {
            c.buttonclickAndsound(btn_lucky_draw, buttonClick, musicManager, baseActivity);
            switchActivity(baseActivity, Spinner_activity.class);
        } else if (v == btn_slot) {
            c.buttonclickAndsound(btn_slot, buttonClick, musicManager, baseActivity);
            startActivity(new Intent(this, Slote_game_activity.class));
        } else if (v == btn_play_on_table) {
            switchActivity(baseActivity, Playontable_activity.class);
            c.buttonclickAndsound(btn_play_on_table, buttonClick, musicManager, baseActivity);
        } else if (v == btn_offline) {
            c.buttonclickAndsound(btn_offline, buttonClick, musicManager, baseActivity);
            // Players with at most 3 games played skip the chip-based choice and always get the
            // smallest stake list, 100 to 1000, whatever their chips; later players go through
            // selectTable.
            if (Preference.GetTotalGamePlayed() <= 3) {
                try {
                    // Stakes travel to Playing_activity as the JSON text of an array under the
                    // table_data key, here "[100,200,300,500,800,1000]"; selectTable uses the same
                    // format.
                    JSONArray arr = new JSONArray();
                    arr.put(100);
                    arr.put(200);
                    arr.put(300);
                    arr.put(500);
                    arr.put(800);
                    arr.put(1000);
                    Bundle bl = new Bundle();
                    bl.putString("table_data", arr.toString());
                    switchActivity(baseActivity, Playing_activity.class, bl);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                selectTable();
            }
        } else if (v == btn_share) {
            c.buttonclickAndsound(btn_share, buttonClick, musicManager, baseActivity);
            // Shares a text invitation with the store link built from this package name; the
            // chooser lets the user pick the target app and any failure is only logged.
            try {
                Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
                String shareMessage = "Hey!\n" + "\n" + "I want to play " + getResources().getString(R.string.app_name) + "with you!\nPlease download and install the game" + "\n\n";
                shareMessage = shareMessage + "https://play.google.com/store/apps/details?id=" + this.getPackageName() + "\n\n Thanks!";
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
                startActivity(Intent.createChooser(sharingIntent, "choose one"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (v == btn_setting) {
            c.buttonclickAndsound(btn_setting, buttonClick, musicManager, baseActivity);
            openSettingDialog();
        } else if (v == btn_achievment) {
            c.buttonclickAndsound(btn_achievment, buttonClick, musicManager, baseActivity);
            switchActivity(baseActivity, Achievement_activity.class);
        } else if (v == btn_rateus) {
            c.buttonclickAndsound(btn_rateus, buttonClick, musicManager, baseActivity);
            String appPackage = getPackageName();
            // The market scheme opens the store app directly; when no app handles it,
            // startActivity throws ActivityNotFoundException and the same page opens through the
            // web URL instead.
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackage)));
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackage)));
            }
        } else if (v == chiptxt) {
            c.buttonclickAndsound(chiptxt, buttonClick, musicManager, baseActivity);
            // The purchase screen opens only with a network connection; otherwise a one-button
            // error dialog explains why.
            if (c.isNetworkConnected(baseActivity))
                switchActivity(baseActivity, Chips_purchase.class);
            else
                erroeDialog("Internet", "Please check your Internect connection.", "OK");
        } else if (v == btnfreechips) {
            c.buttonclickAndsound(btnfreechips, buttonClick, musicManager, baseActivity);
            switchActivity(baseActivity, Freechips_activity.class);
        } else if (v == btn_removead) {
            c.buttonclickAndsound(btn_removead, buttonClick, musicManager, baseActivity);
            if (!c.isNetworkConnected(baseActivity)) {
                erroeDialog("Internet", "Please check your Internet connection.", "OK");
            }
        } else if (v == profile_bk) {
            c.buttonclickAndsound(profile_bk, buttonClick, musicManager, baseActivity);
            switchActivity(baseActivity, Profile_activity.class);
        } else if (v == btn_scratch_card) {
            c.buttonclickAndsound(btn_scratch_card, buttonClick, musicManager, baseActivity);
            switchActivity(baseActivity, Scratchcard_activity.class);
        } else if (isMagicCollect && v == timer_bk) {
            c.buttonclickAndsound(timer_bk, buttonClick, musicManager, baseActivity);
            switchActivity(baseActivity, Magic_activity.class);
        }
    }

    /**
     * Returns true, which keeps otherFromDashboard from opening the bonus on a new day, when the
     * first-time flag is still 0, when the current year is before the stored install year, or when
     * the year is not after it and the day of year is below the stored bonus day. Example: same
     * year, day of year 40, stored bonus day 12: 40 < 12 is false, so it returns false.
     */
    public boolean CheckisDatabaseCollected() {
        boolean isDailyBonus = false;
        if (Preference.GetFirstTime() == 0) {
            isDailyBonus = true;
        } else if (c.currentYear < Preference.GetInstallyear()) {
            isDailyBonus = true;
        } else if (c.currentYear <= Preference.GetInstallyear() && c.currentDay < Preference.GetDBDate()) {
            isDailyBonus = true;
        }
        return isDailyBonus;
    }

    /**
     * Schedules a NotifyUser broadcast about once a day with setInexactRepeating, first at hour 9
     * today with the current minutes and seconds kept; if that moment has passed, AlarmManager
     * delivers the first one right away. Request code 10000 with FLAG_UPDATE_CURRENT yields the
     * same PendingIntent on each call, so cancelling it first replaces the earlier schedule
     * instead of adding one. FLAG_IMMUTABLE is required for PendingIntents on Android 12 and
     * later.
     */
    private void setFirstAlarm() {
        final AlarmManager alarmManager = (AlarmManager) this.getSystemService(Context.ALARM_SERVICE);
        final Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.set(Calendar.HOUR_OF_DAY, 9);
        Intent svcIntent = new Intent(Dashboard_manager.this, NotifyUser.class);
        final PendingIntent pendingIntent = PendingIntent.getBroadcast(this.getApplicationContext(), 10000, svcIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        if (pendingIntent != null && alarmManager != null) {
            alarmManager.cancel(pendingIntent);
        }
        alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pendingIntent);
    }

    /**
     * Picks six table stakes from the chip count and opens the game with them; 500 chips or fewer
     * opens the no-chips dialog instead. Bands include their upper bound: 1000 chips falls in the
     * 100 to 1000 list and 1001 in the 1000 to 2000 list. Because the outer check already needs
     * more than 500, the first band is reached with 501 to 1000 chips.
     */
    private void selectTable() {
        if (Preference.GetChips() > 500) {
            JSONArray arr = new JSONArray();
            if (Preference.GetChips() > 100 && Preference.GetChips() <= 1000) {
                arr.put(100);
                arr.put(200);
                arr.put(300);
                arr.put(500);
                arr.put(800);
                arr.put(1000);


            } else if (Preference.GetChips() > 1000 && Preference.GetChips() <= 2000) {
                arr.put(1000);
                arr.put(1200);
                arr.put(1400);
                arr.put(1600);
                arr.put(1800);
                arr.put(2000);

            } else if (Preference.GetChips() > 2000 && Preference.GetChips() <= 5000) {
                arr.put(2000);
                arr.put(2250);
                arr.put(3000);
                arr.put(3500);
                arr.put(4500);
                arr.put(5000);
            } else if (Preference.GetChips() > 5000 && Preference.GetChips() <= 10000) {
                arr.put(5000);
                arr.put(6000);
                arr.put(7000);
                arr.put(8000);
                arr.put(9000);
                arr.put(10000);
            } else if (Preference.GetChips() > 10000 && Preference.GetChips() <= 25000) {
                arr.put(10000);
                arr.put(12500);
                arr.put(15000);
                arr.put(18500);
                arr.put(22500);
                arr.put(25000);
            } else if (Preference.GetChips() > 25000 && Preference.GetChips() <= 50000) {
                arr.put(25000);
                arr.put(30000);
                arr.put(35000);
                arr.put(40000);
                arr.put(45000);
                arr.put(50000);
            } else if (Preference.GetChips() > 50000 && Preference.GetChips() <= 100000) {
                arr.put(50000);
                arr.put(55000);
                arr.put(65000);
                arr.put(75000);
                arr.put(85000);
                arr.put(100000);
            } else if (Preference.GetChips() > 100000) {
                arr.put(25000);
                arr.put(50000);
                arr.put(75000);
                arr.put(85000);
                arr.put(100000);
                arr.put(150000);
            }
            Bundle bl = new Bundle();
            bl.putString("table_data", arr.toString());
            switchActivity(baseActivity, Playing_activity.class, bl);
        } else {
            chip_purchase_dialog("No chips!", "You don't have enough chip to play the game.would you like to purchase chip.");
        }
    }

    /**
     * Shows the shared two-button layout with the given title and message, and both buttons just
     * dismiss it. A new Dialog replaces chipsDialog on each call, and any exception, such as a
     * view missing from the layout, is logged instead of crashing the screen.
     */
    private void chip_purchase_dialog(final String title_str, final String message_str) {
        try {
            chipsDialog = new Dialog(this);
            chipsDialog.setContentView(R.layout.exitdilaog);
            chipsDialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                    Color.TRANSPARENT));
            final Button cancel = chipsDialog.findViewById(R.id.btn_can);
            final Button ok = chipsDialog.findViewById(R.id.btn_ok);
            final AppCompatTextView title = chipsDialog.findViewById(R.id.title);
            final AppCompatTextView message = chipsDialog.findViewById(R.id.message);
            title.setTypeface(c.bold);
            message.setTypeface(c.simple);
            cancel.setTypeface(c.bold);
            ok.setTypeface(c.bold);
            title.setText("" + title_str);
            message.setText("" + message_str);
            cancel.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    chipsDialog.dismiss();
                }
            });

            ok.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    chipsDialog.dismiss();
                }
            });
            if (chipsDialog != null) {
                if (!chipsDialog.isShowing()) {
                    if (!isFinishing()) {
                        chipsDialog.show();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * One-button notice with caller-supplied title, message and button text; the button plays the
     * click effect only when it dismissed a dialog that was showing.
     */
    private void erroeDialog(final String title_str, final String message_str,
                             String btn) {
        try {

            errorDialog = new Dialog(this);
            errorDialog.setContentView(R.layout.errordilaog);
            errorDialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                    android.graphics.Color.TRANSPARENT));
            AppCompatTextView title, message;
            final Button btn_ok;
            title = errorDialog.findViewById(R.id.title);
            message = errorDialog.findViewById(R.id.message);
            btn_ok = errorDialog.findViewById(R.id.btn_ok);
            btn_ok.setText("" + btn);
            message.setText("" + message_str);
            title.setText("" + title_str);
            btn_ok.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (errorDialog.isShowing()) {
                        errorDialog.dismiss();
                        c.buttonclickAndsound(btn_ok, buttonClick, musicManager, baseActivity);
                    }

                }
            });
            // Showing a dialog for a finishing activity can throw a window token error, hence the
            // isFinishing check here and in the other dialogs.
            if (!isFinishing()) {
                if (!errorDialog.isShowing()) {
                    errorDialog.show();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the settings dialog with version label, sound toggle, magic-screen toggle, feedback
     * and how-to-play links and a close button. A settings dialog still showing is dismissed first
     * so only one is on screen, and each toggle flips its Preference flag and then redraws its
     * button from the new value.
     */
    private void openSettingDialog() {
        try {
            if (settingDialog != null)
                if (settingDialog.isShowing()) {
                    settingDialog.dismiss();
                }
            settingDialog = new Dialog(this);
            settingDialog.setContentView(R.layout.settingdialog);
            settingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            final AppCompatTextView btn_how_to_play = settingDialog.findViewById(R.id.btn_how_to_play);
            final AppCompatTextView btn_feedback = settingDialog.findViewById(R.id.btn_feedback);
            AppCompatTextView version = settingDialog.findViewById(R.id.version);
            try {
                // versionName comes from the installed package; if the lookup fails the label
                // keeps its layout text.
                PackageInfo packageinfo = getPackageManager().getPackageInfo(getPackageName(), 0);
                version.setText("V:" + packageinfo.versionName);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            btn_feedback.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    c.buttonclickAndsound(btn_feedback, buttonClick, musicManager, baseActivity);
                    feedbackDialog();
                    if (settingDialog != null)
                        if (settingDialog.isShowing()) {
                            settingDialog.dismiss();
                        }
                }
            });
            btn_how_to_play.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    c.buttonclickAndsound(btn_how_to_play, buttonClick, musicManager, baseActivity);
                    if (settingDialog != null)
                        if (settingDialog.isShowing()) {
                            settingDialog.dismiss();
                        }
                    switchActivity(baseActivity, How_to_play.class);
                }
            });
            final AppCompatImageView btnclose = settingDialog.findViewById(R.id.btnclose);
            AppCompatTextView title = settingDialog.findViewById(R.id.title);
            final AppCompatImageView sound_bk = settingDialog.findViewById(R.id.sound_bk);
            final AppCompatImageView btn_sound = settingDialog.findViewById(R.id.btn_sound);
            final AppCompatTextView txtsound = settingDialog.findViewById(R.id.txtsound);
            // Draws the current sound state once before any tap; the listener below redraws after
            // each flip.
            setsoundButton(txtsound, sound_bk, btn_sound);
            sound_bk.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Preference.GetSound()) {
                        Preference.SetSound(false);
                    } else {
                        Preference.SetSound(true);
                    }
                    setsoundButton(txtsound, sound_bk, btn_sound);
                }
            });
            final AppCompatImageView btn_magic = settingDialog.findViewById(R.id.btn_magic);
            setSpinButton(btn_magic);
            btn_magic.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // otherFromDashboard reads this flag to decide whether the magic screen opens
                    // on the next dashboard creation.
                    if (Preference.get_magic_screen_open()) {
                        Preference.set_magic_screen_open(false);
                    } else {
                        Preference.set_magic_screen_open(true);
                    }
                    setSpinButton(btn_magic);
                }
            });
            btnclose.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    c.buttonclickAndsound(btnclose, buttonClick, musicManager, baseActivity);
                    btn_how_to_play.startAnimation(buttonClick);
                    settingDialog.dismiss();
                }
            });
            if (settingDialog != null)
                if (!settingDialog.isShowing()) {
                    if (!isFinishing())
                        settingDialog.show();
                }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Collects free-text feedback and hands it to a mail app through ACTION_SENDTO with a mailto
     * URI, which only mail apps accept; empty text shows a toast and keeps the dialog open.
     */
    private void feedbackDialog() {
        try {
            if (feedbackDialog != null)
                if (feedbackDialog.isShowing()) {
                    feedbackDialog.dismiss();
                }
            feedbackDialog = new Dialog(this);
            feedbackDialog.setContentView(R.layout.feed_back);
            feedbackDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            final AppCompatEditText edit_intial = feedbackDialog.findViewById(R.id.edit_intial);
            final AppCompatTextView btn_no = feedbackDialog.findViewById(R.id.btn_no);
            final AppCompatTextView btn_submit = feedbackDialog.findViewById(R.id.btn_submit);
            btn_submit.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    c.buttonclickAndsound(btn_submit, buttonClick, musicManager, baseActivity);
                    if (edit_intial.getText().toString().isEmpty()) {
                        Toast.makeText(getApplicationContext(), "Please enter your feedback.", Toast.LENGTH_LONG).show();
                    } else {
                        String userComments = edit_intial.getText().toString();
                        Intent intent = new Intent(Intent.ACTION_SENDTO);
                        intent.setData(Uri.parse("mailto:"));
                        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@mail.example"});
                        intent.putExtra(Intent.EXTRA_SUBJECT, "(Blackjack)feedback");
                        intent.putExtra(Intent.EXTRA_TEXT, "" + userComments);
                        // resolveActivity returns null when no app handles the mail intent;
                        // nothing is launched then, but the dialog still closes.
                        if (intent.resolveActivity(getPackageManager()) != null) {
                            startActivity(intent);
                        }
                        if (feedbackDialog.isShowing()) {
                            feedbackDialog.dismiss();
                        }
                    }
                }
            });
            btn_no.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    c.buttonclickAndsound(btn_no, buttonClick, musicManager, baseActivity);
                    if (feedbackDialog.isShowing()) {
                        feedbackDialog.dismiss();
                    }
                }
            });

            if (feedbackDialog != null) {
                if (!isFinishing()) {
                    feedbackDialog.show();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Back does not close the dashboard directly: it opens the exit dialog, whose confirm button
     * calls finish.
     */
    @Override
    public void onBackPressed() {
        openexitDialog();
    }

    /**
     * Runs on each return to the dashboard, so chips, level, name and avatar reflect changes made
     * on other screens. It also consumes two one-shot flags of the shared Constant, clearing each
     * before acting so it does not repeat on the next resume: isOpenAd shows a loaded interstitial
     * and is_rate_open opens the rating dialog.
     */
    @Override
    protected void onResume() {
        super.onResume();
        chiptxt.setText(c.getNumberFormatedValue(Preference.GetChips()));
        String level = "Level: " + Preference.getcompLevel();
        txtlevel.setText("" + level);
        try {
            if (musicManager == null) {
                musicManager = new MusicManager(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        uname.setText("" + Preference.GetUserName());
        // robo_image holds drawable names indexed by the stored avatar index; getImage turns the
        // name into a resource id.
        profilepic.setImageResource(getImage(c.robo_image[Preference.getRoboIndex()]));
        if (c.isOpenAd) {
            c.isOpenAd = false;
            // The interstitial shows only if one has been loaded into the static field; the flag
            // is cleared either way.
            if (Constant.mAdManagerInterstitialAd != null) {
                Constant.mAdManagerInterstitialAd.show(baseActivity);
            }
        }
        if (c.is_rate_open) {
            c.is_rate_open = false;
            openratingDialog();
        }
    }

    /**
     * The countdowns would otherwise go on ticking on the finished dashboard.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null)
            countDownTimer.cancel();
        if (countDownTimerTwo != null)
            countDownTimerTwo.cancel();
    }

    /**
     * Resolves a drawable by name at runtime; getIdentifier returns 0 when no drawable has that
     * name.
     */
    private int getImage(String imagename) {
        return getResources().getIdentifier("" + imagename, "drawable", getPackageName());
    }

    /**
     * Reuses the two-button layout with fixed exit texts; confirming dismisses the dialog before
     * finish so its window does not outlive the closing activity.
     */
    private void openexitDialog() {
        try {
            exitDialog = new Dialog(this);
            exitDialog.setContentView(R.layout.exitdilaog);
            exitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                    Color.TRANSPARENT));
            final Button cancel_btn = exitDialog.findViewById(R.id.btn_can);
            final Button accept_btn = exitDialog.findViewById(R.id.btn_ok);
            final AppCompatTextView title = exitDialog.findViewById(R.id.title);
            final AppCompatTextView message = exitDialog.findViewById(R.id.message);
            title.setText("Exit Game");
            message.setText("Are you sure you want to exit the game?");
            cancel_btn.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    c.buttonclickAndsound(cancel_btn, buttonClick, musicManager, baseActivity);
                    exitDialog.dismiss();
                }
            });
            accept_btn.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    c.buttonclickAndsound(accept_btn, buttonClick, musicManager, baseActivity);
                    exitDialog.dismiss();
                    finish();
                }
            });
            if (exitDialog != null) {
                if (!exitDialog.isShowing()) {
                    if (!isFinishing()) {
                        exitDialog.show();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets the label text and the on or off image of btn_sound from the stored sound flag.
     */
    private void setsoundButton(AppCompatTextView txtsound, AppCompatImageView sound_bk, AppCompatImageView btn_sound) {
        if (Preference.GetSound()) {
            txtsound.setText("Sound ON");
            btn_sound.setBackgroundResource(R.drawable.btn_on_1);

        } else {
            txtsound.setText("Sound OFF");
            btn_sound.setBackgroundResource(R.drawable.btn_off_1);
        }
    }

    /**
     * Uses the same on and off images as the sound toggle, driven by the magic-screen flag.
     */
    private void setSpinButton(AppCompatImageView btn) {
        if (Preference.get_magic_screen_open()) {
            btn.setBackgroundResource(R.drawable.btn_on_1);
        } else {
            btn.setBackgroundResource(R.drawable.btn_off_1);
        }
    }

    /**
     * Shows a five-star rating dialog that back cannot cancel, so only its buttons or the first
     * star close it. rate starts at 0 and is set by taps on star1 to star5, which also fill the
     * matching star11 to star55 images. Submit sends 4 or 5 stars to the store page, sends 1 to 3
     * stars to the feedback dialog and shows a toast when no star was picked.
     */
    private void openratingDialog() {
        rate = 0;
        if (ratingDialog != null) {
            if (ratingDialog.isShowing()) {
                ratingDialog = null;
            }
        }
        ratingDialog = new Dialog(this);
        ratingDialog.setContentView(R.layout.ratingdialog);
        ratingDialog.setCancelable(false);
        ratingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                Color.TRANSPARENT));
        AppCompatTextView btn_submit = ratingDialog.findViewById(R.id.btn_submit);
        AppCompatTextView btn_no = ratingDialog.findViewById(R.id.btn_no);
        AppCompatImageView star1 = ratingDialog.findViewById(R.id.star1);
        AppCompatImageView star2 = ratingDialog.findViewById(R.id.star2);
        AppCompatImageView star3 = ratingDialog.findViewById(R.id.star3);
        AppCompatImageView star4 = ratingDialog.findViewById(R.id.star4);
        AppCompatImageView star5 = ratingDialog.findViewById(R.id.star5);
        AppCompatImageView star11 = ratingDialog.findViewById(R.id.star11);
        AppCompatImageView star22 = ratingDialog.findViewById(R.id.star22);
        AppCompatImageView star33 = ratingDialog.findViewById(R.id.star33);
        AppCompatImageView star44 = ratingDialog.findViewById(R.id.star44);
        AppCompatImageView star55 = ratingDialog.findViewById(R.id.star55);
        star1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                rate = 1;
                star11.setImageResource(R.drawable.ic_star_2);
                if (ratingDialog.isShowing()) {
                    ratingDialog.dismiss();
                }
            }
        });
        star2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                rate = 2;
                star11.setImageResource(R.drawable.ic_star_2);
                star22.setImageResource(R.drawable.ic_star_2);
            }
        });
        star3.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                rate = 3;
                star11.setBackgroundResource(R.drawable.ic_star_2);
                star22.setBackgroundResource(R.drawable.ic_star_2);
                star33.setBackgroundResource(R.drawable.ic_star_2);
            }
        });
        star4.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                rate = 4;
                star11.setBackgroundResource(R.drawable.ic_star_2);
                star22.setBackgroundResource(R.drawable.ic_star_2);
                star33.setBackgroundResource(R.drawable.ic_star_2);
                star44.setBackgroundResource(R.drawable.ic_star_2);
            }
        });
        star5.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                rate = 5;
                star11.setBackgroundResource(R.drawable.ic_star_2);
                star22.setBackgroundResource(R.drawable.ic_star_2);
                star33.setBackgroundResource(R.drawable.ic_star_2);
                star44.setBackgroundResource(R.drawable.ic_star_2);
                star55.setBackgroundResource(R.drawable.ic_star_2);

            }
        });
        btn_no.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Declining resets the rate count but leaves the rating flag false, so later
                // dashboard creations keep counting up again from 0.
                Preference.set_rate_cnt(0);
                if (ratingDialog.isShowing()) {
                    ratingDialog.dismiss();
                }
            }
        });

        btn_submit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // 4 or 5 stars open the store page through the market scheme, doing nothing if no
                // app handles it, and the rating flag is set so otherFromDashboard stops counting.
                if (rate == 5 || rate == 4) {
                    final Uri uri = Uri.parse("market://details?id=" + getPackageName());
                    final Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException x) {
                    }
                    Preference.set_rating(true);
                    Preference.set_rate_cnt(0);
                    if (ratingDialog.isShowing()) {
                        ratingDialog.dismiss();
                    }


                } else if (rate == 0) {
                    Toast.makeText(getApplicationContext(), "Please select your rating star.", Toast.LENGTH_LONG).show();
                } else {
                    feedbackDialog();
                    Preference.set_rating(true);
                    Preference.set_rate_cnt(0);
                    if (ratingDialog.isShowing()) {
                        ratingDialog.dismiss();
                    }
                }
            }
        });
        if (ratingDialog != null) {
            if (!isFinishing()) {
                ratingDialog.show();
            }
        }
    }


}
