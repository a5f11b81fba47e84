package com.zenvovik.blackjack;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvovik.blackjack.game_data.Robot_data;
import com.zenvovik.blackjack.utils.Zenvovik_baseactivity;
import com.zenvovik.blackjack.utils.Constant;
import com.zenvovik.blackjack.utils.MusicManager;
import com.zenvovik.blackjack.utils.Preference;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.nineoldandroids.view.ViewHelper;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Game screen for one table. The activity is the click listener for its own buttons. It reads the
 * chip prices from the "table_data" extra, which must be a JSON array of integers.
 */
public class Playing_activity extends Zenvovik_baseactivity implements View.OnClickListener {

    Constant c = Constant.getInstance();
    Zenvovik_baseactivity baseActivity;
    MusicManager musicManager;

    AppCompatImageView rightTcard, rec_bk, btnsetting;
    AppCompatImageView hitCard;
    AppCompatImageView btnback;

    Animation Animation_test, ProfileRing;
    AppCompatTextView btn_deal, btn_double, btn_stand, btn_split, btn_hit, btn_clear, btn_test;
    AppCompatTextView btn_repeat, self_message_three, self_point_two, self_point_three, self_message_two;
    AppCompatImageView leftTcard;


    int left_point_vale, self_point_vale_left, self_point_vale_right, right_point_vale;
    ArrayList<String> allCard = new ArrayList();
    ArrayList<Integer> Ucard_X = new ArrayList();
    ArrayList<Integer> dilar_X = new ArrayList();
    ArrayList<AppCompatImageView> Ucard_img = new ArrayList();
    ArrayList<AppCompatImageView> Ucard_img_two = new ArrayList();
    ArrayList<Integer> Ucard_X_two = new ArrayList();
    AppCompatImageView topTcard;
    Animation rotate_ring, arrowAnimation, rotate, antirotate, buttonClick;
    ConstraintLayout magic_btn;

    int cardWidth, cardHeight, r_card_height, r_card_width;
    TranslateAnimation[] tration_self = new TranslateAnimation[2], card_collect_translation;
    TranslateAnimation[] tration_left = new TranslateAnimation[2], tration_top = new TranslateAnimation[2], tration_right = new TranslateAnimation[2];
    TranslateAnimation hitCard_translation;
    TranslateAnimation left_chip_translation, right_chip_translation, self_chip_translation, clearChipAnimation;
    ScaleAnimation[] scale_left = new ScaleAnimation[2], scale_top = new ScaleAnimation[2], scale_right = new ScaleAnimation[2], card_collect_scale;
    ScaleAnimation hitCard_scalanim;

