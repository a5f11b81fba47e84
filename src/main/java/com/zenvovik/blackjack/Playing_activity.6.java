package com.zenvovik.blackjack;

import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import com.zenvovik.blackjack.utils.Zenvovik_baseactivity;
import com.zenvovik.blackjack.utils.Constant;
import com.zenvovik.blackjack.utils.Logger;
import com.zenvovik.blackjack.utils.MusicManager;
import com.zenvovik.blackjack.utils.Preference;
import com.mikhaellopez.circularimageview.CircularImageView;

import java.util.ArrayList;

public class Playing_activity extends Zenvovik_baseactivity implements View.OnClickListener {

    Constant c = Constant.getInstance();
    AppCompatTextView chiptxt, dilar_chip_image, self_bet_chip_left, self_bet_chip, self_bet_chip_anim,  self_point_two, self_point_three, self_point, self_message_two, self_message_three,left_point;
    AppCompatImageView close, hitCard;
    Animation ProfileRing;

    CircularImageView[] pp_user = new CircularImageView[3];
    AppCompatImageView[] turn_anim_u = new AppCompatImageView[3];

    ArrayList<Integer> Ucard_X = new ArrayList<>(), Ucard_X_two = new ArrayList<>();
    ArrayList<AppCompatImageView> Ucard_img = new ArrayList<>(), Ucard_img_two = new ArrayList<>();
    ArrayList<Integer> leftCard_x = new ArrayList<>();
    ArrayList<ImageView> leftCard_image = new ArrayList<>();

    int cardWidth, cardHeight, r_card_width, r_card_height,left_point_vale;
    int turnIndex = 0;
    MusicManager musicManager;
    ConstraintLayout mainView;

    TranslateAnimation clearChipAnimation;

    Group btn_grp_2;
    int self_bet_chip_val_right = 0;
    int self_bet_chip_val = 0;
    int turn_split_index = 0;
    boolean isSplit = false;

    ScaleAnimation[] card_collect_scale;
    TranslateAnimation[] card_collect_translation;
    AnimationSet[] card_collect_animset;
    /**
     * This is the duration of each card collection animation, in milliseconds.
     */
    long durationTwoCardAnim = 800;
    ArrayList<String> self_card = new ArrayList<>();
    ArrayList<String> self_card_two = new ArrayList<>();
    ArrayList<String> left_card = new ArrayList<>();
    int self_point_vale_right,self_point_vale_left;

    private void drawLeftCard() {
        leftCard_x = new ArrayList<>();
        // The cards are centred on pp_user[1] with a step of r_card_width / 2.5. With a width of
        // 100 and 3 cards, the step is 40 and the row is shifted left by (int)(40 * 3) / 2 = 60,
        // plus getwidth(25).
        int startX_first = c.getX(pp_user[1]) + pp_user[1].getWidth() / 2 - (int)(((r_card_width/2.5))*left_card.size()) / 2 - c.getwidth(25);
        leftCard_x.add(startX_first);
        for (int index = 1; index < left_card.size(); index++)
            leftCard_x.add((int) (leftCard_x.get(0) + index * (r_card_width/2.5)));

        // The previous card views are removed before rebuilding, so repeated draws do not stack
        // duplicates.
        if (leftCard_image.size() > 0) {
            for (int index = 0; index < leftCard_image.size(); index++) {
                mainView.removeView(leftCard_image.get(index));
            }
        }
        leftCard_image = new ArrayList<>();
        for (int index = 0; index < left_card.size(); index++) {
            ImageView appCompatImageView = new ImageView(getApplicationContext());
            appCompatImageView.setBackgroundResource(getCardImage(left_card.get(index)));
            leftCard_image.add(appCompatImageView);
        }

        for (int index = 0; index < left_card.size(); index++) {
            ConstraintLayout.LayoutParams lp = new ConstraintLayout.LayoutParams(r_card_width, r_card_height);
            // Constraining both top and bottom to the profile's top centres the cards vertically
            // on that edge.
            lp.topToTop = pp_user[1].getId();
            lp.bottomToTop = pp_user[1].getId();
            lp.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
            lp.leftMargin = leftCard_x.get(index);
            leftCard_image.get(index).setLayoutParams(lp);
            mainView.addView(leftCard_image.get(index), index, lp);
            // Each card is brought to the front in order, so later cards overlap earlier ones.
            leftCard_image.get(index).bringToFront();
        }
        int left = getCardPoint(left_card);
        // This is kept for drawSelfCard_right, which uses it to decide whether seat 1 takes a
        // turn.
        left_point_vale = left;
        left_point.setText(""+left);
        left_point.setVisibility(View.VISIBLE);
    }

