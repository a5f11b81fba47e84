/*
 * Shows the five-day daily bonus streak and lets the player collect today's reward once. onCreate
 * resets the stored streak when the last collect day was not the day before. It then caps the
 * count at 4 and uses it both as the index into rewardChips and as the row marked Today. Pressing
 * collect adds the reward to the balance and saves the next streak count, the collect day and the
 * date. It then flies seven chip images to the balance; when the last one lands, an interstitial
 * is shown if one is loaded, the balance text is refreshed, and the screen closes 1.5 seconds
 * later.
 */
package com.zenvovik.blackjack;

import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.zenvovik.blackjack.utils.Zenvovik_baseactivity;
import com.zenvovik.blackjack.utils.Constant;
import com.zenvovik.blackjack.utils.MusicManager;
import com.zenvovik.blackjack.utils.Preference;
import com.nineoldandroids.view.ViewHelper;

import java.util.Calendar;

public class Dailybonus_activity extends Zenvovik_baseactivity implements View.OnClickListener {
    AppCompatImageView bootbk;
    AppCompatTextView chiptxt, middlechip;

    /**
     * Filled in findView by composed resource names; the five slots match the five rewards.
     */
    AppCompatImageView[] boot_bk = new AppCompatImageView[5];
    AppCompatImageView[] chips_imag = new AppCompatImageView[7];
    AppCompatTextView[] txt_day_cnt = new AppCompatTextView[5];
    AppCompatTextView[] chip_txt = new AppCompatTextView[5];
    AppCompatImageView[] yes = new AppCompatImageView[5];
    AppCompatImageView[] yesbk = new AppCompatImageView[5];
    AppCompatTextView btncollect;
    AppCompatImageView dest_imag;
    MusicManager musicManager;
    Constant c = Constant.getInstance();

