package com.zenvovik.blackjack;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import com.zenvovik.blackjack.utils.Zenvovik_baseactivity;
import com.zenvovik.blackjack.utils.Constant;
import com.zenvovik.blackjack.utils.MusicManager;
import com.zenvovik.blackjack.utils.Preference;
import com.nineoldandroids.view.ViewHelper;

import java.util.ArrayList;

public class Playing_activity extends Zenvovik_baseactivity implements View.OnClickListener{

    public int[] chip_prise;
    Constant c=Constant.getInstance();
    Zenvovik_baseactivity baseActivity;
    AppCompatTextView self_bet_chip_right;
    Dialog chips_dialog;
    AppCompatImageView[] turn_anim_u=new AppCompatImageView[3];
    Dialog exitDialog;
    AnimationSet[] card_collect_animset;
    TranslateAnimation[] card_collect_translation;
    ScaleAnimation[] card_collect_scale;
    //arraylist of user card related
    ArrayList<Integer> Ucard_X=new ArrayList<>();
    ArrayList<Integer> Ucard_X_two=new ArrayList<>();
    ArrayList<Integer> dilar_X=new ArrayList<>();
    ArrayList<AppCompatImageView> Ucard_img=new ArrayList<>();
    ArrayList<AppCompatImageView> Ucard_img_two=new ArrayList<>();
    ArrayList<AppCompatImageView> dilar_img=new ArrayList<>();
    ArrayList<Integer> leftCard_x=new ArrayList<>();
    ArrayList<ImageView> leftCard_image=new ArrayList<>();
    ArrayList<Integer> rightCard_x=new ArrayList<>();
    ArrayList<ImageView> rightCard_image=new ArrayList<>();

    int self_point_vale_right;
    int dilar_point_value=0;
    int self_point_vale=0;
    int left_point_vale;
    int right_point_vale;
    int self_bet_chip_val_left=0;
    int self_bet_chip_val_right=0;
    int self_bet_chip_val=0;
    int turn_split_index=0;
    String left_status="";
    String self_status="";
    String right_status="";
    String dilar_status="";
    AppCompatImageView close;
    RecyclerView  rec_chip;
    AppCompatImageView rec_bk;
    AppCompatImageView btn_right_arrow,btn_left_arrow;
    Group btn_grp_1;
    Group btn_grp_2;
    AppCompatTextView btn_clear;
    AppCompatTextView left_bet_chip;
    AppCompatTextView right_bet_chip;
    AppCompatTextView left_point;
    AppCompatTextView right_point;
    AppCompatTextView left_message;
    AppCompatTextView right_message;
    AppCompatTextView self_point;
    AppCompatTextView self_point_two;
    AppCompatTextView self_point_three;
    AppCompatTextView delar_point;
    AppCompatTextView self_message;
    AppCompatTextView self_message_two;
    AppCompatTextView self_message_three;
    AppCompatTextView btn_repeat;
    AppCompatTextView btn_deal;
    AppCompatTextView dilar_message;
    AppCompatTextView self_bet_chip;
    boolean isSplit=false;
    boolean isSplit_click=true;
    long rightChips=0;
    long leftChips=0;
    Animation buttonClick;
    MusicManager musicManager;
    long durationTwoCardAnim=800;
    ArrayList<String> self_card=new ArrayList<>();
    ArrayList<String> self_card_two=new ArrayList<>();
    ArrayList<String> dilar_card =new ArrayList<>();
    ArrayList<String> left_card =new ArrayList<>();
    ArrayList<String> right_card =new ArrayList<>();