    private void profile_turn_anmation(int index) {
        turnIndex = index;
        // Only rings that currently have an animation are stopped and hidden. The index must be 0
        // to 2.
        for (int i = 0; i < turn_anim_u.length; i++) {
            if (turn_anim_u[i].getAnimation() != null) {
                turn_anim_u[i].clearAnimation();
                turn_anim_u[i].setVisibility(View.INVISIBLE);
            }
        }
        turn_anim_u[index].setVisibility(View.VISIBLE);
        turn_anim_u[index].startAnimation(ProfileRing);
    }

    /**
     * @implNote User Clear chip
     */
    private void selfUserClearChipAnimation() {
        // The bet is returned to the balance and cleared before any animation. The stored chips
        // are therefore correct even if the animation never runs or ends.
        long chipVal = self_bet_chip_val;
        long userchips = Preference.GetChips() + chipVal;
        self_bet_chip_val = 0;
        Preference.SetChips(userchips);

        // When the app is in the background or the activity is hidden, the animation is skipped
        // and the label is updated at once. Otherwise it is only updated in onAnimationEnd.
        if (!c.isAppIsInBackground(getApplicationContext()) && Preference.isActivityVisible()) {
            int xValue = Constant.getXview(self_bet_chip_anim) - Constant.getXview(self_bet_chip);
            int yValue = Constant.getYview(self_bet_chip_anim) - Constant.getYview(self_bet_chip);
            clearChipAnimation = new TranslateAnimation(0, xValue, 0, yValue);
            clearChipAnimation.setDuration(600);
            clearChipAnimation.setFillAfter(false);
            self_bet_chip.startAnimation(clearChipAnimation);

            clearChipAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    chiptxt.setText(c.getNumberFormatedValue(Preference.GetChips()));
                    self_bet_chip.setVisibility(View.INVISIBLE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
        } else {
            chiptxt.setText(c.getNumberFormatedValue(Preference.GetChips()));
        }
    }

    /**
     * @implNote doubles the bet and deals one more card
     */
    private void addChip() {
        // The bet doubles, but only the added half is taken from the balance. A bet of 100 becomes
        // 200, and 200 / 2 = 100 is deducted. Then exactly one card is dealt.
        self_bet_chip_val = self_bet_chip_val * 2;
        Preference.SetChips(Preference.GetChips() - (self_bet_chip_val / 2));
        chiptxt.setText("" + c.numDifferentiation(Preference.GetChips()));
        self_bet_chip.setText("" + c.numDifferentiation147(self_bet_chip_val));
        hitCard(0);
    }

    /**
     * @implNote split the hand: one card on the left side and one card on the right side
     */
    private void split() {
        isSplit = true;
        self_point.setVisibility(View.GONE);
        ArrayList<String> temp = new ArrayList<>();
        for (int i = 0; i < self_card.size(); i++) {
            temp.add(self_card.get(i));
        }
        self_card = new ArrayList<>();
        self_card_two = new ArrayList<>();
        // This requires at least two cards in self_card, or get(1) throws. The first card goes to
        // the left hand and the second to the right hand.
        self_card.add(temp.get(0));
        self_card_two.add(temp.get(1));
        // Both hands are drawn with check 0 while holding a single card. One card is worth at most
        // 11, so neither the 21 branch nor the bust branch can fire here, and only the points are
        // shown.
        drawSelfCard_right(0);
        drawSelfCard_left(0);
    }

    /**
     * @implNote draw the left hand cards and their point text
     */
    private void drawSelfCard_left(int check) {
        try {
            if (self_card.size() > 0) {
                Ucard_X = new ArrayList<>();
                // Integer division is used throughout. With r_card_width 100 and 3 cards, 100 / 2
                // * 3 / 2 = 75. Cards step by half a card width, so they overlap.
                int startX_first = c.getX(pp_user[0]) + pp_user[0].getWidth() / 2 - r_card_width / 2 * self_card.size() / 2 - c.getwidth(200);
                Ucard_X.add(startX_first);
                for (int i = 1; i < self_card.size(); i++)
                    Ucard_X.add(Ucard_X.get(0) + r_card_width / 2 * i);

                // Old card views are removed before being recreated from self_card.
                if (Ucard_img.size() > 0) {
                    for (int i1 = 0; i1 < Ucard_img.size(); i1++) {
                        mainView.removeView(Ucard_img.get(i1));
                    }
                }
                Ucard_img = new ArrayList<>();
                for (int index = 0; index < self_card.size(); index++) {
                    AppCompatImageView appCompatImageView = new AppCompatImageView(getApplicationContext());
                    appCompatImageView.setBackgroundResource(getCardImage(self_card.get(index)));
                    Ucard_img.add(appCompatImageView);
                }

                for (int index = 0; index < self_card.size(); index++) {
                    ConstraintLayout.LayoutParams lp = new ConstraintLayout.LayoutParams(cardWidth, cardHeight);
                    lp.topToTop = pp_user[0].getId();
                    lp.bottomToTop = pp_user[0].getId();
                    lp.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
                    lp.leftMargin = Ucard_X.get(index);
                    Ucard_img.get(index).setLayoutParams(lp);
                    mainView.addView(Ucard_img.get(index), index, lp);
                    Ucard_img.get(index).bringToFront();
                }
                int plogic = getCardPoint(self_card);
                self_point_vale_left = plogic;
                self_point_three.bringToFront();
                self_point_three.setText("" + plogic);
                self_point_three.setVisibility(View.VISIBLE);
                // Check 4 only reports a bust on the left hand, then shows the action buttons
                // again, either after collection or at once. It never runs the lose-chip
                // animation.
                if (check == 4) {
                    if (self_point_vale_left > 21) {
                        self_message_three.setText("Bust");
                        self_message_three.setVisibility(View.VISIBLE);
                        // The 1.5 s delay leaves the bust message visible before the cards are
                        // collected.
                        new Handler().postDelayed(() -> {
                            selfCardCollect_left(0, 0);
                            btn_grp_2.setVisibility(View.VISIBLE);
                        }, 1500);
                    } else {
                        btn_grp_2.setVisibility(View.VISIBLE);
                    }
                    return;
                }
                // Check 3 only reacts to a bust. Any other total leaves the buttons as they are.
                if (check == 3) {
                    if (plogic > 21) {
                        self_message_three.setText("Bust");
                        self_message_three.setVisibility(View.VISIBLE);
                        btn_grp_2.setVisibility(View.GONE);
                        new Handler().postDelayed(() -> {
                            selfCardCollect_left(0, 0);
                            selfLoseChipAnimation_left();
                        }, 1500);
                    }
                } else {
                    if (plogic == 21) {
                        btn_grp_2.setVisibility(View.GONE);
                        if (self_card.size() == 2) {
                            self_message_three.setText("BlackJack");
                            self_message_three.setVisibility(View.VISIBLE);
                            btn_grp_2.setVisibility(View.GONE);
                            new Handler().postDelayed(() -> {
                                selfCardCollect_left(0, 0);
                            }, 1500);

                        } else {
                            new Handler().postDelayed(() -> {
                                turn_split_index = 1;
                                btn_grp_2.setVisibility(View.VISIBLE);
                            }, 500);
                        }
                    } else if (plogic > 21) {
                        self_message_three.setText("Bust");
                        self_message_three.setVisibility(View.VISIBLE);
                        btn_grp_2.setVisibility(View.GONE);
                        new Handler().postDelayed(() -> {
                            selfCardCollect_left(0, 0);
                            selfLoseChipAnimation_left();
                        }, 1500);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * @implNote draw the right hand cards and their point text
     */
    private void drawSelfCard_right(int check) {
        try {
            if (self_card_two.size() > 0) {
                Ucard_X_two = new ArrayList<>();
                // The right hand starts from the profile's right edge plus getwidth(35), mirroring
                // the left hand's getwidth(200) offset.
                int startX_first = c.getX(pp_user[0]) + pp_user[0].getWidth() - r_card_width / 2 * self_card_two.size() / 2 + c.getwidth(35);
                Ucard_X_two.add(startX_first);
                for (int i = 1; i < self_card_two.size(); i++)
                    Ucard_X_two.add(Ucard_X_two.get(0) + r_card_width / 2 * i);

                if (Ucard_img_two.size() > 0) {
                    for (int i1 = 0; i1 < Ucard_img_two.size(); i1++) {
                        mainView.removeView(Ucard_img_two.get(i1));
                    }
                }
                Ucard_img_two = new ArrayList<>();
                for (int index = 0; index < self_card_two.size(); index++) {
                    AppCompatImageView appCompatImageView = new AppCompatImageView(getApplicationContext());
                    appCompatImageView.setBackgroundResource(getCardImage(self_card_two.get(index)));
                    Ucard_img_two.add(appCompatImageView);
                }
                Logger.print("<<<<<< plogic image two size:" + self_card_two.size());
                for (int index = 0; index < self_card_two.size(); index++) {
                    ConstraintLayout.LayoutParams lp = new ConstraintLayout.LayoutParams(cardWidth, cardHeight);
                    lp.topToTop = pp_user[0].getId();
                    lp.bottomToTop = pp_user[0].getId();
                    lp.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
                    lp.leftMargin = Ucard_X_two.get(index);
                    Ucard_img_two.get(index).setLayoutParams(lp);
                    mainView.addView(Ucard_img_two.get(index), index, lp);
                    Ucard_img_two.get(index).bringToFront();
                }
                int plogic = getCardPoint(self_card_two);
                self_point_vale_right = plogic;
                self_point_two.bringToFront();
                self_point_two.setText("" + plogic);
                self_point_two.setVisibility(View.VISIBLE);
                // Check 4 on the right hand either busts it, with collect and lose chips, or
                // passes the turn to left_turn(0).
                if (check == 4) {

                    if (self_point_vale_right > 21) {
                        self_message_two.setText("Bust");
                        self_message_two.setVisibility(View.VISIBLE);
                        new Handler().postDelayed(() -> {
                            selfCardCollect_right(0, 0);
                            selfLoseChipAnimation_right();
                        }, 1500);
                    } else {
                        left_turn(0);
                    }
                    return;
                }
                // On a bust under check 3, the right hand's chips are lost but its cards are not
                // collected here.
                if (check == 3) {
                    if (plogic > 21) {
                        self_message_two.setText("Bust");
                        self_message_two.setVisibility(View.VISIBLE);
                        btn_grp_2.setVisibility(View.GONE);
                        new Handler().postDelayed(() -> {
                            selfLoseChipAnimation_right();
                        }, 1500);
                    } else {
                        left_turn(0);
                    }
                } else {
                    if (plogic == 21) {
                        btn_grp_2.setVisibility(View.GONE);
                        if (self_card_two.size() == 2) {
                            self_message_two.setText("Blackjack");
                            self_message_two.setVisibility(View.VISIBLE);
                            new Handler().postDelayed(() -> {
                                selfCardCollect_right(0, 0);
                                // A two-card 21 on the right hand passes three times the right
                                // bet, so 100 becomes 300.
                                selfUserWinChipsAnimation_right(true, self_bet_chip_val_right * 3);
                            }, 1500);
                        } else {
                            new Handler().postDelayed(() -> {
                                // A positive left_point_vale means drawLeftCard has run for seat
                                // 1, so that seat plays next. Otherwise the turn goes straight to
                                // the dealer.
                                if (left_point_vale > 0) {
                                    left_turn(0);
                                } else {
                                    dilar_turn(false);
                                }
                            }, 1500);
                        }
                    } else if (plogic > 21) {
                        self_message_two.setText("Bust");
                        self_message_two.setVisibility(View.VISIBLE);
                        btn_grp_2.setVisibility(View.GONE);
                        new Handler().postDelayed(() -> {
                            selfCardCollect_right(0, 0);
                            selfLoseChipAnimation_right();
                        }, 1500);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * @return the card point
     */
    int getCardPoint(ArrayList<String> playerCard) {
        int plogic = 0;
        for (int i = 0; i < playerCard.size(); i++) {
            if (c.getCardValue(playerCard.get(i)) != 1) {
                if (c.getCardValue(playerCard.get(i)) <= 10)
                    plogic += c.getCardValue(playerCard.get(i));
                else
                    plogic += 10;
            }
        }
        if (hasAce(playerCard)) {
            for (int i = 0; i < playerCard.size(); i++) {
                if (c.getCardValue(playerCard.get(i)) == 1) {
                    if (plogic + 11 <= 21)
                        plogic += 11;
                    else
                        plogic += 1;
                }
            }
        }
        return plogic;
    }

    AnimationSet selfloseChips_left_anim = null;

    /**
     * @implNote move the left hand bet chip to the dealer
     */
    private void selfLoseChipAnimation_left() {

        if (!c.isAppIsInBackground(getApplicationContext()) && Preference.isActivityVisible()) {
            int xValue = Constant.getXview(dilar_chip_image) - Constant.getXview(self_bet_chip_left);
            int yValue = Constant.getYview(dilar_chip_image) - Constant.getYview(self_bet_chip_left);
            // The set is built only once and reused on later calls. Its offsets come from the
            // first call's positions.
            if (selfloseChips_left_anim == null) {
                TranslateAnimation move = new TranslateAnimation(0, xValue, 0, yValue);
                move.setDuration(600);
                move.setFillAfter(false);
                // The chip shrinks to 60% around its own centre while it moves to the dealer's
                // chip.
                ScaleAnimation scale = new ScaleAnimation(1, 0.6f, 1, 0.6f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                scale.setDuration(600);
                scale.setFillAfter(false);
                selfloseChips_left_anim = new AnimationSet(true);
                selfloseChips_left_anim.setFillAfter(false);
                selfloseChips_left_anim.addAnimation(scale);
                selfloseChips_left_anim.addAnimation(move);
            }
            self_bet_chip_left.startAnimation(selfloseChips_left_anim);
            self_bet_chip_left.bringToFront();
            // The listener is replaced on every call, so only the latest callback hides the chip.
            selfloseChips_left_anim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    self_bet_chip_left.setVisibility(View.INVISIBLE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
        } else {
            // Without a visible activity, the chip is simply hidden without animating.
            self_bet_chip_left.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * @implNote Collect selfCard
     */
    final void selfCardCollect_left(int type, int check) {
        if (!c.isAppIsInBackground(getApplicationContext()) && Preference.isActivityVisible()) {
            // All arrays are sized from self_card. Ucard_img must hold the same number of views,
            // which holds after drawSelfCard_left has run for this hand.
            card_collect_animset = new AnimationSet[self_card.size()];
            card_collect_translation = new TranslateAnimation[self_card.size()];
            card_collect_scale = new ScaleAnimation[self_card.size()];
            int[] card_xValue = new int[self_card.size()];
            int[] card_yValue = new int[self_card.size()];
            for (int index = 0; index < self_card.size(); index++) {
                card_xValue[index] = c.getX(close) - c.getX(Ucard_img.get(index));
                card_yValue[index] = c.getY(close) - c.getY(Ucard_img.get(index));
            }
            int offset = 0;
            for (int index = 0; index < self_card.size(); index++) {
                // Each card moves to the close view, nudged by getwidth(5) and getheight(7).
                card_collect_translation[index] = new TranslateAnimation(Animation.ABSOLUTE, 0, Animation.ABSOLUTE, card_xValue[index] + c.getwidth(5), Animation.ABSOLUTE, 0, Animation.ABSOLUTE, card_yValue[index] + c.getheight(7));
                card_collect_translation[index].setDuration(durationTwoCardAnim);
                card_collect_translation[index].setFillAfter(false);

                card_collect_scale[index] = new ScaleAnimation(1, 1.3f, 1, 1.2f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
                card_collect_scale[index].setDuration(durationTwoCardAnim);
                card_collect_scale[index].setFillAfter(false);

                card_collect_animset[index] = new AnimationSet(true);
                card_collect_animset[index].addAnimation(card_collect_scale[index]);
                card_collect_animset[index].addAnimation(card_collect_translation[index]);
                // Starts are staggered by 100 ms (0, 100, 200, ...). The last card therefore
                // finishes last and triggers the end handler.
                card_collect_animset[index].setStartOffset(offset);
                offset = offset + 100;
            }

            musicManager.card_add(Playing_activity.this);

            for (int index = 0; index < self_card.size(); index++) {
                Ucard_img.get(index).startAnimation(card_collect_animset[index]);

                final int finalI = index;
                card_collect_animset[index].setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        Ucard_img.get(finalI).setVisibility(View.GONE);
                        // The close view appears as soon as the first card arrives.
                        if (finalI == 0) {
                            close.setVisibility(View.VISIBLE);
                        }
                        // Follow-up logic runs once, when the last card's animation ends, and
                        // carries type and check through.
                        if (finalI == self_card.size() - 1) {
                            self_collection_card_animationEnd_left(type, check);
                        }
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
            }
        } else {
            // Without a visible activity, the cards are not animated, but the follow-up still runs
            // so the round continues.
            self_collection_card_animationEnd_left(type, check);
        }
    }

}
