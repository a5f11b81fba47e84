package com.zenvovik.blackjack;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.zenvovik.blackjack.game_data.Robot_data;
import com.zenvovik.blackjack.utils.Zenvovik_baseactivity;
import com.zenvovik.blackjack.utils.Constant;
import com.zenvovik.blackjack.utils.Logger;
import com.zenvovik.blackjack.utils.MusicManager;
import com.zenvovik.blackjack.utils.Preference;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.nineoldandroids.view.ViewHelper;

import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Playing_activity extends Zenvovik_baseactivity implements View.OnClickListener {

    Constant c = Constant.getInstance();

    Animation buttonClick;
    ConstraintLayout mainView;
    AppCompatTextView chiptxt;
    AppCompatTextView btn_split;
    Group btn_grp_2;
    Dialog feedbackdialog;
    ArrayList<Robot_data> robot_data = new ArrayList<>();
    CircularImageView[] pp_user = new CircularImageView[3];
    AppCompatTextView[] name = new AppCompatTextView[3];
    ArrayList<Integer> Ucard_X = new ArrayList<>();
    ArrayList<AppCompatImageView> Ucard_img = new ArrayList<>();
    AppCompatImageView close;
    MusicManager musicManager;
    int self_point_vale = 0, left_point_vale;
    int self_bet_chip_val = 0;
    AppCompatImageView self_deal, self_deal_two, self_deal_three;
    AppCompatTextView dilar_chip_image, dilar_chip_image_2;
    AppCompatTextView self_chip, self_bet_chip, self_bet_chip_right, self_point,
            self_point_two, self_point_three, self_message, self_message_two, self_message_three;


    boolean isDealClick = false;
    boolean isSplit_click = true;
    /**
     * This duration is shared by the hit-card and card-collect animations.
     */
    long durationTwoCardAnim = 800;
    int r_card_width;

    ArrayList<String> self_card = new ArrayList<>();
    private void feedBackDialog() {
        try {
            // Any dialog already showing is dismissed first, so two feedback dialogs never stack.
            if (feedbackdialog != null && feedbackdialog.isShowing()) {
                feedbackdialog.dismiss();
            }

            feedbackdialog = new Dialog(Playing_activity.this);
            this.feedbackdialog.setContentView(R.layout.feed_back);
            this.feedbackdialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            AppCompatEditText edit_intial = feedbackdialog.findViewById(R.id.edit_intial);
            AppCompatTextView btn_no = feedbackdialog.findViewById(R.id.btn_no);
            AppCompatTextView btn_submit = feedbackdialog.findViewById(R.id.btn_submit);
            btn_submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    c.buttonclickAndsound(btn_submit, buttonClick, musicManager, Playing_activity.this);
                    // Only a completely empty field is rejected; text made of whitespace alone
                    // passes.
                    if (edit_intial.getText().toString().isEmpty()) {
                        Toast.makeText(getApplicationContext(), "Please enter your feedback.", Toast.LENGTH_LONG).show();
                    } else {
                        String feedback = edit_intial.getText().toString();
                        Intent intent = new Intent(Intent.ACTION_SENDTO);
                        intent.setData(Uri.parse("mailto:")); // only email apps should handle this
                        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@feedback.example"});
                        intent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name) + "feedback");
                        intent.putExtra(Intent.EXTRA_TEXT, "" + feedback);
                        // startActivity is called only when some app can handle the intent,
                        // because with no handler it would throw ActivityNotFoundException.
                        if (intent.resolveActivity(getPackageManager()) != null) {
                            startActivity(intent);
                        }
                        if (feedbackdialog.isShowing()) {
                            feedbackdialog.dismiss();
                        }
                    }


                }

            });
            btn_no.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    c.buttonclickAndsound(btn_no, buttonClick,
                            musicManager, Playing_activity.this);
                    if (feedbackdialog.isShowing()) {
                        feedbackdialog.dismiss();
                    }
                }
            });


            // The dialog is not shown on a finishing activity, because attaching a window there
            // can fail.
            if (feedbackdialog != null && !isFinishing()) {
                feedbackdialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void soundButtonSet(AppCompatTextView txtsound, AppCompatImageView sound_bk, AppCompatImageView btn_sound) {
        if (Preference.GetSound()) {

            txtsound.setText("Sound ON");
            btn_sound.setBackgroundResource(R.drawable.btn_on_1);
        } else {
            txtsound.setText("Sound OFF");
            btn_sound.setBackgroundResource(R.drawable.btn_off_1);
        }
    }

    private void setAlluserProfilepic() {
        try {
            String tournament_data = Constant.loadRobotdData(Playing_activity.this);
            JSONObject obj = new JSONObject(tournament_data);
            JSONArray list = obj.getJSONArray("list");
            for (int j = 0; j < list.length(); j++) {
                // The user's own avatar is filtered out of the robot list, so no opponent seat can
                // show the same picture as the user.
                if (!list.getJSONObject(j).getString("profilepic").equals(c.robo_image[Preference.getRoboIndex()])) {
                    Robot_data robot_data_obj = new Robot_data();
                    robot_data_obj.setId(list.getJSONObject(j).getInt("id"));
                    robot_data_obj.setName(list.getJSONObject(j).getString("name"));
                    robot_data_obj.setProfilepic(list.getJSONObject(j).getString("profilepic"));
                    robot_data_obj.setType(list.getJSONObject(j).getString("type"));
                    robot_data_obj.setChip(list.getJSONObject(j).getInt("chip"));
                    robot_data.add(robot_data_obj);
                }
            }
            name[0].setText("" + Preference.GetUserName());
            pp_user[0].setImageResource(getImagepic(c.robo_image[Preference.getRoboIndex()]));
            Collections.shuffle(robot_data);
            Collections.shuffle(robot_data);
            // Seat 0 is the user and seats 1 and 2 are filled from the shuffled robots. robot_data
            // must hold at least three entries after filtering, or get(j) throws; only
            // JSONException is caught here.
            for (int j = 1; j < pp_user.length; j++) {
                pp_user[j].setImageResource(getImagepic(robot_data.get(j).getProfilepic()));
                name[j].setText("" + robot_data.get(j).getName());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private int getImagepic(String cardString) {
        // getIdentifier returns 0 when no drawable has that name.
        return getResources().getIdentifier(cardString + "", "drawable", getPackageName());
    }

    private void handleSplitBtn(boolean isEnable) {
        // Split is enabled only when the caller asks for it and splitting is still allowed. A
        // disabled split button is shown at half alpha.
        if (isEnable && isSplit_click) {
            btn_split.setEnabled(true);
            ViewHelper.setAlpha(btn_split, 1f);
        } else {
            btn_split.setEnabled(false);
            ViewHelper.setAlpha(btn_split, 0.5f);
        }

    }

    AppCompatImageView hitCard;
    ScaleAnimation hitCard_scalanim;
    TranslateAnimation hitCard_translation;
    AnimationSet hitCard_animSet;
    int cardWidth, cardHeight;


    /**
     * Flies the hit card to a hand: 0 is the main hand, 1 the left one and 2 the right one. Any
     * other value animates in place and draws nothing when it ends.
     */
    private void hitCardAnimationDouble(int i) {
        hitCard.setVisibility(View.VISIBLE);
        hitCard.bringToFront();
        int x, y;
        if (i == 0) {
            x = c.getX(self_deal) - c.getX(hitCard);
            y = c.getY(self_deal) - c.getY(hitCard);
        } else if (i == 1) {
            x = c.getX(self_deal_two) - c.getX(hitCard);
            y = c.getY(self_deal_two) - c.getY(hitCard);
        } else if (i == 2) {
            x = c.getX(self_deal_three) - c.getX(hitCard);
            y = c.getY(self_deal_three) - c.getY(hitCard);
        } else {
            x = 0;
            y = 0;
        }

        hitCard_translation = new TranslateAnimation(0, x, 0, y);
        hitCard_translation.setDuration(durationTwoCardAnim);
        // With fill-after off, the card springs back to its start when the animation ends, which
        // is why it is hidden in onAnimationEnd.
        hitCard_translation.setFillAfter(false);


        hitCard_scalanim = new ScaleAnimation(1f, 0.9f, 1f, 0.9f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        hitCard_scalanim.setDuration(durationTwoCardAnim);
        hitCard_scalanim.setFillAfter(false);

        hitCard_animSet = new AnimationSet(true);
        hitCard_animSet.addAnimation(hitCard_scalanim);
        hitCard_animSet.addAnimation(hitCard_translation);
        hitCard.startAnimation(hitCard_animSet);

        // The listener is attached in the same call as startAnimation, before the next frame runs
        // the animation, so onAnimationEnd is still delivered.
        hitCard_animSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                hitCard.setVisibility(View.INVISIBLE);
                // Only the main hand passes 3 so that bust is checked; the split hands pass 4.
                if (i == 0) drawSelfUserCard(3, false);
                else if (i == 1) drawSelfCard_left(4);
                else if (i == 2) drawSelfCard_right(4);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }


    private void drawSelfUserCard(int gameResult, boolean isSplit) {
        try {


            if (self_card.size() > 0) {
                // Once a third card exists the split button stays off. isSplit_click is never set
                // back to true in this class, so handleSplitBtn(true) cannot re-enable it.
                if (self_card.size() > 2) {
                    isSplit_click = false;
                    handleSplitBtn(false);
                }
                // Positions are rebuilt from scratch on every draw, so the list always matches
                // self_card's current size.
                Ucard_X = new ArrayList<>();
                int center_x = pp_user[0].getWidth() / 2 + c.getX(pp_user[0]);
                // Cards overlap by half a card width and are centred on the user's avatar, then
                // shifted left by a fixed offset (a larger one for a split). Example: 3 cards with
                // r_card_width 100 span 3 * 50 = 150, so the first card sits at center_x - 75 -
                // getwidth(35) and the next two at +50 and +100.
                if (isSplit) Ucard_X.add(center_x - (self_card.size() * (r_card_width / 2)) / 2 - c.getwidth(200));
                else Ucard_X.add(center_x - (self_card.size() * (r_card_width / 2)) / 2 - c.getwidth(35));
                for (int j = 1; j < self_card.size(); j++) {
                    Ucard_X.add(Ucard_X.get(0) + (r_card_width / 2) * j);
                }
                // The previous card views are removed first; otherwise every redraw would stack
                // another copy of the hand on the layout.
                if (Ucard_img.size() > 0) {
                    for (int j = 0; j < Ucard_img.size(); j++) {
                        mainView.removeView(Ucard_img.get(j));
                    }
                }
                Ucard_img = new ArrayList<>();
                for (int j = 0; j < self_card.size(); j++) {
                    AppCompatImageView temp = new AppCompatImageView(getApplicationContext());
                    temp.setBackgroundResource(getCardImage(self_card.get(j)));
                    Ucard_img.add(temp);
                }
                for (int p = 0; p < self_card.size(); p++) {

                    ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(cardWidth, cardHeight);
                    layoutParams.topToTop = pp_user[0].getId();
                    layoutParams.bottomToTop = pp_user[0].getId();
                    layoutParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
                    layoutParams.leftMargin = Ucard_X.get(p);
                    Ucard_img.get(p).setLayoutParams(layoutParams);
                    // Each card is added in order and brought to the front, so later cards overlap
                    // earlier ones.
                    mainView.addView(Ucard_img.get(p), p, layoutParams);
                    Ucard_img.get(p).bringToFront();
                }

                Logger.print("<<<<<< print cwidth:" + c.Width);

                int point = getCardPoint(self_card);
                self_point_vale = point;
                self_point.bringToFront();
                self_point.setText(point + "");
                self_point.setVisibility(View.VISIBLE);
                // A gameResult of 4 only redraws the cards and skips every outcome check.
                // hitCardAnimationDouble passes 3 after a hit card lands on the main hand, which
                // either busts or hands play to left_turn.
                if (gameResult != 4) {
                    if (gameResult == 3) {
                        if (point > 21) {
                            self_message.setText("Bust");
                            self_message.setVisibility(View.VISIBLE);
                            btn_grp_2.setVisibility(View.GONE);
                            new Handler().postDelayed(() -> {
                                selfUserCardCollect(0, 0);
                                selfLoseChipAnimation();
                            }, 1500);

                        } else {
                            left_turn(0);
                        }
                    } else if (gameResult == 1 && point == 21 && !isBalckJack(self_card, self_point_vale)) {
                        btn_grp_2.setVisibility(View.GONE);
                        if (left_point_vale > 0) {
                            left_turn(0);
                        } else {
                            dilar_turn(false);
                        }
                    } else if (gameResult == 1 && isBalckJack(self_card, self_point_vale)) {
                        self_message.setText("Blackjack");
                        self_message.setVisibility(View.VISIBLE);
                        btn_grp_2.setVisibility(View.GONE);
                        if (!Preference.get_rating() && Preference.get_rate_cnt() >= 2) {
                            c.is_rate_open = true;
                        }
                        new Handler().postDelayed(() -> {
                            selfUserCardCollect(0, 0);
                            // Blackjack credits three times the bet. Example: a bet of 100 adds
                            // 300 to the stored chips, and the dealer label shows the net 200.
                            selfUserWinChipsAnimation(true, self_bet_chip_val * 3);
                        }, 1500);

                    } else {
                        if (point > 21) {
                            self_message.setText("Bust");
                            self_message.setVisibility(View.VISIBLE);
                            btn_grp_2.setVisibility(View.GONE);
                            new Handler().postDelayed(() -> {
                                selfUserCardCollect(0, 0);
                                selfLoseChipAnimation();
                            }, 1500);
                        }
                    }
                }
                // The deal flag is cleared only after a non-empty hand has been drawn.
                if (isDealClick) {
                    isDealClick = false;
                }
            }

            // In split mode the single-hand labels are hidden, and the labels for both split hands
            // are shown instead.
            if (isSplit) {
                self_message.setVisibility(View.GONE);
                self_point.setVisibility(View.GONE);
                self_message_two.setVisibility(View.VISIBLE);
                self_message_three.setVisibility(View.VISIBLE);
                self_point_three.setVisibility(View.VISIBLE);
                self_point_two.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    AnimationSet card_collect_animset[];
    ScaleAnimation card_collect_scale[];
    TranslateAnimation card_collect_translation[];

    private void selfUserCardCollect(int gameResult, int time) {
        // Skip the animation when the activity is not in the foreground
        if (c.isAppIsInBackground(getApplicationContext()) || !Preference.isActivityVisible()) {
            // The completion step still runs, so the round continues even when nothing is drawn.
            self_collection_card_animationEnd(gameResult, time);
        } else {
            // Arrays are sized from self_card. Ucard_img must hold at least as many views, which
            // drawSelfUserCard guarantees by building one view per card.
            card_collect_animset = new AnimationSet[self_card.size()];
            card_collect_translation = new TranslateAnimation[self_card.size()];
            card_collect_scale = new ScaleAnimation[self_card.size()];
            int cardX[] = new int[self_card.size()];
            int cardY[] = new int[self_card.size()];

            for (int j = 0; j < self_card.size(); j++) {
                cardX[j] = c.getX(close) - c.getX(Ucard_img.get(j));
                cardY[j] = c.getY(close) - c.getY(Ucard_img.get(j));
            }
            int animTime = 0;
            for (int j = 0; j < self_card.size(); j++) {
                // Small width and height offsets nudge the landing point onto the close view
                // rather than its top-left corner.
                card_collect_translation[j] = new TranslateAnimation(0, cardX[j] + c.getwidth(5), 0, cardY[j] + c.getheight(7));
                card_collect_translation[j].setDuration(durationTwoCardAnim);
                card_collect_translation[j].setFillAfter(false);

                card_collect_scale[j] = new ScaleAnimation(1f, 1.3f, 1f, 1.2f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
                card_collect_scale[j].setDuration(durationTwoCardAnim);
                card_collect_scale[j].setFillAfter(false);

                card_collect_animset[j] = new AnimationSet(true);
                card_collect_animset[j].addAnimation(card_collect_scale[j]);
                card_collect_animset[j].addAnimation(card_collect_translation[j]);
                // Each card starts 100 ms after the previous one. With three cards the starts are
                // 0, 100 and 200 ms, and with 800 ms each the last one ends at 1000 ms.
                card_collect_animset[j].setStartOffset(animTime);
                animTime += 100;
            }
            musicManager.card_add(Playing_activity.this);
            for (int l = 0; l < self_card.size(); l++) {
                final int finalI = l;
                Ucard_img.get(l).startAnimation(card_collect_animset[l]);
                card_collect_animset[l].setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        Ucard_img.get(finalI).setVisibility(View.GONE);
                        // The close view is revealed as soon as the first card finishes.
                        if (finalI == 0) close.setVisibility(View.VISIBLE);
                        // Only the last card carries the largest start offset, so it ends last and
                        // the completion step runs once per collect.
                        if (finalI == self_card.size() - 1) {
                            self_collection_card_animationEnd(gameResult, time);
                        }
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
            }
        }

    }

    AnimationSet selfUserWinChipsAnim;

    private void selfUserWinChipsAnimation(boolean isWinning, long win_amount) {
        if (isWinning) {
            long win_amount_after_bet = win_amount - self_bet_chip_val;
            dilar_chip_image_2.setText("" + c.numDifferentiation147(win_amount_after_bet));
            dilar_chip_image_2.setVisibility(View.VISIBLE);
            // The full win_amount is credited, while the label shows win_amount minus the bet.
            Preference.SetChips(Preference.GetChips() + win_amount);
        } else {
            // The non-winning path credits back exactly the bet amount.
            Preference.SetChips(Preference.GetChips()+self_bet_chip_val);
        }
        // The bet is cleared after crediting, so any later call in the same hand credits from
        // zero.
        self_bet_chip_val = 0;
        // With no visible UI the animation is skipped, but the same end state is applied as in
        // onAnimationEnd.
        if (c.isAppIsInBackground(getApplicationContext()) || !Preference.isActivityVisible()) {
            self_bet_chip.setVisibility(View.INVISIBLE);
            dilar_chip_image_2.setVisibility(View.INVISIBLE);
            chiptxt.setText(c.getNumberFormatedValue(Preference.GetChips()));
        } else {
            int x, y;
            if (isWinning) {
                x = Constant.getXview(self_chip) - Constant.getXview(dilar_chip_image);
                y = Constant.getYview(self_chip) - Constant.getYview(dilar_chip_image);
            } else {
                x = Constant.getXview(self_chip) - Constant.getXview(self_bet_chip);
                y = Constant.getYview(self_chip) - Constant.getYview(self_bet_chip);
            }
            if (selfUserWinChipsAnim == null) {
                TranslateAnimation chipstranslateAnimation = new TranslateAnimation(0, x, 0, y);
                chipstranslateAnimation.setDuration(1000);
                chipstranslateAnimation.setFillAfter(false);

                ScaleAnimation chipsscaleAnimation = new ScaleAnimation(1f, 0.6f, 1f, 0.6f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
                chipsscaleAnimation.setDuration(1000);
                chipsscaleAnimation.setFillAfter(false);

                selfUserWinChipsAnim = new AnimationSet(true);
                selfUserWinChipsAnim.setFillAfter(false);
                selfUserWinChipsAnim.addAnimation(chipsscaleAnimation);
                selfUserWinChipsAnim.addAnimation(chipstranslateAnimation);
            }
            if (isWinning) {
                dilar_chip_image_2.bringToFront();
                dilar_chip_image_2.startAnimation(selfUserWinChipsAnim);
            } else {
                self_bet_chip.bringToFront();
                self_bet_chip.startAnimation(selfUserWinChipsAnim);
            }
            selfUserWinChipsAnim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    self_bet_chip.setVisibility(View.INVISIBLE);
                    dilar_chip_image_2.setVisibility(View.INVISIBLE);
                    chiptxt.setText(c.getNumberFormatedValue(Preference.GetChips()));
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
        }
    }

    AnimationSet selfloseChips_right_anim = null;

    /**
     * Moves the right-hand bet chip to the dealer over 600 ms. When the UI is not visible, the
     * chip is simply hidden instead.
     */
    private void selfLoseChipAnimation_right() {
        if (c.isAppIsInBackground(getApplicationContext()) || !Preference.isActivityVisible()) {
            self_bet_chip_right.setVisibility(View.INVISIBLE);
        } else {
            int x = Constant.getXview(dilar_chip_image) - Constant.getXview(self_bet_chip_right);
            int y = Constant.getYview(dilar_chip_image) - Constant.getYview(self_bet_chip_right);
            if (selfloseChips_right_anim == null) {
                TranslateAnimation chipstranslateAnimation = new TranslateAnimation(0, x, 0, y);
                chipstranslateAnimation.setDuration(600);
                chipstranslateAnimation.setFillAfter(false);

                ScaleAnimation chipsscaleAnimation = new ScaleAnimation(1f, 0.6f, 1f, 0.6f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
                chipsscaleAnimation.setDuration(600);
                chipsscaleAnimation.setFillAfter(false);

                selfloseChips_right_anim = new AnimationSet(true);
                selfloseChips_right_anim.setFillAfter(false);
                selfloseChips_right_anim.addAnimation(chipsscaleAnimation);
                selfloseChips_right_anim.addAnimation(chipstranslateAnimation);

            }
            self_bet_chip_right.startAnimation(selfloseChips_right_anim);
            self_bet_chip_right.bringToFront();

            selfloseChips_right_anim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    self_bet_chip_right.setVisibility(View.INVISIBLE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
        }
    }


}