    /**
     * Finishes one split hand once its cards are collected. Type 0 moves on to the second hand,
     * and type 1 settles the second hand against the dealer.
     */
    private void self_collection_card_animationEnd_left(int type,int time) {

        self_message_three.setVisibility(View.GONE);
        self_point_three.setVisibility(View.GONE);
        btn_grp_2.setVisibility(View.GONE);
        self_bet_chip_right.setVisibility(View.INVISIBLE);
        self_bet_chip.setVisibility(View.VISIBLE);
        // The shown bet switches to the right-hand stake, so any later payout uses the second
        // hand's amount.
        self_bet_chip_val=self_bet_chip_val_right;
        self_bet_chip.setText(""+ c.numDifferentiation147(self_bet_chip_val));

        // Type 0 replaces self_card with the second hand's cards. The replay of selfUser_turn
        // below then judges that hand as the main one.
        if(type==0){
            turn_split_index=1;
            if (self_card_two.size()>0){
                self_card=new ArrayList<>();
                self_card.addAll(self_card_two);

            }
            isSplit=false;
            // The 100 ms delay lets the visibility changes above apply before the second hand is
            // reset and drawn again.
            new Handler().postDelayed(() -> {
                btn_grp_2.setVisibility(View.VISIBLE);
                handleSplitBtn(isSplit_click);
                // This must run after self_card has copied self_card_two, because the reset
                // replaces self_card_two with an empty list.
                resetSelfUserTwo();
                drawSelfUserCard(0,false);
                selfUser_turn(time);
            }, 100);

        }
        else if(type==1){

            if(dilar_status.equals("Bust")){
                self_message_two.setText("Win");
                self_message_two.setVisibility(View.VISIBLE);
                new Handler().postDelayed(() -> {
                    selfCardCollect_right(2,2);
                    // A win pays twice the stake, which returns the bet plus an equal amount. For
                    // example, a bet of 500 animates 1000.
                    selfUserWinChipsAnimation_right(true,self_bet_chip_val_right*2);
                }, 1500);
            }
            else{
                if(self_point_vale_right >dilar_point_value) {

                    self_message_two.setText("Win");
                    self_message_two.setVisibility(View.VISIBLE);
                    new Handler().postDelayed(() -> {
                        selfCardCollect_right(2,2);
                        selfUserWinChipsAnimation_right(true,self_bet_chip_val_right*2);
                    }, 1500);
                }
                else if(self_point_vale_right ==dilar_point_value && !isBalckJack(dilar_card,dilar_point_value)){
                    self_message_two.setText("Push");
                    self_message_two.setVisibility(View.VISIBLE);
                    new Handler().postDelayed(() -> {
                        selfCardCollect_right(3,2);
                        // A push passes 0 and false, so no winnings are animated.
                        selfUserWinChipsAnimation_right(false,0);
                    }, 1500);
                }
                else{
                    self_message_two.setText("Lose");
                    self_message_two.setVisibility(View.VISIBLE);
                    new Handler().postDelayed(() -> {
                        selfCardCollect_right(2,2);
                        selfLoseChipAnimation_right();
                    }, 1500);
                }

            }
        }

    }

    /**
     * Each card view is hidden before its list is replaced. Otherwise the views would stay on
     * screen with nothing left holding them.
     */
    private void resetSelfUserTwo() {
        isSplit=false;
        self_point_vale_right=0;
        self_message_two.setText("");
        self_message_three.setText("");
        self_message_two.setVisibility(View.GONE);
        self_message_three.setVisibility(View.GONE);
        self_point_two.setText("");
        self_point_three.setText("");
        self_point_two.setVisibility(View.GONE);
        self_point_three.setVisibility(View.GONE);
        if (Ucard_img_two.size() > 0) {
            for (int i = 0; i < Ucard_img_two.size(); i++) {
                Ucard_img_two.get(i).setVisibility(View.GONE);
            }
        }
        Ucard_img_two =new ArrayList<>();
        self_card_two =new ArrayList<>();
        Ucard_X_two =new ArrayList<>();

    }

