/*
 * Runs a free-chips screen where the player watches rewarded videos for four chip rewards (500,
 * 1000, 1500, 2000), claimed in turn. A persisted video counter picks the one active button.
 * Tapping it shows the rewarded ad if one is loaded; otherwise it shows a loading notice and
 * requests a new ad. When the static handler receives the free_chips_video message, a Collect
 * dialog opens. Confirming it flies a row of chip images to dest_imag, counts the balance text up,
 * saves the new total, advances the counter and closes the screen shortly after.
 */
package com.zenvovik.blackjack;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.zenvovik.blackjack.utils.Zenvovik_baseactivity;
import com.zenvovik.blackjack.utils.Constant;
import com.zenvovik.blackjack.utils.MusicManager;
import com.zenvovik.blackjack.utils.Preference;
import com.nineoldandroids.view.ViewHelper;

public class Freechips_activity extends Zenvovik_baseactivity implements View.OnClickListener {

    AppCompatImageView btnclose;
    Animation buttonClick;
    AppCompatTextView chiptxt, txt_chip2;
    /**
     * The four video buttons, in the same order as chips and the four chip-image rows.
     */
    AppCompatTextView[] play_btn = new AppCompatTextView[4];
    AppCompatImageView[] bootbk = new AppCompatImageView[4];
    Dialog dialog, chipsDialog;
    Constant c = Constant.getInstance();
    Zenvovik_baseactivity baseActivity;
    MusicManager musicManager;
    SoundPool spool;
    /**
     * Which reward is next to claim, from 0 to 3, read from the persisted video counter. It
     * indexes chips and play_btn and picks the chip row to animate.
     */
    int index = 0;
    /**
     * Reward per video, selected by index; for example, index 2 pays 1500.
     */
    long[] chips = {500, 1000, 1500, 2000};
    int Chip_collect;
    /**
     * Static so that code outside this activity can post the reward message; each new instance
     * replaces it in onCreate.
     */
    public static Handler handler;
    AppCompatImageView dest_imag;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.freechips);
        baseActivity = this;
        musicManager = new MusicManager(this);
        spool = new SoundPool.Builder().build();
        // Sound id used by chipAnimation; SoundPool.load is asynchronous, so the sound may not be
        // ready straight away.
        Chip_collect = spool.load(this, R.raw.magic_collect, 1);
        // Read before findView, which uses index to enable one button and show its reward.
        index = Preference.getVideocnt();
        findView();
        Handler();
        // Requests a rewarded ad at once so that one may be ready by the time a button is tapped.
        c.loadrewardVideo(Freechips_activity.this);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        spool.release();
    }

    private void Handler() {
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                // The new total is only computed here for the dialog; nothing is stored until
                // Collect is tapped. For example, a balance of 20,000 at index 1 gives 21,000.
                if (msg.what == c.free_chips_video) {
                    long chipCollect = Preference.GetChips() + chips[index];
                    String contentMsg = chips[index] + " Chips added in your account.please collect your rewards.";
                    chip_purchase_dialog("Free Rewards", contentMsg, "Collect", chipCollect);

                }
                // Returning false lets the Handler's own handleMessage run as well.
                return false;
            }
        });
    }


    /**
     * Flies the six chips of row val (0 to 3) from their place to dest_imag, one after another,
     * then closes the screen. Any exception is printed and swallowed, which leaves the screen
     * open.
     */
    private void chipAnimation(int val) {

        try {
            Animation[] myAnimation = new TranslateAnimation[7];
            float xdst = 0, ydst = 0;


            // All chips in a row share one offset, taken from the row's first chip in screen
            // pixels. For example, dest_imag at x 900 and the chip at x 300 give xdst 600, a delta
            // from the view's own position.
            if (val == 0) {
                xdst = getX(dest_imag) - getX(chip_1[0]);
                ydst = getY(dest_imag) - getY(chip_1[0]);
                for (int i = 0; i < chip_1.length; i++) {
                    chip_1[i].setVisibility(View.VISIBLE);
                }
            } else if (val == 1) {
                xdst = getX(dest_imag) - getX(chip_2[0]);
                ydst = getY(dest_imag) - getY(chip_2[0]);
                for (int i = 0; i < chip_2.length; i++) {
                    chip_2[i].setVisibility(View.VISIBLE);
                }
            } else if (val == 2) {
                xdst = getX(dest_imag) - getX(chip_3[0]);
                ydst = getY(dest_imag) - getY(chip_3[0]);
                for (int i = 0; i < chip_3.length; i++) {
                    chip_3[i].setVisibility(View.VISIBLE);
                }
            } else if (val == 3) {
                xdst = getX(dest_imag) - getX(chip_4[0]);
                ydst = getY(dest_imag) - getY(chip_4[0]);
                for (int i = 0; i < chip_4.length; i++) {
                    chip_4[i].setVisibility(View.VISIBLE);
                }
            }

            // Each chip starts 100 ms after the previous one, so the sixth starts at 500 ms and
            // ends at 1300 ms.
            int delay = 0;
            for (int i = 0; i < chip_1.length; i++) {
                myAnimation[i] = new TranslateAnimation(0, xdst, 0, ydst);

                myAnimation[i].setDuration(800);
                // Without fill-after the chips would snap back when done, so onAnimationEnd hides
                // each one instead.
                myAnimation[i].setFillAfter(false);
                myAnimation[i].setStartOffset(delay);
                delay += 100;
            }

            // The collect sound plays only when the sound preference is on.
            if (Preference.GetSound()) {
                if (spool != null) {
                    spool.play(Chip_collect, c.volume(this), c.volume(this), 1, 0, 1f);
                }
            }

            for (int i = 0; i < chip_1.length; i++) {
                if (val == 0) {
                    chip_1[i].startAnimation(myAnimation[i]);
                } else if (val == 1) {
                    chip_2[i].startAnimation(myAnimation[i]);
                } else if (val == 2) {
                    chip_3[i].startAnimation(myAnimation[i]);
                } else if (val == 3) {
                    chip_4[i].startAnimation(myAnimation[i]);
                }
                final int finalI = i;
                myAnimation[i].setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        if (val == 0) {
                            chip_1[finalI].setVisibility(View.INVISIBLE);
                        } else if (val == 1) {
                            chip_2[finalI].setVisibility(View.INVISIBLE);
                        } else if (val == 2) {
                            chip_3[finalI].setVisibility(View.INVISIBLE);
                        } else if (val == 3) {
                            chip_4[finalI].setVisibility(View.INVISIBLE);
                        }
                        // Only the last chip's end shows the interstitial, sets the balance text
                        // and schedules the finish, so these happen once, after all chips land. By
                        // then the Collect handler has stored the new total, so GetChips returns
                        // it.
                        if (finalI == chip_1.length - 1) {

                            if (c.mAdManagerInterstitialAd != null) {
                                c.mAdManagerInterstitialAd.show(baseActivity);
                            }
                            chiptxt.setText(c.getNumberFormatedValue(Preference.GetChips()));
                            finishScreen();
                        }
                    }
                });
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Closes the activity 1.5 s later, which lets the 1.5 s balance count-up started at Collect
     * time run out.
     */
    private void finishScreen() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 1500);
    }

    private void findView() {

        buttonClick = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_click);
        dest_imag = findViewById(R.id.dest_imag);
        dest_imag.setVisibility(View.INVISIBLE);
        txt_chip2 = findViewById(R.id.txt_chip2);
        chiptxt = findViewById(R.id.chiptxt);
        chiptxt.setText("" + c.getNumberFormatedValue(Preference.GetChips()));
        btnclose = findViewById(R.id.btnclose);
        btnclose.setOnClickListener(this);

        // Ids such as bootbk1 and play_btn_2 are built by name at runtime, so the layout must
        // define exactly these names.
        for (int i = 0; i < bootbk.length; i++) {
            bootbk[i] = findViewById(getResources().getIdentifier("bootbk" + (i + 1), "id", getPackageName()));
        }
        for (int i = 0; i < play_btn.length; i++) {
            play_btn[i] = findViewById(getResources().getIdentifier("play_btn_" + (i + 1), "id", getPackageName()));
            play_btn[i].setOnClickListener(this);
            // Only the button at index is usable. Those before it read Claimed, and those after
            // are dimmed and disabled. For example, at index 2, buttons 0 and 1 read Claimed and
            // button 3 is dimmed.
            if (i != index) {
                ViewHelper.setAlpha(play_btn[i], 0.5f);
                play_btn[i].setEnabled(false);
            }
            if (i < index) {
                play_btn[i].setText("Claimed");

            }
        }

        // Shows the amount of the reward that is next in line.
        txt_chip2.setText("" + c.getNumberFormatedValue(chips[index]));


        // Chip rows use zero-based ids chip_1_0 to chip_1_5. All start hidden until chipAnimation
        // shows one row.
        for (int i = 0; i < chip_1.length; i++) {
            chip_1[i] = findViewById(getResources().getIdentifier("chip_1_" + i, "id", getPackageName()));
            chip_1[i].setVisibility(View.INVISIBLE);
        }
        for (int i = 0; i < chip_2.length; i++) {
            chip_2[i] = findViewById(getResources().getIdentifier("chip_2_" + i, "id", getPackageName()));
            chip_2[i].setVisibility(View.INVISIBLE);
        }
        for (int i = 0; i < chip_3.length; i++) {
            chip_3[i] = findViewById(getResources().getIdentifier("chip_3_" + i, "id", getPackageName()));
            chip_3[i].setVisibility(View.INVISIBLE);

        }
        for (int i = 0; i < chip_4.length; i++) {
            chip_4[i] = findViewById(getResources().getIdentifier("chip_4_" + i, "id", getPackageName()));
            chip_4[i].setVisibility(View.INVISIBLE);

        }
    }

    /**
     * Each row holds six chip images, and chipAnimation loops over chip_1.length for every row, so
     * all rows must keep the same size.
     */
    AppCompatImageView chip_1[] = new AppCompatImageView[6];

    AppCompatImageView chip_2[] = new AppCompatImageView[6];

    AppCompatImageView chip_3[] = new AppCompatImageView[6];

    AppCompatImageView chip_4[] = new AppCompatImageView[6];


    private long mLastClickTime = 0;

    @Override
    public void onClick(View v) {
        // Ignores any tap within 1000 ms of the last accepted one, across all buttons, so a double
        // tap cannot start a video twice.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();

        if (v == btnclose) {
            c.buttonclickAndsound(btnclose, buttonClick, musicManager, baseActivity);
            finishLTR(baseActivity);
        } else if (v == play_btn[0]) {
            c.buttonclickAndsound(play_btn[0], buttonClick, musicManager, baseActivity);
            // Disabled at once so it cannot be tapped again while the ad plays; playVideo
            // re-enables it when no ad is ready.
            play_btn[0].setEnabled(false);
            playVideo(0);
        } else if (v == play_btn[1]) {
            c.buttonclickAndsound(play_btn[1], buttonClick, musicManager, baseActivity);
            play_btn[1].setEnabled(false);
            playVideo(1);
        } else if (v == play_btn[2]) {
            c.buttonclickAndsound(play_btn[2], buttonClick, musicManager, baseActivity);
            play_btn[2].setEnabled(false);
            playVideo(2);
        } else if (v == play_btn[3]) {
            c.buttonclickAndsound(play_btn[3], buttonClick, musicManager, baseActivity);
            play_btn[3].setEnabled(false);
            playVideo(3);
        }

    }

    /**
     * Counts the text from initialValue to finalValue over 1.5 s and formats each step, for
     * example from 20,000 to 21,000.
     */
    public void animateTextView(int initialValue, int finalValue, final AppCompatTextView textview) {
        ValueAnimator valueAnimator = ValueAnimator.ofInt(initialValue, finalValue);

        valueAnimator.setDuration(1500);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator animation) {
                long animatedValue = Long.valueOf(animation.getAnimatedValue().toString());
                textview.setText(c.getNumberFormatedValue(animatedValue));
            }
        });
        valueAnimator.start();
    }


    /**
     * Returns the screen position in pixels; the view must already be laid out, which holds when
     * called after a tap.
     */
    private int getX(AppCompatImageView im) {
        int location[] = new int[2];
        im.getLocationOnScreen(location);
        return location[0];
    }

    private int getY(AppCompatImageView im) {
        int location[] = new int[2];
        im.getLocationOnScreen(location);
        return location[1];
    }

    /**
     * With an ad loaded, shows it and sets isFreechipsVideo; the reward itself arrives later
     * through handler.
     */
    private void playVideo(int val) {
        if (c.mRewardedAd != null) {
            c.show_video(baseActivity);
            c.isFreechipsVideo = true;
        } else {
            play_btn[val].setEnabled(true);
            DialogOpen("Reward Video", "Reward is video loading...", "Ok");
            c.loadrewardVideo(Freechips_activity.this);

        }


    }

    /**
     * Builds a one-button notice on the errordilaog layout, where OK only dismisses it;
     * isFinishing is checked so it is not shown on a closing activity.
     */
    private void DialogOpen(String title_str, String msg_str, final String btn) {
        try {
            dialog = new Dialog(this);
            dialog.setContentView(R.layout.errordilaog);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            final AppCompatTextView title = dialog.findViewById(R.id.title);
            final AppCompatTextView message = dialog.findViewById(R.id.message);
            final Button ok = dialog.findViewById(R.id.btn_ok);
            ok.setText("" + btn);
            message.setText("" + msg_str);
            title.setText("" + title_str);
            ok.setTypeface(c.bold);
            message.setTypeface(c.simple);
            title.setTypeface(c.bold);

            ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (dialog.isShowing()) {
                        dialog.dismiss();

                    }
                }
            });
            // show dialog on screen
            if (!isFinishing() && !dialog.isShowing()) {
                dialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the same layout as DialogOpen, but Collect grants the reward; the chips parameter is
     * the new total balance, not the reward amount.
     */
    private void chip_purchase_dialog(String title_str, String msg_str, final String btn, final long chips) {
        try {
            chipsDialog = new Dialog(this);
            chipsDialog.setContentView(R.layout.errordilaog);
            chipsDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            final AppCompatTextView title = chipsDialog.findViewById(R.id.title);
            final AppCompatTextView message = chipsDialog.findViewById(R.id.message);
            final Button ok = chipsDialog.findViewById(R.id.btn_ok);

            ok.setText("" + btn);
            message.setText("" + msg_str);
            title.setText("" + title_str);
            ok.setTypeface(c.bold);
            message.setTypeface(c.simple);
            title.setTypeface(c.bold);

            ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (chipsDialog.isShowing()) {
                        chipsDialog.dismiss();
                    }

                    // Order matters here. animateTextView reads the old balance before SetChips
                    // stores the new one, and chipAnimation uses index before the counter
                    // advances. The field index itself is not updated, since the screen closes
                    // afterwards.
                    chipAnimation(index);
                    animateTextView((int) Preference.GetChips(), (int) chips, chiptxt);
                    Preference.SetChips(chips);
                    int valcnt = Preference.getVideocnt();
                    valcnt++;
                    // Wraps after the fourth reward, so the stored counter stays within 0 to 3 and
                    // in range for chips on the next visit.
                    if (valcnt > 3) {
                        valcnt = 0;
                    }
                    Preference.setVideocnt(valcnt);
                }
            });
            // show dialog on screen
            if (!isFinishing() && !chipsDialog.isShowing()) {
                chipsDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
