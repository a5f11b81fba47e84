/*
 * Splash screen that starts the ads SDK, fills shared screen size and font settings in Constant,
 * animates a progress bar for two seconds, then opens the dashboard. On the first launch it also
 * sets the balance to 25,000 chips before the dashboard opens.
 */
package com.zenvovik.blackjack;

import android.content.Intent;
import android.graphics.Point;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.DisplayMetrics;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.zenvovik.blackjack.utils.Zenvovik_baseactivity;
import com.zenvovik.blackjack.utils.Constant;
import com.zenvovik.blackjack.utils.MusicManager;
import com.zenvovik.blackjack.utils.Preference;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class Zenvovik_splash_activity extends Zenvovik_baseactivity{
    Constant c = Constant.getInstance();
    AppCompatSeekBar seekBar1;
    int p_val=1;
    Zenvovik_baseactivity activity;
    MusicManager musicManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_activity);
        activity=this;
        musicManager=new MusicManager(getApplicationContext());
        // Starts the Mobile Ads SDK; the completion callback does nothing.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        c.setfullScreenAd(activity);
        Point p=Constant.getNavigationBarSize(getApplicationContext());

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        c.Height = displayMetrics.heightPixels;
        // The width adds the navigation bar's x size to the reported width, e.g. 1920 plus 130
        // gives 2050.
        c.Width = displayMetrics.widthPixels + p.x;

        // Marks the saved robo index as selected in Constant's shared array.
        c.robo_selected[Preference.getRoboIndex()] = true;
        // Fonts are loaded once here into Constant; other screens, such as the purchase dialog,
        // apply c.bold and c.simple.
        c.bold = Typeface.createFromAsset(getAssets(), "city_bold.ttf");
        c.simple = Typeface.createFromAsset(getAssets(), "city_regular.ttf");

        seekBar1= findViewById(R.id.seekBar1);
        setHandler();
        setprogress();
    }

    private void setprogress() {
        seekBar1.setProgress(0);
        // Ticks every 10 ms for 2000 ms, about 200 ticks, each raising the progress by one;
        // onFinish then sets it to 100.
        new CountDownTimer(2000, 10)
        {
            @Override
            public void onTick(long millisUntilFinished) {
                p_val++;
                seekBar1.setProgress(p_val);
            }

            @Override
            public void onFinish() {
                seekBar1.setProgress(100);
            }
        }.start();
    }



    private void setHandler() {
        // Runs after the same 2000 ms as the bar; finish() removes the splash from the back stack,
        // so Back does not return to it.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {

                // The first-time flag is cleared right after the grant, so the 25,000 chips are
                // given only once.
                if(Preference.getFristtime()){
                    Preference.SetChips(25000);
                    Preference.setFristtime(false);
                }
                Intent intent = new Intent(getApplicationContext(), Dashboard_manager.class);
                startActivity(intent);
                finish();

            }

        }, 2000L);
    }

}
