/*
 * Runs a three-wheel fruit slot screen: the player picks a stake from a fixed ladder and spins,
 * and the chip balance held in Preference is debited at once and credited after the wheels stop. A
 * spin click scrolls the three WheelView instances, whose finish listeners write each stopped
 * value into image_val, and it posts a delayed message to detectAnyMatchHandler, which calls
 * checkLine to test fifteen three-cell paylines. The payout is the stake times a per-line
 * multiplier, summed over every matching line, and is followed by chip and big-win animations and
 * then the re-enabling of the controls. A loss counter feeds getIsfixed, which may rebuild the
 * wheel items and pass a fixed flag to the wheels before they scroll.
 */
package com.zenvovik.blackjack;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.zenvovik.blackjack.slot.CoustomTextView;
import com.zenvovik.blackjack.slot.ISlotMachineItem;
import com.zenvovik.blackjack.utils.Zenvovik_baseactivity;
import com.zenvovik.blackjack.utils.Constant;
import com.zenvovik.blackjack.utils.MusicManager;
import com.zenvovik.blackjack.utils.Preference;
import com.nineoldandroids.view.ViewHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Holds all spin state in instance fields. The stake and bet buttons are disabled from a spin
 * click until checkLine finishes, so betcnt still names the stake being settled when the payout is
 * computed.
 */
public class Slote_game_activity extends Zenvovik_baseactivity implements View.OnClickListener {

   AppCompatImageView btnclose, btnhelp, big_win;
   AppCompatTextView win_text, anim_add_chip;
   /**
    * Shared Constant instance used for number formatting, fonts and the click animation with
    * sound.
    */
   Constant c = Constant.getInstance();
   Dialog exitDialog;
   private Handler handler;
   AppCompatTextView anim_chip_text, chip_text;
   AppCompatTextView chiptxt;
   AppCompatImageView bnt_minus, btn_plus;
   Random random;
   WheelView wheelView1, wheelView2, wheelView3;
   private int wheel1Selection;
   private int wheel2Selection;
   private int wheel3Selection;
   List<ISlotMachineItem> slotItems1;
   List<ISlotMachineItem> slotItems2;
   List<ISlotMachineItem> slotItems3;
   /**
    * Scroll duration in milliseconds given to every wheel; the payline check is scheduled 1000 ms
    * after it.
    */
   private final int SPIN_TIME = 3500;
   CoustomTextView spin;
   private final int MESSAGE_CHECK_MATCH = 0;
   /**
    * Payline overlay images. Index i matches winAmt[i] and bet_amount[i], and the views are looked
    * up by the ids line1 to line15.
    */
   AppCompatImageView[] line = new AppCompatImageView[15];
   /**
    * Drawables picked by SlotItemsImpl.slotItemPos for wheel 1. All three arrays hold the same
    * nine drawables in the same order, so equal positions on different wheels show the same fruit.
    */
   private final int[] slotItem1Images = {
           R.drawable.fruit_11, R.drawable.fruit_22, R.drawable.fruit_33,
           R.drawable.fruit_44, R.drawable.fruit_55, R.drawable.fruit_66,
           R.drawable.fruit_77, R.drawable.fruit_88, R.drawable.fruit_99};
   private final int[] slotItem2Images = {
           R.drawable.fruit_11, R.drawable.fruit_22, R.drawable.fruit_33,
           R.drawable.fruit_44, R.drawable.fruit_55, R.drawable.fruit_66,
           R.drawable.fruit_77, R.drawable.fruit_88, R.drawable.fruit_99};

   private final int[] slotItem3Images = {
           R.drawable.fruit_11, R.drawable.fruit_22, R.drawable.fruit_33,
           R.drawable.fruit_44, R.drawable.fruit_55, R.drawable.fruit_66,
           R.drawable.fruit_77, R.drawable.fruit_88, R.drawable.fruit_99};

