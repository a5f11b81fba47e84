package com.zenvovik.blackjack;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.os.Handler;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import com.zenvovik.blackjack.utils.Zenvovik_baseactivity;
import com.zenvovik.blackjack.utils.Constant;
import com.zenvovik.blackjack.utils.MusicManager;
import com.zenvovik.blackjack.utils.Preference;
import com.nineoldandroids.view.ViewHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

/**
 * Table screen. It takes the self bet, places a random bet for the right player, deals, animates
 * hits, and plays the left player against the dealer.
 */
public class Playing_activity extends Zenvovik_baseactivity implements View.OnClickListener {

    MusicManager musicManager;

    Constant c = Constant.getInstance();

    /**
     * Backgrounds for the moving chip, indexed by the value passed to selfChipAnimation.
     */
    public String[] chip_images = {"ic_poker_chip_11", "ic_poker_chip_22", "ic_poker_chip_33", "ic_poker_chip_44", "ic_poker_chip_55", "ic_poker_chip_66"};

    AppCompatTextView chiptxt;
    AppCompatImageView self_deal, self_deal_three, self_deal_two, leftTcard, rightTcard, hitCard;
    TranslateAnimation self_chip_translation, right_chip_translation, hitCard_translation;
    AnimationSet hitCard_animSet;
    ScaleAnimation hitCard_scalanim;

    AppCompatTextView btn_deal, btn_clear, btn_repeat, dilar_chip_image, self_bet_chip;
    AppCompatTextView self_bet_chip_anim, right_chip_anim, left_message, right_bet_chip;


    /* chips mange*/
    boolean isChipAnimationRun = true; // set back to true once the chip animation has finished

    int self_bet_chip_val = 0;

    // shuffled deck
    ArrayList<String> allCard = new ArrayList<>();

    // dilar
    ArrayList<AppCompatImageView> dilar_img = new ArrayList<>();
    /**
     * Dealer hand as card names. Its last entry is the card shown by flipCardAnimation.
     */
    ArrayList<String> dilar_card = new ArrayList<>();
    int dilar_point_value = 0;
    String dilar_status = "";

    boolean isSplit_click = true;


    long rightChips = 0, leftChips = 0;

    /**
     * Shared duration, in milliseconds, for the move and the scale of a hit card, so both finish
     * together.
     */
    long durationTwoCardAnim = 800;

