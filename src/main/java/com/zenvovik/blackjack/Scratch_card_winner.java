/*
 * Shows the result screen after a scratch card: the intent's iswon and chip extras choose between
 * a win view that shows the amount and a try-again view. On a win, an interstitial ad is shown if
 * Constant already holds a loaded one. While building the views it posts a reset_scratch_card
 * message to Scratchcard_activity's static handler when that handler exists, and the collect
 * button closes the screen.
 */
package com.zenvovik.blackjack;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.zenvovik.blackjack.utils.Zenvovik_baseactivity;
import com.zenvovik.blackjack.utils.Constant;
import com.zenvovik.blackjack.utils.MusicManager;

public class Scratch_card_winner extends Zenvovik_baseactivity implements View.OnClickListener {

    Constant c = Constant.getInstance();

    AppCompatImageView chip_img, magic;
    AppCompatTextView txt_won;
    AppCompatTextView btn_collect, txt_try_again;
    Animation buttonClick;
    Zenvovik_baseactivity baseActivity;
    boolean isWin = false;
    int chip = 0;
    AppCompatTextView title;
    MusicManager musicManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.scratch_card_winner);

        // Missing extras default to a loss with 0 chips.
        isWin = getIntent().getBooleanExtra("iswon", false);
        chip = getIntent().getIntExtra("chip", 0);

        // The ad shows only on a win and only when an interstitial is already loaded; nothing is
        // requested here.
        if (isWin == true) {
            if (Constant.mAdManagerInterstitialAd != null) {
                Constant.mAdManagerInterstitialAd.show(this);
            }
        }
        musicManager = new MusicManager(getApplicationContext());
        baseActivity = this;
        findView();
    }

    private void findView() {
        buttonClick = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_click);

        // The handler is a static field of another activity and may be null, so it is checked
        // first; a sent message is handled later on that handler's thread, not during this call.
        if (Scratchcard_activity.handler != null) {

            Message msg = new Message();
            msg.what = c.reset_scratch_card;
            Scratchcard_activity.handler.sendMessage(msg);
        }

        txt_try_again = findViewById(R.id.txt_try_again);
        magic = findViewById(R.id.magic);
        title = findViewById(R.id.title);
        txt_won = findViewById(R.id.txt_won);
        chip_img = findViewById(R.id.chip_img);
        btn_collect = findViewById(R.id.btn_collect);
        btn_collect.setOnClickListener(this);
        if (isWin) {

            title.setText("Congratulations");
            // The amount is only displayed; nothing in this screen changes the stored chip total.
            txt_won.setText("You won " + chip);
            txt_won.setVisibility(View.VISIBLE);
            chip_img.setVisibility(View.VISIBLE);
            magic.setVisibility(View.VISIBLE);
            txt_try_again.setVisibility(View.INVISIBLE);
        } else {
            title.setText("Try Again");
            txt_try_again.setVisibility(View.VISIBLE);
            txt_won.setVisibility(View.INVISIBLE);
            chip_img.setVisibility(View.INVISIBLE);
            magic.setVisibility(View.INVISIBLE);

        }

    }

    @Override
    public void onClick(View view) {
        if (view == btn_collect) {
            c.buttonclickAndsound(btn_collect, buttonClick, musicManager, baseActivity);
            finishLTR(baseActivity);
        }
    }


}
