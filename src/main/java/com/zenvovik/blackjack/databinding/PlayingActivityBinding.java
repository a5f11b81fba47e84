/*
 * Turns the playing_activity layout into an object with a typed, final reference for each view
 * that layout names by id, so callers reach views through fields instead of repeated lookups.
 * Either inflate overload builds the view tree and hands its root to bind, which finds each
 * required view under that root in a fixed order. The first id that cannot be found stops the
 * search and raises an exception naming that id, so a binding either has every field set or is
 * never returned. Once built, the binding only holds the references; it keeps no other state.
 */
package com.zenvovik.blackjack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenvovik.blackjack.R;
import com.mikhaellopez.circularimageview.CircularImageView;

/**
 * Holds the views of one inflated playing_activity tree; instances come only from bind, because
 * the constructor is private, and each inflate call ends in bind.
 */
public final class PlayingActivityBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot; bind casts the passed view
   * to ConstraintLayout, so the layout's root must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnClear;

  @NonNull
  public final AppCompatTextView btnDeal;

  @NonNull
  public final AppCompatTextView btnDouble;

  /**
   * ConstraintLayout Group helpers; a Group holds no children of its own but applies its
   * visibility and elevation to the views it references, so toggling btnGrp1 or btnGrp2 shows or
   * hides a whole set of controls at once.
   */
  @NonNull
  public final Group btnGrp1;

  @NonNull
  public final Group btnGrp2;

  @NonNull
  public final AppCompatTextView btnHit;

  @NonNull
  public final AppCompatImageView btnLeftArrow;

  @NonNull
  public final AppCompatTextView btnRepeat;

  @NonNull
  public final AppCompatImageView btnRightArrow;

  @NonNull
  public final AppCompatTextView btnSplit;

  @NonNull
  public final AppCompatTextView btnStand;

  @NonNull
  public final AppCompatTextView btnTest;

  @NonNull
  public final AppCompatImageView btnback;

  @NonNull
  public final AppCompatImageView btnsetting;

  @NonNull
  public final AppCompatImageView chip1Bk;

  @NonNull
  public final AppCompatImageView chip2Bk;

  @NonNull
  public final AppCompatImageView chip3Bk;

  @NonNull
  public final AppCompatTextView chiptxt;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final AppCompatImageView closeCardBk;

  @NonNull
  public final AppCompatTextView delarPoint;

  @NonNull
  public final AppCompatTextView dilarChipImage;

  @NonNull
  public final AppCompatTextView dilarChipImage2;

  @NonNull
  public final AppCompatTextView dilarMessage;

  @NonNull
  public final AppCompatImageView hitCard;

  @NonNull
  public final AppCompatImageView ld0;

  @NonNull
  public final AppCompatImageView ld1;

  @NonNull
  public final AppCompatTextView leftBet;

  @NonNull
  public final AppCompatTextView leftBetChip;

  @NonNull
  public final AppCompatTextView leftChipAnim;

  @NonNull
  public final AppCompatTextView leftMessage;

  @NonNull
  public final AppCompatTextView leftPoint;

  @NonNull
  public final AppCompatImageView leftTcard;

  @NonNull
  public final AppCompatImageView magicBk;

  @NonNull
  public final AppCompatImageView magicBk2;

  @NonNull
  public final ConstraintLayout magicBtn;

  /**
   * Not found by id: bind fills it with the root view itself, so mainView and getRoot() return the
   * same object and changes through either affect the same layout.
   */
  @NonNull
  public final ConstraintLayout mainView;

  @NonNull
  public final AppCompatTextView name1;

  @NonNull
  public final AppCompatTextView name2;

  @NonNull
  public final AppCompatTextView name3;

  /**
   * Circular image views from the imported circularimageview library, found under pp_user_1 to
   * pp_user_3; the field type must match the layout element, since findViewById is generic and a
   * mismatch only fails at the assignment in bind.
   */
  @NonNull
  public final CircularImageView ppUser1;

  @NonNull
  public final CircularImageView ppUser2;

  @NonNull
  public final CircularImageView ppUser3;

  @NonNull
  public final AppCompatImageView rd0;

  @NonNull
  public final AppCompatImageView rd1;

  @NonNull
  public final AppCompatImageView recBk;

  /**
   * RecyclerView found under rec_chip; it displays nothing until a caller gives it an adapter and,
   * as a rule, a layout manager.
   */
  @NonNull
  public final RecyclerView recChip;

  @NonNull
  public final AppCompatTextView rightBet;

  @NonNull
  public final AppCompatTextView rightBetChip;

  @NonNull
  public final AppCompatTextView rightChipAnim;

  @NonNull
  public final AppCompatTextView rightMessage;

  @NonNull
  public final AppCompatTextView rightPoint;

  @NonNull
  public final AppCompatImageView rightTcard;

  @NonNull
  public final AppCompatImageView sd0;

  @NonNull
  public final AppCompatImageView sd1;

  @NonNull
  public final AppCompatTextView selfBet;

  @NonNull
  public final AppCompatTextView selfBetChip;

  @NonNull
  public final AppCompatTextView selfBetChipAnim;

  @NonNull
  public final AppCompatTextView selfBetChipLeft;

  @NonNull
  public final AppCompatTextView selfBetChipRight;

  @NonNull
  public final AppCompatTextView selfChip;

  @NonNull
  public final AppCompatImageView selfDeal;

  @NonNull
  public final AppCompatImageView selfDealThree;

  @NonNull
  public final AppCompatImageView selfDealTwo;

  @NonNull
  public final AppCompatTextView selfMessage;

  @NonNull
  public final AppCompatTextView selfMessageThree;

  @NonNull
  public final AppCompatTextView selfMessageTwo;

  @NonNull
  public final AppCompatTextView selfPoint;

  @NonNull
  public final AppCompatTextView selfPointThree;

  @NonNull
  public final AppCompatTextView selfPointTwo;

  @NonNull
  public final AppCompatImageView td0;

  @NonNull
  public final AppCompatImageView td1;

  @NonNull
  public final AppCompatTextView timerTxt;

  @NonNull
  public final AppCompatImageView topTcard;

  @NonNull
  public final AppCompatImageView transBk;

  @NonNull
  public final AppCompatImageView turnAnimU1;

  @NonNull
  public final AppCompatImageView turnAnimU2;

  @NonNull
  public final AppCompatImageView turnAnimU3;

  /**
   * Only stores what bind passes in; it does no checks of its own, so the non-null promise on
   * every field rests on bind returning early for any missing view.
   */
  private PlayingActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnClear, @NonNull AppCompatTextView btnDeal,
      @NonNull AppCompatTextView btnDouble, @NonNull Group btnGrp1, @NonNull Group btnGrp2,
      @NonNull AppCompatTextView btnHit, @NonNull AppCompatImageView btnLeftArrow,
      @NonNull AppCompatTextView btnRepeat, @NonNull AppCompatImageView btnRightArrow,
      @NonNull AppCompatTextView btnSplit, @NonNull AppCompatTextView btnStand,
      @NonNull AppCompatTextView btnTest, @NonNull AppCompatImageView btnback,
      @NonNull AppCompatImageView btnsetting, @NonNull AppCompatImageView chip1Bk,
      @NonNull AppCompatImageView chip2Bk, @NonNull AppCompatImageView chip3Bk,
      @NonNull AppCompatTextView chiptxt, @NonNull AppCompatImageView close,
      @NonNull AppCompatImageView closeCardBk, @NonNull AppCompatTextView delarPoint,
      @NonNull AppCompatTextView dilarChipImage, @NonNull AppCompatTextView dilarChipImage2,
      @NonNull AppCompatTextView dilarMessage, @NonNull AppCompatImageView hitCard,
      @NonNull AppCompatImageView ld0, @NonNull AppCompatImageView ld1,
      @NonNull AppCompatTextView leftBet, @NonNull AppCompatTextView leftBetChip,
      @NonNull AppCompatTextView leftChipAnim, @NonNull AppCompatTextView leftMessage,
      @NonNull AppCompatTextView leftPoint, @NonNull AppCompatImageView leftTcard,
      @NonNull AppCompatImageView magicBk, @NonNull AppCompatImageView magicBk2,
      @NonNull ConstraintLayout magicBtn, @NonNull ConstraintLayout mainView,
      @NonNull AppCompatTextView name1, @NonNull AppCompatTextView name2,
      @NonNull AppCompatTextView name3, @NonNull CircularImageView ppUser1,
      @NonNull CircularImageView ppUser2, @NonNull CircularImageView ppUser3,
      @NonNull AppCompatImageView rd0, @NonNull AppCompatImageView rd1,
      @NonNull AppCompatImageView recBk, @NonNull RecyclerView recChip,
      @NonNull AppCompatTextView rightBet, @NonNull AppCompatTextView rightBetChip,
      @NonNull AppCompatTextView rightChipAnim, @NonNull AppCompatTextView rightMessage,
      @NonNull AppCompatTextView rightPoint, @NonNull AppCompatImageView rightTcard,
      @NonNull AppCompatImageView sd0, @NonNull AppCompatImageView sd1,
      @NonNull AppCompatTextView selfBet, @NonNull AppCompatTextView selfBetChip,
      @NonNull AppCompatTextView selfBetChipAnim, @NonNull AppCompatTextView selfBetChipLeft,
      @NonNull AppCompatTextView selfBetChipRight, @NonNull AppCompatTextView selfChip,
      @NonNull AppCompatImageView selfDeal, @NonNull AppCompatImageView selfDealThree,
      @NonNull AppCompatImageView selfDealTwo, @NonNull AppCompatTextView selfMessage,
      @NonNull AppCompatTextView selfMessageThree, @NonNull AppCompatTextView selfMessageTwo,
      @NonNull AppCompatTextView selfPoint, @NonNull AppCompatTextView selfPointThree,
      @NonNull AppCompatTextView selfPointTwo, @NonNull AppCompatImageView td0,
      @NonNull AppCompatImageView td1, @NonNull AppCompatTextView timerTxt,
      @NonNull AppCompatImageView topTcard, @NonNull AppCompatImageView transBk,
      @NonNull AppCompatImageView turnAnimU1, @NonNull AppCompatImageView turnAnimU2,
      @NonNull AppCompatImageView turnAnimU3) {
    // Parameter order here must match the argument order of the call in bind exactly; many
    // neighbouring parameters share a type, so a swap would still compile but would wire a field
    // to the wrong view.
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.btnDeal = btnDeal;
    this.btnDouble = btnDouble;
    this.btnGrp1 = btnGrp1;
    this.btnGrp2 = btnGrp2;
    this.btnHit = btnHit;
    this.btnLeftArrow = btnLeftArrow;
    this.btnRepeat = btnRepeat;
    this.btnRightArrow = btnRightArrow;
    this.btnSplit = btnSplit;
    this.btnStand = btnStand;
    this.btnTest = btnTest;
    this.btnback = btnback;
    this.btnsetting = btnsetting;
    this.chip1Bk = chip1Bk;
    this.chip2Bk = chip2Bk;
    this.chip3Bk = chip3Bk;
    this.chiptxt = chiptxt;
    this.close = close;
    this.closeCardBk = closeCardBk;
    this.delarPoint = delarPoint;
    this.dilarChipImage = dilarChipImage;
    this.dilarChipImage2 = dilarChipImage2;
    this.dilarMessage = dilarMessage;
    this.hitCard = hitCard;
    this.ld0 = ld0;
    this.ld1 = ld1;
    this.leftBet = leftBet;
    this.leftBetChip = leftBetChip;
    this.leftChipAnim = leftChipAnim;
    this.leftMessage = leftMessage;
    this.leftPoint = leftPoint;
    this.leftTcard = leftTcard;
    this.magicBk = magicBk;
    this.magicBk2 = magicBk2;
    this.magicBtn = magicBtn;
    this.mainView = mainView;
    this.name1 = name1;
    this.name2 = name2;
    this.name3 = name3;
    this.ppUser1 = ppUser1;
    this.ppUser2 = ppUser2;
    this.ppUser3 = ppUser3;
    this.rd0 = rd0;
    this.rd1 = rd1;
    this.recBk = recBk;
    this.recChip = recChip;
    this.rightBet = rightBet;
    this.rightBetChip = rightBetChip;
    this.rightChipAnim = rightChipAnim;
    this.rightMessage = rightMessage;
    this.rightPoint = rightPoint;
    this.rightTcard = rightTcard;
    this.sd0 = sd0;
    this.sd1 = sd1;
    this.selfBet = selfBet;
    this.selfBetChip = selfBetChip;
    this.selfBetChipAnim = selfBetChipAnim;
    this.selfBetChipLeft = selfBetChipLeft;
    this.selfBetChipRight = selfBetChipRight;
    this.selfChip = selfChip;
    this.selfDeal = selfDeal;
    this.selfDealThree = selfDealThree;
    this.selfDealTwo = selfDealTwo;
    this.selfMessage = selfMessage;
    this.selfMessageThree = selfMessageThree;
    this.selfMessageTwo = selfMessageTwo;
    this.selfPoint = selfPoint;
    this.selfPointThree = selfPointThree;
    this.selfPointTwo = selfPointTwo;
    this.td0 = td0;
    this.td1 = td1;
    this.timerTxt = timerTxt;
    this.topTcard = topTcard;
    this.transBk = transBk;
    this.turnAnimU1 = turnAnimU1;
    this.turnAnimU2 = turnAnimU2;
    this.turnAnimU3 = turnAnimU3;
  }

  /**
   * Returns the same ConstraintLayout that bind received, which is the view an activity passes to
   * setContentView to show this layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree with no parent; without a parent the inflater gives the root no layout
   * params from a container, so the caller attaches it, for instance as an activity's content
   * view.
   */
  @NonNull
  public static PlayingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the addView branch in the
    // three-argument overload is never taken on this path.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the caller must pass a non-null parent, because that branch calls
   * parent.addView directly.
   */
  @NonNull
  public static PlayingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false as the inflater's own attach flag, even when the caller asked to attach.
    // With true the inflater would return the parent instead of the new layout root, and bind
    // would then search and cast the wrong view. The parent is still passed so the root gets
    // layout params sized for that container.
    View root = inflater.inflate(R.layout.playing_activity, parent, false);
    // Attaching here, after inflation, gives the same result as letting the inflater attach, while
    // root still points at the layout's own top view.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs on the new root whether or not it was attached, so a layout missing a required
    // id fails here with the exception thrown at the end of bind.
    return bind(root);
  }

  /**
   * Accepts a view tree built from this layout by other means, for instance one already inflated
   * by a fragment or an adapter, and searches it with findViewById, which looks at the given view
   * and all of its descendants.
   */
  @NonNull
  public static PlayingActivityBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; it is reassigned before each search so that, after a
    // break, it still names the one view that was not found.
    int id;
    // A labeled block, not a loop: any failed lookup breaks out of it to the error code below, and
    // the only normal way out is the return at its end. Because lookups run one after another,
    // only the first missing view is reported even if several are absent.
    missingId: {
      // Each step stores the id first, then searches for it, then checks for null; the id has to
      // be set before the search or the error message would name the previous view.
      id = R.id.btn_clear;
      // The result type comes from the declared local, so a view of another class under this id
      // would fail with a ClassCastException here instead of reaching the null check.
      AppCompatTextView btnClear = rootView.findViewById(id);
      // Example: if btn_clear exists but btn_deal does not, this check passes, the next search
      // returns null, id still holds R.id.btn_deal, and the break leads to an exception whose
      // message ends in "<package>:id/btn_deal".
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btn_deal;
      AppCompatTextView btnDeal = rootView.findViewById(id);
      if (btnDeal == null) {
        break missingId;
      }

      id = R.id.btn_double;
      AppCompatTextView btnDouble = rootView.findViewById(id);
      if (btnDouble == null) {
        break missingId;
      }

      // Groups are found by id like plain views, so a missing Group stops binding just as a
      // missing button would.
      id = R.id.btn_grp_1;
      Group btnGrp1 = rootView.findViewById(id);
      if (btnGrp1 == null) {
        break missingId;
      }

      id = R.id.btn_grp_2;
      Group btnGrp2 = rootView.findViewById(id);
      if (btnGrp2 == null) {
        break missingId;
      }

      id = R.id.btn_hit;
      AppCompatTextView btnHit = rootView.findViewById(id);
      if (btnHit == null) {
        break missingId;
      }

      id = R.id.btn_left_arrow;
      AppCompatImageView btnLeftArrow = rootView.findViewById(id);
      if (btnLeftArrow == null) {
        break missingId;
      }

      id = R.id.btn_repeat;
      AppCompatTextView btnRepeat = rootView.findViewById(id);
      if (btnRepeat == null) {
        break missingId;
      }

      id = R.id.btn_right_arrow;
      AppCompatImageView btnRightArrow = rootView.findViewById(id);
      if (btnRightArrow == null) {
        break missingId;
      }

      id = R.id.btn_split;
      AppCompatTextView btnSplit = rootView.findViewById(id);
      if (btnSplit == null) {
        break missingId;
      }

      id = R.id.btn_stand;
      AppCompatTextView btnStand = rootView.findViewById(id);
      if (btnStand == null) {
        break missingId;
      }

      id = R.id.btn_test;
      AppCompatTextView btnTest = rootView.findViewById(id);
      if (btnTest == null) {
        break missingId;
      }

      id = R.id.btnback;
      AppCompatImageView btnback = rootView.findViewById(id);
      if (btnback == null) {
        break missingId;
      }

      id = R.id.btnsetting;
      AppCompatImageView btnsetting = rootView.findViewById(id);
      if (btnsetting == null) {
        break missingId;
      }

      id = R.id.chip1_bk;
      AppCompatImageView chip1Bk = rootView.findViewById(id);
      if (chip1Bk == null) {
        break missingId;
      }

      id = R.id.chip2_bk;
      AppCompatImageView chip2Bk = rootView.findViewById(id);
      if (chip2Bk == null) {
        break missingId;
      }

      id = R.id.chip3_bk;
      AppCompatImageView chip3Bk = rootView.findViewById(id);
      if (chip3Bk == null) {
        break missingId;
      }

      id = R.id.chiptxt;
      AppCompatTextView chiptxt = rootView.findViewById(id);
      if (chiptxt == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.close_card_bk;
      AppCompatImageView closeCardBk = rootView.findViewById(id);
      if (closeCardBk == null) {
        break missingId;
      }

      id = R.id.delar_point;
      AppCompatTextView delarPoint = rootView.findViewById(id);
      if (delarPoint == null) {
        break missingId;
      }

      id = R.id.dilar_chip_image;
      AppCompatTextView dilarChipImage = rootView.findViewById(id);
      if (dilarChipImage == null) {
        break missingId;
      }

      id = R.id.dilar_chip_image_2;
      AppCompatTextView dilarChipImage2 = rootView.findViewById(id);
      if (dilarChipImage2 == null) {
        break missingId;
      }

      id = R.id.dilar_message;
      AppCompatTextView dilarMessage = rootView.findViewById(id);
      if (dilarMessage == null) {
        break missingId;
      }

      id = R.id.hitCard;
      AppCompatImageView hitCard = rootView.findViewById(id);
      if (hitCard == null) {
        break missingId;
      }

      id = R.id.ld_0;
      AppCompatImageView ld0 = rootView.findViewById(id);
      if (ld0 == null) {
        break missingId;
      }

      id = R.id.ld_1;
      AppCompatImageView ld1 = rootView.findViewById(id);
      if (ld1 == null) {
        break missingId;
      }

      id = R.id.left_bet;
      AppCompatTextView leftBet = rootView.findViewById(id);
      if (leftBet == null) {
        break missingId;
      }

      id = R.id.left_bet_chip;
      AppCompatTextView leftBetChip = rootView.findViewById(id);
      if (leftBetChip == null) {
        break missingId;
      }

      id = R.id.left_chip_anim;
      AppCompatTextView leftChipAnim = rootView.findViewById(id);
      if (leftChipAnim == null) {
        break missingId;
      }

      id = R.id.left_message;
      AppCompatTextView leftMessage = rootView.findViewById(id);
      if (leftMessage == null) {
        break missingId;
      }

      id = R.id.left_point;
      AppCompatTextView leftPoint = rootView.findViewById(id);
      if (leftPoint == null) {
        break missingId;
      }

      id = R.id.leftTcard;
      AppCompatImageView leftTcard = rootView.findViewById(id);
      if (leftTcard == null) {
        break missingId;
      }

      id = R.id.magic_bk;
      AppCompatImageView magicBk = rootView.findViewById(id);
      if (magicBk == null) {
        break missingId;
      }

      id = R.id.magic_bk_2;
      AppCompatImageView magicBk2 = rootView.findViewById(id);
      if (magicBk2 == null) {
        break missingId;
      }

      // A ConstraintLayout nested inside the root, not the root itself; it is found by id, unlike
      // mainView below.
      id = R.id.magic_btn;
      ConstraintLayout magicBtn = rootView.findViewById(id);
      if (magicBtn == null) {
        break missingId;
      }

      // Takes no lookup and no null check because the root is never null here; if the root is not
      // a ConstraintLayout, this cast throws ClassCastException, and only after every lookup above
      // has already succeeded.
      ConstraintLayout mainView = (ConstraintLayout) rootView;

      id = R.id.name1;
      AppCompatTextView name1 = rootView.findViewById(id);
      if (name1 == null) {
        break missingId;
      }

      id = R.id.name2;
      AppCompatTextView name2 = rootView.findViewById(id);
      if (name2 == null) {
        break missingId;
      }

      id = R.id.name3;
      AppCompatTextView name3 = rootView.findViewById(id);
      if (name3 == null) {
        break missingId;
      }

      // The three profile image lookups share one pattern; a layout that keeps pp_user_1 but drops
      // pp_user_2 fails here naming pp_user_2.
      id = R.id.pp_user_1;
      CircularImageView ppUser1 = rootView.findViewById(id);
      if (ppUser1 == null) {
        break missingId;
      }

      id = R.id.pp_user_2;
      CircularImageView ppUser2 = rootView.findViewById(id);
      if (ppUser2 == null) {
        break missingId;
      }

      id = R.id.pp_user_3;
      CircularImageView ppUser3 = rootView.findViewById(id);
      if (ppUser3 == null) {
        break missingId;
      }

      id = R.id.rd_0;
      AppCompatImageView rd0 = rootView.findViewById(id);
      if (rd0 == null) {
        break missingId;
      }

      id = R.id.rd_1;
      AppCompatImageView rd1 = rootView.findViewById(id);
      if (rd1 == null) {
        break missingId;
      }

      id = R.id.rec_bk;
      AppCompatImageView recBk = rootView.findViewById(id);
      if (recBk == null) {
        break missingId;
      }

      // Looking up the RecyclerView only stores a reference; adapter setup stays with the caller
      // once the binding is returned.
      id = R.id.rec_chip;
      RecyclerView recChip = rootView.findViewById(id);
      if (recChip == null) {
        break missingId;
      }

      id = R.id.right_bet;
      AppCompatTextView rightBet = rootView.findViewById(id);
      if (rightBet == null) {
        break missingId;
      }

      id = R.id.right_bet_chip;
      AppCompatTextView rightBetChip = rootView.findViewById(id);
      if (rightBetChip == null) {
        break missingId;
      }

      id = R.id.right_chip_anim;
      AppCompatTextView rightChipAnim = rootView.findViewById(id);
      if (rightChipAnim == null) {
        break missingId;
      }

      id = R.id.right_message;
      AppCompatTextView rightMessage = rootView.findViewById(id);
      if (rightMessage == null) {
        break missingId;
      }

      id = R.id.right_point;
      AppCompatTextView rightPoint = rootView.findViewById(id);
      if (rightPoint == null) {
        break missingId;
      }

      id = R.id.rightTcard;
      AppCompatImageView rightTcard = rootView.findViewById(id);
      if (rightTcard == null) {
        break missingId;
      }

      id = R.id.sd_0;
      AppCompatImageView sd0 = rootView.findViewById(id);
      if (sd0 == null) {
        break missingId;
      }

      id = R.id.sd_1;
      AppCompatImageView sd1 = rootView.findViewById(id);
      if (sd1 == null) {
        break missingId;
      }

      id = R.id.self_bet;
      AppCompatTextView selfBet = rootView.findViewById(id);
      if (selfBet == null) {
        break missingId;
      }

      id = R.id.self_bet_chip;
      AppCompatTextView selfBetChip = rootView.findViewById(id);
      if (selfBetChip == null) {
        break missingId;
      }

      id = R.id.self_bet_chip_anim;
      AppCompatTextView selfBetChipAnim = rootView.findViewById(id);
      if (selfBetChipAnim == null) {
        break missingId;
      }

      id = R.id.self_bet_chip_left;
      AppCompatTextView selfBetChipLeft = rootView.findViewById(id);
      if (selfBetChipLeft == null) {
        break missingId;
      }

      id = R.id.self_bet_chip_right;
      AppCompatTextView selfBetChipRight = rootView.findViewById(id);
      if (selfBetChipRight == null) {
        break missingId;
      }

      id = R.id.self_chip;
      AppCompatTextView selfChip = rootView.findViewById(id);
      if (selfChip == null) {
        break missingId;
      }

      id = R.id.self_deal;
      AppCompatImageView selfDeal = rootView.findViewById(id);
      if (selfDeal == null) {
        break missingId;
      }

      id = R.id.self_deal_three;
      AppCompatImageView selfDealThree = rootView.findViewById(id);
      if (selfDealThree == null) {
        break missingId;
      }

      id = R.id.self_deal_two;
      AppCompatImageView selfDealTwo = rootView.findViewById(id);
      if (selfDealTwo == null) {
        break missingId;
      }

      id = R.id.self_message;
      AppCompatTextView selfMessage = rootView.findViewById(id);
      if (selfMessage == null) {
        break missingId;
      }

      id = R.id.self_message_three;
      AppCompatTextView selfMessageThree = rootView.findViewById(id);
      if (selfMessageThree == null) {
        break missingId;
      }

      id = R.id.self_message_two;
      AppCompatTextView selfMessageTwo = rootView.findViewById(id);
      if (selfMessageTwo == null) {
        break missingId;
      }

      id = R.id.self_point;
      AppCompatTextView selfPoint = rootView.findViewById(id);
      if (selfPoint == null) {
        break missingId;
      }

      id = R.id.self_point_three;
      AppCompatTextView selfPointThree = rootView.findViewById(id);
      if (selfPointThree == null) {
        break missingId;
      }

      id = R.id.self_point_two;
      AppCompatTextView selfPointTwo = rootView.findViewById(id);
      if (selfPointTwo == null) {
        break missingId;
      }

      id = R.id.td_0;
      AppCompatImageView td0 = rootView.findViewById(id);
      if (td0 == null) {
        break missingId;
      }

      id = R.id.td_1;
      AppCompatImageView td1 = rootView.findViewById(id);
      if (td1 == null) {
        break missingId;
      }

      id = R.id.timer_txt;
      AppCompatTextView timerTxt = rootView.findViewById(id);
      if (timerTxt == null) {
        break missingId;
      }

      id = R.id.topTcard;
      AppCompatImageView topTcard = rootView.findViewById(id);
      if (topTcard == null) {
        break missingId;
      }

      id = R.id.trans_bk;
      AppCompatImageView transBk = rootView.findViewById(id);
      if (transBk == null) {
        break missingId;
      }

      id = R.id.turn_anim_u1;
      AppCompatImageView turnAnimU1 = rootView.findViewById(id);
      if (turnAnimU1 == null) {
        break missingId;
      }

      id = R.id.turn_anim_u2;
      AppCompatImageView turnAnimU2 = rootView.findViewById(id);
      if (turnAnimU2 == null) {
        break missingId;
      }

      // Last lookup; reaching past this check means every required id was found, so the
      // constructor below receives only non-null views.
      id = R.id.turn_anim_u3;
      AppCompatImageView turnAnimU3 = rootView.findViewById(id);
      if (turnAnimU3 == null) {
        break missingId;
      }

      // Casts the root a second time; this and mainView refer to the same object, so rootView and
      // mainView end up identical in the built binding.
      return new PlayingActivityBinding((ConstraintLayout) rootView, btnClear, btnDeal, btnDouble,
          btnGrp1, btnGrp2, btnHit, btnLeftArrow, btnRepeat, btnRightArrow, btnSplit, btnStand,
          btnTest, btnback, btnsetting, chip1Bk, chip2Bk, chip3Bk, chiptxt, close, closeCardBk,
          delarPoint, dilarChipImage, dilarChipImage2, dilarMessage, hitCard, ld0, ld1, leftBet,
          leftBetChip, leftChipAnim, leftMessage, leftPoint, leftTcard, magicBk, magicBk2, magicBtn,
          mainView, name1, name2, name3, ppUser1, ppUser2, ppUser3, rd0, rd1, recBk, recChip,
          rightBet, rightBetChip, rightChipAnim, rightMessage, rightPoint, rightTcard, sd0, sd1,
          selfBet, selfBetChip, selfBetChipAnim, selfBetChipLeft, selfBetChipRight, selfChip,
          selfDeal, selfDealThree, selfDealTwo, selfMessage, selfMessageThree, selfMessageTwo,
          selfPoint, selfPointThree, selfPointTwo, td0, td1, timerTxt, topTcard, transBk,
          turnAnimU1, turnAnimU2, turnAnimU3);
    }
    // Reached only after a break, with id set to the view that was not found; getResourceName
    // turns the number into its readable "<package>:type/entry" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers that catch only inflation errors will not see it;
    // it fails fast when the layout and this binding disagree on which ids exist.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
