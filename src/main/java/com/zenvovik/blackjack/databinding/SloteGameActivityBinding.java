/*
 * Binds the slote_game_activity layout: thirty-three child views under a ConstraintLayout root,
 * held in public final fields. These include fifteen line image views, three WheelView fields and
 * four CoustomTextView fields. inflate leads to bind, which looks up all thirty-three views by ID
 * before calling the private constructor. One missing view makes bind throw, so no partial binding
 * is ever returned. The fields are never reassigned, so a caller that inflates the layout again
 * must bind again to get references to the new views.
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
import androidx.viewbinding.ViewBinding;

import com.zenvovik.blackjack.R;
import com.zenvovik.blackjack.WheelView;
import com.zenvovik.blackjack.slot.CoustomTextView;

public final class SloteGameActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView animAddChip;

  @NonNull
  public final AppCompatTextView animChipText;

  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final AppCompatImageView bigWin;

  @NonNull
  public final AppCompatImageView bntMinus;

  @NonNull
  public final AppCompatImageView btnPlus;

  @NonNull
  public final AppCompatImageView btnclose;

  @NonNull
  public final AppCompatImageView btnhelp;

  /**
   * Typed as CoustomTextView, so the view with ID chip_text must be that class or a subclass, or
   * bind throws ClassCastException.
   */
  @NonNull
  public final CoustomTextView chipText;

  @NonNull
  public final AppCompatTextView chiptxt;

  /**
   * The fifteen line fields follow the string order of their IDs, so line10 to line15 sit between
   * line1 and line2 here, in the constructor and in bind.
   */
  @NonNull
  public final AppCompatImageView line1;

  @NonNull
  public final AppCompatImageView line10;

  @NonNull
  public final AppCompatImageView line11;

  @NonNull
  public final AppCompatImageView line12;

  @NonNull
  public final AppCompatImageView line13;

  @NonNull
  public final AppCompatImageView line14;

  @NonNull
  public final AppCompatImageView line15;

  @NonNull
  public final AppCompatImageView line2;

  @NonNull
  public final AppCompatImageView line3;

  @NonNull
  public final AppCompatImageView line4;

  @NonNull
  public final AppCompatImageView line5;

  @NonNull
  public final AppCompatImageView line6;

  @NonNull
  public final AppCompatImageView line7;

  @NonNull
  public final AppCompatImageView line8;

  @NonNull
  public final AppCompatImageView line9;

  @NonNull
  public final CoustomTextView lineText;

  @NonNull
  public final AppCompatImageView slotBk;

  @NonNull
  public final CoustomTextView spin;

  @NonNull
  public final AppCompatImageView topbar;

  /**
   * wheel1 to wheel3 are required like every other field; the layout must provide all three under
   * IDs wheel1, wheel2 and wheel3.
   */
  @NonNull
  public final WheelView wheel1;

  @NonNull
  public final WheelView wheel2;

  @NonNull
  public final WheelView wheel3;

  @NonNull
  public final CoustomTextView winText;

  /**
   * Takes thirty-four arguments in the same order as the fields. Twenty-two of them are
   * AppCompatImageView, so swapping two of those, for example line2 and line12, compiles without
   * error but points each field at the other widget.
   */
  private SloteGameActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView animAddChip, @NonNull AppCompatTextView animChipText,
      @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatImageView bigWin,
      @NonNull AppCompatImageView bntMinus, @NonNull AppCompatImageView btnPlus,
      @NonNull AppCompatImageView btnclose, @NonNull AppCompatImageView btnhelp,
      @NonNull CoustomTextView chipText, @NonNull AppCompatTextView chiptxt,
      @NonNull AppCompatImageView line1, @NonNull AppCompatImageView line10,
      @NonNull AppCompatImageView line11, @NonNull AppCompatImageView line12,
      @NonNull AppCompatImageView line13, @NonNull AppCompatImageView line14,
      @NonNull AppCompatImageView line15, @NonNull AppCompatImageView line2,
      @NonNull AppCompatImageView line3, @NonNull AppCompatImageView line4,
      @NonNull AppCompatImageView line5, @NonNull AppCompatImageView line6,
      @NonNull AppCompatImageView line7, @NonNull AppCompatImageView line8,
      @NonNull AppCompatImageView line9, @NonNull CoustomTextView lineText,
      @NonNull AppCompatImageView slotBk, @NonNull CoustomTextView spin,
      @NonNull AppCompatImageView topbar, @NonNull WheelView wheel1, @NonNull WheelView wheel2,
      @NonNull WheelView wheel3, @NonNull CoustomTextView winText) {
    this.rootView = rootView;
    this.animAddChip = animAddChip;
    this.animChipText = animChipText;
    this.appCompatTextView = appCompatTextView;
    this.bigWin = bigWin;
    this.bntMinus = bntMinus;
    this.btnPlus = btnPlus;
    this.btnclose = btnclose;
    this.btnhelp = btnhelp;
    this.chipText = chipText;
    this.chiptxt = chiptxt;
    this.line1 = line1;
    this.line10 = line10;
    this.line11 = line11;
    this.line12 = line12;
    this.line13 = line13;
    this.line14 = line14;
    this.line15 = line15;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.line6 = line6;
    this.line7 = line7;
    this.line8 = line8;
    this.line9 = line9;
    this.lineText = lineText;
    this.slotBk = slotBk;
    this.spin = spin;
    this.topbar = topbar;
    this.wheel1 = wheel1;
    this.wheel2 = wheel2;
    this.wheel3 = wheel3;
    this.winText = winText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SloteGameActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give a detached root with no parent-derived layout params; the
    // caller adds getRoot() where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SloteGameActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed because with attachToRoot true the inflater would return parent, not the
    // inflated root. Attaching is done by addView below, which needs a non-null parent when
    // attachToParent is true, so bind always gets the layout root.
    View root = inflater.inflate(R.layout.slote_game_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SloteGameActivityBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Lookups follow the string order of the ID names, not numeric order: after line1 come line10
    // through line15, then line2 through line9. If both line2 and line10 are missing, the error
    // names line10, because it is checked first.
    missingId: {
      id = R.id.anim_add_chip;
      AppCompatTextView animAddChip = rootView.findViewById(id);
      if (animAddChip == null) {
        break missingId;
      }

      id = R.id.anim_chip_text;
      AppCompatTextView animChipText = rootView.findViewById(id);
      if (animChipText == null) {
        break missingId;
      }

      id = R.id.appCompatTextView;
      AppCompatTextView appCompatTextView = rootView.findViewById(id);
      if (appCompatTextView == null) {
        break missingId;
      }

      id = R.id.big_win;
      AppCompatImageView bigWin = rootView.findViewById(id);
      if (bigWin == null) {
        break missingId;
      }

      id = R.id.bnt_minus;
      AppCompatImageView bntMinus = rootView.findViewById(id);
      if (bntMinus == null) {
        break missingId;
      }

      id = R.id.btn_plus;
      AppCompatImageView btnPlus = rootView.findViewById(id);
      if (btnPlus == null) {
        break missingId;
      }

      id = R.id.btnclose;
      AppCompatImageView btnclose = rootView.findViewById(id);
      if (btnclose == null) {
        break missingId;
      }

      id = R.id.btnhelp;
      AppCompatImageView btnhelp = rootView.findViewById(id);
      if (btnhelp == null) {
        break missingId;
      }

      id = R.id.chip_text;
      // The view found for chip_text is cast to CoustomTextView on assignment. If the layout holds
      // another text view class there, this throws ClassCastException instead of the missing-view
      // error.
      CoustomTextView chipText = rootView.findViewById(id);
      if (chipText == null) {
        break missingId;
      }

      id = R.id.chiptxt;
      AppCompatTextView chiptxt = rootView.findViewById(id);
      if (chiptxt == null) {
        break missingId;
      }

      id = R.id.line1;
      AppCompatImageView line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line10;
      AppCompatImageView line10 = rootView.findViewById(id);
      if (line10 == null) {
        break missingId;
      }

      id = R.id.line11;
      AppCompatImageView line11 = rootView.findViewById(id);
      if (line11 == null) {
        break missingId;
      }

      id = R.id.line12;
      AppCompatImageView line12 = rootView.findViewById(id);
      if (line12 == null) {
        break missingId;
      }

      id = R.id.line13;
      AppCompatImageView line13 = rootView.findViewById(id);
      if (line13 == null) {
        break missingId;
      }

      id = R.id.line14;
      AppCompatImageView line14 = rootView.findViewById(id);
      if (line14 == null) {
        break missingId;
      }

      id = R.id.line15;
      AppCompatImageView line15 = rootView.findViewById(id);
      if (line15 == null) {
        break missingId;
      }

      id = R.id.line2;
      AppCompatImageView line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      AppCompatImageView line3 = rootView.findViewById(id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line4;
      AppCompatImageView line4 = rootView.findViewById(id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.line5;
      AppCompatImageView line5 = rootView.findViewById(id);
      if (line5 == null) {
        break missingId;
      }

      id = R.id.line6;
      AppCompatImageView line6 = rootView.findViewById(id);
      if (line6 == null) {
        break missingId;
      }

      id = R.id.line7;
      AppCompatImageView line7 = rootView.findViewById(id);
      if (line7 == null) {
        break missingId;
      }

      id = R.id.line8;
      AppCompatImageView line8 = rootView.findViewById(id);
      if (line8 == null) {
        break missingId;
      }

      id = R.id.line9;
      AppCompatImageView line9 = rootView.findViewById(id);
      if (line9 == null) {
        break missingId;
      }

      id = R.id.line_text;
      CoustomTextView lineText = rootView.findViewById(id);
      if (lineText == null) {
        break missingId;
      }

      id = R.id.slot_bk;
      AppCompatImageView slotBk = rootView.findViewById(id);
      if (slotBk == null) {
        break missingId;
      }

      id = R.id.spin;
      CoustomTextView spin = rootView.findViewById(id);
      if (spin == null) {
        break missingId;
      }

      id = R.id.topbar;
      AppCompatImageView topbar = rootView.findViewById(id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.wheel1;
      // The same implicit cast applies to WheelView: each of the three wheel IDs must resolve to a
      // WheelView or this line throws ClassCastException.
      WheelView wheel1 = rootView.findViewById(id);
      if (wheel1 == null) {
        break missingId;
      }

      id = R.id.wheel2;
      WheelView wheel2 = rootView.findViewById(id);
      if (wheel2 == null) {
        break missingId;
      }

      id = R.id.wheel3;
      WheelView wheel3 = rootView.findViewById(id);
      if (wheel3 == null) {
        break missingId;
      }

      id = R.id.win_text;
      CoustomTextView winText = rootView.findViewById(id);
      if (winText == null) {
        break missingId;
      }

      // Reached only when all thirty-three lookups returned non-null. rootView is then cast to
      // ConstraintLayout, which throws ClassCastException for any other root class.
      return new SloteGameActivityBinding((ConstraintLayout) rootView, animAddChip, animChipText,
          appCompatTextView, bigWin, bntMinus, btnPlus, btnclose, btnhelp, chipText, chiptxt, line1,
          line10, line11, line12, line13, line14, line15, line2, line3, line4, line5, line6, line7,
          line8, line9, lineText, slotBk, spin, topbar, wheel1, wheel2, wheel3, winText);
    }
    // Runs only after a break, with id still holding the failed lookup's ID. getResourceName gives
    // that ID's package:type/name form, so the message shows the layout's ID name rather than a
    // raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
