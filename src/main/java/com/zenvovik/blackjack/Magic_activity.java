/*
 * Offers a one-time chip bonus by two routes: a direct collect that credits 500 chips, and a
 * rewarded-video collect that credits 400. Both routes end in chipsAnimation. It flies seven chip
 * images toward a target view, adds the chips to the stored balance once the last flight ends, and
 * then calls close. The video route is asynchronous: the click starts the video, and the reward
 * arrives later as a message on the static handler, which opens a dialog whose button starts the
 * animation. The isCollect flag, shared by these paths, lets at most one collect start per screen.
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
import android.view.animation.TranslateAnimation;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.zenvovik.blackjack.utils.Zenvovik_baseactivity;
import com.zenvovik.blackjack.utils.Constant;
import com.zenvovik.blackjack.utils.MusicManager;
import com.zenvovik.blackjack.utils.Preference;

public class Magic_activity extends Zenvovik_baseactivity implements  View.OnClickListener {

    AppCompatTextView btn_collect, btn_collect_2,chiptxt;

    Animation buttonClick;

    Constant c = Constant.getInstance();
    AppCompatImageView btnclose;
    MusicManager musicManager;
    /**
     * Static, so a message can reach this screen without a reference to it; each onCreate replaces
     * it with a handler bound to the newest instance.
     */
    public static Handler handler;

    Zenvovik_baseactivity baseActivity;



    /*for chips animation*/

    AppCompatImageView[] chip_imag = new AppCompatImageView[7];
    /**
     * Kept invisible; only its on-screen position is used, as the point the chips fly to.
     */
    AppCompatImageView dest_imag;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.magic_activity);
        musicManager = new MusicManager(getApplicationContext());
        baseActivity = Magic_activity.this;
        findView();
        iniHandler();

    }

    /**
     * Cleared when a collect starts, so a second tap on either collect button does nothing; the
     * close button ignores this flag.
     */
    boolean isCollect=true;

    private void iniHandler()
    {
        // Only the video_reward message is acted on; returning false lets the message pass on to
        // the Handler's own handleMessage, which does nothing by default.
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {

                // The reward does not credit chips by itself; crediting waits until the dialog
                // button is pressed, which runs chipsAnimation(400, false).
                if(msg.what==c.video_reward) {
                    chip_purchase_dialog("Magic Bonus", "400 Chips added in your account.please collect your bonus.", "Collect");

                }
                return false;
            }
        });


    }

    /*Starting chips added in user account*/
    private void chipsAnimation(int chip,boolean isAdshow)
    {
        // Animates all seven chips and adds chip to the saved balance when the last one lands;
        // isAdshow decides whether an interstitial is shown first. Each call credits once, so two
        // calls would credit twice.
        int offset = 0;

        TranslateAnimation[] animation = new TranslateAnimation[7];

        // One displacement, measured from chip 0 to the target, is reused for every chip, so each
        // chip moves by the same amount from its own starting point.
        float xToval = c.getX(dest_imag) - c.getX(chip_imag[0]);
        float yToval = c.getY(dest_imag) - c.getY(chip_imag[0]);

        for (int i = 0; i < chip_imag.length; i++)
        {
            chip_imag[i].setVisibility(View.VISIBLE);

        }
        for (int i = 0; i < chip_imag.length; i++)
        {

            animation[i] = new TranslateAnimation(0.f, xToval, 0.f, yToval);
            animation[i].setDuration(800);
            animation[i].setFillAfter(false);
            // Start offsets step by 100 ms (0, 100, …, 600), so with 800 ms flights the last chip
            // ends at 1400 ms.
            animation[i].setStartOffset(offset);

            offset += 100;

        }
        musicManager.chipCollect(getApplicationContext());

        for (int i = 0; i < chip_imag.length; i++)
        {
            chip_imag[i].startAnimation(animation[i]);

            final int finalI = i;
            animation[i].setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // With setFillAfter(false) the view snaps back to its start when the animation
                    // ends, so hiding it here keeps the chip from reappearing at its origin.
                    chip_imag[finalI].setVisibility(View.INVISIBLE);
                    // Only the last chip's listener finishes the sequence; it has the largest
                    // offset, so it ends after all the others.
                    if (finalI == chip_imag.length - 1)
                    {
                        // The interstitial appears only on the direct-collect path, and only when
                        // an ad is loaded and the saved setting allows ads.
                        if(isAdshow) {
                            if (Constant.mAdManagerInterstitialAd != null)
                                if (Preference.get_ISAdShow()) {
                                    Constant.mAdManagerInterstitialAd.show(baseActivity);
                                    c.isLoadAd = true;

                                }
                        }

                        // Read-modify-write of the stored balance: for example, 1200 stored plus
                        // 500 gives 1700, which is then shown formatted.
                        Preference.SetChips(Preference.GetChips()+chip);
                        chiptxt.setText(c.getNumberFormatedValue(Preference.GetChips()));
                        close();
                    }

                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });

        }
    }
    /*find view by id*/
    private void findView() {
        buttonClick = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_click);
        dest_imag = (AppCompatImageView) findViewById(R.id.dest_imag);
        dest_imag.setVisibility(View.INVISIBLE);
        chiptxt = (AppCompatTextView)findViewById(R.id.chiptxt);
        chiptxt.setText(c.getNumberFormatedValue(Preference.GetChips()));
        btnclose = (AppCompatImageView) findViewById(R.id.btnclose);

        btn_collect = (AppCompatTextView) findViewById(R.id.btn_collect);
        btn_collect_2 = (AppCompatTextView) findViewById(R.id.btn_collect_2);

        btn_collect.setOnClickListener(this);
        btn_collect_2.setOnClickListener(this);

        btnclose.setOnClickListener(this);

        for (int i = 0; i < chip_imag.length; i++)
        {
            // Chip views are found by the names chip_0 to chip_6, so the layout must define all
            // seven to match the array length.
            int id = getResources().getIdentifier("chip_" + i, "id", getPackageName());

            chip_imag[i] = ((AppCompatImageView) findViewById(id));
            chip_imag[i].setVisibility(View.INVISIBLE);

        }
    }
    /*handle click events*/
    @Override
    public void onClick(View v) {
        // Close stays active even after a collect has started.
        if (v == btnclose) {
            c.buttonclickAndsound(btnclose, buttonClick, musicManager, baseActivity);

            finishLTR(baseActivity);


        } else if(isCollect&&v==btn_collect)
        {
            // The flag is cleared before the animation starts, so quick repeat taps cannot start a
            // second credit.
            isCollect=false;
            c.buttonclickAndsound(btn_collect, buttonClick, musicManager, baseActivity);
            chipsAnimation(500,true);
        }else if(isCollect&&v==btn_collect_2)
        {
            c.buttonclickAndsound(btn_collect_2, buttonClick, musicManager, baseActivity);
            // The video path needs both a connection and a preloaded rewarded ad. isCollect is
            // cleared only once the video is shown, so a failed attempt can be tried again.
            if (c.isNetworkConnected(baseActivity)) {

                if (Constant.mRewardedAd != null) {
                    c.show_video(baseActivity);
                    isCollect=false;
                    c.isMagicVideo=true;
                } else
                    openDialog("Reward Video", "Reward is video loading...", "Ok");


            } else {
                openDialog("Internet", "Please check your Internect connection.", "OK");
            }

        }
    }


    /**
     * Shared by openDialog and its OK listener; each call replaces it with a new dialog.
     */
    Dialog dialog;

    /**
     * Shows a one-button message dialog; any exception while building or showing it is printed and
     * then ignored.
     */
    private void openDialog(String title_str,String message_str,String btn) {
        try {
            dialog = new Dialog(this);
            dialog.setContentView(R.layout.errordilaog);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            AppCompatTextView title = (AppCompatTextView)dialog.findViewById(R.id.title);
            AppCompatTextView message= (AppCompatTextView)dialog.findViewById(R.id.message);
            Button btn_ok = (Button)dialog.findViewById(R.id.btn_ok);
            btn_ok.setText(""+btn);
            message.setText("" +message_str);
            title.setText(""+title_str);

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
            // Showing a dialog on an activity that is finishing can fail, so it is skipped in that
            // case.
            if (!isFinishing())
                if (!dialog.isShowing()) {
                    dialog.show();
                }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Waits 1500 ms after crediting, then notifies the dashboard through its static handler if one
     * exists, and finishes this screen whether or not the message was sent.
     */
    private void close()
    {
        // A Handler built with no arguments uses the calling thread's looper; this runs from an
        // animation callback on the UI thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (Dashboard_manager.handler != null) {
                    Message message = new Message();
                    message.what = c.magic_close_two;
                    Dashboard_manager.handler.sendMessage(message);
                }
                Magic_activity.this.finish();
            }
        },1500);
    }

    Dialog chipsDialog;

    /**
     * Same layout as openDialog, but its button also starts the 400-chip animation, without an
     * interstitial.
     */
    private void chip_purchase_dialog(String title_str,String message_str,String btn) {
        try {
            chipsDialog = new Dialog(this);
            chipsDialog.setContentView(R.layout.errordilaog);
            chipsDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            AppCompatTextView title = (AppCompatTextView)chipsDialog.findViewById(R.id.title);
            AppCompatTextView message= (AppCompatTextView)chipsDialog.findViewById(R.id.message);
            Button btn_ok = (Button)chipsDialog.findViewById(R.id.btn_ok);
            btn_ok.setText(""+btn);
            message .setText("" +message_str);
            title.setText(""+title_str);

            btn_ok.setTypeface(c.bold);
            message.setTypeface(c.simple);
            title.setTypeface(c.bold);
            btn_ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (chipsDialog.isShowing()) {
                        chipsDialog.dismiss();
                    }
                    chipsAnimation(400,false);

                }
            });
            if (!isFinishing())
                if (!chipsDialog.isShowing()) {
                    chipsDialog.show();
                }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
