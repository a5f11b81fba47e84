package com.zenvovik.blackjack;

import android.app.Dialog;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.SystemClock;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.Toast;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import com.zenvovik.blackjack.utils.Zenvovik_baseactivity;
import com.zenvovik.blackjack.utils.Constant;
import com.zenvovik.blackjack.utils.MusicManager;
import com.zenvovik.blackjack.utils.Preference;
import com.nineoldandroids.view.ViewHelper;

import java.util.ArrayList;

public class Playing_activity extends Zenvovik_baseactivity implements View.OnClickListener {
    ConstraintLayout magic_btn;
    Constant c = Constant.getInstance();
    AppCompatImageView leftTcard, topTcard, rightTcard;
    ArrayList<String> allCard = new ArrayList<>();
    boolean isMagicCollect = false;
    AppCompatImageView[] sd = new AppCompatImageView[2];
    AppCompatImageView[] ld = new AppCompatImageView[2];
    AppCompatImageView[] td = new AppCompatImageView[2];
    AppCompatImageView[] rd = new AppCompatImageView[2];
    AnimationSet[] anim_set_self = new AnimationSet[2];
    AnimationSet[] anim_set_left = new AnimationSet[2];
    AnimationSet[] anim_set_top = new AnimationSet[2];
    AnimationSet[] anim_set_right = new AnimationSet[2];
    TranslateAnimation[] tration_self = new TranslateAnimation[2];
    TranslateAnimation[] tration_left = new TranslateAnimation[2];
    TranslateAnimation[] tration_top = new TranslateAnimation[2];
    TranslateAnimation[] tration_right = new TranslateAnimation[2];
    ScaleAnimation[] scale_left = new ScaleAnimation[2];
    ScaleAnimation[] scale_top = new ScaleAnimation[2];
    ScaleAnimation[] scale_right = new ScaleAnimation[2];
    int dealingDuration = 2 * 400;
    int dealingsStartOffset = 0;
    int self_point_vale = 0;
    int self_bet_chip_val_left = 0;
    int self_bet_chip_val_right = 0;
    int self_bet_chip_val = 0;
    int turn_split_index = 0;
    AppCompatTextView self_bet_chip, self_bet_chip_left, self_bet_chip_right;
    RecyclerView rec_chip;
    Chips_Adapter adapter_chip;
    MusicManager musicManager;
    AppCompatImageView btnback, hitCard, self_deal, btn_right_arrow, btn_left_arrow, rec_bk;
    AppCompatImageView btnsetting;
    boolean isChipAnimationRun = true;
    Animation buttonClick;
    Dialog settingDialog;
    AppCompatTextView chiptxt, btn_deal, btn_hit, btn_stand, btn_clear, btn_double, btn_split, btn_repeat, self_point, self_message;
    Zenvovik_baseactivity baseActivity;
    Group btn_grp_1, btn_grp_2;
    ArrayList<String> self_card = new ArrayList<>();
    ArrayList<String> self_card_two = new ArrayList<>();
    boolean isSplit = false;
    boolean isSplit_click = true;
    private long mLastClickTime = 0;
    private void cardDealingAnimationInitilize() {
        //self
        float self_deal_x = c.getX(self_deal) - c.getX(sd[0]);
        float self_deal_y = c.getY(self_deal) - c.getY(sd[0]);
        //left
        float left_deal_x = c.getX(leftTcard) - c.getX(ld[0]);
        float left_deal_y = c.getY(leftTcard) - c.getY(ld[0]);

        //top
        float top_deal_x = c.getX(topTcard) - c.getX(td[0]);
        float top_deal_y = c.getY(topTcard) - c.getY(td[0]);

        //right
        float right_deal_x = c.getX(rightTcard) - c.getX(rd[0]);
        float right_deal_y = c.getY(rightTcard) - c.getY(rd[0]);
        for (int s = 0; s < sd.length; s++) {

            //self deal

            tration_self[s] = new TranslateAnimation(0, self_deal_x, 0, self_deal_y);
            tration_self[s].setDuration(dealingDuration);
            // With fill-after off, each card snaps back to its layout position when the animation
            // ends. Whatever shows the dealt card must take over at that moment.
            tration_self[s].setFillAfter(false);
            tration_self[s].setStartOffset(dealingsStartOffset);
            // The true argument makes every animation in the set share the set's interpolator.
            anim_set_self[s] = new AnimationSet(true);
            anim_set_self[s].setFillAfter(false);
            anim_set_self[s].addAnimation(tration_self[s]);

            //left deal

            scale_left[s] = new ScaleAnimation(1f, 0.8f, 1f, 0.8f, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
            scale_left[s].setDuration(dealingDuration);
            scale_left[s].setFillAfter(false);
            scale_left[s].setStartOffset(dealingsStartOffset);

            tration_left[s] = new TranslateAnimation(0, left_deal_x, 0, left_deal_y);
            tration_left[s].setDuration(dealingDuration);
            tration_left[s].setFillAfter(false);
            tration_left[s].setStartOffset(dealingsStartOffset);
            anim_set_left[s] = new AnimationSet(true);
            anim_set_left[s].setFillAfter(false);
            anim_set_left[s].addAnimation(scale_left[s]);
            anim_set_left[s].addAnimation(tration_left[s]);


            //top deal
            tration_top[s] = new TranslateAnimation(0, top_deal_x, 0, top_deal_y);
            tration_top[s].setDuration(dealingDuration);
            tration_top[s].setFillAfter(false);
            tration_top[s].setStartOffset(dealingsStartOffset);

            // The top seat shrinks unevenly, to 80% in width and 90% in height.
            scale_top[s] = new ScaleAnimation(1f, 0.8f, 1f, 0.9f, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
            scale_top[s].setDuration(dealingDuration);
            scale_top[s].setFillAfter(false);
            scale_top[s].setStartOffset(dealingsStartOffset);
            anim_set_top[s] = new AnimationSet(true);
            anim_set_top[s].setFillAfter(false);
            anim_set_top[s].addAnimation(scale_top[s]);
            anim_set_top[s].addAnimation(tration_top[s]);


            //right deal
            tration_right[s] = new TranslateAnimation(0, right_deal_x, 0, right_deal_y);
            tration_right[s].setDuration(dealingDuration);
            tration_right[s].setFillAfter(false);
            tration_right[s].setStartOffset(dealingsStartOffset);

            scale_right[s] = new ScaleAnimation(1f, 0.8f, 1f, 0.8f, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
            scale_right[s].setDuration(dealingDuration);
            scale_right[s].setFillAfter(false);
            scale_right[s].setStartOffset(dealingsStartOffset);

            anim_set_right[s] = new AnimationSet(true);
            anim_set_right[s].setFillAfter(false);
            anim_set_right[s].addAnimation(scale_right[s]);
            anim_set_right[s].addAnimation(tration_right[s]);

            // The offset is a field, so each slot starts 300 ms after the previous one. Starting
            // from 0, slot 0 starts at 0 ms and slot 1 at 300 ms. Each lasts 800 ms, so the two
            // deals overlap for 500 ms. A second call would keep adding from the value the first
            // call left.
            dealingsStartOffset += 300;
        }
        // Betting controls reappear once the deal animations are prepared.
        rec_bk.setVisibility(View.VISIBLE);
        rec_chip.setVisibility(View.VISIBLE);
        btn_left_arrow.setVisibility(View.VISIBLE);
        btn_right_arrow.setVisibility(View.VISIBLE);
        btn_grp_1.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        // This is one shared 1000 ms debounce for every button. A tap on any button within a
        // second of a tap on another button is dropped.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        // The magic button does anything only once isMagicCollect is set.
        if (isMagicCollect && v == magic_btn) {
            c.buttonclickAndsound(magic_btn, buttonClick, musicManager, this);
            switchActivity(baseActivity, Magic_activity.class);
        } else if (v == btn_deal) {
            c.buttonclickAndsound(btn_deal, buttonClick, musicManager, this);
            leftChipAnimation();
            rightChipAnimation();
            // The betting controls are hidden as soon as the deal starts, so the bet can't change
            // during the deal.
            rec_bk.setVisibility(View.GONE);
            rec_chip.setVisibility(View.GONE);
            btn_grp_1.setVisibility(View.GONE);
            btn_left_arrow.setVisibility(View.GONE);
            btn_right_arrow.setVisibility(View.GONE);
        } else if (v == btn_hit) {
            c.buttonclickAndsound(btn_hit, buttonClick, musicManager, this);
            c.buttonclickAndsound(btn_hit, buttonClick, musicManager, this);
            // After a split, each hit goes to the hand picked by turn_split_index: 0 is self_card
            // and 1 is self_card_two. When the deck is empty, the hit does nothing.
            if (isSplit) {
                // isSplit_click is cleared on the first hit after a split.
                isSplit_click = false;
                if (allCard.size() > 0) {

                    if (turn_split_index == 0) {
                        self_card.add(allCard.get(0));
                        allCard.remove(0);
                        hitCardAnimaton(4);
                    } else {
                        self_card_two.add(allCard.get(0));
                        allCard.remove(0);
                        hitCardAnimaton(5);
                    }
                }
            } else {
                hitCard(0);
            }


        } else if (v == btn_stand) {
            c.buttonclickAndsound(btn_stand, buttonClick, musicManager, this);
            c.buttonclickAndsound(btn_stand, buttonClick, musicManager, this);
            if (isSplit) {
                // The first stand on a split only moves play to the second hand. The buttons are
                // hidden for 500 ms so that a tap meant for the first hand doesn't act on the
                // second. Only the second stand hands the turn on to left_turn.
                if (turn_split_index == 0) {
                    turn_split_index = 1;
                    btn_grp_2.setVisibility(View.GONE);
                    new Handler().postDelayed(() -> {
                        btn_grp_2.setVisibility(View.VISIBLE);
                    }, 500);

                } else if (turn_split_index == 1) {
                    left_turn(0);
                    btn_grp_2.setVisibility(View.GONE);
                }
            } else {
                left_turn(0);
                btn_grp_2.setVisibility(View.GONE);
            }
        } else if (v == btn_clear) {
            c.buttonclickAndsound(btn_clear, buttonClick, musicManager, this);
            c.buttonclickAndsound(btn_clear, buttonClick, musicManager, this);
            // Clear acts only when there is a bet. Clear and deal stay disabled while the chips
            // animate back.
            if (self_bet_chip_val > 0) {
                btn_clear.setEnabled(false);
                ViewHelper.setAlpha(btn_clear, 0.5f);

                btn_deal.setEnabled(false);
                ViewHelper.setAlpha(btn_deal, 0.5f);
                selfUserClearChipAnimation();
            }
        } else if (v == btn_double) {
            c.buttonclickAndsound(btn_double, buttonClick, musicManager, this);
            c.buttonclickAndsound(btn_double, buttonClick, musicManager, this);
            if (isSplit) {
                btn_grp_2.setVisibility(View.GONE);
                // The bet is doubled before the deduction, so the doubled amount is taken. For
                // example, a bet of 100 becomes 200 and chips of 1000 drop to 800.
                self_bet_chip_val *= 2;

                self_bet_chip.setText("" + c.numDifferentiation147(self_bet_chip_val));
                long prev_bone_chip = Preference.GetChips();
                long new_bone_chip = prev_bone_chip - self_bet_chip_val;
                Preference.SetChips(new_bone_chip);
                chiptxt.setText("" + c.numDifferentiation(new_bone_chip));
                // Doubling the first split hand also ends it and moves play to the second hand.
                if (turn_split_index == 0) {
                    turn_split_index = 1;
                    self_card.add(allCard.get(0));
                    allCard.remove(0);
                    hitCardAnimationDouble(1);
                } else {
                    self_card_two.add(allCard.get(0));
                    allCard.remove(0);
                    hitCardAnimationDouble(2);
                }

            } else {
                btn_grp_2.setVisibility(View.GONE);
                addChip();
                // The double card is animated only when the player already holds cards.
                if (self_card.size() > 0) {
                    hitCardAnimationDouble(0);
                }
            }


        } else if (v == btn_split) {
            c.buttonclickAndsound(btn_split, buttonClick, musicManager, this);
            c.buttonclickAndsound(btn_split, buttonClick, musicManager, this);

            // The player needs strictly more chips than the current bet to split. A player who has
            // exactly the bet is refused.
            if (Preference.GetChips() > self_bet_chip_val) {
                handleSplitBtn(false);
                turn_split_index = 0;
                split();
                self_point_vale = 0;
                self_message.setText("");
                self_message.setVisibility(View.GONE);
                self_point.setText("");
                self_point.setVisibility(View.GONE);
                self_bet_chip.setText("");
                self_bet_chip.setVisibility(View.GONE);
                // The view ends up INVISIBLE rather than GONE, so it keeps its space in the
                // layout.
                self_bet_chip.setVisibility(View.INVISIBLE);
                self_bet_chip_left.setVisibility(View.VISIBLE);
                // Each split hand carries the original bet, but only one more bet is taken from
                // the chips. For example, with a bet of 100 and 500 chips, each hand shows 100 and
                // the chips drop to 400.
                self_bet_chip_val_left = self_bet_chip_val;
                self_bet_chip_left.setText("" + self_bet_chip_val_left);
                self_bet_chip_val_right = self_bet_chip_val;
                self_bet_chip_right.setText("" + self_bet_chip_val_right);
                self_bet_chip_right.setVisibility(View.VISIBLE);
                long prev_bone_chip = Preference.GetChips();
                long new_bone_chip = prev_bone_chip - self_bet_chip_val;
                Preference.SetChips(new_bone_chip);
                chiptxt.setText("" + c.numDifferentiation(new_bone_chip));
            } else {
                Toast.makeText(getApplicationContext(), "You don't have enough chips.", Toast.LENGTH_LONG).show();
            }
        } else if (v == btn_right_arrow) {
            c.buttonclickAndsound(btn_right_arrow, buttonClick, musicManager, this);
            try {
                c.buttonclickAndsound(btn_right_arrow, buttonClick, musicManager, this);
                // Posting the scroll defers it until the RecyclerView has finished its current
                // layout pass.
                rec_chip.post(new Runnable() {
                    @Override
                    public void run() {
                        rec_chip.smoothScrollToPosition(adapter_chip.getItemCount() - 1);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (v == btn_left_arrow) {
            try {
                c.buttonclickAndsound(btn_left_arrow, buttonClick, musicManager, this);
                rec_chip.post(new Runnable() {
                    @Override
                    public void run() {
                        rec_chip.smoothScrollToPosition(0);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (v == btn_repeat) {
            c.buttonclickAndsound(btn_repeat, buttonClick, musicManager, this);
            btn_clear.setEnabled(true);
            ViewHelper.setAlpha(btn_clear, 1.0f);
            // isChipAnimationRun blocks a second repeat while a chip animation is already running.
            // The repeated amount must be strictly less than the chips held.
            if (isChipAnimationRun) {
                if (Preference.GetChips() > Preference.getRepeactChips()) {
                    isChipAnimationRun = false;
                    selfChipAnimation((int) Preference.getRepeactChips(), 0);
                } else {
                    Toast.makeText(getApplicationContext(), "You don't have enough chips to play on this table", Toast.LENGTH_LONG).show();
                }
            }
            // The repeat button is disabled whether or not the repeat succeeded.
            btn_repeat.setEnabled(false);
            ViewHelper.setAlpha(btn_repeat, 0.5f);
        } else if (v == btnback) {
            c.buttonclickAndsound(btnback, buttonClick, musicManager, this);
            openexitDialog();
        } else if (v == btnsetting) {
            c.buttonclickAndsound(btnsetting, buttonClick, musicManager, this);
            settingDialog();
        }
    }

    private void setChipsScrollAdapter() {
        Chips_Adapter adapter = new Chips_Adapter();
        // The adapter is kept in a field so the arrow buttons can read its item count.
        adapter_chip = adapter;
        rec_chip.setAdapter(adapter);
    }

    private void settingDialog() {
        try {
            // Any dialog already showing is closed first, so only one settings dialog is ever on
            // screen.
            if (settingDialog != null && settingDialog.isShowing()) {
                settingDialog.dismiss();
            }
            settingDialog = new Dialog(this);
            settingDialog.setContentView(R.layout.settingdialog);
            settingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            //feedback
            AppCompatTextView btn_how_to_play = settingDialog.findViewById(R.id.btn_how_to_play);
            AppCompatTextView btn_feedback = settingDialog.findViewById(R.id.btn_feedback);
            AppCompatTextView versionText = settingDialog.findViewById(R.id.version);
            PackageInfo pInfo = null;
            try {
                pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
                // If the package lookup fails, the version text keeps its layout default.
                versionText.setText("V:" + pInfo.versionName);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            btn_feedback.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    c.buttonclickAndsound(btn_feedback, buttonClick, musicManager, Playing_activity.this);
                    // The feedback dialog is opened before the settings dialog is dismissed.
                    feedBackDialog();
                    if (settingDialog != null && settingDialog.isShowing()) {
                        settingDialog.dismiss();
                    }
                }
            });

            //how to play
            btn_how_to_play.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    c.buttonclickAndsound(btn_how_to_play, buttonClick, musicManager, Playing_activity.this);

                    if (settingDialog != null && settingDialog.isShowing()) {
                        settingDialog.dismiss();
                    }

                    switchActivity(baseActivity, How_to_play.class);
                }
            });


            AppCompatImageView btnclose = settingDialog.findViewById(R.id.btnclose);
            AppCompatImageView sound_bk = settingDialog.findViewById(R.id.sound_bk);
            AppCompatImageView btn_sound = settingDialog.findViewById(R.id.btn_sound);
            AppCompatTextView txtsound = settingDialog.findViewById(R.id.txtsound);
            soundButtonSet(txtsound, sound_bk, btn_sound);
            sound_bk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    boolean val = Preference.GetSound();
                    if (val) {
                        Preference.SetSound(false);
                    } else {
                        Preference.SetSound(true);
                    }
                    // The sound setting is flipped first and then redrawn from the saved value, so
                    // the button always shows what is stored.
                    soundButtonSet(txtsound, sound_bk, btn_sound);
                }
            });

            btnclose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    c.buttonclickAndsound(btnclose, buttonClick, musicManager, Playing_activity.this);
                    settingDialog.dismiss();
                }
            });

            // Showing a dialog while the activity is finishing would fail because its window is
            // going away.
            if (settingDialog != null && !settingDialog.isShowing() && !isFinishing()) {
                settingDialog.show();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
