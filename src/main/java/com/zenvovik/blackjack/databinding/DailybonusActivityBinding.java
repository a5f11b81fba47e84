/*
 * Binds the views of the dailybonus_activity layout to typed, non-null fields, so callers reach 45
 * child views without their own lookups. Both inflate overloads inflate the layout and pass its
 * root to bind. bind looks up each view by resource id in a fixed order, and it calls the private
 * constructor only when every lookup succeeds. If a view is absent, bind stops at the first one
 * and throws a NullPointerException that names that id, so a partly filled binding never exists.
 * All fields are final, so a binding stays tied to the view tree it was built from.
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

/**
 * Holds 32 AppCompatImageView and 13 AppCompatTextView references plus the ConstraintLayout root,
 * each set once in the constructor.
 */
public final class DailybonusActivityBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; bind fills it by casting the passed view, so the
   * layout's top element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bootbk through bootbk5 are six image views looked up by ids of the same spelling.
   */
  @NonNull
  public final AppCompatImageView bootbk;

  @NonNull
  public final AppCompatImageView bootbk1;

  @NonNull
  public final AppCompatImageView bootbk2;

  @NonNull
  public final AppCompatImageView bootbk3;

  @NonNull
  public final AppCompatImageView bootbk4;

  @NonNull
  public final AppCompatImageView bootbk5;

  /**
   * Typed as AppCompatTextView, so listeners and text set on it go through that class's API.
   */
  @NonNull
  public final AppCompatTextView btnCollect;

  /**
   * Field names do not map one to one onto ids: chip0 comes from chip_0, chipN from chipN, and
   * chipN1 from chip_N for N from 1 to 5, so chip11 holds the view with id chip_1.
   */
  @NonNull
  public final AppCompatImageView chip0;

  @NonNull
  public final AppCompatImageView chip1;

  @NonNull
  public final AppCompatImageView chip11;

  @NonNull
  public final AppCompatImageView chip2;

  @NonNull
  public final AppCompatImageView chip21;

  @NonNull
  public final AppCompatImageView chip3;

  @NonNull
  public final AppCompatImageView chip31;

  @NonNull
  public final AppCompatImageView chip4;

  @NonNull
  public final AppCompatImageView chip41;

  @NonNull
  public final AppCompatImageView chip5;

  @NonNull
  public final AppCompatImageView chip51;

  /**
   * chip6 comes from id chip_6; no id chip6 is looked up, so this field follows chip0's underscore
   * pattern rather than the paired chip1 to chip5.
   */
  @NonNull
  public final AppCompatImageView chip6;

  @NonNull
  public final AppCompatImageView chipIcn;

  /**
   * chipTxt0 to chipTxt4 come from ids chip_txt_0 to chip_txt_4, while the separate chiptxt field
   * comes from id chiptxt; these spellings are distinct resources.
   */
  @NonNull
  public final AppCompatTextView chipTxt0;

  @NonNull
  public final AppCompatTextView chipTxt1;

  @NonNull
  public final AppCompatTextView chipTxt2;

  @NonNull
  public final AppCompatTextView chipTxt3;

  @NonNull
  public final AppCompatTextView chipTxt4;

  @NonNull
  public final AppCompatTextView chiptxt;

  @NonNull
  public final AppCompatImageView destImag;

  @NonNull
  public final AppCompatImageView imcChipBk;

  @NonNull
  public final AppCompatTextView middleChip;

  @NonNull
  public final AppCompatImageView topbar;

  /**
   * txtDay0 to txtDay4 come from txt_day_0 to txt_day_4, five indexed text views, the same count
   * as chipTxt0 to chipTxt4, yes0 to yes4 and yesbk0 to yesbk4; the yes and yesbk fields match
   * their ids exactly.
   */
  @NonNull
  public final AppCompatTextView txtDay0;

  @NonNull
  public final AppCompatTextView txtDay1;

  @NonNull
  public final AppCompatTextView txtDay2;

  @NonNull
  public final AppCompatTextView txtDay3;

  @NonNull
  public final AppCompatTextView txtDay4;

  @NonNull
  public final AppCompatImageView yes0;

  @NonNull
  public final AppCompatImageView yes1;

  @NonNull
  public final AppCompatImageView yes2;

  @NonNull
  public final AppCompatImageView yes3;

  @NonNull
  public final AppCompatImageView yes4;

  @NonNull
  public final AppCompatImageView yesbk0;

  @NonNull
  public final AppCompatImageView yesbk1;

  @NonNull
  public final AppCompatImageView yesbk2;

  @NonNull
  public final AppCompatImageView yesbk3;

  @NonNull
  public final AppCompatImageView yesbk4;

  /**
   * Private, so the only way to get an instance is bind, either directly or through inflate. It
   * does no checks because bind has already found every argument non-null. The argument order must
   * match the call at the end of bind, because many neighbouring parameters share a type and a
   * swap would still compile.
   */
  private DailybonusActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView bootbk, @NonNull AppCompatImageView bootbk1,
      @NonNull AppCompatImageView bootbk2, @NonNull AppCompatImageView bootbk3,
      @NonNull AppCompatImageView bootbk4, @NonNull AppCompatImageView bootbk5,
      @NonNull AppCompatTextView btnCollect, @NonNull AppCompatImageView chip0,
      @NonNull AppCompatImageView chip1, @NonNull AppCompatImageView chip11,
      @NonNull AppCompatImageView chip2, @NonNull AppCompatImageView chip21,
      @NonNull AppCompatImageView chip3, @NonNull AppCompatImageView chip31,
      @NonNull AppCompatImageView chip4, @NonNull AppCompatImageView chip41,
      @NonNull AppCompatImageView chip5, @NonNull AppCompatImageView chip51,
      @NonNull AppCompatImageView chip6, @NonNull AppCompatImageView chipIcn,
      @NonNull AppCompatTextView chipTxt0, @NonNull AppCompatTextView chipTxt1,
      @NonNull AppCompatTextView chipTxt2, @NonNull AppCompatTextView chipTxt3,
      @NonNull AppCompatTextView chipTxt4, @NonNull AppCompatTextView chiptxt,
      @NonNull AppCompatImageView destImag, @NonNull AppCompatImageView imcChipBk,
      @NonNull AppCompatTextView middleChip, @NonNull AppCompatImageView topbar,
      @NonNull AppCompatTextView txtDay0, @NonNull AppCompatTextView txtDay1,
      @NonNull AppCompatTextView txtDay2, @NonNull AppCompatTextView txtDay3,
      @NonNull AppCompatTextView txtDay4, @NonNull AppCompatImageView yes0,
      @NonNull AppCompatImageView yes1, @NonNull AppCompatImageView yes2,
      @NonNull AppCompatImageView yes3, @NonNull AppCompatImageView yes4,
      @NonNull AppCompatImageView yesbk0, @NonNull AppCompatImageView yesbk1,
      @NonNull AppCompatImageView yesbk2, @NonNull AppCompatImageView yesbk3,
      @NonNull AppCompatImageView yesbk4) {
    this.rootView = rootView;
    this.bootbk = bootbk;
    this.bootbk1 = bootbk1;
    this.bootbk2 = bootbk2;
    this.bootbk3 = bootbk3;
    this.bootbk4 = bootbk4;
    this.bootbk5 = bootbk5;
    this.btnCollect = btnCollect;
    this.chip0 = chip0;
    this.chip1 = chip1;
    this.chip11 = chip11;
    this.chip2 = chip2;
    this.chip21 = chip21;
    this.chip3 = chip3;
    this.chip31 = chip31;
    this.chip4 = chip4;
    this.chip41 = chip41;
    this.chip5 = chip5;
    this.chip51 = chip51;
    this.chip6 = chip6;
    this.chipIcn = chipIcn;
    this.chipTxt0 = chipTxt0;
    this.chipTxt1 = chipTxt1;
    this.chipTxt2 = chipTxt2;
    this.chipTxt3 = chipTxt3;
    this.chipTxt4 = chipTxt4;
    this.chiptxt = chiptxt;
    this.destImag = destImag;
    this.imcChipBk = imcChipBk;
    this.middleChip = middleChip;
    this.topbar = topbar;
    this.txtDay0 = txtDay0;
    this.txtDay1 = txtDay1;
    this.txtDay2 = txtDay2;
    this.txtDay3 = txtDay3;
    this.txtDay4 = txtDay4;
    this.yes0 = yes0;
    this.yes1 = yes1;
    this.yes2 = yes2;
    this.yes3 = yes3;
    this.yes4 = yes4;
    this.yesbk0 = yesbk0;
    this.yesbk1 = yesbk1;
    this.yesbk2 = yesbk2;
    this.yesbk3 = yesbk3;
    this.yesbk4 = yesbk4;
  }

  /**
   * Returns the same ConstraintLayout that was passed to bind, so for a binding from inflate it is
   * the inflated layout's top view, not the parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the root's XML layout params are not
   * resolved against any container.
   */
  @NonNull
  public static DailybonusActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailybonusActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches by hand afterwards. With attachToRoot false,
    // LayoutInflater returns the layout's own root, which bind needs to cast to ConstraintLayout;
    // attaching during inflation would return the parent instead. A non-null parent here still
    // supplies the root's layout params.
    View root = inflater.inflate(R.layout.dailybonus_activity, parent, false);
    // Requires a non-null parent when attachToParent is true; with a null parent, this addView
    // call throws a NullPointerException before any binding is built.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws for a missing view, the root has already been added to parent and stays
    // attached.
    return bind(root);
  }

  @NonNull
  public static DailybonusActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // The labeled block lets every failed lookup jump to the shared error path with one break,
    // leaving id set to the missing resource. Reaching the return inside means all 45 lookups
    // found a view.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing only the earliest is
      // reported; for example, if both bootbk3 and yes0 are absent, the message names bootbk3.
      id = R.id.bootbk;
      // findViewById searches rootView and its descendants, and the assignment casts the result. A
      // view with this id but another class therefore throws ClassCastException instead of taking
      // the missing-view path.
      AppCompatImageView bootbk = rootView.findViewById(id);
      if (bootbk == null) {
        break missingId;
      }

      id = R.id.bootbk1;
      AppCompatImageView bootbk1 = rootView.findViewById(id);
      if (bootbk1 == null) {
        break missingId;
      }

      id = R.id.bootbk2;
      AppCompatImageView bootbk2 = rootView.findViewById(id);
      if (bootbk2 == null) {
        break missingId;
      }

      id = R.id.bootbk3;
      AppCompatImageView bootbk3 = rootView.findViewById(id);
      if (bootbk3 == null) {
        break missingId;
      }

      id = R.id.bootbk4;
      AppCompatImageView bootbk4 = rootView.findViewById(id);
      if (bootbk4 == null) {
        break missingId;
      }

      id = R.id.bootbk5;
      AppCompatImageView bootbk5 = rootView.findViewById(id);
      if (bootbk5 == null) {
        break missingId;
      }

      id = R.id.btn_collect;
      AppCompatTextView btnCollect = rootView.findViewById(id);
      if (btnCollect == null) {
        break missingId;
      }

      id = R.id.chip_0;
      AppCompatImageView chip0 = rootView.findViewById(id);
      if (chip0 == null) {
        break missingId;
      }

      id = R.id.chip1;
      AppCompatImageView chip1 = rootView.findViewById(id);
      if (chip1 == null) {
        break missingId;
      }

      // chip_1 differs from chip1 only by the underscore; both ids must be present, and the view
      // found here is stored as chip11.
      id = R.id.chip_1;
      AppCompatImageView chip11 = rootView.findViewById(id);
      if (chip11 == null) {
        break missingId;
      }

      id = R.id.chip2;
      AppCompatImageView chip2 = rootView.findViewById(id);
      if (chip2 == null) {
        break missingId;
      }

      id = R.id.chip_2;
      AppCompatImageView chip21 = rootView.findViewById(id);
      if (chip21 == null) {
        break missingId;
      }

      id = R.id.chip3;
      AppCompatImageView chip3 = rootView.findViewById(id);
      if (chip3 == null) {
        break missingId;
      }

      id = R.id.chip_3;
      AppCompatImageView chip31 = rootView.findViewById(id);
      if (chip31 == null) {
        break missingId;
      }

      id = R.id.chip4;
      AppCompatImageView chip4 = rootView.findViewById(id);
      if (chip4 == null) {
        break missingId;
      }

      id = R.id.chip_4;
      AppCompatImageView chip41 = rootView.findViewById(id);
      if (chip41 == null) {
        break missingId;
      }

      id = R.id.chip5;
      AppCompatImageView chip5 = rootView.findViewById(id);
      if (chip5 == null) {
        break missingId;
      }

      id = R.id.chip_5;
      AppCompatImageView chip51 = rootView.findViewById(id);
      if (chip51 == null) {
        break missingId;
      }

      id = R.id.chip_6;
      AppCompatImageView chip6 = rootView.findViewById(id);
      if (chip6 == null) {
        break missingId;
      }

      id = R.id.chip_icn;
      AppCompatImageView chipIcn = rootView.findViewById(id);
      if (chipIcn == null) {
        break missingId;
      }

      id = R.id.chip_txt_0;
      AppCompatTextView chipTxt0 = rootView.findViewById(id);
      if (chipTxt0 == null) {
        break missingId;
      }

      id = R.id.chip_txt_1;
      AppCompatTextView chipTxt1 = rootView.findViewById(id);
      if (chipTxt1 == null) {
        break missingId;
      }

      id = R.id.chip_txt_2;
      AppCompatTextView chipTxt2 = rootView.findViewById(id);
      if (chipTxt2 == null) {
        break missingId;
      }

      id = R.id.chip_txt_3;
      AppCompatTextView chipTxt3 = rootView.findViewById(id);
      if (chipTxt3 == null) {
        break missingId;
      }

      id = R.id.chip_txt_4;
      AppCompatTextView chipTxt4 = rootView.findViewById(id);
      if (chipTxt4 == null) {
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

      id = R.id.imc_chip_bk;
      AppCompatImageView imcChipBk = rootView.findViewById(id);
      if (imcChipBk == null) {
        break missingId;
      }

      id = R.id.middle_chip;
      AppCompatTextView middleChip = rootView.findViewById(id);
      if (middleChip == null) {
        break missingId;
      }

      id = R.id.topbar;
      AppCompatImageView topbar = rootView.findViewById(id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.txt_day_0;
      AppCompatTextView txtDay0 = rootView.findViewById(id);
      if (txtDay0 == null) {
        break missingId;
      }

      id = R.id.txt_day_1;
      AppCompatTextView txtDay1 = rootView.findViewById(id);
      if (txtDay1 == null) {
        break missingId;
      }

      id = R.id.txt_day_2;
      AppCompatTextView txtDay2 = rootView.findViewById(id);
      if (txtDay2 == null) {
        break missingId;
      }

      id = R.id.txt_day_3;
      AppCompatTextView txtDay3 = rootView.findViewById(id);
      if (txtDay3 == null) {
        break missingId;
      }

      id = R.id.txt_day_4;
      AppCompatTextView txtDay4 = rootView.findViewById(id);
      if (txtDay4 == null) {
        break missingId;
      }

      id = R.id.yes0;
      AppCompatImageView yes0 = rootView.findViewById(id);
      if (yes0 == null) {
        break missingId;
      }

      id = R.id.yes1;
      AppCompatImageView yes1 = rootView.findViewById(id);
      if (yes1 == null) {
        break missingId;
      }

      id = R.id.yes2;
      AppCompatImageView yes2 = rootView.findViewById(id);
      if (yes2 == null) {
        break missingId;
      }

      id = R.id.yes3;
      AppCompatImageView yes3 = rootView.findViewById(id);
      if (yes3 == null) {
        break missingId;
      }

      id = R.id.yes4;
      AppCompatImageView yes4 = rootView.findViewById(id);
      if (yes4 == null) {
        break missingId;
      }

      id = R.id.yesbk0;
      AppCompatImageView yesbk0 = rootView.findViewById(id);
      if (yesbk0 == null) {
        break missingId;
      }

      id = R.id.yesbk1;
      AppCompatImageView yesbk1 = rootView.findViewById(id);
      if (yesbk1 == null) {
        break missingId;
      }

      id = R.id.yesbk2;
      AppCompatImageView yesbk2 = rootView.findViewById(id);
      if (yesbk2 == null) {
        break missingId;
      }

      id = R.id.yesbk3;
      AppCompatImageView yesbk3 = rootView.findViewById(id);
      if (yesbk3 == null) {
        break missingId;
      }

      id = R.id.yesbk4;
      AppCompatImageView yesbk4 = rootView.findViewById(id);
      if (yesbk4 == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a ConstraintLayout. It runs only after all
      // lookups pass, so any other root type throws ClassCastException even when every child was
      // found.
      return new DailybonusActivityBinding((ConstraintLayout) rootView, bootbk, bootbk1, bootbk2,
          bootbk3, bootbk4, bootbk5, btnCollect, chip0, chip1, chip11, chip2, chip21, chip3, chip31,
          chip4, chip41, chip5, chip51, chip6, chipIcn, chipTxt0, chipTxt1, chipTxt2, chipTxt3,
          chipTxt4, chiptxt, destImag, imcChipBk, middleChip, topbar, txtDay0, txtDay1, txtDay2,
          txtDay3, txtDay4, yes0, yes1, yes2, yes3, yes4, yesbk0, yesbk1, yesbk2, yesbk3, yesbk4);
    }
    // Reached only through a break, when id holds the first missing resource. getResourceName
    // turns it into a full name of the form package:id/entry, for example ending in id/chip_3 when
    // that view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException that carries the missing id, so a layout lacking a required
    // view fails here and not on a later null field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
