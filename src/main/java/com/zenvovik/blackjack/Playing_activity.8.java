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
    Group btn_grp_2;

    AppCompatImageView close;
    ScaleAnimation[] card_collect_scale;
    AnimationSet[] card_collect_animset;
    TranslateAnimation[] card_collect_translation;
    ConstraintLayout mainView;

    AppCompatTextView right_chip_anim;
    AnimationSet rightUserWinChipsAnim;
    AppCompatTextView right_bet_chip, left_bet_chip;
    AnimationSet setRightLoseChip, setLeftLoseChip;

    AppCompatTextView dilar_chip_image;
    AppCompatTextView dilar_chip_image_2;

    AppCompatTextView right_message;
    AppCompatTextView self_message_three;

    ArrayList<String> allCard = new ArrayList<>();

    CircularImageView[] pp_user = new CircularImageView[3];

    AppCompatTextView right_point;
    int r_card_width, r_card_height;
    ArrayList<Integer> rightCard_x = new ArrayList<>();
    ArrayList<ImageView> rightCard_image = new ArrayList<>();

    int dilar_point_value = 0;
    int left_point_vale, right_point_vale, self_point_vale_left, self_point_vale_right;

    int self_point_vale = 0;

    int self_bet_chip_val_left = 0;

    /**
     * Compared with the literal "Bust" during settlement, so that exact text must be kept.
     */
    String dilar_status = "";
    boolean isSplit = false;
    long rightChips = 0;
    MusicManager musicManager;

    /**
     * Length in ms of each card's collect animation. Start offsets are added on top of it.
     */
    long durationTwoCardAnim = 800;

    ArrayList<String> self_card = new ArrayList<>();
    ArrayList<String> dilar_card = new ArrayList<>();

    ///=================Right user Animation ====================

    ArrayList<String> right_card = new ArrayList<>();

    /**
     * Mirrors right_collection_card_animationEnd for the self seat. A positive left_point_vale
     * means the left seat still has a hand. Otherwise flow goes to the dealer turn (1), dealer
     * collect (2) or a new round (3).
     */
    private void self_collection_card_animationEnd(int type, int time) {
        selfUserReset();
        if (type == 0) {
            left_turn(time);
        } else if (type == 1) {
            if (left_point_vale > 0) {
                left_turn(time);
            } else {
                dilar_turn(false);
            }
        } else if (type == 2) {
            if (left_point_vale > 0) {
                left_turn(time);
            } else {
                dilarUserCardCollect(0);
            }
        } else if (type == 3) {
            if (left_point_vale > 0) {
                left_turn(time);
            } else {
                allUserResetAndStartNewRound();
            }
        }
    }

    /**
     * time 0 is the right seat's playing phase. time 1 settles its hand against the dealer once
     * the dealer has finished.
     */
    private void right_turn(int time) {
        profile_turn_anmation(2);
        if (time == 0) {
            drawRightCard();
            // A natural blackjack ends the seat at once and passes twice rightChips. An ordinary
            // win passes rightChips.
            if (isBalckJack(right_card, getCardPoint(right_card))) {
                right_message.setText("Blackjack");
                right_message.setVisibility(View.VISIBLE);
                // The 1500 ms delay leaves the message on screen before the cards are collected.
                new Handler().postDelayed(() -> {
                    rightUserCardCollect(0, 0);
                    rightUserWinChipsAnimation(true, rightChips * 2);
                }, 1500);
                return;
            }
            // The seat hits on 17 or less. The top card is taken from index 0 of allCard and
            // removed so it cannot be dealt again.
            if (right_point_vale <= 17) {
                new Handler().postDelayed(() -> {
                    right_card.add(allCard.get(0));
                    allCard.remove(0);
                    hitCardAnimaton(3);
                }, 1500);
            } else if (right_point_vale == 21) {
                new Handler().postDelayed(() -> {
                    btn_grp_2.setVisibility(View.VISIBLE);
                    if (isSplit()) {
                        handleSplitBtn(true);
                    }
                    selfUser_turn(0);
                }, 1500);
            } else if (right_point_vale > 21) {
                right_message.setText("Bust");
                right_message.setVisibility(View.VISIBLE);
                new Handler().postDelayed(() -> {
                    rightUserCardCollect(1, 0);
                    rightLoseChipAnimation();
                }, 1500);
            } else {
                new Handler().postDelayed(() -> {
                    selfUser_turn(0);
                }, 1500);

            }

        } else if (time == 1) {
            // A dealer bust wins regardless of the seat's total. A busted seat was already settled
            // in the time 0 phase.
            if (dilar_status.equals("Bust")) {
                right_message.setText("Win");
                right_message.setVisibility(View.VISIBLE);
                new Handler().postDelayed(() -> {
                    rightUserCardCollect(2, 1);
                    rightUserWinChipsAnimation(true, rightChips);
                }, 1500);
            } else if (right_point_vale > dilar_point_value) {
                right_message.setText("Win");
                right_message.setVisibility(View.VISIBLE);
                new Handler().postDelayed(() -> {
                    // Type 3 tells the collect step that the dealer did not bust, since a bust was
                    // handled by the branch above.
                    rightUserCardCollect(3, 1);
                    rightUserWinChipsAnimation(true, rightChips);
                }, 1500);

            } else if (right_point_vale == dilar_point_value && !isBalckJack(dilar_card, dilar_point_value)) {
                right_message.setText("Push");
                right_message.setVisibility(View.VISIBLE);
                new Handler().postDelayed(() -> {
                    rightUserCardCollect(2, 1);
                    rightUserWinChipsAnimation(false, 0);
                }, 1500);

            } else {
                right_message.setText("Lose");
                right_message.setVisibility(View.VISIBLE);
                new Handler().postDelayed(() -> {
                    rightUserCardCollect(2, 1);
                    rightLoseChipAnimation();
                }, 1500);
            }


        }

    }

    private void rightLoseChipAnimation() {
        // When the app is backgrounded or not visible, the chip is hidden at once. The end state
        // then matches a finished animation.
        if (c.isAppIsInBackground(getApplicationContext()) || !Preference.isActivityVisible()) {
            right_bet_chip.setVisibility(View.GONE);
            return;
        }

        // Built once and cached, so the chip-to-dealer offset is measured from the positions at
        // the first loss. Later losses replay that same offset.
        if (setRightLoseChip == null) {
            int a_x = Constant.getXview(dilar_chip_image);
            int c_x = Constant.getXview(right_bet_chip);
            int x_val = a_x - c_x;

            int a_y = Constant.getYview(dilar_chip_image);
            int c_y = Constant.getYview(right_bet_chip);
            int y_val = a_y - c_y;
            TranslateAnimation translate_anim = new TranslateAnimation(0, x_val, 0, y_val);
            translate_anim.setDuration(600);
            // No fill-after, so the chip snaps back to its place. onAnimationEnd then hides it,
            // leaving it ready for the next bet.
            translate_anim.setFillAfter(false);
            ScaleAnimation scale_anim = new ScaleAnimation(1.0f, 0.6f, 1.0f, 0.6f,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            scale_anim.setDuration(600);
            scale_anim.setFillAfter(false);
            setRightLoseChip = new AnimationSet(true);
            setRightLoseChip.setFillAfter(false);
            setRightLoseChip.addAnimation(scale_anim);
            setRightLoseChip.addAnimation(translate_anim);
        }
        right_bet_chip.startAnimation(setRightLoseChip);
        right_bet_chip.bringToFront();
        // The cached set is reused, so its listener is replaced on every call. Only the latest
        // listener hides the chip.
        setRightLoseChip.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                right_bet_chip.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

    }

    private void leftLoseChipAnimation() {
        if (c.isAppIsInBackground(getApplicationContext()) || !Preference.isActivityVisible()) {
            left_bet_chip.setVisibility(View.GONE);
            return;
        }

        // Built once and cached like setRightLoseChip, so the offset measured at the first loss is
        // reused afterwards.
        if (setLeftLoseChip == null) {
            int a_x = Constant.getXview(dilar_chip_image);
            int c_x = Constant.getXview(left_bet_chip);
            int x_val = a_x - c_x;

            int a_y = Constant.getYview(dilar_chip_image);
            int c_y = Constant.getYview(left_bet_chip);
            int y_val = a_y - c_y;
            TranslateAnimation translate_anim = new TranslateAnimation(0, x_val, 0, y_val);
            translate_anim.setDuration(600);
            translate_anim.setFillAfter(false);
            ScaleAnimation scale_anim = new ScaleAnimation(1.0f, 0.6f, 1.0f, 0.6f,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            scale_anim.setDuration(600);
            scale_anim.setFillAfter(false);
            setLeftLoseChip = new AnimationSet(true);
            setLeftLoseChip.setFillAfter(false);
            setLeftLoseChip.addAnimation(scale_anim);
            setLeftLoseChip.addAnimation(translate_anim);
        }
        left_bet_chip.startAnimation(setLeftLoseChip);
        left_bet_chip.bringToFront();
        // The listener is replaced on each call because the cached set is shared across rounds.
        setLeftLoseChip.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                left_bet_chip.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

    }

    private void rightUserWinChipsAnimation(boolean iswin, long chipasount) {
        // On a win the dealer's chip shows the payout and flies to the right seat. On a push the
        // seat's own bet chip flies back instead.
        if (iswin) {
            dilar_chip_image_2.setText("" + chipasount);
            dilar_chip_image_2.setVisibility(View.VISIBLE);
        }
        if (c.isAppIsInBackground(getApplicationContext()) || !Preference.isActivityVisible()) {
            right_bet_chip.setVisibility(View.INVISIBLE);
            dilar_chip_image_2.setVisibility(View.INVISIBLE);
            dilar_chip_image_2.setText("");
            return;
        }
        int a_x, a_y, x_val, y_val;
        if (iswin) {
            int a_x1 = Constant.getXview(right_chip_anim);
            int a_x2 = Constant.getXview(dilar_chip_image_2);
            a_x = a_x1 - a_x2;
            a_y = Constant.getYview(right_chip_anim) - Constant.getYview(dilar_chip_image_2);
        } else {
            int a_x1 = Constant.getXview(right_chip_anim);
            int a_x2 = Constant.getXview(right_bet_chip);
            a_x = a_x1 - a_x2;
            a_y = Constant.getYview(right_chip_anim) - Constant.getYview(right_bet_chip);
        }
        x_val = a_x;
        y_val = a_y;
        // The set is built only on the first call, so x_val and y_val take effect only then. Later
        // calls, win or push, reuse that first path whichever branch built it.
        if (rightUserWinChipsAnim == null) {
            TranslateAnimation translate_anim = new TranslateAnimation(0, x_val, 0, y_val);
            translate_anim.setDuration(600);
            translate_anim.setFillAfter(false);
            ScaleAnimation scale_anim = new ScaleAnimation(1.0f, 0.6f, 1.0f, 0.6f,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            scale_anim.setDuration(600);
            scale_anim.setFillAfter(false);
            rightUserWinChipsAnim = new AnimationSet(true);
            rightUserWinChipsAnim.setFillAfter(false);
            rightUserWinChipsAnim.addAnimation(scale_anim);
            rightUserWinChipsAnim.addAnimation(translate_anim);
        }
        if (iswin) {
            dilar_chip_image_2.bringToFront();
            dilar_chip_image_2.startAnimation(rightUserWinChipsAnim);
        } else {
            right_bet_chip.bringToFront();
            right_bet_chip.startAnimation(rightUserWinChipsAnim);
        }

        rightUserWinChipsAnim.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // INVISIBLE rather than GONE keeps the chips in the layout for the next round.
                right_bet_chip.setVisibility(View.INVISIBLE);
                dilar_chip_image_2.setVisibility(View.INVISIBLE);
                dilar_chip_image_2.setText("");
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

    }

    private void drawRightCard() {
        rightCard_x = new ArrayList<>();
        // The hand is centred under the middle of avatar pp_user[2], with cards overlapping by a
        // step of r_card_width / 2.4. Example: width 120 gives a 50 px step. Three cards span 150,
        // so the first x is centre - 75 - getwidth(25).
        int total_x = c.getX(pp_user[2]) + pp_user[2].getWidth() / 2;
        total_x -= (int) ((double) (r_card_width / 2.4 * right_card.size())) / 2;
        total_x = total_x - c.getwidth(25);
        rightCard_x.add(total_x);
        for (int i = 1; i < right_card.size(); i++) {
            rightCard_x.add((int) (rightCard_x.get(0) + ((double) i * (double) (r_card_width / 2.4))));
        }
        // Old card views are removed and every card is rebuilt, so the drawing always matches
        // right_card exactly.
        if (rightCard_image.size() > 0) {
            for (int i = 0; i < rightCard_image.size(); i++) {
                mainView.removeView(rightCard_image.get(i));
            }
        }

        rightCard_image = new ArrayList<>();
        for (int i = 0; i < right_card.size(); i++) {
            ImageView img_view = new ImageView(getApplicationContext());
            img_view.setBackgroundResource(getCardImage(right_card.get(i)));
            rightCard_image.add(img_view);
        }

        for (int i = 0; i < right_card.size(); i++) {
            ConstraintLayout.LayoutParams myparams_o = new ConstraintLayout.LayoutParams(r_card_width, r_card_height);
            // Top and bottom both tie to the avatar's top edge, which centres the card vertically
            // on that edge. leftToLeft 0 is the parent, so leftMargin is an absolute x.
            myparams_o.topToTop = pp_user[2].getId();
            myparams_o.bottomToTop = pp_user[2].getId();
            myparams_o.leftMargin = rightCard_x.get(i);
            myparams_o.leftToLeft = 0;
            rightCard_image.get(i).setLayoutParams(myparams_o);
            mainView.addView(rightCard_image.get(i), i, myparams_o);

            // Bringing each card to front in order draws later cards over earlier ones.
            rightCard_image.get(i).bringToFront();
        }
        int card_point = getCardPoint(right_card);
        // right_turn reads right_point_vale afterwards, so the score must be refreshed here on
        // every draw.
        right_point_vale = card_point;
        right_point.setText(card_point + "");
        right_point.setVisibility(View.VISIBLE);
        right_point.setText(card_point + "");
    }

    private void rightUserCardCollect(int type, int time) {
        // An empty hand returns without calling right_collection_card_animationEnd, so no later
        // turn is scheduled from here.
        if (right_card.size() == 0) {
            return;
        }
        // In the background or when hidden, the fly-out animation is skipped and the end step runs
        // at once. The turn sequence keeps advancing without any visible animation.
        if (c.isAppIsInBackground(getApplicationContext()) || !Preference.isActivityVisible()) {
            right_collection_card_animationEnd(type, time);
            return;
        }
        card_collect_animset = new AnimationSet[right_card.size()];
        card_collect_translation = new TranslateAnimation[right_card.size()];
        card_collect_scale = new ScaleAnimation[right_card.size()];

        int[] left_distance = new int[right_card.size()];
        int[] right_distance = new int[right_card.size()];
        for (int i = 0; i < right_card.size(); i++) {
            // These offsets move each card from its own position to close. They assume
            // rightCard_image matches right_card in size, which drawRightCard keeps true.
            left_distance[i] = c.getX(close) - Constant.getXview(rightCard_image.get(i)) + c.getwidth(15);
            right_distance[i] = c.getY(close) - Constant.getYview(rightCard_image.get(i)) + c.getheight(10);
        }

        // Each card starts 100 ms after the previous one and runs 800 ms. With 3 cards the last
        // ends at 200 + 800 = 1000 ms.
        int offset = 0;
        int add_offset = 100;

        for (int i = 0; i < right_card.size(); i++) {
            card_collect_translation[i] = new TranslateAnimation(0, left_distance[i] + c.getwidth(5), 0, right_distance[i] + c.getheight(7));
            card_collect_translation[i].setDuration(durationTwoCardAnim);
            card_collect_translation[i].setFillAfter(false);

            card_collect_scale[i] = new ScaleAnimation(1.0f, 1.6f, 1.0f, 1.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            card_collect_scale[i].setDuration(durationTwoCardAnim);
            card_collect_scale[i].setFillAfter(false);

            card_collect_animset[i] = new AnimationSet(true);
            card_collect_animset[i].addAnimation(card_collect_scale[i]);
            card_collect_animset[i].addAnimation(card_collect_translation[i]);
            card_collect_animset[i].setStartOffset(offset);
            offset += add_offset;
        }
        musicManager.card_add(this);
        for (int i = 0; i < right_card.size(); i++) {

            rightCard_image.get(i).startAnimation(card_collect_animset[i]);
            int finalI = i;
            card_collect_animset[i].setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    rightCard_image.get(finalI).setVisibility(View.GONE);
                    // The first card to land reveals close, the pile the cards fly into.
                    if (finalI == 0) {
                        close.setVisibility(View.VISIBLE);
                    }
                    // The last index has the largest start offset, so it finishes last. The end
                    // step therefore fires once, after every card is hidden.
                    if (finalI == right_card.size() - 1) {
                        right_collection_card_animationEnd(type, time);
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
        }
    }

    /**
     * type 0 continues to the self user's play. type 1 follows a right bust. type 2 and 3 follow
     * settlement, with 3 meaning the dealer did not bust.
     */
    private void right_collection_card_animationEnd(int type, int time) {
        RightUserReset();
        if (type == 0) {
            new Handler().postDelayed(() -> {
                selfUser_turn(time);
            }, 500);
        } else if (type == 1) {
            new Handler().postDelayed(() -> {
                // A positive self score means the self user still holds a hand. Otherwise play
                // passes to the left seat.
                if (self_point_vale > 0) {
                    btn_grp_2.setVisibility(View.VISIBLE);
                    if (isSplit()) {
                        handleSplitBtn(true);
                    }
                    selfUser_turn(time);

                } else {
                    left_turn(time);
                }
            }, 500);

        } else if (type == 2) {

            new Handler().postDelayed(() -> {
                // With a split in which both halves scored, the left half is settled against the
                // dealer here before moving on.
                if (isSplit && self_point_vale_left > 0 && self_point_vale_right > 0) {
                    Logger.print("<<<<<< dilar point value:" + self_point_vale_left + dilar_point_value);
                    if (dilar_status.equals("Bust")) {
                        self_message_three.setText("Win");
                        self_message_three.setVisibility(View.VISIBLE);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                selfCardCollect_left(1, 1);
                                // The left half's payout is passed as twice
                                // self_bet_chip_val_left.
                                selfUserWinChipsAnimation_left(true, self_bet_chip_val_left * 2);
                            }
                        }, 1500);

                    } else if (self_point_vale_left > dilar_point_value) {
                        self_message_three.setText("Win");
                        self_message_three.setVisibility(View.VISIBLE);
                        new Handler().postDelayed(() -> {
                            selfCardCollect_left(1, 1);
                            selfUserWinChipsAnimation_left(true, self_bet_chip_val_left * 2);
                        }, 1500);
                    } else if ((self_point_vale_left == dilar_point_value) && !isBalckJack(dilar_card, dilar_point_value)) {
                        self_message_three.setText("Push");
                        self_message_three.setVisibility(View.VISIBLE);
                        new Handler().postDelayed(() -> {
                            selfCardCollect_left(1, 1);
                            selfUserWinChipsAnimation_left(false, 0);
                        }, 1500);

                    } else {
                        self_message_three.setText("Lose");
                        self_message_three.setVisibility(View.VISIBLE);
                        new Handler().postDelayed(() -> {
                            selfCardCollect_left(1, 1);
                            selfLoseChipAnimation_left();
                        }, 1500);
                    }
                } else {
                    if (self_point_vale > 0) {
                        selfUser_turn(time);
                    } else if (left_point_vale > 0) {
                        left_turn(time);
                    } else {
                        dilarUserCardCollect(0);
                    }
                }

            }, 500);

        } else if (type == 3) {
            new Handler().postDelayed(() -> {

                // The dealer did not bust on this path, so only a points comparison is needed.
                if (isSplit && self_point_vale_left > 0) {
                    if (self_point_vale_left > dilar_point_value) {
                        self_message_three.setText("Win");
                        self_message_three.setVisibility(View.VISIBLE);
                        // This win settles immediately. Push and lose wait 1500 ms.
                        selfCardCollect_left(1, 1);
                        selfUserWinChipsAnimation_left(true, self_bet_chip_val_left * 2);
                    } else if (self_point_vale_left == dilar_point_value && !isBalckJack(dilar_card, dilar_point_value)) {
                        self_message_three.setText("Push");
                        self_message_three.setVisibility(View.VISIBLE);
                        new Handler().postDelayed(() -> {
                            selfCardCollect_left(1, 1);
                            selfUserWinChipsAnimation_left(false, 0);
                        }, 1500);

                    } else {
                        self_message_three.setText("lose");
                        self_message_three.setVisibility(View.VISIBLE);

                        new Handler().postDelayed(() -> {
                            selfCardCollect_left(1, 1);
                            selfLoseChipAnimation_left();
                        }, 1500);
                    }
                    Logger.print("<<<<<< dilar point value 00:" + type);
                } else {
                    if (self_point_vale > 0) {
                        // time is forced to 1 so the next seat settles rather than plays.
                        selfUser_turn(1);
                    } else if (left_point_vale > 0) {
                        left_turn(1);
                    } else {
                        dilarUserCardCollect(0);
                    }
                }
            }, 500);
        }
    }

    /**
     * Split is offered only on exactly two cards. They must share getCardValue, or the pair must
     * total 20 by getCardPoint.
     */
    private boolean isSplit() {

        if (self_card.size() != 2) {
            return false;
        }

        if ((c.getCardValue(self_card.get(0)) == c.getCardValue(self_card.get(1))) ||
                (getCardPoint(self_card) == 20)) {
            return true;
        }

        return false;
    }

}
