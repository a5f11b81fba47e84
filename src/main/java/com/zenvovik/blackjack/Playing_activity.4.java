package com.zenvovik.blackjack;

import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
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

    AppCompatTextView delar_point, dilar_message, self_chip, left_bet_chip, self_bet_chip;
    AppCompatTextView self_message_two, self_point_two, self_bet_chip_left, self_bet_chip_right, chiptxt;

    AppCompatImageView close;
    AppCompatTextView self_message_three, self_point_three;

    AppCompatTextView dilar_chip_image_2;

    int left_point_vale, right_point_vale;

    AppCompatTextView left_chip_anim;
    TranslateAnimation left_chip_translation;

    AnimationSet selfUserWinChipsAnim_right;

    AppCompatTextView dilar_chip_image;

    ConstraintLayout mainView;

    ArrayList<String> allCard = new ArrayList<>(), self_card_two = new ArrayList<>();
    CircularImageView[] pp_user = new CircularImageView[3];

    int cardWidth, cardHeight;
    ArrayList<Integer> dilar_X = new ArrayList<>();// x axis of all card of dilar
    ArrayList<AppCompatImageView> Ucard_img_two = new ArrayList<>(), dilar_img = new ArrayList<>();


    int dilar_point_value = 0, self_point_vale = 0;
    int self_bet_chip_val_left = 0, self_bet_chip_val_right = 0, self_bet_chip_val = 0, self_point_vale_left, self_point_vale_right;
    int r_card_width;

    String dilar_status = "";

    boolean isSplit = false;

    Group btn_grp_2;
    MusicManager musicManager;


    /**
     * Settles the right-hand split bet and animates the chips. The wallet is credited first, so
     * the balance is right even if the animation never runs. A win credits totalWInAmont; a loss
     * passes false and refunds the right bet.
     */
    private void selfUserWinChipsAnimation_right(boolean isPlayerWin, long totalWInAmont) {
        if (isPlayerWin) {
            // The label shows only the profit. For example, a bet of 100 with totalWInAmont 200
            // shows 100.
            long profit = totalWInAmont - self_bet_chip_val_right;
            dilar_chip_image_2.setText("" + c.numDifferentiation147(profit));
            dilar_chip_image_2.setVisibility(View.VISIBLE);
            // wallet back
            Preference.SetChips(Preference.GetChips() + totalWInAmont);
        } else {
            // wallet back
            Preference.SetChips(Preference.GetChips() + self_bet_chip_val_right);
        }
        // Clear the right bet only after it has been paid out, so a second call does not credit it
        // again.
        self_bet_chip_val_right = 0;
        // In the background or when not visible, skip the animation and go straight to the final
        // view state in the else branch.
        if (!c.isAppIsInBackground(getApplicationContext()) && Preference.isActivityVisible()) {

            int x, y;
            if (isPlayerWin) {
                // The translation delta is target minus source. Chips fly from the dealer's chip
                // view on a win and from the right bet view otherwise.
                x = Constant.getXview(self_chip) - Constant.getXview(dilar_chip_image);
                y = Constant.getYview(self_chip) - Constant.getYview(dilar_chip_image);
            } else {
                x = Constant.getXview(self_chip) - Constant.getXview(self_bet_chip_right);
                y = Constant.getYview(self_chip) - Constant.getYview(self_bet_chip_right);
            }

            // The set is built once and reused on later calls, along with the offsets from that
            // first build.
            if (selfUserWinChipsAnim_right == null) {
                TranslateAnimation left_chip_translation = new TranslateAnimation(0, x, 0, y);
                left_chip_translation.setDuration(600);
                left_chip_translation.setFillAfter(false);

                // Shrinks the chip to 60% around its centre while it moves.
                ScaleAnimation chip_scale = new ScaleAnimation(
                        1.00f, .6f, 1.00f, .6f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, .5f);
                chip_scale.setDuration(600);
                chip_scale.setFillAfter(false);

                selfUserWinChipsAnim_right = new AnimationSet(true);
                selfUserWinChipsAnim_right.setFillAfter(false);

                selfUserWinChipsAnim_right.addAnimation(chip_scale);
                selfUserWinChipsAnim_right.addAnimation(left_chip_translation);
            }

            if (isPlayerWin) {
                dilar_chip_image.bringToFront();
                dilar_chip_image.startAnimation(selfUserWinChipsAnim_right);
            } else {
                self_bet_chip_right.bringToFront();
                self_bet_chip_right.startAnimation(selfUserWinChipsAnim_right);
            }


            // The listener is attached after startAnimation; the end callback still fires, because
            // it comes on a later frame.
            selfUserWinChipsAnim_right.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    self_bet_chip_right.setVisibility(View.INVISIBLE);
                    dilar_chip_image.setVisibility(View.INVISIBLE);
                    chiptxt.setText(c.getNumberFormatedValue(Preference.GetChips()));


                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });

        } else {
            // Same end state as onAnimationEnd, so the UI matches whether or not the animation
            // ran.
            self_bet_chip_right.setVisibility(View.INVISIBLE);
            dilar_chip_image.setVisibility(View.INVISIBLE);
            chiptxt.setText(c.getNumberFormatedValue(Preference.GetChips()));
        }

    }


    TranslateAnimation[] card_collect_translation;
    ScaleAnimation[] card_collect_scale;
    AnimationSet[] card_collect_animset;
    long durationTwoCardAnim = 800;

    /**
     * Sends the right split hand's cards to the close view, then continues with type and time.
     * Ucard_img_two must hold at least self_card_two.size() views, because both lists share the
     * index i.
     */
    private void selfCardCollect_right(int type, int time) {
        if (!c.isAppIsInBackground(getApplicationContext()) && Preference.isActivityVisible()) {


            // The arrays are rebuilt each call and sized to the current hand.
            card_collect_animset = new AnimationSet[self_card_two.size()];
            card_collect_translation = new TranslateAnimation[self_card_two.size()];
            card_collect_scale = new ScaleAnimation[self_card_two.size()];

            int[] x = new int[self_card_two.size()];
            int[] y = new int[self_card_two.size()];

            // All targets are computed before any animation starts, so every card measures from
            // its resting position.
            for (int i = 0; i < self_card_two.size(); i++) {
                x[i] = c.getX(close) - c.getX(Ucard_img_two.get(i));
                y[i] = c.getY(close) - c.getY(Ucard_img_two.get(i));
            }

            int offset = 0;
            for (int i = 0; i < self_card_two.size(); i++) {
                // The small width/height nudge shifts the landing point slightly off the close
                // view's origin.
                card_collect_translation[i] = new TranslateAnimation(0, x[i] + c.getwidth(5), 0, y[i] + c.getheight(7));
                card_collect_translation[i].setDuration(durationTwoCardAnim);
                card_collect_translation[i].setFillAfter(false);

                // Cards grow slightly during the flight: 130% wide and 120% tall.
                card_collect_scale[i] = new ScaleAnimation(1.00f, 1.3f, 1.00f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, .5f);
                card_collect_scale[i].setDuration(durationTwoCardAnim);
                card_collect_scale[i].setFillAfter(false);

                card_collect_animset[i] = new AnimationSet(true);
                card_collect_animset[i].addAnimation(card_collect_scale[i]);
                card_collect_animset[i].addAnimation(card_collect_translation[i]);
                // Staggered starts of 100 ms per card. With 3 cards, they start at 0, 100 and 200
                // ms, and the last one ends at 1000 ms.
                card_collect_animset[i].setStartOffset(offset);
                offset += 100;
            }
            musicManager.card_add(this);
            // If self_card_two is empty, no listener is set and the end step is never reached in
            // this branch.
            for (int i = 0; i < self_card_two.size(); i++) {

                final int finalI = i;
                Ucard_img_two.get(finalI).startAnimation(card_collect_animset[finalI]);

                card_collect_animset[finalI].setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        Ucard_img_two.get(finalI).setVisibility(View.GONE);
                        // close appears when the first card lands, so it is visible before the
                        // later cards arrive.
                        if (finalI == 0) {
                            close.setVisibility(View.VISIBLE);
                        }
                        // Continue only once, after the last card, which also has the largest
                        // offset and finishes last.
                        if (finalI == self_card_two.size() - 1) {
                            self_collection_card_animationEnd_right(type, time);
                        }
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
            }
        } else {
            // The background path hides every view in Ucard_img_two, not just self_card_two.size()
            // of them.
            for (int i = 0; i < Ucard_img_two.size(); i++) {
                Ucard_img_two.get(i).setVisibility(View.GONE);
            }
            self_collection_card_animationEnd_right(type, time);
        }
    }

    /**
     * Collapses the split back into a single hand. The left split bet becomes the main bet, and
     * play moves on to the left seat or the dealer.
     */
    private void self_collection_card_animationEnd_right(int type, int time) {
        self_message_two.setVisibility(View.GONE);
        self_point_two.setVisibility(View.GONE);
        btn_grp_2.setVisibility(View.GONE);

        // isSplit must be false before dilar_turn runs, so it takes the non-split branch.
        isSplit = false;
        self_bet_chip_left.setVisibility(View.INVISIBLE);
        self_bet_chip_left.setText("");

        self_bet_chip_val = self_bet_chip_val_left;
        self_bet_chip.setText("" + c.numDifferentiation147(self_bet_chip_val));
        self_bet_chip.setVisibility(View.VISIBLE);
        Logger.print("<<<<<< self collect right side 11");

        // Type 0 carries the left split hand's points into the main hand and redraws it after 100
        // ms.
        if (type == 0) {

            if (self_point_vale_left > 0) {
                self_point_vale = self_point_vale_left;

                self_point_vale_left = 0;
                self_point_three.setText("");
                self_point_three.setVisibility(View.GONE);

                new Handler().postDelayed(() -> drawSelfUserCard(4, false), 100);
            }
        }

        // A left seat with no points is skipped and the dealer plays next. Types 2 and 3 pass 1 to
        // left_turn; any other type passes 0.
        if (left_point_vale > 0) {
            if (type == 2 || type == 3) {
                left_turn(1);
            } else {
                left_turn(0);
            }
        } else {
            dilar_turn(false);
        }
    }


    /**
     * Drawable names are colour_value. getIdentifier returns 0 when no drawable has that name.
     */
    private int getCardImage(String cardNameString) {
        String name = c.getCardColor(cardNameString) +
                "_" + c.getCardValue(cardNameString);
        // The empty-string concat turns name into a String argument.
        return this.getResources().getIdentifier("" + name, "drawable", getPackageName());
    }


    long leftChips = 0;

    /**
     * amount is read once, and that same value is used for the text shown at animation end.
     */
    private void leftChipAnimation() {
        int amount = getOtherUserBetChips();
        leftChips = amount;
        if (!c.isAppIsInBackground(getApplicationContext()) && Preference.isActivityVisible()) {
            left_chip_anim.setVisibility(View.VISIBLE);
            left_chip_anim.bringToFront();
            left_chip_anim.setText("" + c.numDifferentiation147(leftChips));
            int x = Constant.getXview(left_bet_chip) - Constant.getXview(left_chip_anim);
            int y = Constant.getYview(left_bet_chip) - Constant.getYview(left_chip_anim);
            left_chip_translation = new TranslateAnimation(0, x, 0, y);
            left_chip_translation.setDuration(600);
            left_chip_translation.setFillAfter(false);

            left_chip_anim.startAnimation(left_chip_translation);
            musicManager.chal(this);
            left_chip_translation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    left_chip_anim.setVisibility(View.GONE);
                    left_bet_chip.setVisibility(View.VISIBLE);
                    left_bet_chip.setText("" + c.numDifferentiation147(amount));
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        } else {
            left_bet_chip.setVisibility(View.VISIBLE);
            left_bet_chip.setText("" + amount);
        }
    }

    ArrayList<String> dilar_card = new ArrayList<>();

    /**
     * Dealer step. The seats are checked in the order right, self, left; only the first seat with
     * points above zero is called, and a point value of 0 marks a seat as out.
     */
    private void dilar_turn(boolean isAfterFlip) {
      profile_turn_anmation_stop();

      // The split path also checks the split-hand points and settles the left split hand right
      // here.
      if (!isSplit) {
        // If no seat has points, the dealer's cards are collected after 1000 ms without drawing.
        if (right_point_vale != 0 || self_point_vale != 0 || left_point_vale != 0) {

          drawDilarCard(false);

          // Blackjack is checked only right after the hole card is flipped.
          if (isAfterFlip && isBalckJack(dilar_card, dilar_point_value)) {
            dilar_message.setText("BlackJack");
            dilar_message.setVisibility(View.VISIBLE);
            new Handler().postDelayed(() -> {
              if (right_point_vale > 0) {
                right_turn(1);
              } else if (self_point_vale > 0) {
                selfUser_turn(1);
              } else if (left_point_vale > 0) {
                left_turn(1);
              }
            }, 500);
          } else if (dilar_point_value <= 17) {
            // dealer hits one card
            new Handler().postDelayed(() -> {
                // The dealer takes the front card of allCard. An empty deck throws here.
                dilar_card.add(allCard.get(0));
                allCard.remove(0);
                hitCardAnimaton(2);
            }, 1500);
          } else if (dilar_point_value == 21) {
            // dealer shows 21 point

            // compare the users with the dealer's point
            if (right_point_vale > 0) {
              rightUserCardCollect(2, 2);
            } else if (self_point_vale > 0) {
              selfUser_turn(1);
            } else if (left_point_vale > 0) {
              leftUserCardCollect(2, 2);
            }

          } else if (dilar_point_value > 21) {
            // dealer point is more than 21
            // bust
            dilar_message.setText("Bust");
            dilar_message.setVisibility(View.VISIBLE);
            dilar_status = "Bust";

            if (right_point_vale > 0) {
              right_turn(1);
            } else if (self_point_vale > 0) {
              selfUser_turn(1);
            } else if (left_point_vale > 0) {
              left_turn(1);
            }

          } else {
            // Dealer on 18 to 20 stands; the seats are then compared in turn. The dealer hits on
            // 17 or less.
            if (right_point_vale > 0) {
              right_turn(1);
            } else if (self_point_vale > 0) {
              selfUser_turn(1);
            } else if (left_point_vale > 0) {
              left_turn(1);
            } else {
              dilarUserCardCollect(0);
            }
          }
        } else {
          new Handler().postDelayed(() -> dilarUserCardCollect(0), 1000);
        }

      } else {
        // self_point_vale_left and self_point_vale_right also keep the dealer playing while a
        // split hand is open.
        if (right_point_vale != 0 || self_point_vale != 0 || self_point_vale_left != 0
            || self_point_vale_right != 0 || left_point_vale != 0) {

          drawDilarCard(false);

          if (isAfterFlip && isBalckJack(dilar_card, dilar_point_value)) {
            dilar_message.setText("BlackJack");
            dilar_message.setVisibility(View.VISIBLE);
            new Handler().postDelayed(() -> {
              if (right_point_vale > 0) {
                right_turn(1);
              } else if (self_point_vale > 0) {
                selfUser_turn(1);
              } else if (self_point_vale_right > 0 || self_point_vale_left > 0) {
                // A dealer blackjack loses the left split hand outright, after 1500 ms.
                self_message_three.setText("Lose");
                self_message_three.setVisibility(View.VISIBLE);
                new Handler().postDelayed(() -> {
                  selfCardCollect_left(1, 1);
                  selfLoseChipAnimation_left();
                }, 1500);
              } else if (left_point_vale > 0) {
                left_turn(1);
              }
            }, 500);

          } else if (dilar_point_value <= 17) {
            // draw one card
            new Handler().postDelayed(() -> {
                dilar_card.add(allCard.get(0));
                allCard.remove(0);
                hitCardAnimaton(2);
            }, 1500);

          } else if (dilar_point_value == 21) {
            // dealer shows 21 point

            // compare the users with the dealer's point
            if (right_point_vale > 0) {
              rightUserCardCollect(2, 2);
            } else if (self_point_vale > 0) {
              selfUser_turn(1);
            } else if (self_point_vale_left > 0) {
              self_message_three.setText("Lose");
              self_message_three.setVisibility(View.VISIBLE);
              new Handler().postDelayed(() -> {
                selfCardCollect_left(1, 1);
                selfLoseChipAnimation_left();
              }, 1500);
            } else if (left_point_vale > 0) {
              leftUserCardCollect(2, 2);
            }

          } else if (dilar_point_value > 21) {
            // dealer point is more than 21
            dilar_message.setText("Bust");
            dilar_message.setVisibility(View.VISIBLE);
            dilar_status = "Bust";

            if (right_point_vale > 0) {
              right_turn(1);
            } else if (self_point_vale > 0) {
              selfUser_turn(1);
            } else if (self_point_vale_left > 0) {
              self_message_three.setText("Win");
              self_message_three.setVisibility(View.VISIBLE);
              selfCardCollect_left(1, 1);
              // A dealer bust pays the left split bet double. For example, a bet of 50 passes 100.
              selfUserWinChipsAnimation_left(true, self_bet_chip_val_left * 2);
            } else if (left_point_vale > 0) {
              left_turn(1);
            }

          } else {
            if (right_point_vale > 0) {
              right_turn(1);
            } else if (self_point_vale > 0) {
              selfUser_turn(1);
            } else if (self_point_vale_left > 0) {
              // Higher beats the dealer, equal is a push, and lower loses; the dealer is known to
              // be 18 to 20 here.
              if (self_point_vale_left > dilar_point_value) {
                self_message_three.setText("Win");
                self_message_three.setVisibility(View.VISIBLE);
                new Handler().postDelayed(() -> {
                  selfCardCollect_left(1, 1);
                  selfUserWinChipsAnimation_left(true, self_bet_chip_val_left * 2);
                }, 1500);
              } else if (self_point_vale_left == dilar_point_value) {
                self_message_three.setText("Push");
                self_message_three.setVisibility(View.VISIBLE);

                new Handler().postDelayed(() -> {
                  selfCardCollect_left(1, 1);
                  // A push passes false with 0, which refunds only the bet in the right-hand
                  // counterpart of this method.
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
            }

          }
        } else {
          new Handler().postDelayed(() -> dilarUserCardCollect(0), 1000);
        }
      }

    }


    /**
     * Rebuilds all dealer card views from dilar_card. When isDelartsCard is true and exactly two
     * cards are held, the second is shown face down and only the first is counted.
     */
    private void drawDilarCard(boolean isDelartsCard) {
        if (dilar_card.size() > 0) {
            dilar_X = new ArrayList<>();
            // Centres the fan under pp_user[0], then shifts it left by a fixed margin. Cards
            // overlap by half a width, and that half width is truncated before multiplying. With
            // r_card_width 100 and 3 cards, the start is centre - 75 - margin and the cards sit at
            // +0, +50 and +100.
            int delar_X = c.getX(pp_user[0]) + (pp_user[0].getWidth() / 2) - (((r_card_width / 2) * dilar_card.size()) / 2) - (c.getwidth(35));
            dilar_X.add(delar_X);
            for (int i = 1; i < dilar_card.size(); i++) {
                dilar_X.add(dilar_X.get(0) + ((r_card_width / 2) * i));
            }

            // The old views are removed first, so repeated calls do not stack duplicates.
            if (dilar_img.size() > 0) {
                for (int i = 0; i < dilar_img.size(); i++) {
                    mainView.removeView(dilar_img.get(i));
                }
            }

            dilar_img = new ArrayList<>();

            for (int i = 0; i < dilar_card.size(); i++) {
                AppCompatImageView imgv2 = new AppCompatImageView(getApplicationContext());
                // The face-down back applies only while exactly two cards are held. A third card
                // reveals all of them.
                if (isDelartsCard && dilar_card.size() == 2 && i == 1) {
                    imgv2.setBackgroundResource(R.drawable.ic_deck_card);
                } else {
                    imgv2.setBackgroundResource(getCardImage(dilar_card.get(i)));
                }
                dilar_img.add(imgv2);
            }

            for (int i = 0; i < dilar_card.size(); i++) {
                ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(cardWidth, cardHeight);
                layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
                layoutParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
                layoutParams.leftMargin = dilar_X.get(i);

                layoutParams.topMargin = c.getheight(93);
                dilar_img.get(i).setLayoutParams(layoutParams);
                // Inserted at index i and then brought to the front, so each later card covers the
                // one before it.
                mainView.addView(dilar_img.get(i), i, layoutParams);
                dilar_img.get(i).bringToFront();
            }

            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) findViewById(R.id.delar_point).getLayoutParams();
            layoutParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
            layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
            // The point label sits a fixed gap to the right of the last card.
            layoutParams.leftMargin = dilar_X.get(dilar_X.size() - 1) + c.getwidth(170);
            layoutParams.topMargin = c.getheight(110);
            delar_point.setLayoutParams(layoutParams);
            delar_point.bringToFront();
            delar_point.setTypeface(c.bold);

            ArrayList<String> tempCard = new ArrayList<>();

            // With the hole card hidden, only the up card is counted, so the label never leaks the
            // hidden value.
            if (isDelartsCard) {
                tempCard.add(dilar_card.get(0));
            } else {
                tempCard.addAll(dilar_card);
            }

            dilar_point_value = getCardPoint(tempCard);
            delar_point.setText("" + dilar_point_value);
            delar_point.setVisibility(View.VISIBLE);

            ConstraintLayout.LayoutParams layoutParams1 = (ConstraintLayout.LayoutParams) findViewById(R.id.dilar_message).getLayoutParams();
            layoutParams1.leftToRight = delar_point.getId();
            layoutParams1.topToTop = delar_point.getId();
            layoutParams1.bottomToBottom = delar_point.getId();
            layoutParams1.leftMargin = c.getwidth(20);
            dilar_message.setLayoutParams(layoutParams1);
        }
    }

}
