/*
 * Runs a lucky wheel that awards chips after a rewarded video. Tapping spin shows the video if
 * Constant holds one, or shows a notice and asks for one to load. When a c.video_reward message
 * reaches the static handler, rotation spins the wheel to a random multiple of 45 degrees, and
 * when the spin ends getSector turns the stop angle into a chip value. Claim then adds that value
 * to the stored chips and flies seven chip images to the counter, and the end of the last flight
 * re-enables spinning; the flags isSpin and isClaim gate the two buttons between these steps.
 */
package com.zenvovik.blackjack;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;

import com.zenvovik.blackjack.utils.Zenvovik_baseactivity;
import com.zenvovik.blackjack.utils.Constant;
import com.zenvovik.blackjack.utils.MusicManager;
import com.zenvovik.blackjack.utils.Preference;
import com.nineoldandroids.view.ViewHelper;

import java.util.Objects;
import java.util.Random;

public class Spinner_activity extends Zenvovik_baseactivity implements View.OnClickListener {


    Zenvovik_baseactivity baseActivity;
    /**
     * Half of one of the eight sectors: 360 / 16 = 22.5 degrees; sector edges sit at odd multiples
     * of it.
     */
    private static final float HALF_SECTOR = 360f / (2 * 8);
    /**
     * degree is the target angle of the last spin, and degree_old is where the next spin starts.
     */
    int degree = 0, degree_old = 0;
    /**
     * Chip values in sector order, read by getSector by sector index.
     */
    String[] chip_array_val = {"200", "100", "500", "300", "100", "900", "200", "100"};
    int ran = 0;
    /**
     * isSpin lets a spin tap through; isClaim lets a claim tap through and is true only from the
     * end of a spin until the claim.
     */
    boolean isSpin = true;
    boolean isClaim = false;
    Constant c = Constant.getInstance();
    Animation logoScalAnim;
    AppCompatImageView spinbtn, middle_circle;
    Group bottom_grp;
    AppCompatTextView btn_claim;
    AppCompatTextView chiptxt;
    Dialog dialog;
    /**
     * Static so code outside this activity can post the reward message; replaced on each onCreate.
     */
    public static Handler handler;
    int get_chip = 0;
    MusicManager musicManager;
    Animation buttonClick;
    Random r;
    /**
     * Seven chip images for the claim animation, found by the ids chip_0 to chip_6.
     */
    AppCompatImageView[] chip_imag = new AppCompatImageView[7];
    AppCompatImageView btnclose, dest_imag;
    AppCompatTextView chip;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.spinner_activity);

        baseActivity = this;
        musicManager = new MusicManager(this);
        r = new Random();
        findView();
        iniHandler();
    }

    private void findView() {
        buttonClick = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_click);

        for (int i = 0; i < chip_imag.length; i++) {
            chip_imag[i] = findViewById(getResources().getIdentifier("chip_" + i, "id", getPackageName()));
            chip_imag[i].setVisibility(View.INVISIBLE);
        }

        dest_imag = findViewById(R.id.dest_imag);
        dest_imag.setVisibility(View.INVISIBLE);

        chiptxt = findViewById(R.id.chiptxt);
        chiptxt.setText(c.getNumberFormatedValue(Preference.GetChips()));

        btnclose = findViewById(R.id.btnclose);
        btnclose.setOnClickListener(this);

        btn_claim = findViewById(R.id.btn_claim);
        btn_claim.setOnClickListener(this);
        // Dimmed until a spin ends; this is only the look, since isClaim decides whether a tap
        // counts.
        ViewHelper.setAlpha(btn_claim, 0.3f);

        chip = findViewById(R.id.chip);
        chip.setText("");
        bottom_grp = findViewById(R.id.bottom_grp);

        middle_circle = findViewById(R.id.middle_circle);
        spinbtn = findViewById(R.id.spinbtn);
        spinbtn.setOnClickListener(this);
        logoScalAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.logoscal);
        // The spin button runs logoscal while a spin is available; it is cleared on tap and
        // restarted after a claim ends.
        spinbtn.startAnimation(logoScalAnim);

    }

    @Override
    public void onClick(View view) {

        if (view == spinbtn) {

            if (isSpin) {
                c.buttonclickAndsound(spinbtn, buttonClick, musicManager, baseActivity);
                if (spinbtn.getAnimation() != null) {
                    spinbtn.clearAnimation();
                }
                // Only a loaded rewarded ad starts the flow, and isSpin goes false so further spin
                // taps are ignored until the claim animation ends. Without an ad, the notice is
                // shown and isSpin stays true, so the player can tap again.
                if (Constant.mRewardedAd != null) {
                    c.show_video(baseActivity);
                    c.isluckSpinVideo = true;
                    isSpin = false;
                } else {
                    erroeDialog("Reward Video", "Reward is video loading...", "Ok");
                    c.loadrewardVideo(this);
                }

            }

        } else if (view == btn_claim) {
            if (isClaim) {
                // Cleared at once, so a second tap during the chip animation claims nothing.
                isClaim = false;
                c.buttonclickAndsound(btn_claim, buttonClick, musicManager, baseActivity);
                chipAnimation();
                // Chips are stored before the animation runs, so the saved total is already
                // updated if the screen closes mid-animation; the counter text catches up when the
                // last chip lands.
                Preference.SetChips(get_chip + Preference.GetChips());
                chip.setText("");
                ViewHelper.setAlpha(btn_claim, 0.3f);
            }
        } else if (view == btnclose) {
            c.buttonclickAndsound(btnclose, buttonClick, musicManager, baseActivity);
            finishLTR(baseActivity);
        }
    }


    // Spins the wheel once the rewarded video reports a reward.
    private void iniHandler() {

        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {

                if (msg.what == c.video_reward) {

                    if (spinbtn.getAnimation() != null) {
                        spinbtn.clearAnimation();
                    }
                    rotation();
                }

                // Returning false lets Handler fall through to its own handleMessage, which does
                // nothing here.
                return false;
            }

        });
    }


    private void rotation() {

        musicManager.luckySpine(getApplicationContext());

        // Starting from the previous stop angle modulo 360 continues from where setFillAfter left
        // the wheel, instead of jumping back to 0.
        degree_old = degree % 360;
        ran = r.nextInt(8);
        int[] arr = {45, 90, 135, 180, 225, 270, 315, 360};
        // Two extra full turns plus one of eight stops; for example, ran = 2 gives 135 + 720 = 855
        // degrees.
        degree = arr[ran] + 720;

        RotateAnimation rotate = new RotateAnimation(degree_old, degree, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

        rotate.setDuration(3600);
        rotate.setFillAfter(true);
        rotate.setInterpolator(new DecelerateInterpolator());
        rotate.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

                // The sector is read from the angle measured back from 360: for 855, 855 % 360 =
                // 135, and 360 - 135 = 225, which lies in [202.5, 247.5), so j = 4 and the value
                // is 100.
                get_chip = Integer.valueOf(getSector(360 - (degree % 360)));

                ViewHelper.setAlpha(btn_claim, 1.0f);
                isClaim = true;
                chip.setText(c.getNumberFormatedValue(get_chip));

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        middle_circle.startAnimation(rotate);

    }


    // Maps the wheel angle to the chip value of the sector it falls into.
    private String getSector(int i) {

        // Sector j spans [22.5 * (2j + 1), 22.5 * (2j + 3)), so j = 0 covers 22.5 to 67.5 and j =
        // 7 covers 337.5 to 382.5. Inputs from rotation run from 45 to 360 in steps of 45, each
        // the middle of one sector, so the loop returns before reaching the null.
        for (int j = 0; j < chip_array_val.length; j++) {
            int v = 2 * j + 1;
            if (i >= HALF_SECTOR * v && i < HALF_SECTOR * (v + 2)) {
                return chip_array_val[j];
            }

        }
        return null;
    }


    /**
     * Flies the seven chip images from the first chip's spot to dest_imag, each for 800 ms and
     * each started 100 ms after the one before, so the last lands at 600 + 800 = 1400 ms.
     */
    private void chipAnimation() {

        try {

            TranslateAnimation[] trans = new TranslateAnimation[7];

            int destX = getX(dest_imag);
            int srcX = getX(chip_imag[0]);
            // Every chip uses the offset measured from chip_imag[0], so all move by the same
            // vector; screen coordinates serve because only their difference is used.
            float X = destX - srcX;

            int destY = getY(dest_imag);
            int srcY = getY(chip_imag[0]);
            float Y = destY - srcY;

            for (int i = 0; i < chip_imag.length; i++) {
                chip_imag[i].setVisibility(View.VISIBLE);
            }

            int sp = 0;
            for (int i = 0; i < chip_imag.length; i++) {

                trans[i] = new TranslateAnimation(0, X, 0, Y);
                trans[i].setDuration(800);
                // Without fill-after, each image snaps back to its spot when done, where the end
                // listener hides it.
                trans[i].setFillAfter(false);
                trans[i].setStartOffset(sp);
                sp = sp + 100;
            }

            for (int i = 0; i < chip_imag.length; i++) {


                chip_imag[i].startAnimation(trans[i]);


                final int finalI = i;
                trans[i].setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        chip_imag[finalI].setVisibility(View.INVISIBLE);
                        // Only the end of the last chip's flight refreshes the counter text and
                        // re-enables spinning.
                        if (finalI == chip_imag.length - 1) {
                            chiptxt.setText(c.getNumberFormatedValue(Preference.GetChips()));
                            isSpin = true;
                            isClaim = false;

                            if (spinbtn.getAnimation() != null) {
                                spinbtn.clearAnimation();
                            }

                            spinbtn.startAnimation(logoScalAnim);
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
     * getLocationOnScreen fills the array with x first, then y.
     */
    private int getX(AppCompatImageView img) {
        int location[] = new int[2];
        img.getLocationOnScreen(location);
        return location[0];
    }

    private int getY(AppCompatImageView img) {
        int location[] = new int[2];
        img.getLocationOnScreen(location);
        return location[1];
    }


    /**
     * Notice dialog with the given title, message and button label; the button only dismisses it,
     * and it is shown only while the activity is not finishing and the dialog is not already
     * showing.
     */
    private void erroeDialog(String title_str, String message_str, String btn) {

        try {

            dialog = new Dialog(this);
            dialog.setContentView(R.layout.errordilaog);
            Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            AppCompatTextView title = dialog.findViewById(R.id.title);
            AppCompatTextView message = dialog.findViewById(R.id.message);
            Button btn_ok = dialog.findViewById(R.id.btn_ok);

            btn_ok.setText("" + btn);
            message.setText("" + message_str);
            title.setText("" + title_str);

            btn_ok.setTypeface(c.bold);
            message.setTypeface(c.simple);
            title.setTypeface(c.bold);

            btn_ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
            });


            if (!isFinishing() && !dialog.isShowing()) {
                dialog.show();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