    /**
     * Stopped values indexed [wheel][column]: the row is wheel 0 to 2, and the column is filled in
     * order by that wheel's finish callbacks. The array is never cleared, so any cell not written
     * during a spin keeps its value from an earlier one.
     */
    int[][] image_val = new int[3][3];
    /**
     * Next column to write for each wheel. Each spin resets it to 0 before the wheels scroll.
     */
    int col_cnt_1 = 0;
    int col_cnt_2 = 0;
    int col_cnt_3 = 0;
    Animation buttonClick, bigWinAnimation;
    MusicManager musicManager;
    Zenvovik_baseactivity baseActivity;

    /**
     * Stake ladder, and betcnt indexes it. Its starting value of 0 gives a stake of 100, and
     * bet[0] is also the minimum balance checked in resetOnZeroChips.
     */
    private static final int[] bet = {100, 250, 500, 750, 1000, 5000};
    private int betcnt = 0;
    boolean isbig1, isbig2, isbig3;

    /**
     * Payout multiplier for each payline. For example, a match on line index 3 with a stake of 250
     * pays 250 * 4 = 1000.
     */
    int[] bet_amount = new int[]{3, 3, 3, 4, 4, 2, 2, 2, 2, 2, 2, 2, 2, 3, 3};
    /**
     * Payout of each payline from the latest checkLine; lines that did not match stay 0.
     */
    long[] winAmt = new long[15];