    private void rightChipAnimation() {
        rightChips = getOtherUserBetChips();
        // In the background or when not visible, the animation is skipped and the end state is
        // applied directly, so dealing still starts.
        if (!c.isAppIsInBackground(getApplicationContext()) && Preference.isActivityVisible()) {
            right_chip_anim.setVisibility(View.VISIBLE);
            right_chip_anim.bringToFront();
            right_chip_anim.setText("" + c.numDifferentiation147(rightChips));

            // The offsets are target minus start, because TranslateAnimation moves relative to the
            // view's own position.
            int rightx = (Constant.getXview(right_bet_chip) - Constant.getXview(right_chip_anim));
            int righty = (Constant.getYview(right_bet_chip) - Constant.getYview(right_chip_anim));

            // move the chip onto the right user's bet
            right_chip_translation = new TranslateAnimation(0, rightx, 0, righty);
            // set the animation type's duration
            right_chip_translation.setDuration(600);
            // set the animation after end should be zero
            right_chip_translation.setFillAfter(false);
            // start animation
            right_chip_anim.startAnimation(right_chip_translation);
            musicManager.chal(this);
            right_chip_translation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                // fillAfter is false, so the moving chip jumps back to its start position at the
                // end. It is hidden, and the static bet view shows the amount instead.
                @Override
                public void onAnimationEnd(Animation animation) {
                    // clean animation after animation complete
                    right_chip_anim.setVisibility(View.GONE);

                    // user bet chip textview visible
                    right_bet_chip.setVisibility(View.VISIBLE);

                    // set text into the user bet chip textview
                    right_bet_chip.setText("" + c.numDifferentiation147(rightChips));

                    // Dealing starts only after the right player's chip has landed.
                    divCard();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        } else {
            right_bet_chip.setVisibility(View.VISIBLE);
            divCard();
        }
    }

    /**
     * The left player's total read by left_turn for hit, stand and settlement decisions.
     */
    int left_point_vale;



    /**
     * Hands hold card name strings taken from Constant.CardString.
     */
    ArrayList<String> self_card = new ArrayList<>();
    ArrayList<String> left_card = new ArrayList<>();
    ArrayList<String> right_card = new ArrayList<>();

    private void divCard() {
        // Each deal resets the split flag.
        isSplit_click = true;
        // The deck is rebuilt from the full card list on every deal, so cards drawn in the last
        // round are back in it.
        allCard = new ArrayList<>();
        for (int i = 0; i < Constant.CardString.length; i++) {
            allCard.add(Constant.CardString[i]);
        }
        Collections.shuffle(allCard);
        Collections.shuffle(allCard);
        self_card.clear();
        left_card.clear();
        right_card.clear();

        // When isStaticCard is true, a shuffled deck is dealt. When it is false, every hand and
        // the remaining draw order are fixed.
        if (isStaticCard) {
            // Pass i gives deck entries i, i+2, i+4 and i+6 to self, dealer, left and right, so
            // entries 0 to 7 are dealt.
            for (int i = 0; i < 2; i++) {
                self_card.add(allCard.get(i));
                dilar_card.add(allCard.get(i + 2));
                left_card.add(allCard.get(i + 4));
                right_card.add(allCard.get(i + 6));
            }
            for (int i = 0; i < 4; i++) {
                allCard.remove(0);
            }
        } else {
            self_card.add("f_10_0");
            self_card.add("f_10_0");

            left_card.add("f_10_0");
            left_card.add("f_10_0");

            right_card.add("f_10_0");
            right_card.add("f_4_0");

            dilar_card.add("f_10_0");
            dilar_card.add("f_4_0");
            // remaining
            allCard = new ArrayList<>();
            allCard.add("f_10_0");
            allCard.add("f_1_0");
            allCard.add("f_1_0");
            allCard.add("f_1_0");

            allCard.add("f_10_0");
            allCard.add("f_10_0");
            allCard.add("f_10_0");
            allCard.add("f_10_0");
            allCard.add("f_7_0");
        }

        cardDealingAnimation();
    }

    // chip animation on self user
    private void selfChipAnimation(int chip, int value) {
        // The stake leaves the stored balance as soon as the chip is tapped, before the animation
        // runs.
        long before = Preference.GetChips();
        Preference.SetChips(before - chip);
        chiptxt.setText(c.getNumberFormatedValue(Preference.GetChips()));
        Preference.setRepeatChips(chip);
        btn_repeat.setEnabled(false);
        ViewHelper.setAlpha(btn_repeat, 0.5f);
        if (!c.isAppIsInBackground(getApplicationContext()) && Preference.isActivityVisible()) {
            // value indexes chip_images and must be 0 to 5.
            self_bet_chip_anim.setBackgroundResource(getImagepic(chip_images[value]));
            self_bet_chip_anim.setVisibility(View.VISIBLE);
            self_bet_chip_anim.bringToFront();
            self_bet_chip_anim.setText("" + c.numDifferentiation147(chip));

            int selfx = (Constant.getXview(self_bet_chip) - Constant.getXview(self_bet_chip_anim));
            int selfy = (Constant.getYview(self_bet_chip) - Constant.getYview(self_bet_chip_anim));

            // move the chip onto the self user's bet
            self_chip_translation = new TranslateAnimation(0, selfx, 0, selfy);
            // set the animation type's duration
            self_chip_translation.setDuration(600);
            // set the animation after end should be zero
            self_chip_translation.setFillAfter(false);
            // start animation
            self_bet_chip_anim.startAnimation(self_chip_translation);
            musicManager.chal(this);
            self_chip_translation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // clean animation after animation complete
                    self_bet_chip_anim.setVisibility(View.GONE);

                    // user bet chip textview visible
                    self_bet_chip.setVisibility(View.VISIBLE);

                    // add the chip to the current bet
                    if (self_bet_chip_val > 0) {
                        self_bet_chip_val = self_bet_chip_val + chip;
                    } else {
                        self_bet_chip_val = chip;
                    }

                    // set text into the user bet chip textview
                    self_bet_chip.setText("" + c.numDifferentiation147(self_bet_chip_val));
                    btn_deal.setEnabled(true);
                    ViewHelper.setAlpha(btn_deal, 1f);
                    // Further chip taps stay blocked for 400 ms after the chip lands. Clear is
                    // enabled only after that delay.
                    new Handler().postDelayed(() -> {
                        isChipAnimationRun = true;
                        btn_clear.setEnabled(true);
                        ViewHelper.setAlpha(btn_clear, 1f);
                    }, 400);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        } else {
            btn_deal.setEnabled(true);
            ViewHelper.setAlpha(btn_deal, 1f);
            self_bet_chip_anim.setVisibility(View.GONE);

            // user bet chip textview visible
            self_bet_chip.setVisibility(View.VISIBLE);

            // add the chip to the current bet
            if (self_bet_chip_val > 0) {
                self_bet_chip_val = self_bet_chip_val + chip;
            } else {
                self_bet_chip_val = chip;
            }

            self_bet_chip_val = chip;

            // set text into the user bet chip textview
            self_bet_chip.setText("" + c.numDifferentiation147(self_bet_chip_val));
            // Clear is not re-enabled on this path.
            new Handler().postDelayed(() -> {
                isChipAnimationRun = true;
            }, 400);
        }
    }

    // get other user bet value as random
    private int getOtherUserBetChips() {
        Random random = new Random();
        int count = random.nextInt(5);
        int val = 0;
        if (count > 3) {
            val = self_bet_chip_val + 10;
        } else if (count == 1) {
            val = self_bet_chip_val * 2;
        } else if (count == 2) {
            val = self_bet_chip_val + 20;
        } else {
            val = self_bet_chip_val + 5;
        }
        return val;
    }

    private void selfLoseChipAnimation() {
        if (!c.isAppIsInBackground(getApplicationContext()) && Preference.isActivityVisible()) {
            // move the lost bet to the dealer's chips
            int selfx = (Constant.getXview(dilar_chip_image) - Constant.getXview(self_bet_chip));
            int selfy = (Constant.getYview(dilar_chip_image) - Constant.getYview(self_bet_chip));
            TranslateAnimation self_chip_translation = new TranslateAnimation(0, selfx, 0, selfy);


            // set the animation type's duration
            self_chip_translation.setDuration(600);
            // set the animation after end should be zero
            self_chip_translation.setFillAfter(false);


            // The lost bet shrinks to 60% while it moves to the dealer's chips. AnimationSet(true)
            // makes both parts share one interpolator.
            ScaleAnimation scalanim = new ScaleAnimation(1f, 0.6f, 1f, 0.6f,
                    // scale around the view's center
                    ScaleAnimation.RELATIVE_TO_SELF, .5f, ScaleAnimation.RELATIVE_TO_SELF, .5f);
            scalanim.setDuration(600);
            scalanim.setFillAfter(false);


            AnimationSet animSet = new AnimationSet(true);
            animSet.setFillAfter(false);
            animSet.addAnimation(scalanim);
            animSet.addAnimation(self_chip_translation);
            // start animation
            self_bet_chip.startAnimation(animSet);

            // Called after the animation starts, so the moving chip draws above neighbouring
            // views.
            self_bet_chip.bringToFront();
            // animation listener is help to get event on animation complete
            animSet.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // fillAfter is false, so the chip would snap back to its start. Hiding it
                    // keeps it off the table.
                    self_bet_chip.setVisibility(View.INVISIBLE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        } else {
            self_bet_chip.setVisibility(View.INVISIBLE);
        }
    }

    private void hitCardAnimaton(int value) {
        if (!c.isAppIsInBackground(getApplicationContext()) && Preference.isActivityVisible()) {
            hitCard.setVisibility(View.VISIBLE);
            hitCard.bringToFront();
            // move the hit card to the target player's cards

            int selfx = 0;
            int selfy = 0;
            // value selects the target: 0 self, 1 left, 2 the dealer's last card image, 3 right, 4
            // and 5 the self split slots. Values 1 and 3 land higher by c.getheight(7).
            if (value == 0) {
                selfx = (c.getX(self_deal) - c.getX(hitCard));
                selfy = (c.getY(self_deal) - c.getY(hitCard));
            } else if (value == 1) {
                selfx = (c.getX(leftTcard) - c.getX(hitCard));
                selfy = (c.getY(leftTcard) - c.getY(hitCard));
                selfy = selfy - c.getheight(7);
            } else if (value == 2) {
                // dilar_img must hold at least one image for value 2.
                selfx = (c.getX(dilar_img.get(dilar_img.size() - 1)) - c.getX(hitCard));
                selfy = (c.getY(dilar_img.get(dilar_img.size() - 1)) - c.getY(hitCard));
            } else if (value == 3) {
                selfx = (c.getX(rightTcard) - c.getX(hitCard));
                selfy = (c.getY(rightTcard) - c.getY(hitCard));
                selfy = selfy - c.getheight(7);
            } else if (value == 4) {
                selfx = (c.getX(self_deal_two) - c.getX(hitCard));
                selfy = (c.getY(self_deal_two) - c.getY(hitCard));
            } else if (value == 5) {
                selfx = (c.getX(self_deal_three) - c.getX(hitCard));
                selfy = (c.getY(self_deal_three) - c.getY(hitCard));
            }

            hitCard_translation = new TranslateAnimation(0, selfx, 0, selfy);
            // set the animation type's duration
            hitCard_translation.setDuration(durationTwoCardAnim);
            // set the animation after end should be zero
            hitCard_translation.setFillAfter(false);


            // Only values 0 to 5 build a new scale. Any other value reuses the previous
            // hitCard_scalanim.
            if (value == 0 || value == 4 || value == 5) {
                hitCard_scalanim = new ScaleAnimation(1f, 0.9f, 1f, 0.9f,
                        // scale around the view's center
                        ScaleAnimation.RELATIVE_TO_SELF, .5f, ScaleAnimation.RELATIVE_TO_SELF, .5f);
                hitCard_scalanim.setDuration(durationTwoCardAnim);
                hitCard_scalanim.setFillAfter(false);
            } else if (value == 1) {
                hitCard_scalanim = new ScaleAnimation(1f, 0.8f, 1f, 0.8f,
                        // scale around the view's center
                        ScaleAnimation.RELATIVE_TO_SELF, .5f, ScaleAnimation.RELATIVE_TO_SELF, .5f);
                hitCard_scalanim.setDuration(durationTwoCardAnim);
                hitCard_scalanim.setFillAfter(false);
            } else if (value == 2) {
                hitCard_scalanim = new ScaleAnimation(1f, 0.9f, 1f, 0.9f,
                        // scale around the view's center
                        ScaleAnimation.RELATIVE_TO_SELF, .5f, ScaleAnimation.RELATIVE_TO_SELF, .5f);
                hitCard_scalanim.setDuration(durationTwoCardAnim);
                hitCard_scalanim.setFillAfter(false);
            } else if (value == 3) {
                hitCard_scalanim = new ScaleAnimation(1f, 0.8f, 1f, 0.8f,
                        // scale around the view's center
                        ScaleAnimation.RELATIVE_TO_SELF, .5f, ScaleAnimation.RELATIVE_TO_SELF, .5f);
                hitCard_scalanim.setDuration(durationTwoCardAnim);
                hitCard_scalanim.setFillAfter(false);
            }


            hitCard_animSet = new AnimationSet(true);
            hitCard_animSet.addAnimation(hitCard_scalanim);
            hitCard_animSet.addAnimation(hitCard_translation);
            // start animation
            hitCard.startAnimation(hitCard_animSet);
            // animation listener is help to get event on animation complete
            hitCard_animSet.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // clean animation image
                    hitCard.setVisibility(View.INVISIBLE);
                    hitCardAnimaationEnd(value);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        } else {
            // Without animation, the turn continues at once with the same target.
            hitCardAnimaationEnd(value);
            hitCard.setVisibility(View.INVISIBLE);
        }

    }

    private void hitCardAnimaationEnd(int value) {
        if (value == 0) {
            // on self user
            drawSelfUserCard(1, false);
        } else if (value == 1) {
            // left user turn
            left_turn(0);
        } else if (value == 2) {
            // dealer turn
            dilar_turn(false);
        } else if (value == 3) {
            // right user turn
            right_turn(0);
        } else if (value == 4) {
            // another split card on self user left side
            drawSelfCard_left(1);
        } else if (value == 5) {
            // another split card on self user right side
            drawSelfCard_right(1);
        }
    }

    /**
     * Only value 0 draws a card. Nothing happens when the deck is empty.
     */
    private void hitCard(int value) {
        if (allCard.size() > 0) {
            if (value == 0) {
                // only the self user hits here
                self_card.add(allCard.get(0));
                allCard.remove(0);
                hitCardAnimaton(0);
            }
        }
    }

    // left turn
    private void left_turn(int count) {
        // turn animation on the left profile
        profile_turn_anmation(1);

        // count 0 is the first pass, right after the deal.
        if (count == 0) {
            drawLeftCard();
            // final point left card
            int value = getCardPoint(left_card);
            if (isBalckJack(left_card, value)) {
                left_message.setText("Blackjack");
                left_message.setVisibility(View.VISIBLE);
                new Handler().postDelayed(() -> {
                    leftUserCardCollect(0, 0);
                    // A left blackjack on the first pass pays twice the bet and never reaches the
                    // dealer.
                    leftUserWinChipsAnimation(true, (leftChips * 2));
                }, 1500);
            } else {
                // Hit and stand are decided from the field left_point_vale, not from value; value
                // is only used for the blackjack check above. Totals up to and including 17 draw
                // again, and anything from 18 to 21 reveals the dealer's card.
                if (left_point_vale <= 17) {
                    new Handler().postDelayed(() -> {
                        // allCard must not be empty here, or get(0) throws. Each hit ends in
                        // left_turn(0) through hitCardAnimaationEnd, so this repeats until the
                        // total passes 17.
                        left_card.add(allCard.get(0));
                        allCard.remove(0);
                        hitCardAnimaton(1);
                    }, 1500);
                } else if (left_point_vale == 21) {
                    new Handler().postDelayed(() -> {
                        flipCardAnimation();
                    }, 1500);
                } else if (left_point_vale > 21) {
                    left_message.setText("Bust");
                    left_message.setVisibility(View.VISIBLE);
                    new Handler().postDelayed(() -> {
                        leftUserCardCollect(0, 0);
                        leftLoseChipAnimation();
                    }, 1500);
                } else {
                    new Handler().postDelayed(() -> {
                        flipCardAnimation();
                    }, 1500);
                }
            }
        } else {
            // count other than 0 is the settlement pass after the dealer has played. A dealer bust
            // wins before any totals are compared.
            if (dilar_status.equals("Bust")) {
                left_message.setText("Win");
                left_message.setVisibility(View.VISIBLE);
                new Handler().postDelayed(() -> {
                    leftUserCardCollect(1, 0);
                    leftUserWinChipsAnimation(true, leftChips);
                }, 1500);
            } else {
                if (left_point_vale > dilar_point_value) {
                    left_message.setText("Win");
                    left_message.setVisibility(View.VISIBLE);
                    new Handler().postDelayed(() -> {
                        leftUserCardCollect(2, 0);
                        leftUserWinChipsAnimation(true, leftChips);
                    }, 1500);
                } else if (left_point_vale == dilar_point_value && isBalckJack(dilar_card, dilar_point_value)) {
                    left_message.setText("Lose");
                    left_message.setVisibility(View.VISIBLE);
                    new Handler().postDelayed(() -> {
                        leftUserCardCollect(2, 0);
                        leftLoseChipAnimation();
                    }, 1500);
                } else if (left_point_vale == dilar_point_value) {
                    left_message.setText("Push");
                    left_message.setVisibility(View.VISIBLE);
                    new Handler().postDelayed(() -> {
                        leftUserCardCollect(2, 0);
                        leftUserWinChipsAnimation(false, 0);
                    }, 1500);
                } else {
                    left_message.setText("Lose");
                    left_message.setVisibility(View.VISIBLE);
                    new Handler().postDelayed(() -> {
                        leftUserCardCollect(2, 0);
                        leftLoseChipAnimation();
                    }, 1500);
                }
            }
        }
    }

    // flip card
    private void flipCardAnimation() {
        if (!c.isAppIsInBackground(getApplicationContext()) && Preference.isActivityVisible()) {
            // The card narrows to zero width, its face is set while it is invisible edge-on, and
            // then it widens back. This reveals the dealer's last card.
            ObjectAnimator oa1 = ObjectAnimator.ofFloat(dilar_img.get(dilar_img.size() - 1), "scaleX", 1f, 0f);
            ObjectAnimator oa2 = ObjectAnimator.ofFloat(dilar_img.get(dilar_img.size() - 1), "scaleX", 0f, 1f);
            oa1.setDuration(300);
            // Only oa1 gets an explicit duration. oa2 runs at the animator's default length.
            oa1.setDuration(300);
            oa1.setInterpolator(new DecelerateInterpolator());
            oa2.setInterpolator(new AccelerateDecelerateInterpolator());
            oa1.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    dilar_img.get(dilar_img.size() - 1).setBackgroundResource(getCardImage(dilar_card.get(dilar_card.size() - 1)));
                    oa2.start();
                }
            });
            oa2.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // The dealer plays only after the reveal has finished.
                    profile_turn_anmation_stop();
                    dilar_turn(true);
                }
            });

            oa1.start();
        } else {
            // In the background, the reveal is skipped and the dealer plays straight away.
            profile_turn_anmation_stop();
            dilar_turn(true);
        }
    }

    boolean isStaticCard = true;

}
