package com.zenvovik.blackjack;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.Toast;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import com.zenvovik.blackjack.utils.Zenvovik_baseactivity;
import com.zenvovik.blackjack.utils.Constant;
import com.zenvovik.blackjack.utils.MusicManager;
import com.zenvovik.blackjack.utils.Preference;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class Playing_activity extends Zenvovik_baseactivity implements View.OnClickListener {

    Constant c = Constant.getInstance();
    AppCompatImageView rec_bk, self_deal, leftTcard, topTcard, rightTcard, close;
    AppCompatTextView chiptxt, self_chip;
    RecyclerView rec_chip;
    Group btn_grp_1;
    AppCompatTextView left_bet_chip, left_chip_anim, dilar_chip_image, dilar_chip_image_2, self_bet_chip_left;
    AppCompatImageView[] sd = new AppCompatImageView[2];
    AppCompatImageView[] ld = new AppCompatImageView[2];
    AppCompatImageView[] td = new AppCompatImageView[2];
    AppCompatImageView[] rd = new AppCompatImageView[2];

    AnimationSet[] anim_set_self = new AnimationSet[2];
    AnimationSet[] anim_set_left = new AnimationSet[2];
    AnimationSet[] anim_set_top = new AnimationSet[2];
    AnimationSet[] anim_set_right = new AnimationSet[2];
    AnimationSet[] card_collect_animset;
    TranslateAnimation[] card_collect_translation;
    ScaleAnimation[] card_collect_scale;
    ArrayList<ImageView> leftCard_image = new ArrayList<>();
    int dealingsStartOffset = 0;

    public String[] chip_images = {"ic_poker_chip_11", "ic_poker_chip_22", "ic_poker_chip_33", "ic_poker_chip_44", "ic_poker_chip_55", "ic_poker_chip_66"};
    MusicManager musicManager;
    /**
     * Moves every left-seat card onto the close view, 100 ms apart, then continues the round
     * according to type. leftCard_image must hold at least left_card.size() views.
     */
    private void leftUserCardCollect(final int type, final int time) {
        // With no left cards nothing runs, and left_collection_card_animationEnd is not called
        // either, so the round does not move on from here.
        if (left_card.size() == 0)
            return;
        // When hidden, the animation is skipped but the round still advances, so game state stays
        // the same as with animation.
        if (c.isAppIsInBackground(getApplicationContext()) || !Preference.isActivityVisible()) {
            left_collection_card_animationEnd(type, time);
            return;
        }
        int sl = 0;
        card_collect_animset = new AnimationSet[left_card.size()];
        card_collect_translation = new TranslateAnimation[left_card.size()];
        card_collect_scale = new ScaleAnimation[left_card.size()];

        int[] x_left_card_offset = new int[left_card.size()];
        int[] y_left_card_offset = new int[left_card.size()];
        for (int i = 0; i < left_card.size(); i++) {
            // The target is the close view's position relative to each card, pushed in by 15 width
            // units and 10 height units.
            x_left_card_offset[i] = (c.getX(close) - (Constant.getXview(leftCard_image.get(i)))) + c.getwidth(15);
            y_left_card_offset[i] = (c.getY(close) - (Constant.getYview(leftCard_image.get(i)))) + c.getheight(10);
        }
        for (int i = 0; i < left_card.size(); i++) {
            // Adds 5 width units and 7 height units more on top of the offset computed above.
            card_collect_translation[i] = new TranslateAnimation(0, x_left_card_offset[i] + c.getwidth(5),
                    0, y_left_card_offset[i] + c.getheight(7));
            card_collect_translation[i].setDuration(durationTwoCardAnim);
            card_collect_translation[i].setFillAfter(false);
            card_collect_scale[i] = new ScaleAnimation(1f, 1.6f, 1, 1.5f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            card_collect_scale[i].setDuration(durationTwoCardAnim);
            card_collect_scale[i].setFillAfter(false);
            card_collect_animset[i] = new AnimationSet(true);
            card_collect_animset[i].addAnimation(card_collect_scale[i]);
            card_collect_animset[i].addAnimation(card_collect_translation[i]);
            // Staggered start: card i starts at i*100 ms. With 3 cards, the last starts at 200 ms
            // and ends at 200 + 800 = 1000 ms.
            card_collect_animset[i].setStartOffset(sl);
            sl = sl + 100;
        }

        musicManager.card_add(Playing_activity.this);
        for (int i = 0; i < left_card.size(); i++) {
            leftCard_image.get(i).startAnimation(card_collect_animset[i]);
            final int finalI = i;
            card_collect_animset[i].setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }
                @Override
                public void onAnimationEnd(Animation animation) {
                    leftCard_image.get(finalI).setVisibility(View.GONE);
                    // The first card to land reveals the close pile.
                    if (finalI == 0) {
                        close.setVisibility(View.VISIBLE);
                    }
                    // The last card has the largest start offset, so it finishes last and alone
                    // hands control back.
                    if (finalI == left_card.size() - 1)
                        left_collection_card_animationEnd(type, time);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
        }
    }
    /**
     * Resets the left seat, then waits 500 ms. Type 0 flips cards, types 1 and 2 both collect the
     * dealer's cards from index 0, and any other type only resets.
     */
    private void left_collection_card_animationEnd(int type, int time) {
        profile_turn_anmation_stop();
        LeftUserReset();
        if (type == 0) {
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    flipCardAnimation();
                }
            }, 500);
        } else if (type == 1) {
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    dilarUserCardCollect(0);
                }
            }, 500);

        } else if (type == 2) {
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    dilarUserCardCollect(0);
                }
            }, 500);

        }
    }

    /**
     * chip_prise and chip_images are parallel arrays. The item count comes from chip_prise, so it
     * must have no more entries than chip_images (six).
     */
    public class Chips_Adapter extends RecyclerView.Adapter<Chips_Adapter.Holder> {
        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.adapter_playing_1, viewGroup, false);
            return new Holder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, final int position) {
            holder.chip_text.setText("" + c.numDifferentiation147(chip_prise[position]));
            Glide.with(getApplicationContext()).load(getImagepic(chip_images[position])).into(holder.bk);
            holder.bk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The balance must be strictly greater than the chip price, so a balance equal
                    // to the price is refused.
                    if (Preference.GetChips() > chip_prise[position]) {
                        // Acts as a one-shot gate: it is cleared before the chip animation starts,
                        // so further taps do nothing until it is set back to true.
                        if (isChipAnimationRun) {
                            isChipAnimationRun = false;
                            selfChipAnimation(chip_prise[position], position);
                        }
                    } else {
                        Toast.makeText(getApplicationContext(), "You don't have enough chips to play on this table", Toast.LENGTH_LONG).show();
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return chip_prise.length;
        }

        public class Holder extends RecyclerView.ViewHolder {
            AppCompatImageView bk;
            AppCompatTextView chip_text;

            public Holder(@NonNull View itemView) {
                super(itemView);
                bk = itemView.findViewById(R.id.bk);
                chip_text = itemView.findViewById(R.id.chip_text);
            }
        }
    }

    int self_bet_chip_val_left = 0;
    AnimationSet selfUserWinChipsAnim_left;
    /**
     * Settles the self bet before any animation, so the balance is updated even when the animation
     * is skipped.
     */
    final void selfUserWinChipsAnimation_left(boolean is_dilar_win, long winchips) {
        if (is_dilar_win) {
            // Shown amount is the net gain: bet 100 with winchips 200 shows 100, while the full
            // 200 is credited.
            long difference = (winchips - self_bet_chip_val_left);
            dilar_chip_image_2.setText("" + c.numDifferentiation147(difference));
            dilar_chip_image_2.setVisibility(View.VISIBLE);
            Preference.SetChips(Preference.GetChips() + winchips);
        } else {
            // Otherwise the bet is returned unchanged.
            Preference.SetChips(Preference.GetChips() + self_bet_chip_val_left);
        }
        // Cleared right after crediting so a second call cannot pay the same bet again.
        self_bet_chip_val_left = 0;
        if (c.isAppIsInBackground(getApplicationContext()) || !Preference.isActivityVisible()) {
            self_bet_chip_left.setVisibility(View.INVISIBLE);
            dilar_chip_image.setVisibility(View.INVISIBLE);
            chiptxt.setText(c.getNumberFormatedValue(Preference.GetChips()));
            return;
        }

        int X_offset, Y_offset;
        if (is_dilar_win) {
            X_offset = (Constant.getXview(self_chip)) - Constant.getXview(dilar_chip_image);
            Y_offset = (Constant.getYview(self_chip)) - Constant.getYview(dilar_chip_image);
        } else {
            X_offset = (Constant.getXview(self_chip)) - Constant.getXview(self_bet_chip_left);
            Y_offset = (Constant.getYview(self_chip)) - Constant.getYview(self_bet_chip_left);
        }
        // Built once and reused on later calls; only the listener is replaced each time.
        if (selfUserWinChipsAnim_left == null) {
            TranslateAnimation castTranslbet = new TranslateAnimation(0, X_offset, 0, Y_offset);
            castTranslbet.setDuration(600);
            castTranslbet.setFillAfter(false);

            ScaleAnimation anim = new ScaleAnimation(1.0f, 0.6f, 1, 0.6f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            anim.setDuration(600);
            anim.setFillAfter(false);
            selfUserWinChipsAnim_left = new AnimationSet(true);
            selfUserWinChipsAnim_left.setFillAfter(false);
            selfUserWinChipsAnim_left.addAnimation(anim);
            selfUserWinChipsAnim_left.addAnimation(castTranslbet);
        }

        if (is_dilar_win) {
            dilar_chip_image.bringToFront();
            dilar_chip_image.startAnimation(selfUserWinChipsAnim_left);
        } else {
            self_bet_chip_left.bringToFront();
            self_bet_chip_left.startAnimation(selfUserWinChipsAnim_left);

        }

        selfUserWinChipsAnim_left.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }
            @Override
            public void onAnimationEnd(Animation animation) {
                self_bet_chip_left.setVisibility(View.INVISIBLE);
                dilar_chip_image.setVisibility(View.INVISIBLE);
                chiptxt.setText(c.getNumberFormatedValue(Preference.GetChips()));

            }
            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }


    public int[] chip_prise;
    boolean isChipAnimationRun = true;
    /**
     * Deals two cards to each of the four seats. The games-played count rises even when the
     * animation is skipped.
     */
    private void cardDealingAnimation() {
        try {
            dealingsStartOffset = 0;
            Preference.SetTotalGamePlayed(Preference.GetTotalGamePlayed() + 1);
            // When hidden, the controls are shown directly and dealing completes at once.
            if (c.isAppIsInBackground(getApplicationContext()) || !Preference.isActivityVisible()) {
                rec_bk.setVisibility(View.VISIBLE);
                rec_chip.setVisibility(View.VISIBLE);
                btn_grp_1.setVisibility(View.VISIBLE);
                dealingCardAnimatioEnd();
                return;
            }

            for (int i = 0; i < sd.length; i++) {
                // Brought to front first so the moving cards draw above the table views.
                sd[i].bringToFront();
                ld[i].bringToFront();
                td[i].bringToFront();
                rd[i].bringToFront();
                sd[i].startAnimation(anim_set_self[i]);
                ld[i].startAnimation(anim_set_left[i]);
                td[i].startAnimation(anim_set_top[i]);
                rd[i].startAnimation(anim_set_right[i]);
            }

            musicManager.dealCardSound(Playing_activity.this);

            // The first card of each seat reveals that seat's card view when it lands.
            anim_set_self[0].setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    self_deal.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });

            anim_set_left[0].setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    leftTcard.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            anim_set_top[0].setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    topTcard.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            anim_set_right[0].setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    rightTcard.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });

            // Only self's last card ends the dealing phase. The other seats' last cards have no
            // listener.
            anim_set_self[anim_set_self.length - 1].setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    dealingCardAnimatioEnd();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only animates the left seat's chips. No balance is changed here, unlike the self version.
     */
    private void leftUserWinChipsAnimation(boolean is_dilar_win, long winchips) {
        if (is_dilar_win) {
            // Shows the raw amount, without the number formatting used for self.
            dilar_chip_image_2.setText("" + winchips);
            dilar_chip_image_2.setVisibility(View.VISIBLE);
        }
        // When hidden, the chips are only hidden, with no animation.
        if (c.isAppIsInBackground(getApplicationContext()) || !Preference.isActivityVisible()) {
            left_bet_chip.setVisibility(View.INVISIBLE);
            dilar_chip_image_2.setVisibility(View.INVISIBLE);
            return;
        }

        int X_offset, Y_offset;
        if (is_dilar_win) {
            X_offset = (Constant.getXview(left_chip_anim)) - Constant.getXview(dilar_chip_image_2);
            Y_offset = (Constant.getYview(left_chip_anim)) - Constant.getYview(dilar_chip_image_2);
        } else {
            X_offset = (Constant.getXview(left_chip_anim)) - Constant.getXview(left_bet_chip);
            Y_offset = (Constant.getYview(left_chip_anim)) - Constant.getYview(left_bet_chip);
        }
        // Created on the first call and reused afterwards, with the offsets from that call.
        if (leftUserWinChipsAnim == null) {
            TranslateAnimation castTranslbet = new TranslateAnimation(0, X_offset, 0, Y_offset);
            castTranslbet.setDuration(600);
            castTranslbet.setFillAfter(false);
            ScaleAnimation anim = new ScaleAnimation(1.0f, 0.6f, 1, 0.6f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            anim.setDuration(600);
            anim.setFillAfter(false);
            leftUserWinChipsAnim = new AnimationSet(true);
            leftUserWinChipsAnim.setFillAfter(false);
            leftUserWinChipsAnim.addAnimation(anim);
            leftUserWinChipsAnim.addAnimation(castTranslbet);
        }
        if (is_dilar_win) {
            dilar_chip_image_2.bringToFront();
            dilar_chip_image_2.startAnimation(leftUserWinChipsAnim);
        } else {
            left_bet_chip.bringToFront();
            left_bet_chip.startAnimation(leftUserWinChipsAnim);
        }
        leftUserWinChipsAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                left_bet_chip.setVisibility(View.INVISIBLE);
                dilar_chip_image_2.setVisibility(View.INVISIBLE);

            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }
    AnimationSet leftUserWinChipsAnim;

    /**
     * Swaps the dealing placeholders for the real hands, then gives the right seat its turn after
     * 1000 ms.
     */
    private void dealingCardAnimatioEnd() {
        leftTcard.setVisibility(View.INVISIBLE);
        topTcard.setVisibility(View.INVISIBLE);
        self_deal.setVisibility(View.INVISIBLE);
        rightTcard.setVisibility(View.INVISIBLE);
        drawLeftCard();
        drawRightCard();
        drawSelfUserCard(0, false);
        // The dealer's hand is drawn with true, unlike the self hand drawn with 0 and false.
        drawDilarCard(true);

        for (int i = 0; i < sd.length; i++) {
            sd[i].setVisibility(View.INVISIBLE);
            ld[i].setVisibility(View.INVISIBLE);
            td[i].setVisibility(View.INVISIBLE);
        }
        new Handler().postDelayed(new Runnable() {
            public void run() {
                right_turn(0);
            }
        }, 1000);
    }

    ArrayList<String> left_card = new ArrayList<>();
    /**
     * Duration in ms of each card-collect animation.
     */
    long durationTwoCardAnim = 800;


    /**
     * True if any card string contains the character "1". An empty list gives false.
     */
    public boolean hasAce( ArrayList<String> check_Card)
    {
        for (int i = 0; i < check_Card.size(); i++) {
            if (check_Card.get(i).contains("1")) {
                return true;} }
        return false;}
    @Override
    public void onBackPressed() {
        openexitDialog();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Marks the activity visible. Animation methods read this flag to decide whether to
        // animate or skip.
        Preference.activityResumed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Marks the activity hidden, so animations started after this point are skipped.
        Preference.activityPaused();
    }

}
