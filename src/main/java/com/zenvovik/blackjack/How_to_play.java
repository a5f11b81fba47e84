/*
 * Shows the how-to-play screen, whose only control is a close button that plays the click feedback
 * and leaves the screen.
 */
package com.zenvovik.blackjack;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.appcompat.widget.AppCompatImageView;

import com.zenvovik.blackjack.utils.Zenvovik_baseactivity;
import com.zenvovik.blackjack.utils.Constant;
import com.zenvovik.blackjack.utils.MusicManager;

public class How_to_play extends Zenvovik_baseactivity implements View.OnClickListener {

    AppCompatImageView btnclose;
    Animation buttonClick;
    Zenvovik_baseactivity baseActivity;
    Constant c = Constant.getInstance();
    MusicManager musicManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.how_to_play);
        musicManager = new MusicManager(this);
        baseActivity = this;
        findView();
    }

    /**
     * Loads the click animation and wires the close button to onClick; the layout must contain
     * btnclose.
     */
    private void findView() {
        buttonClick = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_click);
        btnclose = findViewById(R.id.btnclose);
        btnclose.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Starts the click animation on the button directly, then calls finishLTR before passing
        // the same animation to the shared click-and-sound helper.
        if (v == btnclose) {
            btnclose.startAnimation(buttonClick);
            finishLTR(baseActivity);
            c.buttonclickAndsound(btnclose, buttonClick, musicManager, baseActivity);
        }

    }
}