    Dialog chips_dialog, feedbackdialog, settingDialog, exitDialog;
    ConstraintLayout mainView;
    CircularImageView pp_user[] = new CircularImageView[3];
    AppCompatTextView dilar_message, name[] = new AppCompatTextView[3];
    AppCompatTextView chiptxt, left_chip_anim, right_chip_anim, self_chip, timer_txt;
    ArrayList<Robot_data> robot_data = new ArrayList();
    AppCompatImageView turn_anim_u[] = new AppCompatImageView[3];
    AppCompatImageView close, trans_bk;
    AppCompatImageView btn_left_arrow, btn_right_arrow;
    AppCompatTextView right_point, left_point, self_point, delar_point;
    AppCompatTextView self_message, left_message, right_message, left_bet_chip, right_bet_chip, self_bet_chip;
    AppCompatTextView self_bet_chip_left, self_bet_chip_right;
    AppCompatTextView dilar_chip_image, dilar_chip_image_2, self_bet_chip_anim;
    Chips_Adapter adapter_chip;
    AppCompatImageView chip_bk[] = new AppCompatImageView[3];
    Group btn_grp_2, btn_grp_1;
    RecyclerView rec_chip;
    public String chip_images[] = {"ic_poker_chip_11", "ic_poker_chip_22", "ic_poker_chip_33", "ic_poker_chip_44", "ic_poker_chip_55", "ic_poker_chip_66"};
    public int chip_prise[];
    AppCompatImageView td[] = new AppCompatImageView[2];
    AppCompatImageView sd[] = new AppCompatImageView[2];
    AppCompatImageView ld[] = new AppCompatImageView[2];
    AppCompatImageView rd[] = new AppCompatImageView[2];
    AppCompatImageView self_deal_two, self_deal_three, self_deal;
    AnimationSet anim_set_self[] = new AnimationSet[2], anim_set_left[] = new AnimationSet[2], anim_set_top[] = new AnimationSet[2];
    AnimationSet anim_set_right[] = new AnimationSet[2], leftUserWinChipsAnim, rightUserWinChipsAnim;
    AnimationSet selfUserWinChipsAnim;
    ArrayList<Integer> leftCard_x = new ArrayList();
    ArrayList<ImageView> leftCard_image = new ArrayList();
    ArrayList<Integer> rightCard_x = new ArrayList();
    ArrayList<ImageView> rightCard_image = new ArrayList();
    ArrayList<AppCompatImageView> dilar_img = new ArrayList();
    int turnIndex = 0;
    int dealingDuration = 800, dealingsStartOffset = 0;
    AnimationSet selfUserWinChipsAnim_left, setLeftLoseChip, setRightLoseChip;
    AnimationSet[] card_collect_animset;
    AnimationSet hitCard_animSet;
    AnimationSet selfUserWinChipsAnim_right, selfloseChips_left_anim = null, selfloseChips_right_anim = null;
    int dilar_point_value = 0, self_point_vale = 0, self_bet_chip_val_left = 0, self_bet_chip_val_right = 0, self_bet_chip_val = 0, turn_split_index = 0;
    boolean isDealClick = false, isMagicCollect = false;
    String left_status = "", self_status = "", right_status = "", dilar_status = "", table_data = "";
    boolean isChipAnimationRun = true, isSplit = false;
    boolean isSplit_click = true;
    long rightChips = 0, leftChips = 0, durationTwoCardAnim = 800;
    private long mLastClickTime = 0;
    ArrayList<String> self_card = new ArrayList<>();
    ArrayList<String> self_card_two = new ArrayList<>();
    ArrayList<String> dilar_card = new ArrayList<>();
    ArrayList<String> left_card = new ArrayList<>();
    ArrayList<String> right_card = new ArrayList<>();
    boolean isStaticCard = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.playing_activity);


        // read the chip prices from the table data
        table_data = getIntent().getStringExtra("table_data");
        // The prices come in as JSON text, for example "[100,500,1000]" gives chip_prise = {100,
        // 500, 1000}.
        try {
            JSONArray array = new JSONArray(table_data);
            // The array is sized before it is filled. If one element is not an int, the parse
            // stops there and the later slots stay 0.
            chip_prise = new int[array.length()];
            for (int i = 0; i < array.length(); i++) {
                chip_prise[i] = array.getInt(i);
            }

        } catch (JSONException e) {
            // On a JSONException the error is only printed and the screen still opens. If the text
            // itself did not parse, chip_prise is left null.
            e.printStackTrace();
        }
        musicManager = new MusicManager(getApplicationContext());
        baseActivity = this;

        rotate = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate_clockwise);
        antirotate = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate_anticlockwise);
        arrowAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.arrow_animation);
        Animation_test = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.hyperspace);

        // The width is scaled from a 1280-wide layout, multiplying first so integer division keeps
        // precision. With c.Width = 1920, 130 * 1920 / 1280 = 195.
        r_card_width = 130 * c.Width / 1280;
        // The height keeps the 130:184 card ratio. With width 195, 184 * 195 / 130 = 276.
        r_card_height = 184 * r_card_width / 130;

        // r_card_width and r_card_height are already set here, but findView computes cardWidth and
        // cardHeight itself.
        findView();
        fun_levelUplogic(1);

        c.setfullScreenAd(baseActivity);

    }

    /**
     * Raises the comp level by one and resets its progress to 0 only when the count is a multiple
     * of 10. A count of 0 or -10 also passes, since the remainder is 0.
     */
    private void fun_levelUplogic(int getTotalGameWON) {

        if (getTotalGameWON % 10 == 0) {
            Preference.setcompLevel(Preference.getcompLevel() + 1);
            Preference.setcompLevel_progress(0);

        }

    }

    /**
     * Binds the views, sets their starting visibility and attaches the click listeners. Most game
     * views start hidden and are shown later.
     */
    private void findView() {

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
        // Repeat is only usable when a positive repeat-chip amount is stored. Otherwise it is
        // disabled and drawn at half opacity.
        if (Preference.getRepeactChips() > 0) {

            btn_repeat.setEnabled(true);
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
        // The arrows start GONE but still get listeners, so they react as soon as they are made
        // visible.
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

        // self_point_two is looked up again and ends INVISIBLE rather than GONE, so it keeps its
        // layout space.
        self_point_two = findViewById(R.id.self_point_two);
        self_point_two.setVisibility(View.INVISIBLE);

        self_deal_two = findViewById(R.id.self_deal_two);
        self_deal_two.setVisibility(View.INVISIBLE);

        self_deal_three = findViewById(R.id.self_deal_three);
        self_deal_three.setVisibility(View.INVISIBLE);
        // split btn
        btn_split = (AppCompatTextView) findViewById(R.id.btn_split);
        btn_split.setOnClickListener(this);
        handleSplitBtn(false);

        // double
        btn_double = (AppCompatTextView) findViewById(R.id.btn_double);
        btn_double.setOnClickListener(this);
        // hit card animation view
        hitCard = (AppCompatImageView) findViewById(R.id.hitCard);
        hitCard.setVisibility(View.INVISIBLE);
        btn_test = (AppCompatTextView) findViewById(R.id.btn_test);
        btn_test.setOnClickListener(this);
        // The test button has a listener but is GONE, so it gets no taps unless it is shown.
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
        // Clear and Deal start disabled at half opacity, the same look used for the disabled
        // Repeat button.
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
        // self_point is INVISIBLE so its space is reserved, while the other point labels are GONE
        // and take none.
        self_point.setVisibility(View.INVISIBLE);
        delar_point.setVisibility(View.GONE);

        trans_bk = findViewById(R.id.trans_bk);
        trans_bk.setVisibility(View.GONE);

        // The larger card size uses the same 1280 base. With c.Width = 1920, 145 * 1920 / 1280 =
        // 217 (217.5 truncated).
        cardWidth = c.Width * 145 / 1280;
        // The height keeps the 145:200 ratio. With width 217, 200 * 217 / 145 = 299 (truncated).
        cardHeight = 200 * cardWidth / 145;
        mainView = findViewById(R.id.mainView);

        timer_txt = findViewById(R.id.timer_txt);

        // magic btn
        magic_btn = findViewById(R.id.magic_btn);
        magic_btn.setOnClickListener(this);
        // These ids are resolved by name at run time ("chip1_bk" to "chip3_bk", 1-based). Renaming
        // a layout id breaks the lookup without a compile error.
        for (int i = 0; i < chip_bk.length; i++) {
            int p = i + 1;
            chip_bk[i] = findViewById(getResources().getIdentifier("chip" + p + "_bk", "id", getPackageName()));
        }
        for (int i = 0; i < pp_user.length; i++) {
            // Same run-time lookup, "pp_user_1" to "pp_user_3", one per player slot.
            pp_user[i] = findViewById(getResources().getIdentifier("pp_user_" + (i + 1), "id", getPackageName()));
        }
        for (int i = 0; i < name.length; i++) {
            name[i] = findViewById(getResources().getIdentifier("name" + (i + 1), "id", getPackageName()));
        }
        //  turn_anim_u
        for (int i = 0; i < turn_anim_u.length; i++) {
            // The turn indicators "turn_anim_u1" to "turn_anim_u3" start hidden.
            turn_anim_u[i] = findViewById(getResources().getIdentifier("turn_anim_u" + (i + 1), "id", getPackageName()));
            turn_anim_u[i].setVisibility(View.INVISIBLE);
        }


        // Unlike the lookups above, these names are 0-based ("sd_0", "sd_1"). The same holds for
        // ld, td and rd.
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
        // Runs after pp_user and name are bound, because the profile pictures and names are
        // written into those views.
        setAlluserProfilepic();

        // This only queues the dealing setup on the current (UI) thread's looper, about one second
        // later. setChipsScrollAdapter below therefore runs first.
        new Handler().postDelayed(() -> {
            cardDealingAnimationInitilize();
        }, 1000);
        setChipsScrollAdapter();

    }

    private void Animationload() {
        rotate_ring = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate_infinite);
        buttonClick = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_click);
        ProfileRing = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.profile_progress_ring_scale);
        // The later setRepeatCount call is the one that takes effect, so the ring scale repeats
        // indefinitely.
        ProfileRing.setRepeatCount(1);
        ProfileRing.setRepeatCount(Animation.INFINITE);


    }
}