    /**
     * Consecutive losing spins. checkLine increments it on a loss and sets it to 0 on any win.
     */
    int game_los_cnt = 0;
    boolean isFixed = false;
    /**
     * Reference time for the 250 ms click guard in onClick.
     */
    private long lastClickTime = SystemClock.elapsedRealtime();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.slote_game_activity);

        // Kept so the anonymous listeners and helper calls can pass this activity as a context.
        baseActivity = this;
        musicManager = new MusicManager(this);
        findView();
        // Builds a Handler whose callback returns false for every message.
        handlerIni();
    }

    private void findView() {
        // Press animation played on every button, and the animation shown on a big win.
        buttonClick = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_click);
        bigWinAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.hyperspace);
        big_win = findViewById(R.id.big_win);
        big_win.setVisibility(View.GONE);
        anim_add_chip = findViewById(R.id.anim_add_chip);
        anim_add_chip.setVisibility(View.INVISIBLE);
        win_text = findViewById(R.id.win_text);
        win_text.setText("0");
        btnhelp = findViewById(R.id.btnhelp);
        btnhelp.setOnClickListener(this);
        btnhelp.setVisibility(View.GONE);
        anim_chip_text = findViewById(R.id.anim_chip_text);
        anim_chip_text.setVisibility(View.GONE);
        chiptxt = findViewById(R.id.chiptxt);
        // Shows the balance stored in Preference, formatted by Constant.
        chiptxt.setText(c.getNumberFormatedValue(Preference.GetChips()));
        bnt_minus = findViewById(R.id.bnt_minus);
        btn_plus = findViewById(R.id.btn_plus);
        btn_plus.setOnClickListener(this);
        bnt_minus.setOnClickListener(this);
        btnclose = findViewById(R.id.btnclose);
        btnclose.setOnClickListener(this);
        chip_text = findViewById(R.id.chip_text);
        random = new Random();
        wheelView1 = findViewById(R.id.wheel1);
        wheelView2 = findViewById(R.id.wheel2);
        wheelView3 = findViewById(R.id.wheel3);
        slotItems1 = new ArrayList<>();
        slotItems2 = new ArrayList<>();
        slotItems3 = new ArrayList<>();

        // Nine items per wheel, at positions 0 to 8, matching the image arrays. The values the
        // wheels report when they stop are later compared across wheels in checkLine.
        slotItems1.add(new SlotItemsImpl(1, 0));
        slotItems1.add(new SlotItemsImpl(1, 1));
        slotItems1.add(new SlotItemsImpl(1, 2));
        slotItems1.add(new SlotItemsImpl(1, 3));
        slotItems1.add(new SlotItemsImpl(1, 4));
        slotItems1.add(new SlotItemsImpl(1, 5));
        slotItems1.add(new SlotItemsImpl(1, 6));
        slotItems1.add(new SlotItemsImpl(1, 7));
        slotItems1.add(new SlotItemsImpl(1, 8));
        wheelView1.setSlotItems(slotItems1);

        slotItems2.add(new SlotItemsImpl(2, 0));
        slotItems2.add(new SlotItemsImpl(2, 1));
        slotItems2.add(new SlotItemsImpl(2, 2));
        slotItems2.add(new SlotItemsImpl(2, 3));
        slotItems2.add(new SlotItemsImpl(2, 4));
        slotItems2.add(new SlotItemsImpl(2, 5));
        slotItems2.add(new SlotItemsImpl(2, 6));
        slotItems2.add(new SlotItemsImpl(2, 7));
        slotItems2.add(new SlotItemsImpl(2, 8));
        wheelView2.setSlotItems(slotItems2);

        slotItems3.add(new SlotItemsImpl(3, 0));
        slotItems3.add(new SlotItemsImpl(3, 1));
        slotItems3.add(new SlotItemsImpl(3, 2));
        slotItems3.add(new SlotItemsImpl(3, 3));
        slotItems3.add(new SlotItemsImpl(3, 4));
        slotItems3.add(new SlotItemsImpl(3, 5));
        slotItems3.add(new SlotItemsImpl(3, 6));
        slotItems3.add(new SlotItemsImpl(3, 7));
        slotItems3.add(new SlotItemsImpl(3, 8));
        wheelView3.setSlotItems(slotItems3);

        // Each wheel shows one item and scrolls in the same direction; setReset applies the same
        // settings again.
        wheelView1.setNumberOfVisibleItems(1);
        wheelView2.setNumberOfVisibleItems(1);
        wheelView3.setNumberOfVisibleItems(1);

        wheelView1.setWheelScrollingDirection(true);
        wheelView2.setWheelScrollingDirection(true);
        wheelView3.setWheelScrollingDirection(true);

        // Each finished scroll stores the reported value in the next column of this wheel's row
        // and advances the column counter. After three stops, columns 0 to 2 hold this spin's
        // values.
        wheelView1.setScrollFinishedListener(new WheelView.OnScrollFinishedListener() {
            @Override
            public void onWheelFinishedScrolling(int selectedItem) {
                wheel1Selection = selectedItem;
                image_val[0][col_cnt_1] = selectedItem;
                col_cnt_1++;
            }
        });
        wheelView2.setScrollFinishedListener(new WheelView.OnScrollFinishedListener() {
            @Override
            public void onWheelFinishedScrolling(int selectedItem) {
                wheel2Selection = selectedItem;
                image_val[1][col_cnt_2] = selectedItem;
                col_cnt_2++;
            }
        });
        wheelView3.setScrollFinishedListener(new WheelView.OnScrollFinishedListener() {
            @Override
            public void onWheelFinishedScrolling(int selectedItem) {
                wheel3Selection = selectedItem;
                image_val[2][col_cnt_3] = selectedItem;
                col_cnt_3++;
            }
        });

        spin = findViewById(R.id.spin);
        spin.setOnClickListener(this);

        // Ids are resolved by name, "line" + (i + 1), so the layout needs views named line1 to
        // line15. All of them start hidden.
        for (int i = 0; i < line.length; i++) {
            line[i] = (AppCompatImageView) findViewById(getResources().getIdentifier(("line" + (i + 1)), "id", getPackageName()));
            line[i].setVisibility(View.GONE);
        }
        // Shows the starting stake on both labels. Because betcnt starts at 0, the minus button is
        // dimmed.
        chip_text.setText(c.getNumberFormatedValue(bet[betcnt]));
        spin.setText(c.getNumberFormatedValue(bet[betcnt]));
        if (betcnt == bet.length - 1) {
            ViewHelper.setAlpha(btn_plus, 0.5f);
        } else if (betcnt == 0) {
            ViewHelper.setAlpha(bnt_minus, 0.5f);
        }
    }

    private void handlerIni() {
        handler = new Handler(new Handler.Callback() {

            @Override
            public boolean handleMessage(Message msg) {
                return false;
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Any click within 250 ms of lastClickTime is ignored.
        if (SystemClock.elapsedRealtime() < lastClickTime + 250) {
            return;
        }
        if (v == btnclose) {
            finishLTR(baseActivity);
            c.buttonclickAndsound(btnclose, buttonClick, musicManager, baseActivity);
        } else if (v == spin) {
            c.buttonclickAndsound(spin, buttonClick, musicManager, baseActivity);
            // The balance must be strictly greater than the stake. For example, a balance of 100
            // with a stake of 100 opens the not-enough-chips dialog instead of spinning.
            if (Preference.GetChips() > bet[betcnt]) {
                // Locks the help, spin and bet buttons so the stake cannot change while the wheels
                // turn; checkLine unlocks them.
                btnhelp.setEnabled(false);
                ViewHelper.setAlpha(btnhelp, 0.5f);
                win_text.setText("0");
                spin.setEnabled(false);
                btn_plus.setEnabled(false);
                bnt_minus.setEnabled(false);
                ViewHelper.setAlpha(spin, 0.5f);
                // Resetting the counters makes each wheel's finish callbacks fill columns 0 to 2
                // again for this spin.
                col_cnt_1 = 0;
                col_cnt_2 = 0;
                col_cnt_3 = 0;
                // When the spin is fixed, the item lists are rebuilt before the wheels scroll.
                isFixed = getIsfixed();
                if (isFixed) {
                    setReset();
                }

                // Each scroll distance is 4000 + n * 100 with n from 0 to 8, so it ranges from
                // 4000 to 4800. For example, n = 5 gives 4500, and every wheel runs for SPIN_TIME.
                int num1 = random.nextInt(9);
                wheelView1.scroll(4000 + (num1 * 100), SPIN_TIME, isFixed);
                int num2 = random.nextInt(9);
                wheelView2.scroll(4000 + (num2 * 100), SPIN_TIME, isFixed);
                int num3 = random.nextInt(9);
                wheelView3.scroll(4000 + (num3 * 100), SPIN_TIME, isFixed);
                Message msg = Message.obtain();
                msg.what = MESSAGE_CHECK_MATCH;
                // The payline check runs 4500 ms after the click, 1000 ms after the scroll
                // duration ends.
                detectAnyMatchHandler.sendMessageDelayed(msg, SPIN_TIME + 1000);
                // The stake is taken before the outcome is known. chipsAnimatioStart then shows
                // the balance that is already reduced.
                long chips = Preference.GetChips();
                Preference.SetChips(chips - bet[betcnt]);
                chipsAnimatioStart(String.valueOf(bet[betcnt]));
                musicManager.slot(this);
            } else {
                chipsDialog("Not Enough Chips",
                        "You don't have enough chips.would you like to purchase chips.", "Ok");
            }

        } else if (v == btn_plus) {
            c.buttonclickAndsound(btn_plus, buttonClick, musicManager, baseActivity);
            // The stake index is clamped at the top of the ladder. The labels are rewritten even
            // when it did not move.
            if (betcnt < bet.length - 1) {
                betcnt++;
            }
            chip_text.setText(c.getNumberFormatedValue(bet[betcnt]));
            spin.setText(c.getNumberFormatedValue(bet[betcnt]));
            // After any plus press the minus button is drawn at full opacity, since betcnt is then
            // above 0 or was already at the top.
            ViewHelper.setAlpha(bnt_minus, 1.0f);
            if (betcnt == bet.length - 1) {
                ViewHelper.setAlpha(btn_plus, 0.5f);
            }

        } else if (v == bnt_minus) {
            c.buttonclickAndsound(bnt_minus, buttonClick, musicManager, baseActivity);
            // The stake index is clamped at 0. This path also saves the index with
            // Preference.setLastBet.
            if (betcnt > 0) {
                betcnt--;
            }
            chip_text.setText(c.getNumberFormatedValue(bet[betcnt]));
            spin.setText(c.getNumberFormatedValue(bet[betcnt]));
            ViewHelper.setAlpha(btn_plus, 1.0f);
            Preference.setLastBet(betcnt);
            if (betcnt == 0) {
                ViewHelper.setAlpha(bnt_minus, 0.5f);
            }
        }
    }

    /**
     * Shows the low-chips dialog. Cancel only closes it; OK closes it and calls
     * switchActivityWithFinish with the chip store. Any exception while building or
     * showing it is printed and ignored, and no dialog appears.
     */
    private void chipsDialog(String titlestr, String msg, String btntxt) {
        try {
            // Builds a new dialog on each call and assigns it to exitDialog, which the button
            // listeners dismiss.
            exitDialog = new Dialog(this);
            exitDialog.setContentView(R.layout.exitdilaog);
            exitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

            final Button btncan = (Button) exitDialog.findViewById(R.id.btn_can);
            final Button btnok = (Button) exitDialog.findViewById(R.id.btn_ok);
            final AppCompatTextView title = (AppCompatTextView) exitDialog.findViewById(R.id.title);
            final AppCompatTextView message = (AppCompatTextView) exitDialog.findViewById(R.id.message);

            title.setTypeface(c.bold);
            message.setTypeface(c.simple);
            btncan.setTypeface(c.bold);
            btnok.setTypeface(c.bold);
            // Appending "" turns a null title or message into the text "null".
            title.setText(titlestr + "");
            message.setText(msg + "");

            btncan.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    exitDialog.dismiss();
                }
            });
            btnok.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    exitDialog.dismiss();
                    switchActivityWithFinish(baseActivity, Chips_purchase.class);
                }
            });
            // The dialog is shown only when it is not already showing and the activity is not
            // finishing.
            if (exitDialog != null) {
                if (!exitDialog.isShowing() && !isFinishing())
                    exitDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows "- <stake>" above the balance, sliding it down and fading it, and refreshes the
     * balance label right away.
     */
    private void chipsAnimatioStart(String cutChip) {
        AnimationSet set = new AnimationSet(false);
        // Moves the view 100 px down in absolute pixels over 1000 ms while alpha goes from 1.0 to
        // 0.2.
        Animation translateAnimation = new TranslateAnimation(Animation.ABSOLUTE, 0.0f, Animation.ABSOLUTE, 0.0f, Animation.ABSOLUTE, 0.0f, Animation.ABSOLUTE, 100.0f);
        translateAnimation.setDuration(1000);
        translateAnimation.setFillAfter(false);
        Animation alpha = new AlphaAnimation(1.0f, 0.2f);
        alpha.setDuration(1000);
        translateAnimation.setFillAfter(false);
        set.addAnimation(alpha);
        set.addAnimation(translateAnimation);
        String logvalue = "-" + " " + cutChip;
        anim_chip_text.setText("" + logvalue);
        anim_chip_text.setVisibility(View.VISIBLE);
        anim_chip_text.startAnimation(set);
        chiptxt.setText(c.getNumberFormatedValue(Preference.GetChips()));

        set.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationStart(Animation animation) {
            }

            public void onAnimationRepeat(Animation animation) {
            }

            // The text is hidden when the animation ends, so it does not stay at the faded
            // position.
            public void onAnimationEnd(Animation animation) {
                anim_chip_text.setVisibility(View.INVISIBLE);
            }
        });
    }

    // After five losses in a row, two spins out of three are fixed.
    private boolean getIsfixed() {
        boolean isfix;

        // game_los_cnt only returns to zero on a win in checkLine, so after five losses every spin
        // keeps this chance until a win happens.
        Random random = new Random();
        int num = random.nextInt(3);

        if (game_los_cnt >= 5 && (num == 0 || num == 1)) {
            isfix = true;
        } else {
            isfix = false;
        }

        return isfix;
    }

    /**
     * Replaces the three item lists with new instances and applies the same wheel settings as
     * findView. onClick calls it only for fixed spins, before scrolling.
     */
    private void setReset() {
        slotItems1 = new ArrayList<>();
        slotItems2 = new ArrayList<>();
        slotItems3 = new ArrayList<>();

        slotItems1.add(new SlotItemsImpl(1, 0));
        slotItems1.add(new SlotItemsImpl(1, 1));
        slotItems1.add(new SlotItemsImpl(1, 2));
        slotItems1.add(new SlotItemsImpl(1, 3));
        slotItems1.add(new SlotItemsImpl(1, 4));
        slotItems1.add(new SlotItemsImpl(1, 5));
        slotItems1.add(new SlotItemsImpl(1, 6));
        slotItems1.add(new SlotItemsImpl(1, 7));
        slotItems1.add(new SlotItemsImpl(1, 8));
        wheelView1.setSlotItems(slotItems1);

        slotItems2.add(new SlotItemsImpl(2, 0));
        slotItems2.add(new SlotItemsImpl(2, 1));
        slotItems2.add(new SlotItemsImpl(2, 2));
        slotItems2.add(new SlotItemsImpl(2, 3));
        slotItems2.add(new SlotItemsImpl(2, 4));
        slotItems2.add(new SlotItemsImpl(2, 5));
        slotItems2.add(new SlotItemsImpl(2, 6));
        slotItems2.add(new SlotItemsImpl(2, 7));
        slotItems2.add(new SlotItemsImpl(2, 8));
        wheelView2.setSlotItems(slotItems2);

        slotItems3.add(new SlotItemsImpl(3, 0));
        slotItems3.add(new SlotItemsImpl(3, 1));
        slotItems3.add(new SlotItemsImpl(3, 2));
        slotItems3.add(new SlotItemsImpl(3, 3));
        slotItems3.add(new SlotItemsImpl(3, 4));
        slotItems3.add(new SlotItemsImpl(3, 5));
        slotItems3.add(new SlotItemsImpl(3, 6));
        slotItems3.add(new SlotItemsImpl(3, 7));
        slotItems3.add(new SlotItemsImpl(3, 8));
        wheelView3.setSlotItems(slotItems3);


        wheelView1.setNumberOfVisibleItems(1);
        wheelView2.setNumberOfVisibleItems(1);
        wheelView3.setNumberOfVisibleItems(1);

        wheelView1.setWheelScrollingDirection(true);
        wheelView2.setWheelScrollingDirection(true);
        wheelView3.setWheelScrollingDirection(true);
    }

    // Checks the paylines once the wheels have stopped.
    private Handler detectAnyMatchHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Only MESSAGE_CHECK_MATCH is acted on; messages with any other what value are
            // ignored.
            switch (msg.what) {
                case MESSAGE_CHECK_MATCH:
                    checkLine();
                    break;
            }
        }
    };

    /**
     * Tests each payline against image_val, shows the overlay for every match and records stake *
     * multiplier for that line. It then settles the balance and either delays unlocking the
     * controls (win) or unlocks them at once (loss).
     */
    private void checkLine() {
        boolean flag = false;
        // A fresh winAmt and cleared flags keep the payouts and big-win state of the previous spin
        // out of this result.
        winAmt = new long[15];
        isbig1 = false;
        isbig2 = false;
        isbig3 = false;
        if (image_val[0][0] == image_val[1][0] &&
                image_val[1][0] == image_val[2][0]) {
            line[0].setVisibility(View.VISIBLE);
            // For example, with betcnt 0 a match here pays 100 * 3 = 300. The product is int
            // arithmetic; the largest, 5000 * 4, fits easily.
            winAmt[0] = bet[betcnt] * bet_amount[0];
            isbig1 = true;
            flag = true;
        }

        if (image_val[0][1] == image_val[1][1] &&
                image_val[1][1] == image_val[2][1]) {
            line[1].setVisibility(View.VISIBLE);
            winAmt[1] = bet[betcnt] * bet_amount[1];
            isbig2 = true;
            flag = true;
        }

        if (image_val[0][2] == image_val[1][2] &&
                image_val[1][2] == image_val[2][2]) {
            line[2].setVisibility(View.VISIBLE);
            winAmt[2] = bet[betcnt] * bet_amount[2];
            isbig3 = true;
            flag = true;
        }

        if (image_val[0][0] == image_val[1][1] &&
                image_val[1][1] == image_val[2][2]) {
            line[3].setVisibility(View.VISIBLE);
            winAmt[3] = bet[betcnt] * bet_amount[3];
            flag = true;
        }

        if (image_val[2][0] == image_val[1][1] &&
                image_val[1][1] == image_val[0][2]) {
            line[4].setVisibility(View.VISIBLE);
            winAmt[4] = bet[betcnt] * bet_amount[4];
            flag = true;
        }

        if (image_val[0][2] == image_val[1][0] &&
                image_val[1][0] == image_val[2][2]) {
            line[5].setVisibility(View.VISIBLE);
            winAmt[5] = bet[betcnt] * bet_amount[5];
            flag = true;
        }

        if (image_val[0][0] == image_val[1][2] &&
                image_val[1][2] == image_val[2][0]) {
            line[6].setVisibility(View.VISIBLE);
            winAmt[6] = bet[betcnt] * bet_amount[6];
            flag = true;
        }

        if (image_val[0][2] == image_val[1][1] &&
                image_val[1][1] == image_val[2][2]) {
            line[7].setVisibility(View.VISIBLE);
            winAmt[7] = bet[betcnt] * bet_amount[7];
            flag = true;
        }
        if (image_val[0][0] == image_val[1][1] &&
                image_val[1][1] == image_val[2][0]) {
            line[8].setVisibility(View.VISIBLE);
            winAmt[8] = bet[betcnt] * bet_amount[8];
            flag = true;
        }
        if (image_val[0][1] == image_val[1][0] &&
                image_val[1][0] == image_val[2][1]) {
            line[9].setVisibility(View.VISIBLE);
            winAmt[9] = bet[betcnt] * bet_amount[9];
            flag = true;
        }
        if (image_val[0][1] == image_val[1][2] &&
                image_val[1][2] == image_val[2][1]) {
            line[10].setVisibility(View.VISIBLE);
            winAmt[10] = bet[betcnt] * bet_amount[10];
            flag = true;
        }
        if (image_val[0][0] == image_val[2][1] &&
                image_val[2][1] == image_val[0][2]) {
            line[11].setVisibility(View.VISIBLE);
            winAmt[11] = bet[betcnt] * bet_amount[11];
            flag = true;
        }
        if (image_val[2][0] == image_val[0][1] &&
                image_val[0][1] == image_val[2][2]) {
            line[12].setVisibility(View.VISIBLE);
            winAmt[12] = bet[betcnt] * bet_amount[12];
            flag = true;
        }
        if (image_val[0][0] == image_val[1][1] &&
                image_val[1][1] == image_val[0][2]) {
            line[13].setVisibility(View.VISIBLE);
            winAmt[13] = bet[betcnt] * bet_amount[13];
            flag = true;
        }

        if (image_val[2][0] == image_val[1][1] &&
                image_val[1][1] == image_val[2][2]) {
            line[14].setVisibility(View.VISIBLE);
            winAmt[14] = bet[betcnt] * bet_amount[14];
            flag = true;
        }

        // Runs against the balance after the stake was taken and before this spin's winnings are
        // added.
        resetOnZeroChips();
        if (flag) {
            game_los_cnt = 0;
            // getTotalWon is called three times here; it returns the same sum each time because
            // winAmt does not change between the calls.
            Preference.SetChips(Preference.GetChips() + getTotalWon());
            win_text.setText("" + c.getNumberFormatedValue(getTotalWon()));
            anim_add_chip.setText("" + c.getNumberFormatedValue(getTotalWon()));
            anim_add_chip.setVisibility(View.VISIBLE);
            chipAddAnimation();
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    for (int i = 0; i < line.length; i++) {
                        line[i].setVisibility(View.GONE);
                    }
                    spin.setEnabled(true);
                    btn_plus.setEnabled(true);
                    bnt_minus.setEnabled(true);
                    ViewHelper.setAlpha(spin, 1.0f);
                    if (isbig1 && isbig2 && isbig3) {
                        bigWinAnimationStart();
                    }

                    btnhelp.setEnabled(true);
                    ViewHelper.setAlpha(btnhelp, 1.0f);
                }
            }, 2500);

        } else {
            // On a loss no overlay was shown, so the controls are unlocked at once and the loss
            // counter grows toward the threshold in getIsfixed.
            game_los_cnt++;
            spin.setEnabled(true);
            btn_plus.setEnabled(true);
            bnt_minus.setEnabled(true);
            ViewHelper.setAlpha(spin, 1.0f);

            btnhelp.setEnabled(true);
            ViewHelper.setAlpha(btnhelp, 1.0f);
        }
    }

    private void bigWinAnimationStart() {
        // Any animation still running on the image is cleared first, so a new big win starts from
        // the beginning.
        if (big_win.getAnimation() != null) {
            big_win.clearAnimation();
        }
        big_win.setVisibility(View.VISIBLE);
        big_win.startAnimation(bigWinAnimation);


        bigWinAnimation.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationStart(Animation animation) {
            }

            public void onAnimationRepeat(Animation animation) {
            }

            // The image becomes INVISIBLE, not GONE, so it keeps its layout space after the first
            // big win.
            public void onAnimationEnd(Animation animation) {
                if (big_win.getAnimation() != null) {
                    big_win.clearAnimation();
                }
                big_win.setVisibility(View.INVISIBLE);
            }
        });
    }


    /**
     * Shows the amount won rising 150 px and fading over 2000 ms, and refreshes the balance label,
     * which already includes the winnings.
     */
    private void chipAddAnimation() {
        AnimationSet set = new AnimationSet(false);
        Animation translateAnimation = new TranslateAnimation(Animation.ABSOLUTE, 0.0f, Animation.ABSOLUTE, 0.0f, Animation.ABSOLUTE, 0.0f, Animation.ABSOLUTE, -150.0f);
        translateAnimation.setDuration(2000);
        translateAnimation.setFillAfter(false);
        Animation animation = new AlphaAnimation(1.0f, 0.2f);
        animation.setDuration(2000);
        translateAnimation.setFillAfter(false);
        set.addAnimation(animation);
        set.addAnimation(translateAnimation);
        anim_add_chip.startAnimation(set);
        chiptxt.setText(c.getNumberFormatedValue(Preference.GetChips()));
        set.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationStart(Animation animation) {
            }

            public void onAnimationRepeat(Animation animation) {
            }

            public void onAnimationEnd(Animation animation) {
                anim_add_chip.setVisibility(View.INVISIBLE);
            }
        });
    }

    /**
     * When the balance is below the smallest stake (100), both bet buttons are disabled and
     * dimmed. Otherwise each button is dimmed only at its end of the ladder: minus at index 0 and
     * plus at the last index.
     */
    private void resetOnZeroChips() {
        if (Preference.GetChips() < bet[0])
        {
            bnt_minus.setEnabled(false);
            ViewHelper.setAlpha(bnt_minus, 0.5f);
            btn_plus.setEnabled(false);
            ViewHelper.setAlpha(btn_plus, 0.5f);
        } else {
            if (betcnt == 0) {
                ViewHelper.setAlpha(bnt_minus, 0.5f);
            } else {
                ViewHelper.setAlpha(bnt_minus, 1.0f);
            }
            if (betcnt == bet.length - 1) {
                ViewHelper.setAlpha(btn_plus, 0.5f);
            } else {
                ViewHelper.setAlpha(btn_plus, 1.0f);
            }
        }

    }

    private long getTotalWon() {
        long wonAmt = 0;
        for (int i = 0; i < winAmt.length; i++) {
            wonAmt = wonAmt + winAmt[i];
        }
        return wonAmt;
    }

    /**
     * One wheel item. wheelPos (1 to 3) chooses the image array, and slotItemPos (0 to 8) chooses
     * the drawable within it.
     */
    class SlotItemsImpl implements ISlotMachineItem {
        int wheelPos;
        int slotItemPos;

        public SlotItemsImpl(int wheelPos, int slotItemPos) {
            this.wheelPos = wheelPos;
            this.slotItemPos = slotItemPos;
        }

        @Override
        public View getView() {
            // Inflates a new view on every call without a parent. Any wheelPos other than 1, 2 or
            // 3 leaves the image unset.
            View view = getLayoutInflater().inflate(R.layout.slot_item_layout, null, false);
            AppCompatImageView imageView = view.findViewById(R.id.itemImage);

            if (wheelPos == 1) {
                imageView.setImageResource(slotItem1Images[slotItemPos]);
            } else if (wheelPos == 2) {
                imageView.setImageResource(slotItem2Images[slotItemPos]);
            } else if (wheelPos == 3) {
                imageView.setImageResource(slotItem3Images[slotItemPos]);
            }
            return view;
        }
    }
}