    /**
     * Reward per streak day, indexed by the collect count 0 to 4 and parsed as numbers, e.g. a
     * count of 2 pays 500 chips.
     */
    String[] rewardChips = {"100", "200", "500", "1000", "1500"};
    Zenvovik_baseactivity baseActivity;
    Animation buttonClick;
    /**
     * Allows one collect per activity instance; onClick clears it on the first accepted press.
     */
    boolean isClick = true;
    int day, index;
    public long WinChip;
    /**
     * Time of the last accepted click, in elapsedRealtime milliseconds, for the one-second
     * debounce.
     */
    private long mLastClickTime = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dailybonus_activity);
        baseActivity = this;
        findView();

        int last_lsndCollectDay = Preference.GetDBCollectDay();
        // Zero means no collect day has been saved, so the stored streak is left as it is.
        if (last_lsndCollectDay != 0) {
            // the streak breaks unless the last collect was yesterday (also across a year change)
            if (c.currentDay - last_lsndCollectDay != 1) {
                // The two exceptions let a day-1 collect follow day 365 or 366; e.g. a last day of
                // 40 and a current day of 42 differ by 2, so the count resets to 0.
                if (!(c.currentDay == 1 && last_lsndCollectDay == 365) && !(c.currentDay == 1 && last_lsndCollectDay == 366)) {
                    c.DbcollectCount = 0;
                    Preference.SetDBCollectCount(c.DbcollectCount);
                }
            }
        }

        day = Preference.GetDBCollectCount();
        // Counts of 5 or more are held at 4, the last reward index, and c.DbcollectCount is set to
        // match so the next collect wraps from 4 to 0.
        if (day >= 5) {
            day = 4;
            c.DbcollectCount = 4;
        }
        index = day;
        try {
            WinChip = Long.valueOf(rewardChips[index]);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        setdata();

        musicManager = new MusicManager(getApplicationContext());

    }

    private void setdata() {
        middlechip.setText(c.getNumberFormatedValue(Integer.valueOf(rewardChips[index])));
        // Rows 0 to day are filled: earlier rows show Collected, and the row at index shows Today
        // with its tick images and sets c.collectDayRate. The label after it reads Tomorrow, or
        // row 0 does on day 4, because the count wraps.
        for (int iLoop = 0; iLoop <= day; iLoop++) {
            if (iLoop == index) {
                c.collectDayRate = iLoop;
                txt_day_cnt[iLoop].setText("Today");
                boot_bk[iLoop].setBackgroundResource(R.drawable.daily_cell_1);
                yes[iLoop].setVisibility(View.VISIBLE);
                yesbk[iLoop].setVisibility(View.VISIBLE);

                if (day != 4) {
                    txt_day_cnt[iLoop + 1].setText("Tomorrow");
                } else {
                    txt_day_cnt[0].setText("Tomorrow");
                }
            } else {
                boot_bk[iLoop].setBackgroundResource(R.drawable.daily_cell_2);
                txt_day_cnt[iLoop].setText("Collected");
            }
        }

    }

    private void findView() {
        buttonClick = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_click);

        bootbk = findViewById(R.id.bootbk);
        ViewHelper.setAlpha(bootbk, 0.3f);

        chiptxt = findViewById(R.id.chiptxt);
        chiptxt.setText(c.getNumberFormatedValue(Preference.GetChips()));

        for (int iLoop = 0; iLoop < chips_imag.length; iLoop++) {
            // Views are found by names built from the index, e.g. chip_0 to chip_6 for the seven
            // flying chips, which stay hidden until collect.
            chips_imag[iLoop] = (AppCompatImageView) findViewById(getResources().getIdentifier("chip_" + iLoop, "id", getPackageName()));
            chips_imag[iLoop].setVisibility(View.INVISIBLE);
        }

        dest_imag = findViewById(R.id.dest_imag);
        dest_imag.setVisibility(View.INVISIBLE);
        middlechip = findViewById(R.id.middle_chip);
        btncollect = findViewById(R.id.btn_collect);
        btncollect.setOnClickListener(this);

        for (int iLoop = 0; iLoop < boot_bk.length; iLoop++) {
            // Row backgrounds use 1-based names, bootbk1 to bootbk5, unlike the other 0-based
            // groups.
            boot_bk[iLoop] = (AppCompatImageView) findViewById(getResources().getIdentifier("bootbk" + (iLoop + 1), "id", getPackageName()));
        }

        for (int iLoop = 0; iLoop < txt_day_cnt.length; iLoop++) {
            txt_day_cnt[iLoop] = (AppCompatTextView) findViewById(getResources().getIdentifier("txt_day_" + iLoop, "id", getPackageName()));
        }

        for (int iLoop = 0; iLoop < chip_txt.length; iLoop++) {
            chip_txt[iLoop] = (AppCompatTextView) findViewById(getResources().getIdentifier("chip_txt_" + iLoop, "id", getPackageName()));

        }

        for (int iLoop = 0; iLoop < yes.length; iLoop++) {
            yes[iLoop] = (AppCompatImageView) findViewById(getResources().getIdentifier("yes" + iLoop, "id", getPackageName()));
            yes[iLoop].setVisibility(View.INVISIBLE);
        }

        for (int iLoop = 0; iLoop < yesbk.length; iLoop++) {
            yesbk[iLoop] = (AppCompatImageView) findViewById(getResources().getIdentifier("yesbk" + iLoop, "id", getPackageName()));
            yesbk[iLoop].setVisibility(View.INVISIBLE);
        }
    }


    @Override
    public void onClick(View v) {
        // Presses less than 1000 ms after the previous accepted one are ignored, e.g. a second tap
        // at 600 ms does nothing.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        if (v == btncollect && isClick) {
            c.buttonclickAndsound(btncollect, buttonClick, musicManager, baseActivity);
            isClick = false;
            // The count advances and wraps after 4, so collects starting from 0 store 1, 2, 3, 4,
            // then 0, and the streak restarts at the first reward.
            c.DbcollectCount++;
            if (c.DbcollectCount > 4)
            {
                c.DbcollectCount = 0;
            }
            // WinChip was fixed in onCreate from the same index, so the amount paid matches the
            // reward shown.
            Preference.SetChips(Preference.GetChips() + WinChip);
            Preference.SetDBCollectCount(c.DbcollectCount);
            // Saves both the streak day number, which the next onCreate compares, and the calendar
            // day of the month.
            Preference.SetDBCollectDay(c.currentDay);
            Preference.SetDBcollected(true);
            int current_date = Calendar.getInstance().get(Calendar.DATE);
            Preference.SetDBDate(current_date);
            chipAnimation();

        }
    }

    private void chipAnimation() {
        try {
            TranslateAnimation[] animation_right = new TranslateAnimation[7];
            int duration_chip = 800;
            int i = 0;
            int startcnt = 0;
            float fromX = 0, fromY = 0, toX, toY;
            // One offset, from chip 0's screen position to dest_imag, is computed once and used
            // for all seven chips.
            toX = getX(dest_imag) - getX(chips_imag[0]);
            toY = getY(dest_imag) - getY(chips_imag[0]);

            for (int iLoop = 0; iLoop < chips_imag.length; iLoop++) {
                chips_imag[iLoop].setVisibility(View.VISIBLE);
            }

            // Start offsets step by 100 ms, so chip 6 starts at 600 ms and, with the 800 ms
            // duration, is the last to end, at 1400 ms.
            for (int iLoop = 0; iLoop < chips_imag.length; iLoop++) {
                animation_right[iLoop] = new TranslateAnimation(fromX, toX, fromY, toY);
                animation_right[iLoop].setDuration(duration_chip);
                // Chips are not held at the destination; onAnimationEnd hides each one instead.
                animation_right[iLoop].setFillAfter(false);
                animation_right[iLoop].setStartOffset(startcnt);
                startcnt = startcnt + 100;
            }
            musicManager.chipCollect(getApplicationContext());
            for (i = 0; i < chips_imag.length; i++) {
                chips_imag[i].startAnimation(animation_right[i]);
                final int finalI = i;
                animation_right[i].setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        chips_imag[finalI].setVisibility(View.INVISIBLE);
                        // Only the last chip's end shows the ad, refreshes the balance and
                        // schedules the close, so these run once.
                        if (finalI == (chips_imag.length - 1)) {
                            if (c.mAdManagerInterstitialAd != null) {
                                c.isLoadAd = false;
                                c.mAdManagerInterstitialAd.show(baseActivity);
                            }
                            chiptxt.setText(c.getNumberFormatedValue(Preference.GetChips()));
                            close();
                        }
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses screen coordinates, so views under different parents give comparable offsets.
     */
    private int getX(AppCompatImageView ob) {
        int[] location = new int[2];
        ob.getLocationOnScreen(location);
        return location[0];
    }

    private int getY(AppCompatImageView ob) {
        int[] location = new int[2];
        ob.getLocationOnScreen(location);
        return location[1];
    }

    /**
     * Finishes 1.5 s after the last chip lands, so the refreshed balance stays visible briefly.
     */
    private void close() {
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                finish();
            }

        }, 1500L);
    }


}
