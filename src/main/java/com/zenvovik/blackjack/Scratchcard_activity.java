/*
 * Runs a five-card scratch game. Each round deals five prizes from a shuffled ten-entry prize
 * table, lets the player scratch one card, credits that card's value to the stored chip balance
 * and opens the Scratch_card_winner screen. onCreate finds the views before dealing, because
 * dealing writes into them, then installs the reset handler and the sound pool. A round starts
 * when onClick handles the collect button: it charges 100 chips once the saved scratch count
 * passes 3, then enables every card, and the first card touched locks out the rest through
 * stopTouch. When the chosen card is half revealed, result pays out once and raises the scratch
 * count, and a reset_scratch_card message to the static handler re-masks the cards, reopens
 * collect and deals again.
 */
package com.zenvovik.blackjack;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.Button;

import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.anupkumarpanwar.scratchview.ScratchView;
import com.zenvovik.blackjack.game_data.Scratch_card_data;
import com.zenvovik.blackjack.utils.Zenvovik_baseactivity;
import com.zenvovik.blackjack.utils.Constant;
import com.zenvovik.blackjack.utils.MusicManager;
import com.zenvovik.blackjack.utils.Preference;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.Collections;

public class Scratchcard_activity extends Zenvovik_baseactivity implements View.OnClickListener{

    Dialog dialog;

    /**
     * Shared Constant singleton, used here for number formatting, button feedback, ads, fonts,
     * volume and the reset_scratch_card message id.
     */
    Constant c=Constant.getInstance();
    Animation buttonClick;
    AVLoadingIndicatorView avi;
    /**
     * chiptxt shows the balance; anim_chip_text slides down and fades when the 100-chip fee is
     * charged; btn_play_for carries the free or paid label set in Dataset.
     */
    AppCompatTextView btn_collect,btn_play_for,chiptxt,anim_chip_text;
    AppCompatImageView[] bootbk=new AppCompatImageView[5];
    AppCompatImageView btnclose,dest_imag;

    ScratchView scratch_view_0;
    ScratchView scratch_view_1;
    ScratchView scratch_view_2;
    ScratchView scratch_view_3;
    ScratchView scratch_view_4;
    /**
     * Prize image and label for each of the five cards, found by the ids chip1..chip5 and
     * chip_txt_0..chip_txt_4; index k shows data.get(k), the prize that result(k) pays for
     * scratch_view_k.
     */
    AppCompatImageView[] chipimg=new AppCompatImageView[5];
    AppCompatTextView[] chip_txt=new AppCompatTextView[5];

    MusicManager musicManager;
    SoundPool spool;
    /**
     * Sound id returned by SoundPool.load for the collect effect and passed to play in
     * chipsAnimtion.
     */
    int Chip_collect;
    /**
     * Current deal of ten shuffled entries, of which only indices 0–4 are shown and paid; each
     * Dataset call replaces it with a new list.
     */
    ArrayList<Scratch_card_data> data=new ArrayList<>();


    /**
     * Prize table paired by index with image. Three of the ten entries are 0, so after the shuffle
     * each shown card has a 3 in 10 chance of being Try Again.
     */
    int[] chip={1000, 500,300, 400,200,
            0, 200,100, 0, 0};

    /**
     * Background drawable for each prize in chip. The 0 entries sit on the zero-chip prizes, and
     * setBackgroundResource(0) clears the card image.
     */
    int[] image={R.drawable.chip_11, R.drawable.chip_22, R.drawable.chip_33, R.drawable.chip_44, R.drawable.chip_55,
    0,  R.drawable.chip_55, R.drawable.chip_11, 0, 0};

    /**
     * Gate for the collect button: while true a tap can start a round. A started round clears it,
     * and only the reset message sets it again.
     */
    boolean isCollect=true;
    /**
     * Armed when a round starts and cleared by the first result call, so the reveal callback,
     * which keeps firing as the scratched share grows past half, pays out once.
     */
    boolean isResult=false;
    /**
     * Set by the first card touched after collect; a later touch on a locked card locks nothing.
     */
    boolean isCardChosen=false;