    /**
     * The time value picks the phase. 0 is the first decision after dealing, 1 settles with a
     * dealer bust check and a push, and 2 settles with neither.
     */
    private void selfUser_turn(int time) {
        profile_turn_anmation(0);
        // A natural blackjack hides the action buttons and skips player decisions. Collection
        // starts after 1500 ms.
        if(isBalckJack(self_card,self_point_vale)){
            //user=blackjack; check dealer=blackjack or not
            btn_grp_2.setVisibility(View.GONE);
            new Handler().postDelayed(() -> selfUserCardCollect(0,0), 1500);
        }
        else if(self_point_vale ==21){
         // user =21 ; dealer=blackjack or dealer=21 or dealer bust;
            if(dilar_status.equals("Bust")){
                self_message.setText("Win");
                self_message.setVisibility(View.VISIBLE);
                new Handler().postDelayed(() -> {
                    if(self_point_vale >0)
                        selfUserCardCollect(2,1);
                    else dilarUserCardCollect(1);
                    selfUserWinChipsAnimation(true,self_bet_chip_val*2);
                }, 1500);
            }
            else if(isBalckJack(dilar_card,dilar_point_value)){
                btn_grp_2.setVisibility(View.GONE);
                self_message.setText("Lose");
                self_message.setVisibility(View.VISIBLE);
                new Handler().postDelayed(() -> {
                    selfUserCardCollect(2,1);
                    selfLoseChipAnimation();
                }, 1500);
            }
            else{
                btn_grp_2.setVisibility(View.GONE);
                self_message.setText("Win");
                self_message.setVisibility(View.VISIBLE);
                new Handler().postDelayed(() -> {
                    selfUserCardCollect(1,0);
                    selfUserWinChipsAnimation(true,self_bet_chip_val*2);
                }, 1500);

            }


        }
        else{
            if(time==0){
                if(isBalckJack(self_card,self_point_vale)){
                    //user=blackjack; check dealer=blackjack or not
                    btn_grp_2.setVisibility(View.GONE);
                    new Handler().postDelayed(() -> selfUserCardCollect(0,0), 1500);
                }
                else{
                    btn_grp_2.setVisibility(View.VISIBLE);
                    // The split control is shown only when isSplit() allows it, and only in the
                    // first-decision phase.
                    if(isSplit()){
                        handleSplitBtn(true);
                    }
                }
            }
            else if(time==1){
                if(dilar_status.equals("Bust")){
                    self_message.setText("Win");
                    self_message.setVisibility(View.VISIBLE);
                    new Handler().postDelayed(() -> {
                        if(left_point_vale >0)
                            selfUserCardCollect(0,1);
                        else dilarUserCardCollect(1);
                        selfUserWinChipsAnimation(true,self_bet_chip_val*2);
                    }, 1500);
                }
                else{
                    if(self_point_vale >dilar_point_value) {

                        self_message.setText("Win");
                        self_message.setVisibility(View.VISIBLE);
                        new Handler().postDelayed(() -> {
                            selfUserCardCollect(2,1);
                            selfUserWinChipsAnimation(true,self_bet_chip_val*2);
                        }, 1500);
                    }
                    else if(self_point_vale ==dilar_point_value && !isBalckJack(dilar_card,dilar_point_value)){
                        self_message.setText("Push");
                        self_message.setVisibility(View.VISIBLE);
                        new Handler().postDelayed(() -> {
                            selfUserCardCollect(2,1);
                            selfUserWinChipsAnimation(false,0);
                        }, 1500);
                    }
                    else{
                        self_message.setText("Lose");
                        self_message.setVisibility(View.VISIBLE);
                        new Handler().postDelayed(() -> {
                            selfUserCardCollect(2,1);
                            selfLoseChipAnimation();
                        }, 1500);
                    }

                }
            }
            else if(time==2){
                if(self_point_vale >dilar_point_value){
                    self_message.setText("Win");
                    self_message.setVisibility(View.VISIBLE);
                    new Handler().postDelayed(() -> {
                        selfUserCardCollect(2,1);
                        selfUserWinChipsAnimation(true,self_bet_chip_val*2);
                    }, 1500);
                }


                else {
                    self_message.setText("Lose");
                    self_message.setVisibility(View.VISIBLE);
                    new Handler().postDelayed(() -> {
                        selfUserCardCollect(2,1);
                        selfLoseChipAnimation();
                    }, 1500);
                }
            }

        }



    }
    /**
     * Counts as blackjack only with exactly two cards totalling 21. A three-card 21 is handled as
     * a plain 21 by the callers.
     */
    private boolean isBalckJack (ArrayList<String> card,int point){
        // For example, ace and king give true, but 7, 7 and 7 give false even though the point is
        // 21.
        return card.size()==2 && point == 21;
    }

