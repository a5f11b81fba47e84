/*
 * Links the spinner_activity layout to typed fields so callers reach its views without looking
 * each one up. inflate builds the view tree from the layout and passes its root to bind. bind
 * looks up each required id in turn. If all nineteen child views are found, it returns a binding
 * that holds them with the root. If a lookup fails, it stops there and throws an exception naming
 * that id. Every field is final, so a binding never changes after bind creates it.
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
import androidx.viewbinding.ViewBinding;

import com.zenvovik.blackjack.R;

/**
 * Instances can only come from bind through the private constructor, so a binding always has every
 * view set.
 */
public final class SpinnerActivityBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts it to ConstraintLayout, so the layout's top element
   * must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView blackBl;

  /**
   * A ConstraintLayout Group, so setting its visibility applies to the views it references rather
   * than to content of its own.
   */
  @NonNull
  public final Group bottomGrp;

  @NonNull
  public final AppCompatTextView btnClaim;

  @NonNull
  public final AppCompatImageView btnclose;

  @NonNull
  public final AppCompatTextView chip;

  /**
   * chip0 to chip6 are the seven image views with ids chip_0 to chip_6, in the same order as the
   * id suffixes.
   */
  @NonNull
  public final AppCompatImageView chip0;

  @NonNull
  public final AppCompatImageView chip1;

  @NonNull
  public final AppCompatImageView chip2;

  @NonNull
  public final AppCompatImageView chip3;

  @NonNull
  public final AppCompatImageView chip4;

  @NonNull
  public final AppCompatImageView chip5;

  @NonNull
  public final AppCompatImageView chip6;

  @NonNull
  public final AppCompatTextView chiptxt;

  @NonNull
  public final AppCompatImageView destImag;

  @NonNull
  public final AppCompatImageView icChip;

  @NonNull
  public final AppCompatImageView middleCircle;

  @NonNull
  public final AppCompatImageView middleRing;

  @NonNull
  public final AppCompatImageView smallBk;

  @NonNull
  public final AppCompatImageView spinbtn;

  /**
   * Only stores the references it is given; all the checking is done in bind before this runs.
   */
  private SpinnerActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView blackBl, @NonNull Group bottomGrp,
      @NonNull AppCompatTextView btnClaim, @NonNull AppCompatImageView btnclose,
      @NonNull AppCompatTextView chip, @NonNull AppCompatImageView chip0,
      @NonNull AppCompatImageView chip1, @NonNull AppCompatImageView chip2,
      @NonNull AppCompatImageView chip3, @NonNull AppCompatImageView chip4,
      @NonNull AppCompatImageView chip5, @NonNull AppCompatImageView chip6,
      @NonNull AppCompatTextView chiptxt, @NonNull AppCompatImageView destImag,
      @NonNull AppCompatImageView icChip, @NonNull AppCompatImageView middleCircle,
      @NonNull AppCompatImageView middleRing, @NonNull AppCompatImageView smallBk,
      @NonNull AppCompatImageView spinbtn) {
    this.rootView = rootView;
    this.blackBl = blackBl;
    this.bottomGrp = bottomGrp;
    this.btnClaim = btnClaim;
    this.btnclose = btnclose;
    this.chip = chip;
    this.chip0 = chip0;
    this.chip1 = chip1;
    this.chip2 = chip2;
    this.chip3 = chip3;
    this.chip4 = chip4;
    this.chip5 = chip5;
    this.chip6 = chip6;
    this.chiptxt = chiptxt;
    this.destImag = destImag;
    this.icChip = icChip;
    this.middleCircle = middleCircle;
    this.middleRing = middleRing;
    this.smallBk = smallBk;
    this.spinbtn = spinbtn;
  }

  /**
   * Meets the ViewBinding contract by returning the same root passed to bind, typed as
   * ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent, so the root comes back detached and is attached to
   * nothing.
   */
  @NonNull
  public static SpinnerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the parent only supplies layout params; the view is
    // attached by hand below. Passing attachToParent as true needs a non-null parent.
    View root = inflater.inflate(R.layout.spinner_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up views in field order. The labelled block lets a failed lookup jump past the return to
   * the error path, with id still holding the id that failed.
   */
  @NonNull
  public static SpinnerActivityBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Example: if black_bl is found but bottom_grp is not, id is R.id.bottom_grp when the break
      // leaves the block, and that id is named in the exception.
      id = R.id.black_bl;
      AppCompatImageView blackBl = rootView.findViewById(id);
      if (blackBl == null) {
        break missingId;
      }

      id = R.id.bottom_grp;
      Group bottomGrp = rootView.findViewById(id);
      if (bottomGrp == null) {
        break missingId;
      }

      id = R.id.btn_claim;
      AppCompatTextView btnClaim = rootView.findViewById(id);
      if (btnClaim == null) {
        break missingId;
      }

      id = R.id.btnclose;
      AppCompatImageView btnclose = rootView.findViewById(id);
      if (btnclose == null) {
        break missingId;
      }

      id = R.id.chip;
      AppCompatTextView chip = rootView.findViewById(id);
      if (chip == null) {
        break missingId;
      }

      id = R.id.chip_0;
      AppCompatImageView chip0 = rootView.findViewById(id);
      if (chip0 == null) {
        break missingId;
      }

      id = R.id.chip_1;
      AppCompatImageView chip1 = rootView.findViewById(id);
      if (chip1 == null) {
        break missingId;
      }

      id = R.id.chip_2;
      AppCompatImageView chip2 = rootView.findViewById(id);
      if (chip2 == null) {
        break missingId;
      }

      id = R.id.chip_3;
      AppCompatImageView chip3 = rootView.findViewById(id);
      if (chip3 == null) {
        break missingId;
      }

      id = R.id.chip_4;
      AppCompatImageView chip4 = rootView.findViewById(id);
      if (chip4 == null) {
        break missingId;
      }

      id = R.id.chip_5;
      AppCompatImageView chip5 = rootView.findViewById(id);
      if (chip5 == null) {
        break missingId;
      }

      id = R.id.chip_6;
      AppCompatImageView chip6 = rootView.findViewById(id);
      if (chip6 == null) {
        break missingId;
      }

      id = R.id.chiptxt;
      AppCompatTextView chiptxt = rootView.findViewById(id);
      if (chiptxt == null) {
        break missingId;
      }

      id = R.id.dest_imag;
      AppCompatImageView destImag = rootView.findViewById(id);
      if (destImag == null) {
        break missingId;
      }

      id = R.id.ic_chip;
      AppCompatImageView icChip = rootView.findViewById(id);
      if (icChip == null) {
        break missingId;
      }

      id = R.id.middle_circle;
      AppCompatImageView middleCircle = rootView.findViewById(id);
      if (middleCircle == null) {
        break missingId;
      }

      id = R.id.middle_ring;
      AppCompatImageView middleRing = rootView.findViewById(id);
      if (middleRing == null) {
        break missingId;
      }

      id = R.id.small_bk;
      AppCompatImageView smallBk = rootView.findViewById(id);
      if (smallBk == null) {
        break missingId;
      }

      id = R.id.spinbtn;
      AppCompatImageView spinbtn = rootView.findViewById(id);
      if (spinbtn == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups found a view. The cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new SpinnerActivityBinding((ConstraintLayout) rootView, blackBl, bottomGrp, btnClaim,
          btnclose, chip, chip0, chip1, chip2, chip3, chip4, chip5, chip6, chiptxt, destImag, icChip,
          middleCircle, middleRing, smallBk, spinbtn);
    }
    // Turns the numeric id into a readable name such as "com.zenvovik.blackjack:id/chip_3" for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller never gets a binding with only some views
    // filled in.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
