/*
 * Base activity that keeps the window in sticky immersive full screen. It also gives subclasses
 * helpers for moving between activities with slide animations. onCreate applies the full-screen
 * flags and watches for the bars coming back, and onWindowFocusChanged reapplies the flags when
 * focus returns. The switch helpers start the target activity, some also finish the caller, and
 * each sets the transition while the transition flag is true. An ActivityNotFoundException is
 * printed rather than passed to the caller.
 */
package com.zenvovik.blackjack.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.zenvovik.blackjack.R;

public class Zenvovik_baseactivity extends AppCompatActivity {
    /**
     * Lays content out behind the system bars and hides the navigation and status bars.
     * IMMERSIVE_STICKY lets a swipe show the bars briefly without clearing these flags.
     */
    private static final int FULLSCREEN_FLAGS = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
    /**
     * Nothing in this class changes it, so every helper that checks it plays its animation.
     */
    private boolean transition = true;
    private int currentApiVersion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Stored so onWindowFocusChanged, which runs after onCreate, can reuse the version check.
        currentApiVersion = android.os.Build.VERSION.SDK_INT;
        if (currentApiVersion >= android.os.Build.VERSION_CODES.KITKAT) {

            getWindow().getDecorView().setSystemUiVisibility(FULLSCREEN_FLAGS);
            // Hides the system bars again whenever they become visible.
            final View decorView = getWindow().getDecorView();
            decorView
                    .setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {

                        public void onSystemUiVisibilityChange(
                                int visibility) {
                            if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
                                decorView.setSystemUiVisibility(FULLSCREEN_FLAGS);
                            }
                        }
                    });
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (currentApiVersion >= android.os.Build.VERSION_CODES.KITKAT
                && hasFocus) {

            // Applied only when focus is gained, so returning from another window restores full
            // screen.
            getWindow().getDecorView().setSystemUiVisibility(FULLSCREEN_FLAGS);
        }
    }

    @Override
    public void onBackPressed() {
        // The animation is set after super finishes the activity, and it slides in the opposite
        // direction to the forward helpers.
        super.onBackPressed();
        if (transition)
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    /**
     * The intent, the start call and the animation all use thisActivity, which need not be this.
     */
    public void switchActivity(Activity thisActivity, Class<?> activityClass) {
        try {
            thisActivity.startActivity(new Intent(thisActivity, activityClass));
            if (transition)
                thisActivity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    public void switchActivityWithFinish(Activity thisActivity, Class<?> activityClass) {
        try {
            thisActivity.startActivity(new Intent(thisActivity, activityClass));
            // Finishes the caller right after starting the target, so back navigation will not
            // return to it. The override still applies to this transition.
            thisActivity.finish();
            if (transition) {
                thisActivity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    public void switchActivity(Activity thisActivity, Class<?> activityClass, Bundle extras) {
        try {
            Intent intent = new Intent(thisActivity, activityClass);
            // Extras are merged into the intent before it starts, so the target reads them from
            // its launching intent.
            intent.putExtras(extras);
            thisActivity.startActivity(intent);
            if (transition) {
                thisActivity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    public void switchActivityWithFinish(Activity thisActivity, Class<?> activityClass, Bundle extras) {
        try {
            Intent intent = new Intent(thisActivity, activityClass);
            intent.putExtras(extras);
            thisActivity.startActivity(intent);
            thisActivity.finish();
            if (transition) {
                thisActivity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * The resultCode argument is passed as the request code, which comes back to thisActivity's
     * onActivityResult.
     */
    public void switchActivityForResult(Activity thisActivity, Class<?> activityClass, int resultCode) {
        try {
            thisActivity.startActivityForResult(new Intent(thisActivity, activityClass), resultCode);
            if (transition)
                thisActivity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    public void newActivity(Activity thisActivity, Class<?> activityClass) {
        try {
            Intent intent = new Intent(thisActivity, activityClass);
            // With NEW_TASK and CLEAR_TOP, if the target is already in the task, the activities
            // above it are closed; the caller is then finished.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            thisActivity.startActivity(intent);
            if (transition)
                thisActivity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            thisActivity.finish();
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Plays the same slide as onBackPressed, without checking the transition flag.
     */
    public void finishLTR(Activity thisActivity) {
        finish();
        thisActivity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);

    }
    /**
     * Uses the from_middle and to_middle animations instead of a slide; like finishLTR, it skips
     * the transition flag.
     */
    public void finishFlip(Activity thisActivity) {
        finish();
        thisActivity.overridePendingTransition(R.anim.from_middle, R.anim.to_middle);

    }

}