    /**
     * Exit confirmation. Accepting sets c.isOpenAd before finishing the activity.
     */
    private void openexitDialog() {
        try {
            exitDialog=new Dialog(Playing_activity.this);
            exitDialog.setContentView(R.layout.exitdilaog);
            exitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            final Button cancelBTN = (Button) exitDialog.findViewById(R.id.btn_can);
            final Button acceptBTN = (Button) exitDialog.findViewById(R.id.btn_ok);
            final AppCompatTextView title=(AppCompatTextView)exitDialog.findViewById(R.id.title);
            final AppCompatTextView message=(AppCompatTextView)exitDialog.findViewById(R.id.message);
            title.setTypeface(c.bold);
            message.setTypeface(c.simple);
            cancelBTN.setTypeface(c.bold);
            acceptBTN.setTypeface(c.bold);
            title.setText("Exit Game");
            message.setText("Are you sure you want to exit the game?");
            cancelBTN.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    c.buttonclickAndsound(cancelBTN,buttonClick,musicManager,Playing_activity.this);
                    exitDialog.dismiss();
                }
            });
            acceptBTN.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    c.buttonclickAndsound(acceptBTN,buttonClick,musicManager,Playing_activity.this);
                    exitDialog.dismiss();
                    c.isOpenAd=true;
                    finish();
                }


            });
            // The dialog is not shown once the activity is finishing. Showing a dialog on a
            // finishing activity can throw when its window is added.
            if (exitDialog != null && !exitDialog.isShowing() && !isFinishing())
                exitDialog.show();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Only indicators that are currently animating are cleared and hidden. Idle ones keep their
     * visibility.
     */
    private void profile_turn_anmation_stop() {
        for (AppCompatImageView appCompatImageView : turn_anim_u) {
            if (appCompatImageView.getAnimation() != null) {
                appCompatImageView.clearAnimation();
                appCompatImageView.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Animates the dealer's cards toward the close view, then continues with
     * dilar_collection_card_animationEnd. With no dealer cards it returns without reaching that
     * step.
     */
    private void dilarUserCardCollect(int type) {
        if(dilar_card.size()==0) return;
        // In the background or when not visible, the animation is skipped and the end step runs at
        // once. Otherwise the round could stall waiting for an animation end that never arrives.
        if (c.isAppIsInBackground(getApplicationContext())||!Preference.isActivityVisible()) {
            dilar_collection_card_animationEnd(type);
            return;
        }

        int offset;
        card_collect_animset = new AnimationSet[dilar_card.size()];
        card_collect_translation = new TranslateAnimation[dilar_card.size()];
        card_collect_scale = new ScaleAnimation[dilar_card.size()];
        final int[]  x= new int[dilar_card.size()];
        final int[]  y= new int[dilar_card.size()];
        offset=0;
        for (int i=0;i<dilar_card.size();i++){

            // The offset is measured from each card to the close view, nudged by 15 width units
            // and 3 height units. A further 5 and 7 are added to the translation below.
            x[i] = (c.getX(close) - Constant.getXview(dilar_img.get(i))) +
                    (c.getwidth(15));
            y[i] = (c.getY(close) - Constant.getYview(dilar_img.get(i))) +
                    (c.getheight(3));

        }
        for (int i1=0;i1<dilar_card.size();i1++){

            card_collect_translation[i1] = new TranslateAnimation(0.0f, x[i1]+c.getwidth(5),
                    0.0f, y[i1]+c.getheight(7));
            card_collect_translation[i1].setDuration(durationTwoCardAnim);

            card_collect_translation[i1].setFillAfter(false);
            // The card grows to 1.3x width and 1.2x height around its centre while it flies.
            card_collect_scale[i1] = new ScaleAnimation(1.0f, 1.3f, 1.0f, 1.2f,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            card_collect_scale[i1].setDuration(durationTwoCardAnim);
            card_collect_scale[i1].setFillAfter(false);
            card_collect_animset[i1] = new AnimationSet(true);
            card_collect_animset[i1].addAnimation(card_collect_scale[i1]);
            card_collect_animset[i1].addAnimation(card_collect_translation[i1]);
            // The cards start 100 ms apart. With three cards and the 800 ms duration, they start
            // at 0, 100 and 200 ms, and the last ends at 1000 ms.
            card_collect_animset[i1].setStartOffset(offset);
            offset +=100;
        }
        for(int i2=0;i2<dilar_card.size();i2++) {
            int finalI = i2;
            dilar_img.get(i2).startAnimation(card_collect_animset[i2]);
            // The listener is attached right after start, on the same UI thread, before any frame
            // runs, so the end callback is still delivered.
            card_collect_animset[i2].setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // fillAfter is false, so the card would snap back to its place. Hiding it on
                    // end keeps it off screen.
                    dilar_img.get(finalI).setVisibility(View.GONE);
                    // Only the last card triggers the next step. It has the largest start offset,
                    // so it ends last.
                    if(finalI ==dilar_card.size()-1) {
                        dilar_collection_card_animationEnd(type);
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        }


    }

    /**
     * Type 1 goes on to collect the player's cards. Any other type resets the table for a new
     * round.
     */
    private void dilar_collection_card_animationEnd(int type) {

        dilar_message.setVisibility(View.INVISIBLE);
        dilar_message.setText("");
        delar_point.setText("");
        delar_point.setVisibility(View.INVISIBLE);
        if(type==1)
            selfUserCardCollect(3,1);
        else
            allUserResetAndStartNewRound();
    }

    /**
     * Runs after a 1500 ms pause so the results stay readable.
     */
    private void allUserResetAndStartNewRound() {
        new Handler().postDelayed(() -> {
            // Play continues only when the balance is strictly above chip_prise[0]. A balance
            // equal to it opens the purchase dialog.
            if(Preference.GetChips()>chip_prise[0]) {
                self_bet_chip_val_left = 0;
                self_bet_chip_val_right = 0;
                rightChips=0;
                leftChips=0;
                // Deal and Clear start disabled and dimmed to 0.5 alpha for the new round.
                btn_deal.setEnabled(false);
                ViewHelper.setAlpha(btn_deal, 0.5f);
                btn_clear.setEnabled(false);
                ViewHelper.setAlpha(btn_clear, 0.5f);
                close.setVisibility(View.INVISIBLE);
                left_bet_chip.setVisibility(View.INVISIBLE);
                right_bet_chip.setVisibility(View.INVISIBLE);
                left_status = "";
                self_status = "";
                right_status = "";
                dilar_status = "";
                selfUserReset();
                DilarReset();
                RightUserReset();
                LeftUserReset();
                // Repeat is enabled only when a positive repeat amount is stored in Preference.
                if (Preference.getRepeactChips()>0) {
                    btn_repeat.setEnabled(true);
                    ViewHelper.setAlpha(btn_repeat, 1f);
                } else {
                    btn_repeat.setEnabled(false);
                    ViewHelper.setAlpha(btn_repeat, 0.5f);
                }
            }else {
                chip_purchase_dialog("No chips!","You don't have enough chip to play on this Table.would you like to purchase chip.");
            }
        }, 1500);
    }

    /**
     * Reuses the exit dialog layout. Cancel leaves this screen, and accept opens Chips_purchase
     * and finishes this activity.
     */
    private void chip_purchase_dialog(String title_str,String message_str) {
        try {
            chips_dialog=new Dialog(Playing_activity.this);
            chips_dialog.setContentView(R.layout.exitdilaog);
            chips_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            final Button cancelBTN = (Button) chips_dialog.findViewById(R.id.btn_can);
            final Button acceptBTN = (Button) chips_dialog.findViewById(R.id.btn_ok);
            final AppCompatTextView title=(AppCompatTextView)chips_dialog.findViewById(R.id.title);
            final AppCompatTextView message=(AppCompatTextView)chips_dialog.findViewById(R.id.message);
            title.setTypeface(c.bold);
            message.setTypeface(c.simple);
            cancelBTN.setTypeface(c.bold);
            acceptBTN.setTypeface(c.bold);
            title.setText(""+title_str);
            message.setText(""+message_str);
            cancelBTN.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finishLTR(baseActivity);
                    chips_dialog.dismiss();
                }
            });
            acceptBTN.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    chips_dialog.dismiss();
                    switchActivityWithFinish(baseActivity,Chips_purchase.class);
                }


            });
            if (chips_dialog != null && !chips_dialog.isShowing() && !isFinishing())
                chips_dialog.show();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Card views are hidden before the lists are replaced, and the turn indicator is stopped.
     */
    private void selfUserReset() {

        isSplit=false;
        self_point_vale =0;
        self_message.setText("");
        self_message.setVisibility(View.GONE);
        self_point.setText("");
        self_point.setVisibility(View.GONE);
        self_bet_chip.setText("");
        self_bet_chip.setVisibility(View.GONE);
        if (Ucard_img.size() > 0) {
            for (int i = 0; i < Ucard_img.size(); i++) {
                Ucard_img.get(i).setVisibility(View.GONE);
            }
        }
        Ucard_img =new ArrayList<>();
        self_card =new ArrayList<>();
        Ucard_X =new ArrayList<>();
        profile_turn_anmation_stop();

    }

    /**
     * Hides the left seat's cards before dropping the lists that hold them.
     */
    private void LeftUserReset() {
        left_bet_chip.setVisibility(View.INVISIBLE);
        left_point_vale=0;
        if (leftCard_image.size() > 0) {
            for (int i = 0; i < leftCard_image.size(); i++) {
                leftCard_image.get(i).setVisibility(View.GONE);
            }
        }
        leftCard_image =new ArrayList<>();
        leftCard_x =new ArrayList<>();
        left_card =new ArrayList<>();
        left_point.setVisibility(View.GONE);
        left_message.setVisibility(View.GONE);
    }
    /**
     * Also stops the turn indicators, like selfUserReset.
     */
    private void RightUserReset() {
        right_bet_chip.setVisibility(View.INVISIBLE);
        profile_turn_anmation_stop();
        right_point_vale=0;
        if (rightCard_image.size() > 0) {
            for (int i = 0; i < rightCard_image.size(); i++) {
                rightCard_image.get(i).setVisibility(View.GONE);
            }
        }
        rightCard_image =new ArrayList<>();
        rightCard_x =new ArrayList<>();
        right_card =new ArrayList<>();
        right_point.setVisibility(View.GONE);
        right_message.setVisibility(View.GONE);
    }
    private void DilarReset() {
        dilar_message.setText("");
        dilar_message.setVisibility(View.GONE);
        delar_point.setText("");
        delar_point.setVisibility(View.GONE);

        if (dilar_img.size() > 0) {
            for (int i = 0; i < dilar_img.size(); i++) {
                dilar_img.get(i).setVisibility(View.GONE);
            }
        }
        dilar_img =new ArrayList<>();
        dilar_X =new ArrayList<>();
        dilar_card =new ArrayList<>();

        // The betting controls and the first turn indicator return after 1500 ms. This lines up
        // with the reset delay in allUserResetAndStartNewRound.
        new Handler().postDelayed(() -> {
            rec_bk.setVisibility(View.VISIBLE);
            rec_chip.setVisibility(View.VISIBLE);
            btn_grp_1.setVisibility(View.VISIBLE);
            btn_right_arrow.setVisibility(View.VISIBLE);
            btn_left_arrow.setVisibility(View.VISIBLE);
            profile_turn_anmation(0);
        }, 1500);


    }
}