    /**
     * Six chip images per card, flown to dest_imag on a win; they are found by ids built as
     * schip_N_k and stay invisible until chipsAnimtion.
     */
    AppCompatImageView[] schip_0=new AppCompatImageView[6];
    AppCompatImageView[] schip_1=new AppCompatImageView[6];
    AppCompatImageView[] schip_2=new AppCompatImageView[6];
    AppCompatImageView[] schip_3=new AppCompatImageView[6];
    AppCompatImageView[] schip_4=new AppCompatImageView[6];

    /**
     * Static, so a message can reach the live activity without a reference to it; only
     * reset_scratch_card is handled.
     */
    public static Handler handler;
    /**
     * Outcome of the last result call, read later by that call's delayed runnable.
     */
    boolean iswon=false;
    /**
     * Holds this activity so inner listener classes can pass the activity, not themselves, to
     * helpers.
     */
    Zenvovik_baseactivity baseActivity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.scratch_activity);
        musicManager = new MusicManager(this.getApplicationContext());
        baseActivity=this;
        // findView must run before Dataset, which writes prize labels and images into the views it
        // finds.
        findView();
        Dataset();
        inihandler();
        iniSound();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the pool's native resources; iniSound assigns spool on both of its branches during
        // onCreate.
        spool.release();
    }

    private void iniSound() {
        // SoundPool.Builder needs API 21, so older devices use the legacy constructor.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            createNewSoundPool();
        } else {
            createOldSoundPool();
        }
        // load is asynchronous, so the sample is ready only some time after the screen opens.
        Chip_collect = spool.load(this, R.raw.magic_collect, 1);
    }
    private void createOldSoundPool(){
        // Allows up to 10 simultaneous streams on the music stream; the last argument is the
        // sample-rate quality flag, which SoundPool ignores.
        spool = new SoundPool(10, AudioManager.STREAM_MUSIC,0);
    }
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void createNewSoundPool(){
        AudioAttributes attributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_GAME)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build();
        spool = new SoundPool.Builder()
                .setAudioAttributes(attributes)
                .build();
    }

    private void inihandler() {

        // Without an explicit looper the handler binds to the thread running onCreate, the main
        // thread. Returning false lets default message handling run as well.
        handler = new Handler(new Handler.Callback() {
            public boolean handleMessage(Message msg) {
                if (msg.what == c.reset_scratch_card) {
                    // Resets after 500 ms: collect reopens, all five cards are re-masked and a new
                    // set is dealt.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            isCollect=true;

                            // mask is called only from KitKat on.
                            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                                scratch_view_0.mask();
                                scratch_view_1.mask();
                                scratch_view_2.mask();
                                scratch_view_3.mask();
                                scratch_view_4.mask();
                            }
                            Dataset();
                        }
                    }, 500);
                }
                return false;
            }
        });
    }

    private void Dataset() {

        // A fresh list for each deal, so entries from the previous round never carry over.
        data=new ArrayList<>();

        for (int k=0;k<image.length;k++){
            Scratch_card_data scratch_card_data=new Scratch_card_data();
            scratch_card_data.setChip(chip[k]);
            scratch_card_data.setImage(image[k]);
            data.add(scratch_card_data);
        }

        // Only the first five shuffled positions are shown, so the other five prizes are out of
        // play this round.
        Collections.shuffle(data);
        Collections.shuffle(data);


        for (int k=0;k<chip_txt.length;k++){

            // A zero prize shows Try Again instead of 0; any other value prints as a plain
            // integer.
            if(data.get(k).getChip()==0){
                chip_txt[k].setText("Try\nAgain");
            }else {
                chip_txt[k].setText(""+data.get(k).getChip());
            }
        }

        for (int k=0;k<chipimg.length;k++){

            chipimg[k].setBackgroundResource(data.get(k).getImage());
        }

        // Uses the same count as the fee check in onClick: counts 0–3 play free, 4 and up cost
        // 100. For example, count 3 shows Play For Free, and finishing that round raises it to 4.
        if(Preference.getScratchCnt()<=3){
            btn_play_for.setText("Play For Free");
        }else {

            btn_play_for.setText("Play For 100");
        }



    }

    private void findView() {

        buttonClick = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.button_click);

        // Chip views are looked up by name, schip_0_0 to schip_0_5, and hidden until a win.
        for (int k=0;k<schip_0.length;k++){
            schip_0[k]=(AppCompatImageView)findViewById(getResources().getIdentifier("schip_0_" +k, "id", getPackageName()));
            schip_0[k].setVisibility(View.INVISIBLE);
        }

        for (int k=0;k<schip_1.length;k++){
            schip_1[k]=(AppCompatImageView)findViewById(getResources().getIdentifier("schip_1_" +k, "id", getPackageName()));
            schip_1[k].setVisibility(View.INVISIBLE);
        }

        for (int k=0;k<schip_2.length;k++){
            schip_2[k]=(AppCompatImageView)findViewById(getResources().getIdentifier("schip_2_" +k, "id", getPackageName()));
            schip_2[k].setVisibility(View.INVISIBLE);
        }


        for (int k=0;k<schip_3.length;k++){
            schip_3[k]=(AppCompatImageView)findViewById(getResources().getIdentifier("schip_3_" +k, "id", getPackageName()));
            schip_3[k].setVisibility(View.INVISIBLE);
        }


        for (int k=0;k<schip_4.length;k++){
            schip_4[k]=(AppCompatImageView)findViewById(getResources().getIdentifier("schip_4_" +k, "id", getPackageName()));
            schip_4[k].setVisibility(View.INVISIBLE);
        }

        avi=(AVLoadingIndicatorView)findViewById(R.id.avi);
        avi.setVisibility(View.GONE);

        dest_imag=(AppCompatImageView) findViewById(R.id.dest_imag);
        dest_imag.setVisibility(View.INVISIBLE);


        btn_play_for=(AppCompatTextView) findViewById(R.id.btn_play_for);
        chiptxt=(AppCompatTextView) findViewById(R.id.chiptxt);
        anim_chip_text=(AppCompatTextView) findViewById(R.id.anim_chip_text);
        anim_chip_text.setVisibility(View.GONE);

        // Shows the saved balance when the screen opens; later changes go through animateTextView
        // or direct setText calls.
        chiptxt.setText(c.getNumberFormatedValue(Preference.GetChips()));

        btn_collect=(AppCompatTextView) findViewById(R.id.btn_collect);
        btn_collect.setOnClickListener(this);

        btnclose=(AppCompatImageView) findViewById(R.id.btnclose);
        btnclose.setOnClickListener(this);

        scratch_view_0=(ScratchView) findViewById(R.id.scratch_view_0);
        scratch_view_1=(ScratchView) findViewById(R.id.scratch_view_1);
        scratch_view_2=(ScratchView) findViewById(R.id.scratch_view_2);
        scratch_view_3=(ScratchView) findViewById(R.id.scratch_view_3);
        scratch_view_4=(ScratchView) findViewById(R.id.scratch_view_4);


        // All cards start locked; the collect tap that starts a round enables them with
        // stopTouch(5).
        stopTouch(6);


        // Each touch listener tries to lock out the other cards and returns false, so the
        // ScratchView still receives the event and scratches.
        scratch_view_0.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                stopTouch(0);
                return false;
            }
        });

        scratch_view_1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                stopTouch(1);
                return false;
            }
        });
        scratch_view_2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                stopTouch(2);
                return false;
            }
        });

        scratch_view_3.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                stopTouch(3);
                return false;
            }
        });
        scratch_view_4.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                stopTouch(4);
                return false;
            }
        });


        // Pays out only while isResult is armed and the reported reveal is at least 0.50;
        // onRevealed is empty, so a full reveal adds nothing more.
        scratch_view_0.setRevealListener(new ScratchView.IRevealListener() {
            @Override
            public void onRevealPercentChangedListener(ScratchView scratchView, float percent) {
                if(percent>=0.50){
                    if(isResult)
                        result(0);
                }
            }

            @Override
            public void onRevealed(ScratchView scratchView) {

            }
        });

        scratch_view_1.setRevealListener(new ScratchView.IRevealListener() {
            @Override
            public void onRevealPercentChangedListener(ScratchView scratchView, float percent) {
                if(percent>=0.50){
                    if(isResult)
                        result(1);
                }
            }

            @Override
            public void onRevealed(ScratchView scratchView) {

            }
        });
        scratch_view_2.setRevealListener(new ScratchView.IRevealListener() {
            @Override
            public void onRevealPercentChangedListener(ScratchView scratchView, float percent) {
                if(percent>=0.50){
                    if(isResult)
                        result(2);
                }
            }

            @Override
            public void onRevealed(ScratchView scratchView) {

            }
        });
        scratch_view_3.setRevealListener(new ScratchView.IRevealListener() {
            @Override
            public void onRevealPercentChangedListener(ScratchView scratchView, float percent) {
                if(percent>=0.50){
                    if(isResult)
                        result(3);
                }
            }

            @Override
            public void onRevealed(ScratchView scratchView) {

            }
        });
        scratch_view_4.setRevealListener(new ScratchView.IRevealListener() {
            @Override
            public void onRevealPercentChangedListener(ScratchView scratchView, float percent) {
                if(percent>=0.50){
                    if(isResult)
                        result(4);
                }
            }

            @Override
            public void onRevealed(ScratchView scratchView) {

            }
        });


        // chipimg uses the 1-based ids chip1..chip5 while chip_txt uses chip_txt_0..chip_txt_4;
        // both arrays are indexed 0–4.
        for (int k=0;k<chipimg.length;k++){
            chipimg[k]=(AppCompatImageView) findViewById(getResources().getIdentifier("chip"+(k+1), "id", getPackageName()));

        }

        for (int k=0;k<chip_txt.length;k++){
            chip_txt[k]=(AppCompatTextView)findViewById(getResources().getIdentifier("chip_txt_" +k, "id", getPackageName()));
        }



    }


    /**
     * Time of the last accepted click; taps within 1000 ms of it are dropped.
     */
    private long mLastClickTime = 0;
    @Override
    public void onClick(View view) {
        // Example: a tap at 5400 ms after one accepted at 5000 ms is ignored, and mLastClickTime
        // stays 5000.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000){
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();

        if(view==btnclose){

            c.buttonclickAndsound(btnclose, buttonClick, musicManager, baseActivity);
            finishLTR(baseActivity);


        }else if(view==btn_collect){
            c.buttonclickAndsound(btn_collect, buttonClick, musicManager, baseActivity);
            if(isCollect){
                // Needs strictly more than 100 chips even on a free round, so a balance of exactly
                // 100 opens the purchase dialog.
                if (Preference.GetChips()> 100) {

                    c.setfullScreenAd(baseActivity);
                    // Collect closes and isResult is armed before the cards are enabled, so a
                    // reveal can pay out only within a started round.
                    isCollect=false;
                    isResult=true;

                    // The spinner shows for a fixed 1000 ms, independent of the ad.
                    avi.setVisibility(View.VISIBLE);

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            avi.setVisibility(View.GONE);
                        }
                    }, 1000);

                    // Only counts above 3 pay the fee. The balance is saved before the animation
                    // runs, so chipCutAnimationStart displays the reduced total.
                    if(Preference.getScratchCnt()>3){
                        Preference.SetChips(Preference.GetChips()-100);
                        chipCutAnimationStart();
                        stopTouch(5);

                    }else {
                        stopTouch(5);
                    }

                } else {
                    openDilaog("No chips!", "You don't have enough chip to play the game." +
                            "would you like to purchase chip.", "Yes");
                }
            }
        }
    }


    /**
     * 0–4 disable every card except that one, once per round: only the first card touched after
     * collect is chosen. The chosen card stays scratchable only because an earlier 5 enabled all
     * cards. 5 enables all and starts a new choice, 6 disables all, and any other id does nothing.
     */
    private void stopTouch(int id) {
        if(id<5){
            if(isCardChosen)
                return;
            isCardChosen=true;
        }

        if(id==0){
            scratch_view_1.setScratchEnabled(false);
            scratch_view_2.setScratchEnabled(false);
            scratch_view_3.setScratchEnabled(false);
            scratch_view_4.setScratchEnabled(false);

        }else if(id==1){

            scratch_view_0.setScratchEnabled(false);
            scratch_view_2.setScratchEnabled(false);
            scratch_view_3.setScratchEnabled(false);
            scratch_view_4.setScratchEnabled(false);

        }else if(id==2){
            scratch_view_0.setScratchEnabled(false);
            scratch_view_1.setScratchEnabled(false);
            scratch_view_3.setScratchEnabled(false);
            scratch_view_4.setScratchEnabled(false);

        }else if(id==3){
            scratch_view_0.setScratchEnabled(false);
            scratch_view_1.setScratchEnabled(false);
            scratch_view_2.setScratchEnabled(false);
            scratch_view_4.setScratchEnabled(false);

        }else if(id==4){
            scratch_view_0.setScratchEnabled(false);
            scratch_view_1.setScratchEnabled(false);
            scratch_view_2.setScratchEnabled(false);
            scratch_view_3.setScratchEnabled(false);

        }else if(id==5){
            isCardChosen=false;
            scratch_view_0.setScratchEnabled(true);
            scratch_view_1.setScratchEnabled(true);
            scratch_view_2.setScratchEnabled(true);
            scratch_view_3.setScratchEnabled(true);
            scratch_view_4.setScratchEnabled(true);

        }else if(id==6){

            // Leaves isCardChosen alone. A card touched while all are disabled still sets it, and
            // the next 5 clears it.
            scratch_view_0.setScratchEnabled(false);
            scratch_view_1.setScratchEnabled(false);
            scratch_view_2.setScratchEnabled(false);
            scratch_view_3.setScratchEnabled(false);
            scratch_view_4.setScratchEnabled(false);
        }
    }

    private void result(int index) {
        // Disarmed first, because the reveal callback fires again on every further scratch step.
        isResult=false;
        // Any positive prize counts as a win; 0 is Try Again.
        if(data.get(index).getChip()>0){
            iswon=true;
        }else {
            iswon=false;
        }

        final int finalIndex = index;
        // Payout waits 700 ms, while the scratch count below is raised at once, before the payout
        // runs.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                // Example: a balance of 5000 and a 300 card give 5300, counted up over 1.5 s and
                // saved.
                long final_num=Preference.GetChips()+data.get(finalIndex).getChip();
                animateTextView((int)Preference.GetChips(),(int) final_num, chiptxt);
                Preference.SetChips(final_num);

                // A win flies that card's own six chips before the result screen opens; a loss
                // opens it at once with iswon false and chip 0.
                if(finalIndex==0){

                    if(iswon){
                        chipsAnimtion(finalIndex, schip_0,iswon);
                    }else {

                        Bundle bundle=new Bundle();
                        bundle.putBoolean("iswon",iswon);
                        bundle.putInt("chip",data.get(finalIndex).getChip());
                        switchActivity(baseActivity, Scratch_card_winner.class,bundle);
                        chiptxt.setText(c.getNumberFormatedValue(Preference.GetChips()));

                    }
                }else if(finalIndex==1){
                    if(iswon){
                        chipsAnimtion(finalIndex, schip_1,iswon);
                    }else {
                        Bundle bundle=new Bundle();
                        bundle.putBoolean("iswon",iswon);
                        bundle.putInt("chip",data.get(finalIndex).getChip());
                        switchActivity(baseActivity, Scratch_card_winner.class,bundle);
                        chiptxt.setText(c.getNumberFormatedValue(Preference.GetChips()));
                    }
                }else if(finalIndex==2){
                    if(iswon){
                        chipsAnimtion(finalIndex, schip_2,iswon);
                    }else {
                        Bundle bundle=new Bundle();
                        bundle.putBoolean("iswon",iswon);
                        bundle.putInt("chip",data.get(finalIndex).getChip());
                        switchActivity(baseActivity, Scratch_card_winner.class,bundle);
                        chiptxt.setText(c.getNumberFormatedValue(Preference.GetChips()));
                    }

                }else if(finalIndex==3){
                    if(iswon){
                        chipsAnimtion(finalIndex, schip_3,iswon);
                    }else {
                        Bundle bundle=new Bundle();
                        bundle.putBoolean("iswon",iswon);
                        bundle.putInt("chip",data.get(finalIndex).getChip());
                        switchActivity(baseActivity, Scratch_card_winner.class,bundle);
                        chiptxt.setText(c.getNumberFormatedValue(Preference.GetChips()));
                    }

                } else if(finalIndex==4){
                    if(iswon){
                        chipsAnimtion(finalIndex, schip_4,iswon);
                    }else {
                        Bundle bundle=new Bundle();
                        bundle.putBoolean("iswon",iswon);
                        bundle.putInt("chip",data.get(finalIndex).getChip());
                        switchActivity(baseActivity, Scratch_card_winner.class,bundle);
                        chiptxt.setText(c.getNumberFormatedValue(Preference.GetChips()));
                    }

                }
            }
        }, 700);

        // Counts every finished round, won or lost, which moves the free-play threshold used by
        // Dataset and onClick.
        Preference.setScratchCnt(Preference.getScratchCnt()+1);

    }

    /**
     * Counts the text from initialValue to finalValue over 1500 ms, formatting each frame through
     * Constant; a lower final value counts down.
     */
    public void animateTextView(int initialValue, int finalValue, final AppCompatTextView  textview) {
        ValueAnimator valueAnimator = ValueAnimator.ofInt(initialValue, finalValue);
        valueAnimator.setDuration(1500);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                // For ofInt the animated value is an Integer, which is parsed through its string
                // form into a long for the formatter.
                long finalValue = Long.valueOf(valueAnimator.getAnimatedValue().toString());
                textview.setText(c.getNumberFormatedValue(finalValue));
            }
        });
        valueAnimator.start();
    }


    /**
     * Flies the six chips to dest_imag and opens Scratch_card_winner when the last one lands; if
     * the app is in the background it skips the flight and opens the screen at once.
     */
    private void chipsAnimtion(final int finalIndex, final AppCompatImageView[] schip, final boolean iswon) {

        try {
            if(!c.isAppIsInBackground(getApplicationContext())){

                TranslateAnimation[] t=new TranslateAnimation[7];
                // A single offset measured from the first chip is shared by all six, so every chip
                // moves by the same vector and keeps its spacing from schip[0].
                float x=getX(dest_imag)-getX(schip[0]);
                float y=getY(dest_imag)-getY(schip[0]);


                for (int k=0;k<schip.length;k++){
                    schip[k].setVisibility(View.VISIBLE);
                }

                // Start offsets step by 100 ms: chip k starts at 100·k ms and runs 800 ms, so the
                // sixth chip ends at 500 + 800 = 1300 ms.
                int off=0;
                for (int k=0;k<schip.length;k++){
                    t[k]=new TranslateAnimation(0, x, 0,y);
                    t[k].setDuration(800);
                    t[k].setFillAfter(false);
                    t[k].setStartOffset(off);
                    off=off+100;
                }

                // Plays once for the whole flight, with equal left and right volume from Constant,
                // priority 1, no loop and normal rate.
                if (Preference.GetSound()){
                    if (spool != null) {
                        spool.play(Chip_collect, c.volume(this), c.volume(this), 1 , 0, 1f);
                    }

                }

                for (int k=0;k<schip.length;k++){
                    schip[k].startAnimation(t[k]);
                    final int a=k;

                    t[a].setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {

                            schip[a].setVisibility(View.INVISIBLE);

                            // Only the last-started chip, which also ends last, opens the result
                            // screen, so the screen opens once.
                            if(a==schip.length-1){

                                Bundle bundle=new Bundle();
                                bundle.putBoolean("iswon",iswon);
                                bundle.putInt("chip",data.get(finalIndex).getChip());
                                switchActivity(baseActivity, Scratch_card_winner.class,bundle);
                                chiptxt.setText(c.getNumberFormatedValue(Preference.GetChips()));

                            }
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }

                    });

                }

            }else {
                Bundle bundle=new Bundle();
                bundle.putBoolean("iswon",iswon);
                bundle.putInt("chip",data.get(finalIndex).getChip());
                switchActivity(baseActivity, Scratch_card_winner.class,bundle);
                chiptxt.setText(c.getNumberFormatedValue(Preference.GetChips()));
            }

        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Screen coordinates rather than parent-relative ones, so views in different containers can be
     * compared directly.
     */
    private int getX(AppCompatImageView v){
        int location[] = new int[2];
        v.getLocationOnScreen(location);
        return location[0];
    }

    private int getY(AppCompatImageView v){
        int location[] = new int[2];
        v.getLocationOnScreen(location);
        return location[1];
    }

    private void chipCutAnimationStart() {

        // false gives each child its own interpolator. Both children run 1000 ms together, sliding
        // the text 100 px down while it fades to 20% alpha.
        AnimationSet s = new AnimationSet(false);
        Animation ta = new TranslateAnimation(0, 0, 0, 100);
        ta.setDuration(1000);
        ta.setFillAfter(false);
        AlphaAnimation fadeOut = new AlphaAnimation(1.0f, 0.2f);
        fadeOut.setDuration(1000);
        ta.setFillAfter(false);
        s.addAnimation(fadeOut);
        s.addAnimation(ta);

        anim_chip_text.setVisibility(View.VISIBLE);
        anim_chip_text.startAnimation(s);

        // The balance already has the 100 deducted by onClick, so the new total shows straight
        // away.
        chiptxt.setText(c.getNumberFormatedValue(Preference.GetChips()));

        s.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Hidden at the end because fillAfter is false, which would otherwise snap the
                // text back into full view.
                anim_chip_text.setVisibility(View.INVISIBLE);

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

        });


    }

    /**
     * Shows a two-button dialog: No dismisses it and closes this screen, while the other button
     * opens Chips_purchase and finishes this screen.
     */
    private void openDilaog(String title_str, String message_str, String btn) {

        dialog = new Dialog(this);
        dialog.setContentView(R.layout.exitdilaog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        AppCompatTextView title = (AppCompatTextView) dialog.findViewById(R.id.title);
        AppCompatTextView message = (AppCompatTextView) dialog.findViewById(R.id.message);
        Button btn_ok = (Button) dialog.findViewById(R.id.btn_ok);
        Button btn_can = (Button) dialog.findViewById(R.id.btn_can);
        btn_can.setText("No");
        btn_ok.setText("" + btn);
        message.setText("" + message_str);
        title.setText("" + title_str);
        btn_ok.setTypeface(c.bold);
        message.setTypeface(c.simple);
        title.setTypeface(c.bold);


        btn_can.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                finish();

            }
        });


        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
              switchActivityWithFinish(baseActivity,Chips_purchase.class);
            }
        });

        // The dialog is not shown while the activity is finishing or while it is already showing.
        if (!isFinishing() && (!dialog.isShowing())) {
            dialog.show();
        }
    }

}
