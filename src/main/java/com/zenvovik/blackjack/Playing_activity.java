/*
 * Runs one blackjack table: the user places chips from a horizontal picker, Deal gives the two
 * robot seats random bets, and once the right seat's chip lands a shuffled deck deals two cards
 * each to the user, the dealer and both robots. Play then moves from the right seat to the user
 * (hit, stand, double, split), then the left seat, then the dealer, and settles in the same seat
 * order; each step starts the next from an animation-end listener or a Handler delay. The round
 * lives in shared fields: per-seat card lists, point values, stakes and the deck allCard, where
 * each later draw takes index 0. A point value above zero marks a hand still on the table; the
 * reset methods zero it after that hand's cards are collected, and the settle chain moves on to
 * the next seat with points. The user's stake leaves the Preference balance when it is placed, so
 * settlement only adds back wins or refunds, and most animated steps call their end handler
 * directly when the activity is not visible.
 */
package com.zenvovik.blackjack;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvovik.blackjack.game_data.Robot_data;
import com.zenvovik.blackjack.utils.Zenvovik_baseactivity;
import com.zenvovik.blackjack.utils.Constant;
import com.zenvovik.blackjack.utils.Logger;
import com.zenvovik.blackjack.utils.MusicManager;
import com.zenvovik.blackjack.utils.Preference;
import com.bumptech.glide.Glide;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.nineoldandroids.view.ViewHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Game screen for one table. The activity is the click listener for its own buttons. It reads the
 * chip prices from the "table_data" extra, which must be a JSON array of integers.
 * It takes the self bet, places a random bet for the right player, deals, animates
 * hits, and plays the left player against the dealer.
 */
public class Playing_activity extends Zenvovik_baseactivity implements View.OnClickListener {

    Constant c = Constant.getInstance();
    /**
     * Same object as this, set in onCreate and passed to the navigation helpers inherited from the
     * base class.
     */
    Zenvovik_baseactivity baseActivity;
    MusicManager musicManager;

    /**
     * Placeholder card views at the deal targets. The first dealt card of each seat flies to one
     * of these, and dealingCardAnimatioEnd hides them again once the real rows are drawn.
     */
    AppCompatImageView rightTcard, rec_bk, btnsetting;
    /**
     * Single card view reused by every hit and double animation. It flies from its own spot to the
     * target hand and is hidden when the flight ends.
     */
    AppCompatImageView hitCard;
    AppCompatImageView btnback;

    /**
     * ProfileRing drives the turn ring over the acting seat; Animationload sets it to repeat until
     * it is cleared.
     */
    Animation Animation_test, ProfileRing;
    AppCompatTextView btn_deal, btn_double, btn_stand, btn_split, btn_hit, btn_clear, btn_test;
    AppCompatTextView btn_repeat, self_message_three, self_point_two, self_point_three, self_message_two;
    AppCompatImageView leftTcard;


    /**
     * Current point totals of the left seat, the two split hands and the right seat. A value above
     * zero means that hand is still on the table. The reset methods zero it after its cards are
     * collected, and the settle chain skips seats at zero.
     */
    int left_point_vale, self_point_vale_left, self_point_vale_right, right_point_vale;
    // shuffled deck
    ArrayList<String> allCard = new ArrayList();
    //arraylist of user card related
    ArrayList<Integer> Ucard_X = new ArrayList();
    // x axis of all card of dilar
    ArrayList<Integer> dilar_X = new ArrayList();
    /**
     * Views for the user's single hand, or for the left hand after a split. Each draw method
     * rebuilds this list from self_card.
     */
    ArrayList<AppCompatImageView> Ucard_img = new ArrayList();
    /**
     * Views for the right split hand, rebuilt from self_card_two by drawSelfCard_right.
     */
    ArrayList<AppCompatImageView> Ucard_img_two = new ArrayList();
    /**
     * X positions for the right split hand, one per card in self_card_two.
     */
    ArrayList<Integer> Ucard_X_two = new ArrayList();
    AppCompatImageView topTcard;
    Animation rotate_ring, arrowAnimation, rotate, antirotate, buttonClick;
    ConstraintLayout magic_btn;

    /**
     * Sizes derived from c.Width with 1280 as the reference. The r_card_* values size the
     * robot-seat cards and also set the overlap step for the user and dealer rows. cardWidth and
     * cardHeight size the user and dealer cards.
     */
    int cardWidth, cardHeight, r_card_height, r_card_width;
    /**
     * Deal translations, one per card in each seat's pair: index 0 starts at offset 0 and index 1
     * at 300 ms. card_collect_translation is overwritten by every collect method.
     */
    TranslateAnimation[] tration_self = new TranslateAnimation[2], card_collect_translation;
    TranslateAnimation[] tration_left = new TranslateAnimation[2], tration_top = new TranslateAnimation[2], tration_right = new TranslateAnimation[2];
    TranslateAnimation hitCard_translation;
    /**
     * Chip flight animations that are rebuilt on each use; clearChipAnimation is the slide that
     * takes a cleared stake back.
     */
    TranslateAnimation left_chip_translation, right_chip_translation, self_chip_translation, clearChipAnimation;
    ScaleAnimation[] scale_left = new ScaleAnimation[2], scale_top = new ScaleAnimation[2], scale_right = new ScaleAnimation[2], card_collect_scale;
    ScaleAnimation hitCard_scalanim;

