/*
 * Wraps the inflated dashboard layout so callers get its root ConstraintLayout and 22 child views
 * as typed, non-null fields instead of looking each one up by id. Either inflate overload builds
 * the view tree from R.layout.dashboard_layout and passes it to bind. bind finds each child by id
 * in a fixed order and calls the private constructor only once all of them are present. A missing
 * view ends the lookup at that point with a NullPointerException naming the id. An instance holds
 * nothing but these final references, so it stays tied to the one tree it was built from.
 */
package com.zenvovik.blackjack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenvovik.blackjack.R;

public final class DashboardLayoutBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, which the ViewBinding interface requires; it is the same
   * object that was passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView bottombarBk;

  @NonNull
  public final AppCompatImageView btnAchievment;

  @NonNull
  public final AppCompatImageView btnLeaderboard;

  @NonNull
  public final AppCompatImageView btnLuckyDraw;

  @NonNull
  public final AppCompatImageView btnOffline;

  @NonNull
  public final AppCompatImageView btnRateus;

  @NonNull
  public final AppCompatImageView btnRemovead;

  @NonNull
  public final AppCompatImageView btnScratchCard;

  @NonNull
  public final AppCompatImageView btnSetting;

  @NonNull
  public final AppCompatImageView btnShare;

  @NonNull
  public final AppCompatImageView btnSlot;

  @NonNull
  public final AppCompatImageView btnVideoPoker;

  @NonNull
  public final AppCompatImageView btnfreechips;

  @NonNull
  public final AppCompatTextView chiptxt;

  @NonNull
  public final AppCompatImageView profileBk;

  /**
   * Unlike its neighbours this field is a CardView, so the layout element with id profile_bk_two
   * must be a CardView or a subclass of it, or bind fails with a ClassCastException.
   */
  @NonNull
  public final CardView profileBkTwo;

  @NonNull
  public final AppCompatImageView profilepic;

  @NonNull
  public final AppCompatTextView rewardTimerText;

  @NonNull
  public final AppCompatTextView timerBk;

  @NonNull
  public final AppCompatImageView topbarBk;

  @NonNull
  public final AppCompatTextView txtlevel;

  @NonNull
  public final AppCompatTextView uname;

  /**
   * Private, so bind is the only way in; it copies the references as given and checks nothing
   * itself, relying on bind to have rejected nulls.
   */
  private DashboardLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView bottombarBk, @NonNull AppCompatImageView btnAchievment,
      @NonNull AppCompatImageView btnLeaderboard, @NonNull AppCompatImageView btnLuckyDraw,
      @NonNull AppCompatImageView btnOffline, @NonNull AppCompatImageView btnRateus,
      @NonNull AppCompatImageView btnRemovead, @NonNull AppCompatImageView btnScratchCard,
      @NonNull AppCompatImageView btnSetting, @NonNull AppCompatImageView btnShare,
      @NonNull AppCompatImageView btnSlot, @NonNull AppCompatImageView btnVideoPoker,
      @NonNull AppCompatImageView btnfreechips, @NonNull AppCompatTextView chiptxt,
      @NonNull AppCompatImageView profileBk, @NonNull CardView profileBkTwo,
      @NonNull AppCompatImageView profilepic, @NonNull AppCompatTextView rewardTimerText,
      @NonNull AppCompatTextView timerBk, @NonNull AppCompatImageView topbarBk,
      @NonNull AppCompatTextView txtlevel, @NonNull AppCompatTextView uname) {
    this.rootView = rootView;
    this.bottombarBk = bottombarBk;
    this.btnAchievment = btnAchievment;
    this.btnLeaderboard = btnLeaderboard;
    this.btnLuckyDraw = btnLuckyDraw;
    this.btnOffline = btnOffline;
    this.btnRateus = btnRateus;
    this.btnRemovead = btnRemovead;
    this.btnScratchCard = btnScratchCard;
    this.btnSetting = btnSetting;
    this.btnShare = btnShare;
    this.btnSlot = btnSlot;
    this.btnVideoPoker = btnVideoPoker;
    this.btnfreechips = btnfreechips;
    this.chiptxt = chiptxt;
    this.profileBk = profileBk;
    this.profileBkTwo = profileBkTwo;
    this.profilepic = profilepic;
    this.rewardTimerText = rewardTimerText;
    this.timerBk = timerBk;
    this.topbarBk = topbarBk;
    this.txtlevel = txtlevel;
    this.uname = uname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes get no LayoutParams until a container
   * adds it; the caller must place getRoot() in a container itself.
   */
  @NonNull
  public static DashboardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build LayoutParams suited to
    // that parent while leaving the adding to the next step.
    View root = inflater.inflate(R.layout.dashboard_layout, parent, false);
    // Adding the view here rather than through inflate keeps root pointing at the layout's own top
    // view; with attachToRoot true the inflater would return the parent instead. A null parent
    // with attachToParent true fails at this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree that contains these ids, such as one inflated elsewhere, as long as rootView
   * itself is a ConstraintLayout; otherwise the cast in the constructor call throws
   * ClassCastException.
   */
  @NonNull
  public static DashboardLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // The labelled block gives 22 checks a single exit path: its last statement returns, so
    // reaching the code after the block means a lookup failed.
    missingId: {
      id = R.id.bottombar_bk;
      // findViewById takes its type from this variable, so a view that exists under this id but is
      // not an AppCompatImageView fails with ClassCastException, not through the null check.
      AppCompatImageView bottombarBk = rootView.findViewById(id);
      if (bottombarBk == null) {
        break missingId;
      }

      id = R.id.btn_achievment;
      AppCompatImageView btnAchievment = rootView.findViewById(id);
      if (btnAchievment == null) {
        break missingId;
      }

      id = R.id.btn_leaderboard;
      AppCompatImageView btnLeaderboard = rootView.findViewById(id);
      if (btnLeaderboard == null) {
        break missingId;
      }

      id = R.id.btn_lucky_draw;
      AppCompatImageView btnLuckyDraw = rootView.findViewById(id);
      if (btnLuckyDraw == null) {
        break missingId;
      }

      id = R.id.btn_offline;
      AppCompatImageView btnOffline = rootView.findViewById(id);
      if (btnOffline == null) {
        break missingId;
      }

      id = R.id.btn_rateus;
      AppCompatImageView btnRateus = rootView.findViewById(id);
      if (btnRateus == null) {
        break missingId;
      }

      id = R.id.btn_removead;
      AppCompatImageView btnRemovead = rootView.findViewById(id);
      if (btnRemovead == null) {
        break missingId;
      }

      id = R.id.btn_scratch_card;
      AppCompatImageView btnScratchCard = rootView.findViewById(id);
      if (btnScratchCard == null) {
        break missingId;
      }

      id = R.id.btn_setting;
      AppCompatImageView btnSetting = rootView.findViewById(id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.btn_share;
      AppCompatImageView btnShare = rootView.findViewById(id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btn_slot;
      AppCompatImageView btnSlot = rootView.findViewById(id);
      if (btnSlot == null) {
        break missingId;
      }

      id = R.id.btn_video_poker;
      AppCompatImageView btnVideoPoker = rootView.findViewById(id);
      if (btnVideoPoker == null) {
        break missingId;
      }

      id = R.id.btnfreechips;
      AppCompatImageView btnfreechips = rootView.findViewById(id);
      if (btnfreechips == null) {
        break missingId;
      }

      id = R.id.chiptxt;
      AppCompatTextView chiptxt = rootView.findViewById(id);
      if (chiptxt == null) {
        break missingId;
      }

      id = R.id.profile_bk;
      AppCompatImageView profileBk = rootView.findViewById(id);
      if (profileBk == null) {
        break missingId;
      }

      id = R.id.profile_bk_two;
      CardView profileBkTwo = rootView.findViewById(id);
      if (profileBkTwo == null) {
        break missingId;
      }

      id = R.id.profilepic;
      AppCompatImageView profilepic = rootView.findViewById(id);
      if (profilepic == null) {
        break missingId;
      }

      id = R.id.reward_timer_text;
      AppCompatTextView rewardTimerText = rootView.findViewById(id);
      if (rewardTimerText == null) {
        break missingId;
      }

      id = R.id.timer_bk;
      AppCompatTextView timerBk = rootView.findViewById(id);
      if (timerBk == null) {
        break missingId;
      }

      id = R.id.topbar_bk;
      AppCompatImageView topbarBk = rootView.findViewById(id);
      if (topbarBk == null) {
        break missingId;
      }

      id = R.id.txtlevel;
      AppCompatTextView txtlevel = rootView.findViewById(id);
      if (txtlevel == null) {
        break missingId;
      }

      id = R.id.uname;
      AppCompatTextView uname = rootView.findViewById(id);
      if (uname == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order exactly, because many
      // neighbours share a type and a swap would still compile.
      return new DashboardLayoutBinding((ConstraintLayout) rootView, bottombarBk, btnAchievment,
          btnLeaderboard, btnLuckyDraw, btnOffline, btnRateus, btnRemovead, btnScratchCard,
          btnSetting, btnShare, btnSlot, btnVideoPoker, btnfreechips, chiptxt, profileBk,
          profileBkTwo, profilepic, rewardTimerText, timerBk, topbarBk, txtlevel, uname);
    }
    // id still holds the last value tried, so if btn_share were absent the message would name that
    // id in the form package:id/btn_share, and every lookup before it had succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