    /**
     * Dialogs are kept in fields so that reopening settings or feedback can first dismiss the one
     * still showing.
     */
    Dialog chips_dialog, feedbackdialog, settingDialog, exitDialog;
    /**
     * Root layout. Every card view is added to and removed from it at runtime.
     */
    ConstraintLayout mainView;
    /**
     * Seat avatars: index 0 is the user, 1 the left robot and 2 the right robot. The card rows are
     * placed from these; the dealer row is placed from index 0.
     */
    CircularImageView pp_user[] = new CircularImageView[3];
    /**
     * dilar_message shows the dealer's Bust or BlackJack text. name[] holds the seat names in
     * pp_user order.
     */
    AppCompatTextView dilar_message, name[] = new AppCompatTextView[3];
    /**
     * chiptxt shows the balance, and self_chip is the spot that winnings and refunds fly to.
     */
    AppCompatTextView chiptxt, left_chip_anim, right_chip_anim, self_chip, timer_txt;
    /**
     * Robot profiles loaded from JSON. The one whose picture matches the user's avatar is left
     * out, the rest are shuffled, and entries 1 and 2 fill the robot seats.
     */
    ArrayList<Robot_data> robot_data = new ArrayList();
    /**
     * Turn rings over the three avatars, indexed like pp_user; profile_turn_anmation runs at most
     * one at a time.
     */
    AppCompatImageView turn_anim_u[] = new AppCompatImageView[3];
    /**
     * close is the pile that every collected card flies to; it becomes visible when the first card
     * of a collect lands.
     */
    AppCompatImageView close, trans_bk;
    AppCompatImageView btn_left_arrow, btn_right_arrow;
    /**
     * Point labels per seat. delar_point is moved at runtime to sit next to the dealer's last
     * card.
     */
    AppCompatTextView right_point, left_point, self_point, delar_point;
    AppCompatTextView self_message, left_message, right_message, left_bet_chip, right_bet_chip, self_bet_chip;
    /**
     * Stake labels for the two split hands.
     */
    AppCompatTextView self_bet_chip_left, self_bet_chip_right;
    /**
     * Dealer-side chip views. Lost stakes fly to dilar_chip_image, and winnings start from
     * dilar_chip_image or dilar_chip_image_2 and fly to the winner.
     */
    AppCompatTextView dilar_chip_image, dilar_chip_image_2, self_bet_chip_anim;
    /**
     * Chip picker adapter; its item count is the target of the right-arrow scroll.
     */
    Chips_Adapter adapter_chip;
    AppCompatImageView chip_bk[] = new AppCompatImageView[3];
    /**
     * btn_grp_2 is shown while the user's hand needs a decision and hidden while other seats or
     * animations run. btn_grp_1 is shown with the chip picker during betting.
     */
    Group btn_grp_2, btn_grp_1;
    RecyclerView rec_chip;
    /**
     * Drawable names for the chip faces, indexed by picker position together with chip_prise. The
     * adapter therefore needs chip_prise to have no more than six entries.
     */
    public String chip_images[] = {"ic_poker_chip_11", "ic_poker_chip_22", "ic_poker_chip_33", "ic_poker_chip_44", "ic_poker_chip_55", "ic_poker_chip_66"};
    /**
     * Chip prices for this table, parsed from the table_data extra. chip_prise[0] is also the
     * balance floor checked before a new round.
     */
    public int chip_prise[];
    /**
     * Deck-stack card views, two per seat. The deal animations are started on these, and
     * dealingCardAnimatioEnd hides them.
     */
    AppCompatImageView td[] = new AppCompatImageView[2];
    AppCompatImageView sd[] = new AppCompatImageView[2];
    AppCompatImageView ld[] = new AppCompatImageView[2];
    AppCompatImageView rd[] = new AppCompatImageView[2];
    /**
     * self_deal is the target for single-hand hits and doubles; self_deal_two and self_deal_three
     * are the targets for the left and right split hands.
     */
    AppCompatImageView self_deal_two, self_deal_three, self_deal;
    /**
     * Built once in cardDealingAnimationInitilize and reused for every round's deal;
     * cardDealingAnimation replaces their listeners each round.
     */
    AnimationSet anim_set_self[] = new AnimationSet[2], anim_set_left[] = new AnimationSet[2], anim_set_top[] = new AnimationSet[2];
    AnimationSet anim_set_right[] = new AnimationSet[2], leftUserWinChipsAnim, rightUserWinChipsAnim;
    AnimationSet selfUserWinChipsAnim;
    /**
     * Left and right robot rows, as x positions and views, rebuilt by drawLeftCard and
     * drawRightCard.
     */
    ArrayList<Integer> leftCard_x = new ArrayList();
    ArrayList<ImageView> leftCard_image = new ArrayList();
    ArrayList<Integer> rightCard_x = new ArrayList();
    ArrayList<ImageView> rightCard_image = new ArrayList();
    // dilar
    ArrayList<AppCompatImageView> dilar_img = new ArrayList();
    int turnIndex = 0;
    /**
     * Each deal animation lasts 800 ms. While the sets are built, the start offset grows by 300 ms
     * per card pair, so each seat's second card starts at 300 ms.
     */
    int dealingDuration = 800, dealingsStartOffset = 0;
    /**
     * Lose animations for the robot seats are built on first use and reused afterwards, so they
     * keep the offsets measured at that time.
     */
    AnimationSet selfUserWinChipsAnim_left, setLeftLoseChip, setRightLoseChip;
    /**
     * Rebuilt by each card-collect method for the hand being collected.
     */
    AnimationSet[] card_collect_animset;
    /**
     * The hit and double animation set, rebuilt for every drawn card.
     */
    AnimationSet hitCard_animSet;
    /**
     * Split-hand lose animations start null, are built on their first use, and are then reused
     * with the offsets measured that first time.
     */
    AnimationSet selfUserWinChipsAnim_right, selfloseChips_left_anim = null, selfloseChips_right_anim = null;
    /**
     * self_bet_chip_val is the single-hand stake; after a split the two hands' stakes live in the
     * _left and _right fields. turn_split_index is 0 while the left split hand is played and 1 for
     * the right.
     */
    int dilar_point_value = 0, self_point_vale = 0, self_bet_chip_val_left = 0, self_bet_chip_val_right = 0, self_bet_chip_val = 0, turn_split_index = 0;
    boolean isDealClick = false, isMagicCollect = false;
    /**
     * dilar_status holds "Bust" once the dealer busts; the settle code reads it and
     * allUserResetAndStartNewRound clears it. table_data is the raw JSON array string from the
     * intent.
     */
    String left_status = "", self_status = "", right_status = "", dilar_status = "", table_data = "";
    /* chips mange*/
    // set back to true once the chip animation has finished
    boolean isChipAnimationRun = true, isSplit = false;
    /**
     * Cleared once the user hits or holds a third card, so handleSplitBtn keeps split disabled;
     * divCard sets it again for each new deal.
     */
    boolean isSplit_click = true;
    /**
     * Duration in ms shared by the hit-card animation (its move and scale finish together) and
     * each card's collect animation, whose start offsets are added on top of it.
     */
    long rightChips = 0, leftChips = 0, durationTwoCardAnim = 800;
    /**
     * Time of the last accepted click, used for the one-second debounce in onClick.
     */
    private long mLastClickTime = 0;
    /**
     * self_card is the single hand, or the left hand after a split.
     */
    ArrayList<String> self_card = new ArrayList<>();
    /**
     * The right split hand; it is empty when there is no split.
     */
    ArrayList<String> self_card_two = new ArrayList<>();
    /**
     * Dealer cards. Index 1 is shown face down after the deal until flipCardAnimation turns it.
     */
    ArrayList<String> dilar_card = new ArrayList<>();
    ArrayList<String> left_card = new ArrayList<>();
    ///=================Right user Animation ====================
    ArrayList<String> right_card = new ArrayList<>();
    /**
     * When true, divCard deals from the shuffled deck; when false it deals fixed card lists
     * instead.
     */
    boolean isStaticCard = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.playing_activity);


        // read the chip prices from the table data
        table_data = getIntent().getStringExtra("table_data");
        try {
            // If the string is not a JSON array, chip_prise stays null. If one entry is not an
            // integer, the loop stops there and the entries after it stay 0.
            JSONArray array = new JSONArray(table_data);
            chip_prise = new int[array.length()];
            for (int i = 0; i < array.length(); i++) {
                chip_prise[i] = array.getInt(i);
            }

        } catch (JSONException e) {
            // A bad extra is only printed, and the screen carries on with whatever chip_prise
            // holds.
            e.printStackTrace();
        }
        musicManager = new MusicManager(getApplicationContext());
        baseActivity = this;

        rotate = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate_clockwise);
        antirotate = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate_anticlockwise);
        arrowAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.arrow_animation);
        Animation_test = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.hyperspace);

        // Robot-seat card size: the width scales 130 by c.Width / 1280, and the height keeps the
        // 130:184 ratio. Example: c.Width 1920 gives 195 by 276, with integer division rounding
        // each step down.
        r_card_width = 130 * c.Width / 1280;
        r_card_height = 184 * r_card_width / 130;

        // findView binds and hides the views, fills the seats and schedules the deal-animation
        // setup. The betting UI appears only when that delayed setup runs.
        findView();
        fun_levelUplogic(1);

        c.setfullScreenAd(baseActivity);

    }

    /**
     * Raises the stored level by one and zeroes its progress whenever the count passed in is a
     * multiple of 10, including 0. Example: 30 raises the level, while 31 leaves it unchanged.
     */
    private void fun_levelUplogic(int getTotalGameWON) {

        if (getTotalGameWON % 10 == 0) {
            Preference.setcompLevel(Preference.getcompLevel() + 1);
            Preference.setcompLevel_progress(0);

        }

    }

    /**
     * Counts a won hand. The level's progress is its share of the 10 wins that raise the level.
     */
    private void countWonGame() {
        Preference.SetTotalGameWON(Preference.GetTotalGameWON() + 1);
        // Example: the 23rd win stores progress 3 * 10 = 30. The 30th stores 0, and the call below
        // then raises the level.
        Preference.setcompLevel_progress(Preference.GetTotalGameWON() % 10 * 10);
        fun_levelUplogic(Preference.GetTotalGameWON());
    }

    /**
     * Binds every view, sets its starting visibility and listener, and keeps the chip picker and
     * arrows hidden until the delayed cardDealingAnimationInitilize shows them.
     */
    private void findView() {

        // Loads rotate_ring, buttonClick and ProfileRing, which the click handlers and turn rings
        // below rely on.
        Animationload();

        dilar_chip_image_2 = findViewById(R.id.dilar_chip_image_2);
        dilar_chip_image_2.setVisibility(View.INVISIBLE);

        // setting
        btnsetting = (AppCompatImageView) findViewById(R.id.btnsetting);
        btnsetting.setOnClickListener(this);
        // back
        btnback = (AppCompatImageView) findViewById(R.id.btnback);
        btnback.setOnClickListener(this);


        self_bet_chip_left = (AppCompatTextView) findViewById(R.id.self_bet_chip_left);
        self_bet_chip_right = (AppCompatTextView) findViewById(R.id.self_bet_chip_right);
        self_bet_chip_left.setVisibility(View.INVISIBLE);
        self_bet_chip_right.setVisibility(View.INVISIBLE);
        // repeat
        btn_repeat = (AppCompatTextView) findViewById(R.id.btn_repeat);
        btn_repeat.setOnClickListener(this);
        // Repeat is usable only when a chip amount was stored earlier; selfChipAnimation stores
        // each placed chip as that amount.
        if (Preference.getRepeactChips() > 0) {

            btn_repeat.setEnabled(true);
            // In this class, enabled buttons use alpha 1 and disabled ones 0.5.
            ViewHelper.setAlpha(btn_repeat, 1F);
        } else {

            btn_repeat.setEnabled(false);
            ViewHelper.setAlpha(btn_repeat, 0.5F);
        }
        // chip by user
        self_chip = (AppCompatTextView) findViewById(R.id.self_chip);
        self_chip.setVisibility(View.INVISIBLE);
        // arrow left right
        btn_left_arrow = (AppCompatImageView) findViewById(R.id.btn_left_arrow);
        btn_right_arrow = (AppCompatImageView) findViewById(R.id.btn_right_arrow);
        btn_left_arrow.setVisibility(View.GONE);
        btn_right_arrow.setVisibility(View.GONE);
        btn_right_arrow.setOnClickListener(this);
        btn_left_arrow.setOnClickListener(this);
        // dealer chip
        dilar_chip_image = findViewById(R.id.dilar_chip_image);
        dilar_chip_image.setVisibility(View.INVISIBLE);

        self_bet_chip_anim = (AppCompatTextView) findViewById(R.id.self_bet_chip_anim);
        self_bet_chip_anim.setVisibility(View.INVISIBLE);

        right_chip_anim = (AppCompatTextView) findViewById(R.id.right_chip_anim);
        left_chip_anim = (AppCompatTextView) findViewById(R.id.left_chip_anim);
        right_chip_anim.setVisibility(View.INVISIBLE);
        left_chip_anim.setVisibility(View.INVISIBLE);
        left_bet_chip = (AppCompatTextView) findViewById(R.id.left_bet_chip);
        right_bet_chip = (AppCompatTextView) findViewById(R.id.right_bet_chip);
        left_bet_chip.setVisibility(View.INVISIBLE);
        right_bet_chip.setVisibility(View.INVISIBLE);


        self_message_two = findViewById(R.id.self_message_two);
        self_message_three = findViewById(R.id.self_message_three);
        self_point_three = findViewById(R.id.self_point_three);
        self_point_two = findViewById(R.id.self_point_two);
        self_message_two.setVisibility(View.GONE);
        self_message_three.setVisibility(View.GONE);
        self_point_three.setVisibility(View.GONE);
        self_point_two.setVisibility(View.GONE);

        // self_point_two is looked up again and left INVISIBLE rather than GONE, so it keeps its
        // space in the layout.
        self_point_two = findViewById(R.id.self_point_two);
        self_point_two.setVisibility(View.INVISIBLE);

        self_deal_two = findViewById(R.id.self_deal_two);
        self_deal_two.setVisibility(View.INVISIBLE);

        self_deal_three = findViewById(R.id.self_deal_three);
        self_deal_three.setVisibility(View.INVISIBLE);
        // split btn
        btn_split = (AppCompatTextView) findViewById(R.id.btn_split);
        btn_split.setOnClickListener(this);
        // Split starts disabled; selfUser_turn and right_turn enable it only for a splittable
        // pair.
        handleSplitBtn(false);

        // double
        btn_double = (AppCompatTextView) findViewById(R.id.btn_double);
        btn_double.setOnClickListener(this);
        // hit card animation view
        hitCard = (AppCompatImageView) findViewById(R.id.hitCard);
        hitCard.setVisibility(View.INVISIBLE);
        btn_test = (AppCompatTextView) findViewById(R.id.btn_test);
        btn_test.setOnClickListener(this);
        btn_test.setVisibility(View.GONE);
        // close
        close = (AppCompatImageView) findViewById(R.id.close);
        // self deal card
        self_deal = (AppCompatImageView) findViewById(R.id.self_deal);
        leftTcard = (AppCompatImageView) findViewById(R.id.leftTcard);
        topTcard = (AppCompatImageView) findViewById(R.id.topTcard);
        rightTcard = (AppCompatImageView) findViewById(R.id.rightTcard);


        self_deal.setVisibility(View.INVISIBLE);
        leftTcard.setVisibility(View.INVISIBLE);
        topTcard.setVisibility(View.INVISIBLE);
        rightTcard.setVisibility(View.INVISIBLE);

        // message views
        right_message = findViewById(R.id.right_message);
        left_message = findViewById(R.id.left_message);
        right_message.setVisibility(View.GONE);
        left_message.setVisibility(View.GONE);
        //clear
        btn_clear = (AppCompatTextView) findViewById(R.id.btn_clear);
        btn_clear.setOnClickListener(this);
        // Clear and deal start disabled; placing a chip enables them in selfChipAnimation.
        btn_clear.setEnabled(false);
        ViewHelper.setAlpha(btn_clear, 0.5F);

        //chiptxt
        chiptxt = (AppCompatTextView) findViewById(R.id.chiptxt);
        chiptxt.setText(c.getNumberFormatedValue(Preference.GetChips()));
        dilar_message = findViewById(R.id.dilar_message);
        dilar_message.setVisibility(View.GONE);

        btn_stand = (AppCompatTextView) findViewById(R.id.btn_stand);
        btn_stand.setOnClickListener(this);

        self_message = findViewById(R.id.self_message);
        self_message.setVisibility(View.GONE);

        // self bet chip
        self_bet_chip = (AppCompatTextView) findViewById(R.id.self_bet_chip);
        self_bet_chip.setVisibility(View.INVISIBLE);

        btn_hit = (AppCompatTextView) findViewById(R.id.btn_hit);
        btn_hit.setOnClickListener(this);

        btn_deal = (AppCompatTextView) findViewById(R.id.btn_deal);
        btn_deal.setOnClickListener(this);
        btn_deal.setEnabled(false);
        ViewHelper.setAlpha(btn_deal, 0.5F);
        rec_bk = (AppCompatImageView) findViewById(R.id.rec_bk);

        rec_chip = (RecyclerView) findViewById(R.id.rec_chip);
        // Horizontal list holding one item per chip price.
        rec_chip.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));

        rec_chip.setVisibility(View.GONE);
        rec_bk.setVisibility(View.GONE);

        btn_grp_2 = findViewById(R.id.btn_grp_2);
        btn_grp_2.setVisibility(View.GONE);

        btn_grp_1 = findViewById(R.id.btn_grp_1);
        btn_grp_1.setVisibility(View.GONE);

        right_point = findViewById(R.id.right_point);
        left_point = findViewById(R.id.left_point);
        self_point = findViewById(R.id.self_point);
        delar_point = findViewById(R.id.delar_point);

        left_point.setVisibility(View.GONE);
        right_point.setVisibility(View.GONE);
        self_point.setVisibility(View.INVISIBLE);
        delar_point.setVisibility(View.GONE);

        trans_bk = findViewById(R.id.trans_bk);
        trans_bk.setVisibility(View.GONE);

        // User and dealer card size: 145 scaled by c.Width / 1280, with the height keeping the
        // 145:200 ratio. Example: c.Width 1280 gives 145 by 200.
        cardWidth = c.Width * 145 / 1280;
        cardHeight = 200 * cardWidth / 145;
        mainView = findViewById(R.id.mainView);

        timer_txt = findViewById(R.id.timer_txt);

        // magic btn
        magic_btn = findViewById(R.id.magic_btn);
        magic_btn.setOnClickListener(this);
        // Views with numbered ids are looked up by name through getIdentifier; for i = 0 this
        // looks up chip1_bk.
        for (int i = 0; i < chip_bk.length; i++) {
            int p = i + 1;
            chip_bk[i] = findViewById(getResources().getIdentifier("chip" + p + "_bk", "id", getPackageName()));
        }
        for (int i = 0; i < pp_user.length; i++) {
            pp_user[i] = findViewById(getResources().getIdentifier("pp_user_" + (i + 1), "id", getPackageName()));
        }
        for (int i = 0; i < name.length; i++) {
            name[i] = findViewById(getResources().getIdentifier("name" + (i + 1), "id", getPackageName()));
        }
        //  turn_anim_u
        for (int i = 0; i < turn_anim_u.length; i++) {
            turn_anim_u[i] = findViewById(getResources().getIdentifier("turn_anim_u" + (i + 1), "id", getPackageName()));
            turn_anim_u[i].setVisibility(View.INVISIBLE);
        }


        // The deck-stack views use zero-based names such as sd_0 and sd_1. The ld and td loops are
        // bounded by sd.length, which equals their own length of 2.
        for (int i = 0; i < sd.length; i++) {
            sd[i] = findViewById(getResources().getIdentifier("sd_" + i, "id", getPackageName()));
            sd[i].setVisibility(View.VISIBLE);
        }
        for (int i = 0; i < sd.length; i++) {

            ld[i] = findViewById(getResources().getIdentifier("ld_" + i, "id", getPackageName()));
            ld[i].setVisibility(View.VISIBLE);
        }
        for (int i = 0; i < sd.length; i++) {

            td[i] = findViewById(getResources().getIdentifier("td_" + i, "id", getPackageName()));
            td[i].setVisibility(View.VISIBLE);
        }
        for (int i = 0; i < rd.length; i++) {

            rd[i] = findViewById(getResources().getIdentifier("rd_" + i, "id", getPackageName()));
            rd[i].setVisibility(View.VISIBLE);

        }
        // Needs name[] and pp_user[], which the loops above fill.
        setAlluserProfilepic();

        // The deal offsets come from view positions, so setup waits 1000 ms for the layout to
        // place the views. It then also shows the chip picker and the betting buttons.
        new Handler().postDelayed(() -> {
            cardDealingAnimationInitilize();
        }, 1000);
        // The adapter reads chip_prise, which onCreate filled before calling findView.
        setChipsScrollAdapter();

    }

    private void Animationload() {
        rotate_ring = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate_infinite);
        buttonClick = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_click);
        ProfileRing = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.profile_progress_ring_scale);
        // Only the second setRepeatCount takes effect, so the turn ring repeats until it is
        // cleared.
        ProfileRing.setRepeatCount(1);
        ProfileRing.setRepeatCount(Animation.INFINITE);


    }

    /**
     * Builds the two deal animations for each seat once. Offsets are measured from index 0 of each
     * deck stack to the seat's target view and are reused for index 1.
     */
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
        // Each pass builds index s for all four seats with the same start offset, then adds 300
        // ms. After the loop dealingsStartOffset is 600; cardDealingAnimation later resets it to 0
        // without rebuilding these sets.
        for (int s = 0; s < sd.length; s++) {

            //self deal

            tration_self[s] = new TranslateAnimation(0, self_deal_x, 0, self_deal_y);
            tration_self[s].setDuration(dealingDuration);
            tration_self[s].setFillAfter(false);
            tration_self[s].setStartOffset(dealingsStartOffset);
            // AnimationSet(true) shares one interpolator among its children, while each child
            // keeps the duration and start offset set on it.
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

            dealingsStartOffset += 300;
        }
        // Setup is complete, so the betting UI appears for the first round.
        rec_bk.setVisibility(View.VISIBLE);
        rec_chip.setVisibility(View.VISIBLE);
        btn_left_arrow.setVisibility(View.VISIBLE);
        btn_right_arrow.setVisibility(View.VISIBLE);
        btn_grp_1.setVisibility(View.VISIBLE);
    }

    /**
     * Dispatches every button of the activity. A tap within 1000 ms of the last accepted one is
     * dropped, whichever button it hits.
     */
    @Override
    public void onClick(View v) {
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        // The magic button opens Magic_activity only while isMagicCollect is true; otherwise its
        // tap falls through the chain and matches nothing.
        if (isMagicCollect && v == magic_btn) {
            c.buttonclickAndsound(magic_btn, buttonClick, musicManager, this);
            switchActivity(baseActivity, Magic_activity.class);
        } else if (v == btn_deal) {
            c.buttonclickAndsound(btn_deal, buttonClick, musicManager, this);
            // Deal places both robot bets. The right chip's animation end calls divCard, which
            // shuffles and starts the deal, so cards are dealt only after that chip lands.
            leftChipAnimation();
            rightChipAnimation();
            rec_bk.setVisibility(View.GONE);
            rec_chip.setVisibility(View.GONE);
            // The betting UI is hidden while the round runs; DilarReset shows it again at the end
            // of the round.
            btn_grp_1.setVisibility(View.GONE);
            btn_left_arrow.setVisibility(View.GONE);
            btn_right_arrow.setVisibility(View.GONE);
        } else if (v == btn_hit) {
            c.buttonclickAndsound(btn_hit, buttonClick, musicManager, this);
            c.buttonclickAndsound(btn_hit, buttonClick, musicManager, this);
            // After a split, each hit goes to the hand being played: index 0 adds to self_card
            // with target 4, and index 1 adds to self_card_two with target 5. With an empty deck
            // the tap does nothing.
            if (isSplit) {
                // A hit removes the chance to split for the rest of this round.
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
                // Single hand: hitCard draws into self_card and animates to self_deal, and the
                // animation end redraws the hand with result code 1.
                hitCard(0);
            }


        } else if (v == btn_stand) {
            c.buttonclickAndsound(btn_stand, buttonClick, musicManager, this);
            c.buttonclickAndsound(btn_stand, buttonClick, musicManager, this);
            // Standing on the left split hand moves play to the right hand; the buttons hide and
            // return 500 ms later. Standing on the right hand, or on a single hand, passes the
            // turn to the left seat.
            if (isSplit) {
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
            // Clear acts only while a stake is on the table. It disables clear and deal until a
            // new chip is placed.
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
                // The bet of the hand being played doubles, and only the added bet is taken. For
                // example, a hand's bet of 100 becomes 200 and chips of 1000 drop to 900.
                long prev_bone_chip = Preference.GetChips();
                // The amount taken is the current stake of the hand being played, read before it
                // is doubled below.
                long new_bone_chip = prev_bone_chip - (turn_split_index == 0 ? self_bet_chip_val_left : self_bet_chip_val_right);
                Preference.SetChips(new_bone_chip);
                chiptxt.setText("" + c.numDifferentiation(new_bone_chip));
                if (turn_split_index == 0) {
                    self_bet_chip_val_left *= 2;
                    self_bet_chip_left.setText("" + self_bet_chip_val_left);
                    // Doubling the left hand finishes it: play moves to the right hand while the
                    // one extra card flies to self_deal_two.
                    turn_split_index = 1;
                    self_card.add(allCard.get(0));
                    allCard.remove(0);
                    hitCardAnimationDouble(1);
                } else {
                    self_bet_chip_val_right *= 2;
                    self_bet_chip_right.setText("" + self_bet_chip_val_right);
                    self_card_two.add(allCard.get(0));
                    allCard.remove(0);
                    // Target 2 redraws the right hand with check 4, which then busts it or passes
                    // the turn to the left seat.
                    hitCardAnimationDouble(2);
                }

            } else {
                btn_grp_2.setVisibility(View.GONE);
                // addChip doubles the stake and draws one card into self_card through hitCard.
                addChip();
                if (self_card.size() > 0) {
                    hitCardAnimationDouble(0);
                }
            }


        } else if (v == btn_split) {
            c.buttonclickAndsound(btn_split, buttonClick, musicManager, this);
            c.buttonclickAndsound(btn_split, buttonClick, musicManager, this);

            // The balance must be strictly greater than the stake to fund the second hand, so an
            // equal balance is refused.
            if (Preference.GetChips() > self_bet_chip_val) {
                handleSplitBtn(false);
                turn_split_index = 0;
                // split() divides self_card into the two hands and draws them; the lines below
                // then move the single stake onto both hands.
                split();
                self_point_vale = 0;
                self_message.setText("");
                self_message.setVisibility(View.GONE);
                self_point.setText("");
                self_point.setVisibility(View.GONE);
                self_bet_chip.setText("");
                self_bet_chip.setVisibility(View.GONE);
                self_bet_chip.setVisibility(View.INVISIBLE);
                self_bet_chip_left.setVisibility(View.VISIBLE);
                // The single stake is copied to both hands before the balance pays for the second
                // one.
                self_bet_chip_val_left = self_bet_chip_val;
                self_bet_chip_left.setText("" + self_bet_chip_val_left);
                // Example: a stake of 100 with a balance of 900 gives two hands of 100 each and a
                // balance of 800.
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
                // The scroll is posted to run on the list's next message pass. The right arrow
                // scrolls to the last chip and the left arrow to the first.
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
            // Repeat places the stored amount as one chip, using chip image 0, but only when no
            // chip animation is running and the balance exceeds that amount. The button is
            // disabled either way.
            if (isChipAnimationRun) {
                if (Preference.GetChips() > Preference.getRepeactChips()) {
                    isChipAnimationRun = false;
                    selfChipAnimation((int) Preference.getRepeactChips(), 0);
                } else {
                    Toast.makeText(getApplicationContext(), "You don't have enough chips to play on this table", Toast.LENGTH_LONG).show();
                }
            }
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
        adapter_chip = adapter;
        rec_chip.setAdapter(adapter);
    }

    /**
     * Builds a fresh settings dialog each time, first dismissing one that is still showing. Its
     * buttons open feedback, open the how-to-play screen, toggle sound or close the dialog.
     */
    private void settingDialog() {
        try {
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
                // The version label reads the app's own package info; if the package is not found,
                // the label keeps its layout text.
                pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
                versionText.setText("V:" + pInfo.versionName);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            btn_feedback.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    c.buttonclickAndsound(btn_feedback, buttonClick, musicManager, Playing_activity.this);
                    feedBackDialog();
                    // The settings dialog closes after the feedback dialog has been asked to show.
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

                    // The settings dialog is dismissed before the switch, so it does not stay
                    // attached to this activity.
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
                    // Flips the stored sound flag, then refreshes the label and icon from it.
                    boolean val = Preference.GetSound();
                    if (val) {
                        Preference.SetSound(false);
                    } else {
                        Preference.SetSound(true);
                    }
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

            if (settingDialog != null && !settingDialog.isShowing() && !isFinishing()) {
                settingDialog.show();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Collects free text and hands it to an email app through ACTION_SENDTO. An empty entry only
     * shows a toast and keeps the dialog open.
     */
    private void feedBackDialog() {
        try {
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
                    if (edit_intial.getText().toString().isEmpty()) {
                        Toast.makeText(getApplicationContext(), "Please enter your feedback.", Toast.LENGTH_LONG).show();
                    } else {
                        String feedback = edit_intial.getText().toString();
                        Intent intent = new Intent(Intent.ACTION_SENDTO);
                        intent.setData(Uri.parse("mailto:")); // only email apps should handle this
                        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@feedback.example"});
                        intent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name) + "feedback");
                        intent.putExtra(Intent.EXTRA_TEXT, "" + feedback);
                        // resolveActivity returns null when no app handles the intent; in that
                        // case the tap just closes the dialog.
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


            if (feedbackdialog != null && !isFinishing()) {
                feedbackdialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets the label text and the switch image to match the stored sound flag.
     */
    private void soundButtonSet(AppCompatTextView txtsound, AppCompatImageView sound_bk, AppCompatImageView btn_sound) {
        if (Preference.GetSound()) {

            txtsound.setText("Sound ON");
            btn_sound.setBackgroundResource(R.drawable.btn_on_1);
        } else {
            txtsound.setText("Sound OFF");
            btn_sound.setBackgroundResource(R.drawable.btn_off_1);
        }
    }

    /**
     * Fills the three seats: seat 0 with the stored user name and avatar, seats 1 and 2 with
     * robots from the loaded JSON list. Entries 1 and 2 of the shuffled list are used, so at least
     * three robots must remain after the filter.
     */
    private void setAlluserProfilepic() {
        try {
            String robot_json = Constant.loadRobotdData(Playing_activity.this);
            JSONObject obj = new JSONObject(robot_json);
            JSONArray list = obj.getJSONArray("list");
            for (int j = 0; j < list.length(); j++) {
                // Comparing picture names keeps the user's avatar from appearing on a robot seat.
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
            for (int j = 1; j < pp_user.length; j++) {
                // Starting at j = 1 skips entry 0 of the shuffled list, so entries 1 and 2 appear
                // on the robot seats.
                pp_user[j].setImageResource(getImagepic(robot_data.get(j).getProfilepic()));
                name[j].setText("" + robot_data.get(j).getName());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Resolves a drawable by name; getIdentifier returns 0 when no drawable has that name.
     */
    private int getImagepic(String cardString) {
        return getResources().getIdentifier(cardString + "", "drawable", getPackageName());
    }

    /**
     * Split is enabled only when the caller asks for it and isSplit_click is still true; every
     * other case greys it to 0.5 alpha.
     */
    private void handleSplitBtn(boolean isEnable) {
        if (isEnable && isSplit_click) {
            btn_split.setEnabled(true);
            ViewHelper.setAlpha(btn_split, 1f);
        } else {
            btn_split.setEnabled(false);
            ViewHelper.setAlpha(btn_split, 0.5f);
        }

    }

    /**
     * Flies the extra card of a double to one hand: 0 the single hand, 1 the left split hand, 2
     * the right; any other value leaves it in place. The caller has already added the card to its
     * list, so the end handler only redraws and resolves that hand.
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

        // The move and the shrink to 0.9 run together over durationTwoCardAnim.
        hitCard_translation = new TranslateAnimation(0, x, 0, y);
        hitCard_translation.setDuration(durationTwoCardAnim);
        hitCard_translation.setFillAfter(false);


        hitCard_scalanim = new ScaleAnimation(1f, 0.9f, 1f, 0.9f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        hitCard_scalanim.setDuration(durationTwoCardAnim);
        hitCard_scalanim.setFillAfter(false);

        hitCard_animSet = new AnimationSet(true);
        hitCard_animSet.addAnimation(hitCard_scalanim);
        hitCard_animSet.addAnimation(hitCard_translation);
        hitCard.startAnimation(hitCard_animSet);

        hitCard_animSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                hitCard.setVisibility(View.INVISIBLE);
                // Check 4 tells the split draw methods this was the last card of a doubled hand;
                // code 3 does the same for the single hand.
                if (i == 0) drawSelfUserCard(3, false);
                else if (i == 1) drawSelfCard_left(4);
                else if (i == 2) drawSelfCard_right(4);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }


    /**
     * Redraws the user's single hand from self_card and updates self_point_vale, then acts on
     * gameResult: 4 only redraws, 3 resolves a doubled hand, 1 resolves a hit or a natural, and
     * any other code only checks for a bust. The isSplit parameter shadows the field; it shifts
     * the row and switches to the split labels.
     */
    private void drawSelfUserCard(int gameResult, boolean isSplit) {
        try {


            if (self_card.size() > 0) {
                // A third card ends the chance to split.
                if (self_card.size() > 2) {
                    isSplit_click = false;
                    handleSplitBtn(false);
                }
                Ucard_X = new ArrayList<>();
                // Cards are centered on the avatar. The row width is the card count times half a
                // card, halved, then shifted left by c.getwidth(35), or by 200 for a split.
                // Example: r_card_width 195, two cards and center 640 give 640 - 97 -
                // c.getwidth(35), and each later card sits 97 further right.
                int center_x = pp_user[0].getWidth() / 2 + c.getX(pp_user[0]);
                if (isSplit) Ucard_X.add(center_x - (self_card.size() * (r_card_width / 2)) / 2 - c.getwidth(200));
                else Ucard_X.add(center_x - (self_card.size() * (r_card_width / 2)) / 2 - c.getwidth(35));
                for (int j = 1; j < self_card.size(); j++) {
                    Ucard_X.add(Ucard_X.get(0) + (r_card_width / 2) * j);
                }
                // The old card views are removed from mainView before the list is rebuilt, so each
                // redraw leaves one view per card.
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

                    // Same vertical anchoring as the robot rows, centered on the avatar's top
                    // edge, but at the larger cardWidth size.
                    ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(cardWidth, cardHeight);
                    layoutParams.topToTop = pp_user[0].getId();
                    layoutParams.bottomToTop = pp_user[0].getId();
                    layoutParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
                    layoutParams.leftMargin = Ucard_X.get(p);
                    Ucard_img.get(p).setLayoutParams(layoutParams);
                    // Each card is inserted at index p in mainView, then brought to the front so
                    // it draws over the table views.
                    mainView.addView(Ucard_img.get(p), p, layoutParams);
                    Ucard_img.get(p).bringToFront();
                }

                Logger.print("<<<<<< print cwidth:" + c.Width);

                int point = getCardPoint(self_card);
                self_point_vale = point;
                self_point.bringToFront();
                self_point.setText(point + "");
                self_point.setVisibility(View.VISIBLE);
                if (gameResult != 4) {
                    if (gameResult == 3) {
                        // A doubled hand that busts shows Bust; after 1500 ms its cards go to the
                        // pile and the stake to the dealer. Otherwise the turn passes to the left
                        // seat.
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
                            selfUserWinChipsAnimation(true, self_bet_chip_val * 3);
                        }, 1500);

                    } else {
                        // Any other code only settles a bust; a live hand waits for the user's
                        // next button.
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
                if (isDealClick) {
                    isDealClick = false;
                }
            }

            // The split flag here is the parameter; it swaps the single labels for the two
            // per-hand labels.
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

    /**
     * Flies each card of the single hand to the close pile, 100 ms apart, then calls
     * self_collection_card_animationEnd with gameResult and time; that handler resets the hand and
     * routes play. In the background the animation is skipped and the end handler runs at once.
     */
    private void selfUserCardCollect(int gameResult, int time) {
        // Skip the animation when the activity is not in the foreground
        if (c.isAppIsInBackground(getApplicationContext()) || !Preference.isActivityVisible()) {
            self_collection_card_animationEnd(gameResult, time);
        } else {
            // The arrays are sized from self_card, so Ucard_img must hold one view per card, which
            // the draw methods ensure.
            card_collect_animset = new AnimationSet[self_card.size()];
            card_collect_translation = new TranslateAnimation[self_card.size()];
            card_collect_scale = new ScaleAnimation[self_card.size()];
            int cardX[] = new int[self_card.size()];
            int cardY[] = new int[self_card.size()];

            // Offsets are measured from each card's laid-out position before any animation starts.
            for (int j = 0; j < self_card.size(); j++) {
                cardX[j] = c.getX(close) - c.getX(Ucard_img.get(j));
                cardY[j] = c.getY(close) - c.getY(Ucard_img.get(j));
            }
            int animTime = 0;
            // Example with three cards: they start at 0, 100 and 200 ms and each lasts
            // durationTwoCardAnim, so the last lands 1000 ms after the call.
            for (int j = 0; j < self_card.size(); j++) {
                card_collect_translation[j] = new TranslateAnimation(0, cardX[j] + c.getwidth(5), 0, cardY[j] + c.getheight(7));
                card_collect_translation[j].setDuration(durationTwoCardAnim);
                card_collect_translation[j].setFillAfter(false);

                card_collect_scale[j] = new ScaleAnimation(1f, 1.3f, 1f, 1.2f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
                card_collect_scale[j].setDuration(durationTwoCardAnim);
                card_collect_scale[j].setFillAfter(false);

                card_collect_animset[j] = new AnimationSet(true);
                card_collect_animset[j].addAnimation(card_collect_scale[j]);
                card_collect_animset[j].addAnimation(card_collect_translation[j]);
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
                        // The pile view appears when the first card lands.
                        if (finalI == 0) close.setVisibility(View.VISIBLE);
                        // Only the last card's end, which also starts last, triggers the
                        // follow-up, so it runs once.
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

    /**
     * Settles the single hand. A win adds win_amount, which includes the returned stake, and shows
     * win_amount minus the stake as the profit; otherwise, a push in the callers, the stake is
     * returned. The stake is then zeroed and a chip flies to self_chip.
     */
    private void selfUserWinChipsAnimation(boolean isWinning, long win_amount) {
        if (isWinning) {
            // Example: a stake of 100 and win_amount 200 add 200 to the balance and show 100.
            long win_amount_after_bet = win_amount - self_bet_chip_val;
            dilar_chip_image_2.setText("" + c.numDifferentiationOneDecimal(win_amount_after_bet));
            dilar_chip_image_2.setVisibility(View.VISIBLE);
            Preference.SetChips(Preference.GetChips() + win_amount);
            countWonGame();
        } else {
            // The stake left the balance when it was placed, so a push gives it back here.
            Preference.SetChips(Preference.GetChips()+self_bet_chip_val);
        }
        self_bet_chip_val = 0;
        // In the background the balance label is updated at once; otherwise it is updated when the
        // animation ends.
        if (c.isAppIsInBackground(getApplicationContext()) || !Preference.isActivityVisible()) {
            self_bet_chip.setVisibility(View.INVISIBLE);
            dilar_chip_image_2.setVisibility(View.INVISIBLE);
            chiptxt.setText(c.getNumberFormatedValue(Preference.GetChips()));
        } else {
            int x, y;
            if (isWinning) {
                // A win measures the offset from dilar_chip_image and animates dilar_chip_image_2
                // along it; a push moves the user's bet chip back.
                x = Constant.getXview(self_chip) - Constant.getXview(dilar_chip_image);
                y = Constant.getYview(self_chip) - Constant.getYview(dilar_chip_image);
            } else {
                x = Constant.getXview(self_chip) - Constant.getXview(self_bet_chip);
                y = Constant.getYview(self_chip) - Constant.getYview(self_bet_chip);
            }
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
            if (isWinning) {
                dilar_chip_image_2.bringToFront();
                dilar_chip_image_2.startAnimation(selfUserWinChipsAnim);
            } else {
                self_bet_chip.bringToFront();
                self_bet_chip.startAnimation(selfUserWinChipsAnim);
            }
            // The balance label waits for the chip to land before it shows the new total.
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

    /**
     * Moves the right hand's stake chip to the dealer. The balance is not touched because the
     * stake was taken when it was placed.
     */
    private void selfLoseChipAnimation_right() {
        if (c.isAppIsInBackground(getApplicationContext()) || !Preference.isActivityVisible()) {
            self_bet_chip_right.setVisibility(View.INVISIBLE);
        } else {
            int x = Constant.getXview(dilar_chip_image) - Constant.getXview(self_bet_chip_right);
            int y = Constant.getYview(dilar_chip_image) - Constant.getYview(self_bet_chip_right);
            // Built only on the first call, with the offsets measured then; later rounds reuse it.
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

    /**
     * Right-hand version of the single-hand settle. It credits totalWInAmont on a win or returns
     * self_bet_chip_val_right otherwise, zeroes that stake, and animates dilar_chip_image or the
     * right bet chip toward self_chip.
     */
    private void selfUserWinChipsAnimation_right(boolean isPlayerWin, long totalWInAmont) {
        if (isPlayerWin) {
            // Example: a right stake of 50 and totalWInAmont 100 show a profit of 50 and add 100
            // to the balance.
            long profit = totalWInAmont - self_bet_chip_val_right;
            dilar_chip_image_2.setText("" + c.numDifferentiationOneDecimal(profit));
            dilar_chip_image_2.setVisibility(View.VISIBLE);
            // wallet back
            Preference.SetChips(Preference.GetChips() + totalWInAmont);
            countWonGame();
        } else {
            // wallet back
            Preference.SetChips(Preference.GetChips() + self_bet_chip_val_right);
        }
        self_bet_chip_val_right = 0;
        if (!c.isAppIsInBackground(getApplicationContext()) && Preference.isActivityVisible()) {

            int x, y;
            if (isPlayerWin) {
                x = Constant.getXview(self_chip) - Constant.getXview(dilar_chip_image);
                y = Constant.getYview(self_chip) - Constant.getYview(dilar_chip_image);
            } else {
                x = Constant.getXview(self_chip) - Constant.getXview(self_bet_chip_right);
                y = Constant.getYview(self_chip) - Constant.getYview(self_bet_chip_right);
            }

            // The set is built on every call, with this call's offsets.
            TranslateAnimation left_chip_translation = new TranslateAnimation(0, x, 0, y);
            left_chip_translation.setDuration(600);
            left_chip_translation.setFillAfter(false);

            ScaleAnimation chip_scale = new ScaleAnimation(
                    1.00f, .6f, 1.00f, .6f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, .5f);
            chip_scale.setDuration(600);
            chip_scale.setFillAfter(false);

            selfUserWinChipsAnim_right = new AnimationSet(true);
            selfUserWinChipsAnim_right.setFillAfter(false);

            selfUserWinChipsAnim_right.addAnimation(chip_scale);
            selfUserWinChipsAnim_right.addAnimation(left_chip_translation);

            if (isPlayerWin) {
                dilar_chip_image.bringToFront();
                dilar_chip_image.startAnimation(selfUserWinChipsAnim_right);
            } else {
                self_bet_chip_right.bringToFront();
                self_bet_chip_right.startAnimation(selfUserWinChipsAnim_right);
            }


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
            self_bet_chip_right.setVisibility(View.INVISIBLE);
            dilar_chip_image.setVisibility(View.INVISIBLE);
            chiptxt.setText(c.getNumberFormatedValue(Preference.GetChips()));
        }

    }


    /**
     * Collects the right split hand in the same way as selfUserCardCollect, then calls
     * self_collection_card_animationEnd_right with type and time. In the background its views are
     * hidden first and the handler runs at once.
     */
    private void selfCardCollect_right(int type, int time) {
        if (!c.isAppIsInBackground(getApplicationContext()) && Preference.isActivityVisible()) {


            card_collect_animset = new AnimationSet[self_card_two.size()];
            card_collect_translation = new TranslateAnimation[self_card_two.size()];
            card_collect_scale = new ScaleAnimation[self_card_two.size()];

            int[] x = new int[self_card_two.size()];
            int[] y = new int[self_card_two.size()];

            for (int i = 0; i < self_card_two.size(); i++) {
                x[i] = c.getX(close) - c.getX(Ucard_img_two.get(i));
                y[i] = c.getY(close) - c.getY(Ucard_img_two.get(i));
            }

            int offset = 0;
            for (int i = 0; i < self_card_two.size(); i++) {
                card_collect_translation[i] = new TranslateAnimation(0, x[i] + c.getwidth(5), 0, y[i] + c.getheight(7));
                card_collect_translation[i].setDuration(durationTwoCardAnim);
                card_collect_translation[i].setFillAfter(false);

                card_collect_scale[i] = new ScaleAnimation(1.00f, 1.3f, 1.00f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, .5f);
                card_collect_scale[i].setDuration(durationTwoCardAnim);
                card_collect_scale[i].setFillAfter(false);

                card_collect_animset[i] = new AnimationSet(true);
                card_collect_animset[i].addAnimation(card_collect_scale[i]);
                card_collect_animset[i].addAnimation(card_collect_translation[i]);
                card_collect_animset[i].setStartOffset(offset);
                offset += 100;
            }
            musicManager.card_add(this);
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
                        if (finalI == 0) {
                            close.setVisibility(View.VISIBLE);
                        }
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
            for (int i = 0; i < Ucard_img_two.size(); i++) {
                Ucard_img_two.get(i).setVisibility(View.GONE);
            }
            self_collection_card_animationEnd_right(type, time);
        }
    }

    /**
     * Ends the split once the right hand is gone. Its labels are hidden, the left hand's stake
     * becomes the single stake shown in self_bet_chip, and play continues.
     */
    private void self_collection_card_animationEnd_right(int type, int time) {
        self_message_two.setVisibility(View.GONE);
        self_point_two.setVisibility(View.GONE);
        btn_grp_2.setVisibility(View.GONE);

        isSplit = false;
        self_bet_chip_left.setVisibility(View.INVISIBLE);
        self_bet_chip_left.setText("");

        self_bet_chip_val = self_bet_chip_val_left;
        self_bet_chip.setText("" + c.numDifferentiationOneDecimal(self_bet_chip_val));
        self_bet_chip.setVisibility(View.VISIBLE);
        Logger.print("<<<<<< self collect right side 11");

        // Type 0, a right hand settled during play, turns the left hand back into the single hand.
        // Its points move to self_point_vale, and 100 ms later it is redrawn with code 4, which
        // only draws.
        if (type == 0) {

            if (self_point_vale_left > 0) {
                self_point_vale = self_point_vale_left;

                self_point_vale_left = 0;
                self_point_three.setText("");
                self_point_three.setVisibility(View.GONE);

                new Handler().postDelayed(() -> drawSelfUserCard(4, false), 100);
            }
        }

        // Then the left seat acts. Types 2 and 3 come from settlement, so it is compared with the
        // dealer; other types let it play its turn. With no left hand, the dealer plays.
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
     * Looks up the card's drawable, whose name joins two parts taken from the card string with an
     * underscore; the result is 0 if no drawable matches.
     */
    private int getCardImage(String cardNameString) {
        String name = c.getCardColor(cardNameString) +
                "_" + c.getCardValue(cardNameString);
        return this.getResources().getIdentifier("" + name, "drawable", getPackageName());
    }


    /**
     * Picks a random bet for the left robot and flies it to left_bet_chip over 600 ms. The amount
     * is fixed before the animation, so the end handler shows the same value.
     */
    private void leftChipAnimation() {
        int amount = getOtherUserBetChips();
        leftChips = amount;
        if (!c.isAppIsInBackground(getApplicationContext()) && Preference.isActivityVisible()) {
            left_chip_anim.setVisibility(View.VISIBLE);
            left_chip_anim.bringToFront();
            left_chip_anim.setText("" + c.numDifferentiationOneDecimal(leftChips));
            // The offset runs from the flying chip view to the bet chip view.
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
                    left_bet_chip.setText("" + c.numDifferentiationOneDecimal(amount));
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        } else {
            // In the background the bet just appears, as an unformatted number.
            left_bet_chip.setVisibility(View.VISIBLE);
            left_bet_chip.setText("" + amount);
        }
    }

    /**
     * Plays the dealer, then starts settlement. A seat still in the round has a non-zero point
     * value; if none remains, the dealer's cards are collected 1000 ms later and a new round
     * follows. isAfterFlip is true only when called from flipCardAnimation, so a dealer natural is
     * announced when the hole card turns.
     */
    private void dilar_turn(boolean isAfterFlip) {
      profile_turn_anmation_stop();

      if (!isSplit) {
        if (right_point_vale != 0 || self_point_vale != 0 || left_point_vale != 0) {

          // Draws every dealer card face up and sets dilar_point_value, which the checks below
          // read.
          drawDilarCard(false);

          // Dealer natural: after 500 ms, the first seat still holding points, in the order right,
          // user, left, is settled with time 1; that seat's collect handler then moves on to the
          // next.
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
          // With no seat left in the round, only the dealer's cards are collected, and type 0 then
          // starts a new round.
          new Handler().postDelayed(() -> dilarUserCardCollect(0), 1000);
        }

      } else {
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
              // As in the single-hand path, the right seat collects with type 2 and time 2, and
              // its end handler settles the split hands when both are still live.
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
              // On a dealer bust the left split hand wins at once, without the 1500 ms pause.
              self_message_three.setText("Win");
              self_message_three.setVisibility(View.VISIBLE);
              selfCardCollect_left(1, 1);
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
              // Left split hand against a dealer on 18 to 20: a higher total wins twice its stake,
              // an equal total pushes and returns the stake, and a lower total loses.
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
     * Rebuilds the dealer row from dilar_card and sets dilar_point_value. With isDelartsCard true
     * and two cards, the second card shows its back and only the first card counts toward the
     * shown points; for example, a first card worth 10 shows 10.
     */
    private void drawDilarCard(boolean isDelartsCard) {
        if (dilar_card.size() > 0) {
            dilar_X = new ArrayList<>();
            // The row is centered on the user's avatar x like the user's hand, but it is fixed
            // near the top through topMargin.
            int delar_X = c.getX(pp_user[0]) + (pp_user[0].getWidth() / 2) - (((r_card_width / 2) * dilar_card.size()) / 2) - (c.getwidth(35));
            dilar_X.add(delar_X);
            for (int i = 1; i < dilar_card.size(); i++) {
                dilar_X.add(dilar_X.get(0) + ((r_card_width / 2) * i));
            }

            if (dilar_img.size() > 0) {
                for (int i = 0; i < dilar_img.size(); i++) {
                    mainView.removeView(dilar_img.get(i));
                }
            }

            dilar_img = new ArrayList<>();

            for (int i = 0; i < dilar_card.size(); i++) {
                AppCompatImageView cardView = new AppCompatImageView(getApplicationContext());
                if (isDelartsCard && dilar_card.size() == 2 && i == 1) {
                    cardView.setBackgroundResource(R.drawable.ic_deck_card);
                } else {
                    cardView.setBackgroundResource(getCardImage(dilar_card.get(i)));
                }
                dilar_img.add(cardView);
            }

            for (int i = 0; i < dilar_card.size(); i++) {
                ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(cardWidth, cardHeight);
                layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
                layoutParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
                layoutParams.leftMargin = dilar_X.get(i);

                layoutParams.topMargin = c.getheight(93);
                dilar_img.get(i).setLayoutParams(layoutParams);
                mainView.addView(dilar_img.get(i), i, layoutParams);
                dilar_img.get(i).bringToFront();
            }

            // The point label is placed c.getwidth(170) to the right of the last card's margin,
            // and the message label sits to the right of the points.
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) findViewById(R.id.delar_point).getLayoutParams();
            layoutParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
            layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
            layoutParams.leftMargin = dilar_X.get(dilar_X.size() - 1) + c.getwidth(170);
            layoutParams.topMargin = c.getheight(110);
            delar_point.setLayoutParams(layoutParams);
            delar_point.bringToFront();
            delar_point.setTypeface(c.bold);

            ArrayList<String> tempCard = new ArrayList<>();

            if (isDelartsCard) {
                tempCard.add(dilar_card.get(0));
            } else {
                tempCard.addAll(dilar_card);
            }

            // tempCard keeps the hidden card out of the total.
            dilar_point_value = getCardPoint(tempCard);
            delar_point.setText("" + dilar_point_value);
            delar_point.setVisibility(View.VISIBLE);

            ConstraintLayout.LayoutParams messageParams = (ConstraintLayout.LayoutParams) findViewById(R.id.dilar_message).getLayoutParams();
            messageParams.leftToRight = delar_point.getId();
            messageParams.topToTop = delar_point.getId();
            messageParams.bottomToBottom = delar_point.getId();
            messageParams.leftMargin = c.getwidth(20);
            dilar_message.setLayoutParams(messageParams);
        }
    }

    /**
     * Picks the right robot's random bet and flies it to right_bet_chip. Its animation end, or the
     * background path, calls divCard, which is where each round's deal begins.
     */
    private void rightChipAnimation() {
        rightChips = getOtherUserBetChips();
        if (!c.isAppIsInBackground(getApplicationContext()) && Preference.isActivityVisible()) {
            right_chip_anim.setVisibility(View.VISIBLE);
            right_chip_anim.bringToFront();
            right_chip_anim.setText("" + c.numDifferentiationOneDecimal(rightChips));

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

                @Override
                public void onAnimationEnd(Animation animation) {
                    // clean animation after animation complete
                    right_chip_anim.setVisibility(View.GONE);

                    // user bet chip textview visible
                    right_bet_chip.setVisibility(View.VISIBLE);

                    // set text into the user bet chip textview
                    right_bet_chip.setText("" + c.numDifferentiationOneDecimal(rightChips));

                    divCard();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        } else {
            right_bet_chip.setVisibility(View.VISIBLE);
            right_bet_chip.setText("" + c.numDifferentiationOneDecimal(rightChips));
            divCard();
        }
    }

    /**
     * Starts a round: it allows splitting again, builds a full deck from Constant.CardString,
     * shuffles it, deals two cards to each hand and starts the deal animation. dilar_card is not
     * cleared here; DilarReset empties it at the end of the previous round.
     */
    private void divCard() {
        isSplit_click = true;
        allCard = new ArrayList<>();
        for (int i = 0; i < Constant.CardString.length; i++) {
            allCard.add(Constant.CardString[i]);
        }
        Collections.shuffle(allCard);
        Collections.shuffle(allCard);
        // The user, left and right lists are emptied here; the dealer's list relies on DilarReset.
        self_card.clear();
        left_card.clear();
        right_card.clear();

        if (isStaticCard) {
            for (int i = 0; i < 2; i++) {
                // Cards 0 and 1 go to the user, 2 and 3 to the dealer, 4 and 5 to the left seat,
                // and 6 and 7 to the right seat. The eight are then removed from the front, so the
                // next draw takes the ninth card of the shuffled order.
                self_card.add(allCard.get(i));
                dilar_card.add(allCard.get(i + 2));
                left_card.add(allCard.get(i + 4));
                right_card.add(allCard.get(i + 6));
            }
            for (int i = 0; i < 8; i++) {
                allCard.remove(0);
            }
        } else {
            // Fixed hands replace the shuffle, and allCard becomes a fixed list of nine cards for
            // the draws that follow.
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

        // The deal animation starts with the card lists already filled, so its end can draw the
        // rows.
        cardDealingAnimation();
    }

    // chip animation on self user
    private void selfChipAnimation(int chip, int value) {
        // Places one chip on the user's stake. The amount leaves the balance at once and is stored
        // as the repeat amount; then chip_images[value] flies to self_bet_chip, and the animation
        // end adds the amount to self_bet_chip_val.
        long before = Preference.GetChips();
        // Example: a balance of 1000 and a chip of 100 save and show a balance of 900 before the
        // chip flies.
        Preference.SetChips(before - chip);
        chiptxt.setText(c.getNumberFormatedValue(Preference.GetChips()));
        // Each chip replaces the stored repeat amount, so repeat replays the last chip placed, not
        // the stake total.
        Preference.setRepeatChips(chip);
        btn_repeat.setEnabled(false);
        ViewHelper.setAlpha(btn_repeat, 0.5f);
        if (!c.isAppIsInBackground(getApplicationContext()) && Preference.isActivityVisible()) {
            // value picks the chip image; the repeat button passes 0.
            self_bet_chip_anim.setBackgroundResource(getImagepic(chip_images[value]));
            self_bet_chip_anim.setVisibility(View.VISIBLE);
            self_bet_chip_anim.bringToFront();
            self_bet_chip_anim.setText("" + c.numDifferentiationOneDecimal(chip));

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
                        // Chips stack: tapping 50 and then 100 leaves a stake of 150.
                        self_bet_chip_val = self_bet_chip_val + chip;
                    } else {
                        self_bet_chip_val = chip;
                    }

                    // set text into the user bet chip textview
                    self_bet_chip.setText("" + c.numDifferentiationOneDecimal(self_bet_chip_val));
                    btn_deal.setEnabled(true);
                    ViewHelper.setAlpha(btn_deal, 1f);
                    // New chips and clear unlock 400 ms after the landing, which keeps taps from
                    // starting overlapping chip animations.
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
            // In the background, deal is enabled and the stake label is set at once, and chip taps
            // unlock 400 ms later.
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
            self_bet_chip.setText("" + c.numDifferentiationOneDecimal(self_bet_chip_val));
            new Handler().postDelayed(() -> {
                isChipAnimationRun = true;
            }, 400);
        }
    }

    // get other user bet value as random
    private int getOtherUserBetChips() {
        // Bases a robot's bet on the user's stake. nextInt(5) gives 0 to 4: 4 adds 10, 1 doubles,
        // 2 adds 20, and 0 or 3 add 5. Example: a stake of 100 gives 110, 200, 120 or 105.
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

    /**
     * Moves the single-hand stake chip to the dealer and hides it. The balance is not touched
     * because the stake left it when placed.
     */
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

            self_bet_chip.bringToFront();
            // animation listener is help to get event on animation complete
            animSet.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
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

    /**
     * Flies the shared hitCard view to the hand that just received a card and passes the value to
     * hitCardAnimaationEnd at the end. Targets: 0 the user, 1 the left seat, 2 the dealer's last
     * card view, 3 the right seat, 4 and 5 the split hands. The card is already in its list before
     * this runs.
     */
    private void hitCardAnimaton(int value) {
        if (!c.isAppIsInBackground(getApplicationContext()) && Preference.isActivityVisible()) {
            hitCard.setVisibility(View.VISIBLE);
            hitCard.bringToFront();
            // move the hit card to the target player's cards

            int selfx = 0;
            int selfy = 0;
            if (value == 0) {
                selfx = (c.getX(self_deal) - c.getX(hitCard));
                selfy = (c.getY(self_deal) - c.getY(hitCard));
            } else if (value == 1) {
                selfx = (c.getX(leftTcard) - c.getX(hitCard));
                selfy = (c.getY(leftTcard) - c.getY(hitCard));
                // Robot-seat targets are reduced by c.getheight(7) on the y axis.
                selfy = selfy - c.getheight(7);
            } else if (value == 2) {
                // For the dealer, the target is the last card view drawn. dilar_turn then rebuilds
                // the row including the new card through drawDilarCard.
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


            // The shrink factor follows the seat, as in the deal animations: 0.9 for the user and
            // the dealer, 0.8 for the robot seats.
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
            hitCardAnimaationEnd(value);
            hitCard.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * Continues play for the hand that received the card. The user's single hand is resolved with
     * code 1, each robot seat re-runs its turn so it can draw again, the dealer re-runs
     * dilar_turn, and the split hands redraw with check 1.
     */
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
     * Handles only value 0, drawing the deck's first card into the single hand; with an empty deck
     * it does nothing.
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

        // Runs the left seat, the last to act before the dealer; drawLeftCard on the next line
        // sets left_point_vale. With count 0 it plays: a natural wins after 1500 ms, 17 or less
        // draws again, a bust loses, and any stand flips the dealer's hole card. Any other count
        // settles it against the dealer.
        if (count == 0) {
            drawLeftCard();
            // final point left card
            int value = getCardPoint(left_card);
            if (isBalckJack(left_card, value)) {
                left_message.setText("Blackjack");
                left_message.setVisibility(View.VISIBLE);
                new Handler().postDelayed(() -> {
                    leftUserCardCollect(0, 0);
                    // The robot's win label shows twice its bet; robot seats have no balance, so
                    // nothing is credited.
                    leftUserWinChipsAnimation(true, (leftChips * 2));
                }, 1500);
            } else {
                // Like the dealer, the robot draws at 17 or less: 16 draws, while 18 stands and
                // flips the dealer card.
                if (left_point_vale <= 17) {
                    new Handler().postDelayed(() -> {
                        // The card is taken from the top of the deck before its animation, which
                        // then calls left_turn(0) to redraw the hand and decide again.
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
            // Settlement: a dealer bust wins; otherwise a higher total wins, a tie loses to a
            // dealer natural and pushes otherwise, and a lower total loses. Collect types 1 and 2
            // both lead to the dealer's cards being collected and then a new round.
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
        // Turns the dealer's last card, the hole card after the deal. Its width shrinks to 0 over
        // 300 ms, the face image is swapped in, and the width grows back; the end of the second
        // half stops the turn rings and runs dilar_turn(true).
        if (!c.isAppIsInBackground(getApplicationContext()) && Preference.isActivityVisible()) {
            // Both animators target the last dealer card view, and the second starts only from the
            // first one's end.
            ObjectAnimator oa1 = ObjectAnimator.ofFloat(dilar_img.get(dilar_img.size() - 1), "scaleX", 1f, 0f);
            ObjectAnimator oa2 = ObjectAnimator.ofFloat(dilar_img.get(dilar_img.size() - 1), "scaleX", 0f, 1f);
            oa1.setDuration(300);
            oa1.setInterpolator(new DecelerateInterpolator());
            oa2.setInterpolator(new AccelerateDecelerateInterpolator());
            oa1.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // The face is swapped while the view has zero width, so the change is not
                    // seen.
                    dilar_img.get(dilar_img.size() - 1).setBackgroundResource(getCardImage(dilar_card.get(dilar_card.size() - 1)));
                    oa2.start();
                }
            });
            oa2.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    profile_turn_anmation_stop();
                    dilar_turn(true);
                }
            });

            oa1.start();
        } else {
            // In the background the flip is skipped and the dealer plays at once.
            profile_turn_anmation_stop();
            dilar_turn(true);
        }
    }

    /**
     * Rebuilds the left seat's row from left_card at the smaller robot card size. It stores the
     * points in left_point_vale, which decides whether the seat still takes part.
     */
    private void drawLeftCard() {
        leftCard_x = new ArrayList<>();
        // Cards overlap, each r_card_width / 2.5 after the previous one, centered on avatar 1 and
        // shifted left by c.getwidth(25). Example: r_card_width 195 gives a step of 78, and for
        // two cards the row starts 78 left of the avatar center before the shift.
        int startX_first = c.getX(pp_user[1]) + pp_user[1].getWidth() / 2 - (int)(((r_card_width/2.5))*left_card.size()) / 2 - c.getwidth(25);
        leftCard_x.add(startX_first);
        for (int index = 1; index < left_card.size(); index++)
            leftCard_x.add((int) (leftCard_x.get(0) + index * (r_card_width/2.5)));

        // Old row views are removed from mainView before new ones are made, so redraws do not pile
        // up.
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
            lp.topToTop = pp_user[1].getId();
            lp.bottomToTop = pp_user[1].getId();
            lp.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
            lp.leftMargin = leftCard_x.get(index);
            leftCard_image.get(index).setLayoutParams(lp);
            mainView.addView(leftCard_image.get(index), index, lp);
            leftCard_image.get(index).bringToFront();
        }
        int left = getCardPoint(left_card);
        left_point_vale = left;
        left_point.setText(""+left);
        left_point.setVisibility(View.VISIBLE);
    }

    /**
     * Moves the turn ring to the seat at index: any running ring is cleared and hidden, then that
     * seat's ring starts ProfileRing, which repeats until cleared.
     */
    private void profile_turn_anmation(int index) {
        turnIndex = index;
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
        // Returns the whole stake to the balance at once and zeroes it, then slides the chip
        // toward self_bet_chip_anim's spot. The balance label is updated when the slide ends, or
        // at once in the background.
        long userchips = Preference.GetChips() + self_bet_chip_val;
        self_bet_chip_val = 0;
        Preference.SetChips(userchips);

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
            self_bet_chip.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * @implNote doubles the bet and deals one more card
     */
    private void addChip() {
        // Example: a stake of 50 becomes 100, and the balance drops by 100 / 2 = 50, the added
        // half.
        self_bet_chip_val = self_bet_chip_val * 2;
        Preference.SetChips(Preference.GetChips() - (self_bet_chip_val / 2));
        chiptxt.setText("" + c.numDifferentiation(Preference.GetChips()));
        self_bet_chip.setText("" + c.numDifferentiationOneDecimal(self_bet_chip_val));
        // hitCard adds the card and starts the hit animation toward self_deal.
        hitCard(0);
    }

    /**
     * @implNote split the hand: one card on the left side and one card on the right side
     */
    private void split() {
        // Copies the two dealt cards, so the first becomes the left hand in self_card and the
        // second the right hand in self_card_two. Both hands are drawn with check 0; one card
        // cannot reach 21, so this only shows their points.
        isSplit = true;
        self_point.setVisibility(View.GONE);
        ArrayList<String> temp = new ArrayList<>();
        for (int i = 0; i < self_card.size(); i++) {
            temp.add(self_card.get(i));
        }
        self_card = new ArrayList<>();
        self_card_two = new ArrayList<>();
        self_card.add(temp.get(0));
        self_card_two.add(temp.get(1));
        drawSelfCard_right(0);
        drawSelfCard_left(0);
    }

    /**
     * @implNote draw the left hand cards and their point text
     */
    private void drawSelfCard_left(int check) {
        // Draws the left split hand from self_card into Ucard_img and sets self_point_vale_left,
        // then resolves it by check: 4 ends a doubled hand, 3 checks for a bust, and other values
        // resolve a natural, a 21 or a bust after a hit.
        try {
            if (self_card.size() > 0) {
                Ucard_X = new ArrayList<>();
                // Uses the same centering rule as the single hand, shifted c.getwidth(200) left of
                // the avatar center; the integer division runs left to right.
                int startX_first = c.getX(pp_user[0]) + pp_user[0].getWidth() / 2 - r_card_width / 2 * self_card.size() / 2 - c.getwidth(200);
                Ucard_X.add(startX_first);
                for (int i = 1; i < self_card.size(); i++)
                    Ucard_X.add(Ucard_X.get(0) + r_card_width / 2 * i);

                if (Ucard_img.size() > 0) {
                    for (int i = 0; i < Ucard_img.size(); i++) {
                        mainView.removeView(Ucard_img.get(i));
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
                // After a double the hand is finished. A bust is collected after 1500 ms with type
                // 0, which moves play to the right hand; otherwise the buttons return for the
                // right hand, since the double has already set turn_split_index to 1.
                if (check == 4) {
                    if (self_point_vale_left > 21) {
                        self_message_three.setText("Bust");
                        self_message_three.setVisibility(View.VISIBLE);
                        new Handler().postDelayed(() -> {
                            selfCardCollect_left(0, 0);
                            btn_grp_2.setVisibility(View.VISIBLE);
                        }, 1500);
                    } else {
                        btn_grp_2.setVisibility(View.VISIBLE);
                    }
                    return;
                }
                // Check 3 handles only a bust; a live hand waits for the next button.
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
                        // Two cards at 21 are a natural that pays three times the left stake. A 21
                        // with more cards moves play to the right hand after 500 ms.
                        if (self_card.size() == 2) {
                            self_message_three.setText("BlackJack");
                            self_message_three.setVisibility(View.VISIBLE);
                            btn_grp_2.setVisibility(View.GONE);
                            new Handler().postDelayed(() -> {
                                selfCardCollect_left(0, 0);
                                selfUserWinChipsAnimation_left(true, self_bet_chip_val_left * 3);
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
        // Draws the right split hand to the right of the avatar, from self_card_two into
        // Ucard_img_two, sets self_point_vale_right and resolves it by check as the left hand
        // does. The right hand is played second, so a live finish passes the turn to the left
        // seat.
        try {
            if (self_card_two.size() > 0) {
                Ucard_X_two = new ArrayList<>();
                // The row starts at the avatar's right edge minus half the row width, plus
                // c.getwidth(35).
                int startX_first = c.getX(pp_user[0]) + pp_user[0].getWidth() - r_card_width / 2 * self_card_two.size() / 2 + c.getwidth(35);
                Ucard_X_two.add(startX_first);
                for (int i = 1; i < self_card_two.size(); i++)
                    Ucard_X_two.add(Ucard_X_two.get(0) + r_card_width / 2 * i);

                if (Ucard_img_two.size() > 0) {
                    for (int i = 0; i < Ucard_img_two.size(); i++) {
                        mainView.removeView(Ucard_img_two.get(i));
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
                // A doubled right hand ends the user's turn: a bust is collected and lost after
                // 1500 ms; otherwise the left seat plays.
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
                // With check 3, a bust only moves the stake chip after 1500 ms, and a live hand
                // passes the turn to the left seat.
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
                    // A two-card 21 pays three times the right stake; a 21 with more cards ends
                    // the user's turn after 1500 ms.
                    if (plogic == 21) {
                        btn_grp_2.setVisibility(View.GONE);
                        if (self_card_two.size() == 2) {
                            self_message_two.setText("Blackjack");
                            self_message_two.setVisibility(View.VISIBLE);
                            new Handler().postDelayed(() -> {
                                selfCardCollect_right(0, 0);
                                selfUserWinChipsAnimation_right(true, self_bet_chip_val_right * 3);
                            }, 1500);
                        } else {
                            new Handler().postDelayed(() -> {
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
        // Totals a hand: values up to 10 count as themselves, values above 10 count 10, and aces
        // are added last, each as 11 when that still leaves room for the remaining aces at 1.
        int plogic = 0;
        for (int i = 0; i < playerCard.size(); i++) {
            if (c.getCardValue(playerCard.get(i)) != 1) {
                if (c.getCardValue(playerCard.get(i)) <= 10)
                    plogic += c.getCardValue(playerCard.get(i));
                else
                    plogic += 10;
            }
        }
        // The ace pass runs only when hasAce finds a card string containing "1".
        if (hasAce(playerCard)) {
            // aces counts the aces still to score; an ace is 11 only if the ones after it fit as 1.
            int aces = 0;
            for (String card : playerCard) if (c.getCardValue(card) == 1) aces++;
            for (int i = 0; i < playerCard.size(); i++) {
                if (c.getCardValue(playerCard.get(i)) == 1) {
                    // Example: ace, ace, 9. The other cards give 9; the first ace sees 9 + 11 + 1
                    // = 21 and counts 11, the second sees 20 + 11 + 0 = 31 and counts 1, for a
                    // total of 21.
                    if (plogic + 11 + --aces <= 21)
                        plogic += 11;
                    else
                        plogic += 1;
                }
            }
        }
        return plogic;
    }

    /**
     * @implNote move the left hand bet chip to the dealer
     */
    private void selfLoseChipAnimation_left() {

        // The set is built on the first call only, so later rounds reuse the first offsets; the
        // balance is not touched.
        if (!c.isAppIsInBackground(getApplicationContext()) && Preference.isActivityVisible()) {
            int xValue = Constant.getXview(dilar_chip_image) - Constant.getXview(self_bet_chip_left);
            int yValue = Constant.getYview(dilar_chip_image) - Constant.getYview(self_bet_chip_left);
            if (selfloseChips_left_anim == null) {
                TranslateAnimation move = new TranslateAnimation(0, xValue, 0, yValue);
                move.setDuration(600);
                move.setFillAfter(false);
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
            self_bet_chip_left.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * @implNote Collect selfCard
     */
    private void selfCardCollect_left(int type, int check) {
        // Collects the cards in Ucard_img, which hold the left hand after a split, sending them to
        // the close pile 100 ms apart; the last one calls self_collection_card_animationEnd_left.
        if (!c.isAppIsInBackground(getApplicationContext()) && Preference.isActivityVisible()) {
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
                // ABSOLUTE types read the values as pixels, the same as the four-argument
                // constructor used elsewhere.
                card_collect_translation[index] = new TranslateAnimation(Animation.ABSOLUTE, 0, Animation.ABSOLUTE, card_xValue[index] + c.getwidth(5), Animation.ABSOLUTE, 0, Animation.ABSOLUTE, card_yValue[index] + c.getheight(7));
                card_collect_translation[index].setDuration(durationTwoCardAnim);
                card_collect_translation[index].setFillAfter(false);

                card_collect_scale[index] = new ScaleAnimation(1, 1.3f, 1, 1.2f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
                card_collect_scale[index].setDuration(durationTwoCardAnim);
                card_collect_scale[index].setFillAfter(false);

                card_collect_animset[index] = new AnimationSet(true);
                card_collect_animset[index].addAnimation(card_collect_scale[index]);
                card_collect_animset[index].addAnimation(card_collect_translation[index]);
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
                        if (finalI == 0) {
                            close.setVisibility(View.VISIBLE);
                        }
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
            self_collection_card_animationEnd_left(type, check);
        }
    }

    /**
     * Runs after the left split hand is collected. Its labels are hidden and the right stake
     * becomes the single stake shown in self_bet_chip. Type 0 means the left hand ended during
     * play; type 1 means it was settled after the dealer.
     */
    private void self_collection_card_animationEnd_left(int type,int time) {

        self_message_three.setVisibility(View.GONE);
        self_point_three.setVisibility(View.GONE);
        btn_grp_2.setVisibility(View.GONE);
        self_bet_chip_right.setVisibility(View.INVISIBLE);
        self_bet_chip.setVisibility(View.VISIBLE);
        self_bet_chip_val=self_bet_chip_val_right;
        self_bet_chip.setText(""+ c.numDifferentiationOneDecimal(self_bet_chip_val));

        // The right hand becomes the single hand: its cards are copied into self_card and the
        // split ends. 100 ms later it is redrawn with code 0 and given its turn with the time
        // passed in.
        if(type==0){
            turn_split_index=1;
            if (self_card_two.size()>0){
                self_card=new ArrayList<>();
                self_card.addAll(self_card_two);

            }
            isSplit=false;
            new Handler().postDelayed(() -> {
                btn_grp_2.setVisibility(View.VISIBLE);
                handleSplitBtn(isSplit_click);
                resetSelfUserTwo();
                drawSelfUserCard(0,false);
                selfUser_turn(time);
            }, 100);

        }
        else if(type==1){

            // Settles the right hand against the dealer: a win pays twice its stake, and a tie
            // pushes unless the dealer has a natural. The right collect then routes on to the left
            // seat.
            if(dilar_status.equals("Bust")){
                self_message_two.setText("Win");
                self_message_two.setVisibility(View.VISIBLE);
                new Handler().postDelayed(() -> {
                    selfCardCollect_right(2,2);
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
     * Clears the second hand: its point value, labels, card list and views, which are hidden
     * rather than removed.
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
     * Handles the user's hand at three moments given by time: 0 when play reaches the user, 1 when
     * settling against the dealer, and 2 after a dealer 21 routed through the right seat's
     * collect. A 21 is checked first, whatever the time.
     */
    private void selfUser_turn(int time) {
        profile_turn_anmation(0);
        // A natural blackjack hides the action buttons and skips player decisions. drawSelfUserCard
        // shows "Blackjack", and after 1500 ms collects the cards and pays three times the bet.
        if(isBalckJack(self_card,self_point_vale)){
            //user=blackjack; check dealer=blackjack or not
            btn_grp_2.setVisibility(View.GONE);
            drawSelfUserCard(1, false);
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
                // The dealer's 21 without a blackjack is a push, which gives the bet back.
                self_message.setText(dilar_point_value ==21 ? "Push" : "Win");
                self_message.setVisibility(View.VISIBLE);
                new Handler().postDelayed(() -> {
                    selfUserCardCollect(2,1);
                    selfUserWinChipsAnimation(dilar_point_value !=21,self_bet_chip_val*2);
                }, 1500);

            }


        }
        else{
            // At time 0 the action buttons appear and split is enabled for a pair; from here the
            // user's buttons drive play.
            if(time==0){
                if(isBalckJack(self_card,self_point_vale)){
                    //user=blackjack; check dealer=blackjack or not
                    btn_grp_2.setVisibility(View.GONE);
                    new Handler().postDelayed(() -> selfUserCardCollect(0,0), 1500);
                }
                else{
                    btn_grp_2.setVisibility(View.VISIBLE);
                    // isSplit() here is the method that tests for a splittable pair, not the field
                    // of the same name.
                    if(isSplit()){
                        handleSplitBtn(true);
                    }
                }
            }
            else if(time==1){
                // On a dealer bust the user wins twice the stake. With the left seat still in, the
                // user's cards are collected with type 0 so the left seat is settled next;
                // otherwise the dealer's cards are collected first with type 1, which then
                // collects the user's.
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
                    // Example: 19 against 18 wins twice the stake, 18 against 18 without a dealer
                    // natural pushes and returns the stake, and 17 against 18 loses.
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
                // At time 2 the dealer holds 21, so only a higher total wins; any other total
                // loses.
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
     * A natural is exactly two cards totalling 21. The point is passed in rather than recomputed,
     * so callers must pass the hand's current total.
     */
    private boolean isBalckJack (ArrayList<String> card,int point){
        return card.size()==2 && point == 21;
    }

    /**
     * Asks for confirmation before leaving. Confirming sets c.isOpenAd and finishes the activity;
     * cancelling only closes the dialog.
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
            if (exitDialog != null && !exitDialog.isShowing() && !isFinishing())
                exitDialog.show();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Clears and hides every ring that has an animation attached; rings without one are left as
     * they are.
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
     * Flies the dealer's cards to the close pile 100 ms apart, then calls
     * dilar_collection_card_animationEnd with type. With no dealer cards it returns without
     * calling it.
     */
    private void dilarUserCardCollect(int type) {
        if(dilar_card.size()==0) return;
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

            // The dealer's offsets get an extra c.getwidth(15) and c.getheight(3) here, on top of
            // the 5 and 7 added in the animation below.
            x[i] = (c.getX(close) - Constant.getXview(dilar_img.get(i))) +
                    (c.getwidth(15));
            y[i] = (c.getY(close) - Constant.getYview(dilar_img.get(i))) +
                    (c.getheight(3));

        }
        for (int i=0;i<dilar_card.size();i++){

            card_collect_translation[i] = new TranslateAnimation(0.0f, x[i]+c.getwidth(5),
                    0.0f, y[i]+c.getheight(7));
            card_collect_translation[i].setDuration(durationTwoCardAnim);

            card_collect_translation[i].setFillAfter(false);
            card_collect_scale[i] = new ScaleAnimation(1.0f, 1.3f, 1.0f, 1.2f,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            card_collect_scale[i].setDuration(durationTwoCardAnim);
            card_collect_scale[i].setFillAfter(false);
            card_collect_animset[i] = new AnimationSet(true);
            card_collect_animset[i].addAnimation(card_collect_scale[i]);
            card_collect_animset[i].addAnimation(card_collect_translation[i]);
            card_collect_animset[i].setStartOffset(offset);
            offset +=100;
        }
        for(int i=0;i<dilar_card.size();i++) {
            int finalI = i;
            dilar_img.get(i).startAnimation(card_collect_animset[i]);
            card_collect_animset[i].setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    dilar_img.get(finalI).setVisibility(View.GONE);
                    // Only the last card's end runs the follow-up, so it runs once.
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
     * Clears the dealer's labels. Type 1 then collects the user's cards with type 3, which leads
     * to the left seat or a new round; any other type starts the new round.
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
     * After 1500 ms, checks the balance against the table's first chip price. Above it, every
     * seat, stake and status is reset and betting reopens; otherwise the purchase dialog is shown.
     */
    private void allUserResetAndStartNewRound() {
        new Handler().postDelayed(() -> {
            // Example: with a first price of 100, a balance of 100 is not enough, while 101 is.
            if(Preference.GetChips()>chip_prise[0]) {
                self_bet_chip_val_left = 0;
                self_bet_chip_val_right = 0;
                self_bet_chip_val = 0;
                rightChips=0;
                leftChips=0;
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
                // Each reset zeroes its seat's points, and DilarReset also schedules the return of
                // the betting UI.
                selfUserReset();
                DilarReset();
                RightUserReset();
                LeftUserReset();
                // Repeat reopens when selfChipAnimation has stored a chip amount.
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
     * Reuses the exit dialog layout with new texts. Cancel leaves the table through finishLTR;
     * accept opens Chips_purchase and finishes this screen.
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
     * Clears the single hand: the split flag, points, labels, stake label and cards. Its views are
     * hidden and dropped from the list, and the turn rings stop; the stake value is left to the
     * settle methods.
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
     * Ends the left seat's part in the round: left_point_vale goes to 0, so later settle steps
     * skip the seat.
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
     * Ends the right seat's part in the round: right_point_vale goes to 0, and the turn rings stop
     * as well.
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
    /**
     * Clears the dealer's hand and labels. 1500 ms later it reopens the chip picker, arrows and
     * betting buttons with the turn ring on the user, which is where the next round's betting
     * starts.
     */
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

        new Handler().postDelayed(() -> {
            rec_bk.setVisibility(View.VISIBLE);
            rec_chip.setVisibility(View.VISIBLE);
            btn_grp_1.setVisibility(View.VISIBLE);
            btn_right_arrow.setVisibility(View.VISIBLE);
            btn_left_arrow.setVisibility(View.VISIBLE);
            profile_turn_anmation(0);
        }, 1500);


    }

    /**
     * Resets the single hand and routes on by type: 0 goes to the left seat with the same time; 1
     * to the left seat or, without one, the dealer's turn; 2 to the left seat or the dealer's
     * collect; 3 to the left seat or a new round.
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
     * Runs the right seat, which acts first after the deal. Time 0 plays its hand like the left
     * seat and starts the user's turn when it stands; time 1 settles it against the dealer.
     */
    private void right_turn(int time) {
        profile_turn_anmation(2);
        if (time == 0) {
            drawRightCard();
            // The natural check recomputes the points; drawRightCard above has stored the same
            // value in right_point_vale.
            if (isBalckJack(right_card, getCardPoint(right_card))) {
                right_message.setText("Blackjack");
                right_message.setVisibility(View.VISIBLE);
                new Handler().postDelayed(() -> {
                    rightUserCardCollect(0, 0);
                    // The robot's win label shows twice its bet; robot seats hold no balance.
                    rightUserWinChipsAnimation(true, rightChips * 2);
                }, 1500);
                return;
            }
            // The seat draws at 17 or less; hitCardAnimaton(3) ends in right_turn(0), so this
            // repeats until the total passes 17.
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
                // A bust loses the robot's bet and collects with type 1, which gives the turn to
                // the user if the user has points, otherwise to the left seat.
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
            // Settles in the same order as the other seats: dealer bust, higher total, push
            // without a dealer natural, otherwise lose. Types 2 and 3 then route on to the user's
            // hands.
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

    /**
     * Moves the right robot's bet to the dealer. The set is built once and reused; in the
     * background the chip is just hidden.
     */
    private void rightLoseChipAnimation() {
        if (c.isAppIsInBackground(getApplicationContext()) || !Preference.isActivityVisible()) {
            right_bet_chip.setVisibility(View.GONE);
            return;
        }

        if (setRightLoseChip == null) {
            int a_x = Constant.getXview(dilar_chip_image);
            int c_x = Constant.getXview(right_bet_chip);
            int x_val = a_x - c_x;

            int a_y = Constant.getYview(dilar_chip_image);
            int c_y = Constant.getYview(right_bet_chip);
            int y_val = a_y - c_y;
            TranslateAnimation translate_anim = new TranslateAnimation(0, x_val, 0, y_val);
            translate_anim.setDuration(600);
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

    /**
     * Moves the left robot's bet to the dealer. The set is built once and reused; in the
     * background the chip is just hidden.
     */
    private void leftLoseChipAnimation() {
        if (c.isAppIsInBackground(getApplicationContext()) || !Preference.isActivityVisible()) {
            left_bet_chip.setVisibility(View.GONE);
            return;
        }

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

    /**
     * Shows the robot's win amount on dilar_chip_image_2 and animates it, or animates the bet chip
     * on a push. The robot has no balance, so only labels change.
     */
    private void rightUserWinChipsAnimation(boolean iswin, long chipasount) {
        if (iswin) {
            // The label is set even in the background, where it is then cleared at once.
            dilar_chip_image_2.setText("" + chipasount);
            dilar_chip_image_2.setVisibility(View.VISIBLE);
        }
        if (c.isAppIsInBackground(getApplicationContext()) || !Preference.isActivityVisible()) {
            right_bet_chip.setVisibility(View.INVISIBLE);
            dilar_chip_image_2.setVisibility(View.INVISIBLE);
            dilar_chip_image_2.setText("");
            return;
        }
        int a_x, a_y;
        if (iswin) {
            // The offset is measured to right_chip_anim, where rightChipAnimation started the
            // robot's bet.
            a_x = Constant.getXview(right_chip_anim) - Constant.getXview(dilar_chip_image_2);
            a_y = Constant.getYview(right_chip_anim) - Constant.getYview(dilar_chip_image_2);
        } else {
            a_x = Constant.getXview(right_chip_anim) - Constant.getXview(right_bet_chip);
            a_y = Constant.getYview(right_chip_anim) - Constant.getYview(right_bet_chip);
        }
        // The set is built on every call, so a push after a win, or the reverse, takes its own
        // path.
        TranslateAnimation translate_anim = new TranslateAnimation(0, a_x, 0, a_y);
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
                right_bet_chip.setVisibility(View.INVISIBLE);
                dilar_chip_image_2.setVisibility(View.INVISIBLE);
                dilar_chip_image_2.setText("");
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

    }

    /**
     * Rebuilds the right seat's row from right_card at robot card size, each card r_card_width /
     * 2.4 after the previous one, and stores the points in right_point_vale. Example: r_card_width
     * 195 gives a step of 81.25, so the second card sits 81 px right of the first after the int
     * cast.
     */
    private void drawRightCard() {
        rightCard_x = new ArrayList<>();
        int total_x = c.getX(pp_user[2]) + pp_user[2].getWidth() / 2;
        // The row start is centered on avatar 2: the count times the step, cast to int and halved,
        // is subtracted, then c.getwidth(25) shifts it left.
        total_x -= (int) (r_card_width / 2.4 * right_card.size()) / 2;
        total_x = total_x - c.getwidth(25);
        rightCard_x.add(total_x);
        for (int i = 1; i < right_card.size(); i++) {
            rightCard_x.add((int) (rightCard_x.get(0) + i * (r_card_width / 2.4)));
        }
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
            // on that edge. The left edge ties to the parent, so leftMargin is an absolute x.
            myparams_o.topToTop = pp_user[2].getId();
            myparams_o.bottomToTop = pp_user[2].getId();
            myparams_o.leftMargin = rightCard_x.get(i);
            myparams_o.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
            rightCard_image.get(i).setLayoutParams(myparams_o);
            mainView.addView(rightCard_image.get(i), i, myparams_o);

            rightCard_image.get(i).bringToFront();
        }
        int card_point = getCardPoint(right_card);
        right_point_vale = card_point;
        right_point.setText(card_point + "");
        right_point.setVisibility(View.VISIBLE);
    }

    /**
     * Collects the right seat's cards, then calls right_collection_card_animationEnd; an empty
     * hand returns without calling it.
     */
    private void rightUserCardCollect(int type, int time) {
        if (right_card.size() == 0) {
            return;
        }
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
            // An extra c.getwidth(15) and c.getheight(10) are added before the 5 and 7 of the
            // animation.
            left_distance[i] = c.getX(close) - Constant.getXview(rightCard_image.get(i)) + c.getwidth(15);
            right_distance[i] = c.getY(close) - Constant.getYview(rightCard_image.get(i)) + c.getheight(10);
        }

        int offset = 0;
        int add_offset = 100;

        for (int i = 0; i < right_card.size(); i++) {
            card_collect_translation[i] = new TranslateAnimation(0, left_distance[i] + c.getwidth(5), 0, right_distance[i] + c.getheight(7));
            card_collect_translation[i].setDuration(durationTwoCardAnim);
            card_collect_translation[i].setFillAfter(false);

            // Robot cards grow to 1.6 by 1.5 on the way to the pile, more than the user's 1.3 by
            // 1.2.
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
                    if (finalI == 0) {
                        close.setVisibility(View.VISIBLE);
                    }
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
     * Resets the right seat and, 500 ms later, hands on by type. Type 0 gives the user the turn;
     * type 1 goes to the user if the user has points, otherwise to the left seat; types 2 and 3
     * settle the user's hands, or the next seat, after the dealer has played.
     */
    private void right_collection_card_animationEnd(int type, int time) {
        RightUserReset();
        if (type == 0) {
            new Handler().postDelayed(() -> {
                selfUser_turn(time);
            }, 500);
        } else if (type == 1) {
            new Handler().postDelayed(() -> {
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
                // With both split hands live, the left hand is settled first; its collect then
                // settles the right hand through self_collection_card_animationEnd_left with type
                // 1.
                if (isSplit && self_point_vale_left > 0 && self_point_vale_right > 0) {
                    Logger.print("<<<<<< dilar point value:" + self_point_vale_left + dilar_point_value);
                    if (dilar_status.equals("Bust")) {
                        self_message_three.setText("Win");
                        self_message_three.setVisibility(View.VISIBLE);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                selfCardCollect_left(1, 1);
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
                        // Without a live split, play moves to the user's single hand, then the
                        // left seat, then the dealer's collect, passing the same time.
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

                // Type 3 follows a right-seat win; with a split, only the left hand's points are
                // required here.
                if (isSplit && self_point_vale_left > 0) {
                    if (self_point_vale_left > dilar_point_value) {
                        self_message_three.setText("Win");
                        self_message_three.setVisibility(View.VISIBLE);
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
     * Allows a split on exactly two cards of equal value, or on any two that total 20. Two cards
     * of different values above 10 each count 10 and total 20, so they can split.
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

    /**
     * Collects the left seat's cards, scaled to 1.6 by 1.5, 100 ms apart, then calls
     * left_collection_card_animationEnd; an empty hand returns without calling it.
     */
    private void leftUserCardCollect(final int type, final int time) {
        if (left_card.size() == 0)
            return;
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
            x_left_card_offset[i] = (c.getX(close) - (Constant.getXview(leftCard_image.get(i)))) + c.getwidth(15);
            y_left_card_offset[i] = (c.getY(close) - (Constant.getYview(leftCard_image.get(i)))) + c.getheight(10);
        }
        for (int i = 0; i < left_card.size(); i++) {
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
                    if (finalI == 0) {
                        close.setVisibility(View.VISIBLE);
                    }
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
     * Stops the rings, resets the left seat and waits 500 ms. Type 0, a seat that ended during its
     * own turn, then flips the dealer's hole card; types 1 and 2 collect the dealer's cards after
     * settlement.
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
     * Chip picker: the item position indexes both chip_prise and chip_images, and a tap places
     * that chip through selfChipAnimation.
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
            holder.chip_text.setText("" + c.numDifferentiationOneDecimal(chip_prise[position]));
            // Glide loads the drawable resource id, found by name, into the chip background.
            Glide.with(getApplicationContext()).load(getImagepic(chip_images[position])).into(holder.bk);
            holder.bk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The balance must be strictly greater, so a balance equal to the price cannot
                    // place that chip. isChipAnimationRun blocks taps until 400 ms after the
                    // previous chip lands.
                    if (Preference.GetChips() > chip_prise[position]) {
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
            // The picker has one item per parsed price.
            return chip_prise.length;
        }

        /**
         * Holds one item's chip image and price label.
         */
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

    /**
     * Settles the left split hand. A win credits winchips and shows winchips minus the left stake;
     * a push returns the stake. The stake is then zeroed, and dilar_chip_image or the left bet
     * chip flies to self_chip.
     */
    private void selfUserWinChipsAnimation_left(boolean isPlayerWin, long winchips) {
        if (isPlayerWin) {
            long difference = (winchips - self_bet_chip_val_left);
            dilar_chip_image_2.setText("" + c.numDifferentiationOneDecimal(difference));
            dilar_chip_image_2.setVisibility(View.VISIBLE);
            // Example: a left stake of 100 and winchips 200 show 100 and add 200 to the balance.
            Preference.SetChips(Preference.GetChips() + winchips);
            countWonGame();
        } else {
            Preference.SetChips(Preference.GetChips() + self_bet_chip_val_left);
        }
        self_bet_chip_val_left = 0;
        if (c.isAppIsInBackground(getApplicationContext()) || !Preference.isActivityVisible()) {
            self_bet_chip_left.setVisibility(View.INVISIBLE);
            dilar_chip_image.setVisibility(View.INVISIBLE);
            chiptxt.setText(c.getNumberFormatedValue(Preference.GetChips()));
            return;
        }

        int X_offset, Y_offset;
        if (isPlayerWin) {
            X_offset = (Constant.getXview(self_chip)) - Constant.getXview(dilar_chip_image);
            Y_offset = (Constant.getYview(self_chip)) - Constant.getYview(dilar_chip_image);
        } else {
            X_offset = (Constant.getXview(self_chip)) - Constant.getXview(self_bet_chip_left);
            Y_offset = (Constant.getYview(self_chip)) - Constant.getYview(self_bet_chip_left);
        }
        // Built on every call with this call's offsets; the listener is replaced each time.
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

        if (isPlayerWin) {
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


    /**
     * Counts a played game and runs the prebuilt deal. Both cards of every seat fly from the deck
     * stacks, each seat's first landing shows its placeholder, and the end of the user's second
     * card calls dealingCardAnimatioEnd. In the background the deal jumps straight to that end.
     */
    private void cardDealingAnimation() {
        try {
            // This reset affects only a later build of the sets; the prebuilt sets keep their
            // offsets.
            dealingsStartOffset = 0;
            Preference.SetTotalGamePlayed(Preference.GetTotalGamePlayed() + 1);
            if (c.isAppIsInBackground(getApplicationContext()) || !Preference.isActivityVisible()) {
                rec_bk.setVisibility(View.VISIBLE);
                rec_chip.setVisibility(View.VISIBLE);
                btn_grp_1.setVisibility(View.VISIBLE);
                dealingCardAnimatioEnd();
                return;
            }

            // All four stacks start together; the animations' own start offsets space out the two
            // cards of each seat.
            for (int i = 0; i < sd.length; i++) {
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

            // The user's second card starts at 300 ms and ends together with the other seats'
            // second cards, so its end marks the whole deal as done.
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
     * Shows the left robot's win amount on dilar_chip_image_2 and animates it, or animates the bet
     * chip on a push. The robot has no balance, so only labels change.
     */
    private void leftUserWinChipsAnimation(boolean isPlayerWin, long winchips) {
        if (isPlayerWin) {
            dilar_chip_image_2.setText("" + winchips);
            dilar_chip_image_2.setVisibility(View.VISIBLE);
        }
        if (c.isAppIsInBackground(getApplicationContext()) || !Preference.isActivityVisible()) {
            left_bet_chip.setVisibility(View.INVISIBLE);
            dilar_chip_image_2.setVisibility(View.INVISIBLE);
            return;
        }

        int X_offset, Y_offset;
        if (isPlayerWin) {
            X_offset = (Constant.getXview(left_chip_anim)) - Constant.getXview(dilar_chip_image_2);
            Y_offset = (Constant.getYview(left_chip_anim)) - Constant.getYview(dilar_chip_image_2);
        } else {
            X_offset = (Constant.getXview(left_chip_anim)) - Constant.getXview(left_bet_chip);
            Y_offset = (Constant.getYview(left_chip_anim)) - Constant.getYview(left_bet_chip);
        }
        // Created on every call, with the offsets from that call.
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
        if (isPlayerWin) {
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

    /**
     * Replaces the flown cards with the real rows: the left, right and user hands face up, and the
     * dealer with its second card face down. One second later the right seat starts play.
     */
    private void dealingCardAnimatioEnd() {
        leftTcard.setVisibility(View.INVISIBLE);
        topTcard.setVisibility(View.INVISIBLE);
        self_deal.setVisibility(View.INVISIBLE);
        rightTcard.setVisibility(View.INVISIBLE);
        drawLeftCard();
        drawRightCard();
        drawSelfUserCard(0, false);
        // true hides the dealer's second card and keeps it out of dilar_point_value until the
        // flip.
        drawDilarCard(true);

        // The deck-stack views are hidden once the rows exist.
        for (int i = 0; i < sd.length; i++) {
            sd[i].setVisibility(View.INVISIBLE);
            ld[i].setVisibility(View.INVISIBLE);
            td[i].setVisibility(View.INVISIBLE);
            rd[i].setVisibility(View.INVISIBLE);
        }
        new Handler().postDelayed(new Runnable() {
            public void run() {
                right_turn(0);
            }
        }, 1000);
    }

    /**
     * Reports whether any card string contains the character 1; getCardPoint uses this to decide
     * whether to run its ace pass.
     */
    public boolean hasAce( ArrayList<String> check_Card)
    {
        for (int i = 0; i < check_Card.size(); i++) {
            if (check_Card.get(i).contains("1")) {
                return true;} }
        return false;}
    /**
     * Back asks for confirmation through the exit dialog instead of closing at once.
     */
    @Override
    public void onBackPressed() {
        openexitDialog();
    }

    /**
     * Reports the resume to Preference, whose isActivityVisible is checked before the animations
     * run.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Preference.activityResumed();
    }

    /**
     * Reports the pause to Preference, so the steps that check isActivityVisible run their end
     * handlers without animating.
     */
    @Override
    protected void onPause() {
        super.onPause();
        Preference.activityPaused();
    }
}
