/*
 * Binds the views of the scratch_activity layout to typed, final fields, so an activity can reach
 * them without its own lookups. Either inflate overload builds the view tree from
 * R.layout.scratch_activity and hands its root to bind. bind can also be called directly on a tree
 * inflated elsewhere. It looks up 62 views by id under the root and throws at the first one that
 * is absent; otherwise it passes them all positionally to the private constructor. The resulting
 * object holds no other state, and getRoot returns the ConstraintLayout root that a caller places
 * on screen.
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

import com.anupkumarpanwar.scratchview.ScratchView;
import com.zenvovik.blackjack.R;
import com.wang.avi.AVLoadingIndicatorView;

public final class ScratchActivityBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, as the ViewBinding interface requires; it is
   * the same object bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names are the camelCase form of their layout ids, so this one comes from
   * R.id.anim_chip_text; txtToScratch, txtUse, destImag, btnCollect and btnPlayFor follow the same
   * rule.
   */
  @NonNull
  public final AppCompatTextView animChipText;

  /**
   * The only field of AVLoadingIndicatorView type; like every field here it is never null once
   * bind returns, because bind throws instead of constructing with a gap.
   */
  @NonNull
  public final AVLoadingIndicatorView avi;

  /**
   * bootbk and bootbk1 to bootbk5 come from ids of exactly those names, with no underscore, unlike
   * the chip_N and chip_txt_N ids further down.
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

  @NonNull
  public final AppCompatTextView btnCollect;

  @NonNull
  public final AppCompatTextView btnPlayFor;

  @NonNull
  public final AppCompatImageView btnclose;

  /**
   * Bound from R.id.chip_0, while chip1 to chip5 come from ids without the underscore (R.id.chip1
   * and so on); renaming either form in the layout means changing the matching lookup in bind.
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

  /**
   * chipTxt0 to chipTxt4 come from R.id.chip_txt_0 to chip_txt_4; the separate chiptxt field below
   * comes from R.id.chiptxt, a different id, so the two are not interchangeable.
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

  /**
   * The 30 schip fields follow ids of the form schip_r_c, with r from 0 to 4 and c from 0 to 5, so
   * schip23 is R.id.schip_2_3; bind looks them up in that row-by-row order.
   */
  @NonNull
  public final AppCompatImageView schip00;

  @NonNull
  public final AppCompatImageView schip01;

  @NonNull
  public final AppCompatImageView schip02;

  @NonNull
  public final AppCompatImageView schip03;

  @NonNull
  public final AppCompatImageView schip04;

  @NonNull
  public final AppCompatImageView schip05;

  @NonNull
  public final AppCompatImageView schip10;

  @NonNull
  public final AppCompatImageView schip11;

  @NonNull
  public final AppCompatImageView schip12;

  @NonNull
  public final AppCompatImageView schip13;

  @NonNull
  public final AppCompatImageView schip14;

  @NonNull
  public final AppCompatImageView schip15;

  @NonNull
  public final AppCompatImageView schip20;

  @NonNull
  public final AppCompatImageView schip21;

  @NonNull
  public final AppCompatImageView schip22;

  @NonNull
  public final AppCompatImageView schip23;

  @NonNull
  public final AppCompatImageView schip24;

  @NonNull
  public final AppCompatImageView schip25;

  @NonNull
  public final AppCompatImageView schip30;

  @NonNull
  public final AppCompatImageView schip31;

  @NonNull
  public final AppCompatImageView schip32;

  @NonNull
  public final AppCompatImageView schip33;

  @NonNull
  public final AppCompatImageView schip34;

  @NonNull
  public final AppCompatImageView schip35;

  @NonNull
  public final AppCompatImageView schip40;

  @NonNull
  public final AppCompatImageView schip41;

  @NonNull
  public final AppCompatImageView schip42;

  @NonNull
  public final AppCompatImageView schip43;

  @NonNull
  public final AppCompatImageView schip44;

  @NonNull
  public final AppCompatImageView schip45;

  /**
   * Five views of the ScratchView library type, bound from scratch_view_0 to scratch_view_4; bind
   * fails if the layout declares any of them as another class, since each lookup is assigned to a
   * ScratchView variable.
   */
  @NonNull
  public final ScratchView scratchView0;

  @NonNull
  public final ScratchView scratchView1;

  @NonNull
  public final ScratchView scratchView2;

  @NonNull
  public final ScratchView scratchView3;

  @NonNull
  public final ScratchView scratchView4;

  @NonNull
  public final AppCompatImageView topbar;

  @NonNull
  public final AppCompatTextView txtToScratch;

  @NonNull
  public final AppCompatTextView txtUse;

  /**
   * Only bind calls this, passing every view positionally in the same order as the fields; because
   * most neighbouring parameters share a type, swapping two arguments would still compile and
   * silently bind a field to the wrong view.
   */
  private ScratchActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView animChipText, @NonNull AVLoadingIndicatorView avi,
      @NonNull AppCompatImageView bootbk, @NonNull AppCompatImageView bootbk1,
      @NonNull AppCompatImageView bootbk2, @NonNull AppCompatImageView bootbk3,
      @NonNull AppCompatImageView bootbk4, @NonNull AppCompatImageView bootbk5,
      @NonNull AppCompatTextView btnCollect, @NonNull AppCompatTextView btnPlayFor,
      @NonNull AppCompatImageView btnclose, @NonNull AppCompatImageView chip0,
      @NonNull AppCompatImageView chip1, @NonNull AppCompatImageView chip2,
      @NonNull AppCompatImageView chip3, @NonNull AppCompatImageView chip4,
      @NonNull AppCompatImageView chip5, @NonNull AppCompatTextView chipTxt0,
      @NonNull AppCompatTextView chipTxt1, @NonNull AppCompatTextView chipTxt2,
      @NonNull AppCompatTextView chipTxt3, @NonNull AppCompatTextView chipTxt4,
      @NonNull AppCompatTextView chiptxt, @NonNull AppCompatImageView destImag,
      @NonNull AppCompatImageView schip00, @NonNull AppCompatImageView schip01,
      @NonNull AppCompatImageView schip02, @NonNull AppCompatImageView schip03,
      @NonNull AppCompatImageView schip04, @NonNull AppCompatImageView schip05,
      @NonNull AppCompatImageView schip10, @NonNull AppCompatImageView schip11,
      @NonNull AppCompatImageView schip12, @NonNull AppCompatImageView schip13,
      @NonNull AppCompatImageView schip14, @NonNull AppCompatImageView schip15,
      @NonNull AppCompatImageView schip20, @NonNull AppCompatImageView schip21,
      @NonNull AppCompatImageView schip22, @NonNull AppCompatImageView schip23,
      @NonNull AppCompatImageView schip24, @NonNull AppCompatImageView schip25,
      @NonNull AppCompatImageView schip30, @NonNull AppCompatImageView schip31,
      @NonNull AppCompatImageView schip32, @NonNull AppCompatImageView schip33,
      @NonNull AppCompatImageView schip34, @NonNull AppCompatImageView schip35,
      @NonNull AppCompatImageView schip40, @NonNull AppCompatImageView schip41,
      @NonNull AppCompatImageView schip42, @NonNull AppCompatImageView schip43,
      @NonNull AppCompatImageView schip44, @NonNull AppCompatImageView schip45,
      @NonNull ScratchView scratchView0, @NonNull ScratchView scratchView1,
      @NonNull ScratchView scratchView2, @NonNull ScratchView scratchView3,
      @NonNull ScratchView scratchView4, @NonNull AppCompatImageView topbar,
      @NonNull AppCompatTextView txtToScratch, @NonNull AppCompatTextView txtUse) {
    // Plain assignments only; no view is checked here because bind has already rejected every
    // missing one before calling.
    this.rootView = rootView;
    this.animChipText = animChipText;
    this.avi = avi;
    this.bootbk = bootbk;
    this.bootbk1 = bootbk1;
    this.bootbk2 = bootbk2;
    this.bootbk3 = bootbk3;
    this.bootbk4 = bootbk4;
    this.bootbk5 = bootbk5;
    this.btnCollect = btnCollect;
    this.btnPlayFor = btnPlayFor;
    this.btnclose = btnclose;
    this.chip0 = chip0;
    this.chip1 = chip1;
    this.chip2 = chip2;
    this.chip3 = chip3;
    this.chip4 = chip4;
    this.chip5 = chip5;
    this.chipTxt0 = chipTxt0;
    this.chipTxt1 = chipTxt1;
    this.chipTxt2 = chipTxt2;
    this.chipTxt3 = chipTxt3;
    this.chipTxt4 = chipTxt4;
    this.chiptxt = chiptxt;
    this.destImag = destImag;
    this.schip00 = schip00;
    this.schip01 = schip01;
    this.schip02 = schip02;
    this.schip03 = schip03;
    this.schip04 = schip04;
    this.schip05 = schip05;
    this.schip10 = schip10;
    this.schip11 = schip11;
    this.schip12 = schip12;
    this.schip13 = schip13;
    this.schip14 = schip14;
    this.schip15 = schip15;
    this.schip20 = schip20;
    this.schip21 = schip21;
    this.schip22 = schip22;
    this.schip23 = schip23;
    this.schip24 = schip24;
    this.schip25 = schip25;
    this.schip30 = schip30;
    this.schip31 = schip31;
    this.schip32 = schip32;
    this.schip33 = schip33;
    this.schip34 = schip34;
    this.schip35 = schip35;
    this.schip40 = schip40;
    this.schip41 = schip41;
    this.schip42 = schip42;
    this.schip43 = schip43;
    this.schip44 = schip44;
    this.schip45 = schip45;
    this.scratchView0 = scratchView0;
    this.scratchView1 = scratchView1;
    this.scratchView2 = scratchView2;
    this.scratchView3 = scratchView3;
    this.scratchView4 = scratchView4;
    this.topbar = topbar;
    this.txtToScratch = txtToScratch;
    this.txtUse = txtUse;
  }

  /**
   * Returns the layout's top-level view, the object to pass to setContentView or to add to a
   * container; it is never null because bind never constructs without it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout_* attributes are not resolved against any container,
   * and the caller must place the returned root itself.
   */
  @NonNull
  public static ScratchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added to it with
   * parent.addView; with false, parent may be null and is only consulted by the inflater.
   */
  @NonNull
  public static ScratchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true: passing parent lets the
    // inflater build layout params suited to it, and attaching separately below keeps root as the
    // layout's own top view rather than the parent, which LayoutInflater.inflate returns when it
    // attaches.
    View root = inflater.inflate(R.layout.scratch_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing view throws only once the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Works on any already inflated tree whose root is a ConstraintLayout and which contains every
   * required id; findViewById searches the root and its descendants, so the views may sit at any
   * depth.
   */
  @NonNull
  public static ScratchActivityBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing leaves the block
    // with its id, which is then reported.
    int id;
    // The labelled block lets each failed check jump past the constructor call to the error path
    // with id still holding the id just looked up; for example, if anim_chip_text is found but avi
    // is not, id equals R.id.avi when the block is left.
    missingId: {
      id = R.id.anim_chip_text;
      // findViewById is generic, so its result is cast to the declared type on assignment; a view
      // with this id but another class raises ClassCastException here rather than the missing-view
      // error.
      AppCompatTextView animChipText = rootView.findViewById(id);
      if (animChipText == null) {
        break missingId;
      }

      id = R.id.avi;
      AVLoadingIndicatorView avi = rootView.findViewById(id);
      if (avi == null) {
        break missingId;
      }

      id = R.id.bootbk;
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

      id = R.id.btn_play_for;
      AppCompatTextView btnPlayFor = rootView.findViewById(id);
      if (btnPlayFor == null) {
        break missingId;
      }

      id = R.id.btnclose;
      AppCompatImageView btnclose = rootView.findViewById(id);
      if (btnclose == null) {
        break missingId;
      }

      // The id form chip_0 here differs from chip1 in the next lookup; each lookup must name
      // exactly the id the layout declares.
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

      id = R.id.chip2;
      AppCompatImageView chip2 = rootView.findViewById(id);
      if (chip2 == null) {
        break missingId;
      }

      id = R.id.chip3;
      AppCompatImageView chip3 = rootView.findViewById(id);
      if (chip3 == null) {
        break missingId;
      }

      id = R.id.chip4;
      AppCompatImageView chip4 = rootView.findViewById(id);
      if (chip4 == null) {
        break missingId;
      }

      id = R.id.chip5;
      AppCompatImageView chip5 = rootView.findViewById(id);
      if (chip5 == null) {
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

      // chiptxt is a separate id from the chip_txt_N series above and is checked after all of
      // them.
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

      // The schip lookups run row 0 to 4, each with column 0 to 5; if several are absent, only the
      // first in this order is reported, for example schip_0_0 ahead of schip_4_5.
      id = R.id.schip_0_0;
      AppCompatImageView schip00 = rootView.findViewById(id);
      if (schip00 == null) {
        break missingId;
      }

      id = R.id.schip_0_1;
      AppCompatImageView schip01 = rootView.findViewById(id);
      if (schip01 == null) {
        break missingId;
      }

      id = R.id.schip_0_2;
      AppCompatImageView schip02 = rootView.findViewById(id);
      if (schip02 == null) {
        break missingId;
      }

      id = R.id.schip_0_3;
      AppCompatImageView schip03 = rootView.findViewById(id);
      if (schip03 == null) {
        break missingId;
      }

      id = R.id.schip_0_4;
      AppCompatImageView schip04 = rootView.findViewById(id);
      if (schip04 == null) {
        break missingId;
      }

      id = R.id.schip_0_5;
      AppCompatImageView schip05 = rootView.findViewById(id);
      if (schip05 == null) {
        break missingId;
      }

      id = R.id.schip_1_0;
      AppCompatImageView schip10 = rootView.findViewById(id);
      if (schip10 == null) {
        break missingId;
      }

      id = R.id.schip_1_1;
      AppCompatImageView schip11 = rootView.findViewById(id);
      if (schip11 == null) {
        break missingId;
      }

      id = R.id.schip_1_2;
      AppCompatImageView schip12 = rootView.findViewById(id);
      if (schip12 == null) {
        break missingId;
      }

      id = R.id.schip_1_3;
      AppCompatImageView schip13 = rootView.findViewById(id);
      if (schip13 == null) {
        break missingId;
      }

      id = R.id.schip_1_4;
      AppCompatImageView schip14 = rootView.findViewById(id);
      if (schip14 == null) {
        break missingId;
      }

      id = R.id.schip_1_5;
      AppCompatImageView schip15 = rootView.findViewById(id);
      if (schip15 == null) {
        break missingId;
      }

      id = R.id.schip_2_0;
      AppCompatImageView schip20 = rootView.findViewById(id);
      if (schip20 == null) {
        break missingId;
      }

      id = R.id.schip_2_1;
      AppCompatImageView schip21 = rootView.findViewById(id);
      if (schip21 == null) {
        break missingId;
      }

      id = R.id.schip_2_2;
      AppCompatImageView schip22 = rootView.findViewById(id);
      if (schip22 == null) {
        break missingId;
      }

      id = R.id.schip_2_3;
      AppCompatImageView schip23 = rootView.findViewById(id);
      if (schip23 == null) {
        break missingId;
      }

      id = R.id.schip_2_4;
      AppCompatImageView schip24 = rootView.findViewById(id);
      if (schip24 == null) {
        break missingId;
      }

      id = R.id.schip_2_5;
      AppCompatImageView schip25 = rootView.findViewById(id);
      if (schip25 == null) {
        break missingId;
      }

      id = R.id.schip_3_0;
      AppCompatImageView schip30 = rootView.findViewById(id);
      if (schip30 == null) {
        break missingId;
      }

      id = R.id.schip_3_1;
      AppCompatImageView schip31 = rootView.findViewById(id);
      if (schip31 == null) {
        break missingId;
      }

      id = R.id.schip_3_2;
      AppCompatImageView schip32 = rootView.findViewById(id);
      if (schip32 == null) {
        break missingId;
      }

      id = R.id.schip_3_3;
      AppCompatImageView schip33 = rootView.findViewById(id);
      if (schip33 == null) {
        break missingId;
      }

      id = R.id.schip_3_4;
      AppCompatImageView schip34 = rootView.findViewById(id);
      if (schip34 == null) {
        break missingId;
      }

      id = R.id.schip_3_5;
      AppCompatImageView schip35 = rootView.findViewById(id);
      if (schip35 == null) {
        break missingId;
      }

      id = R.id.schip_4_0;
      AppCompatImageView schip40 = rootView.findViewById(id);
      if (schip40 == null) {
        break missingId;
      }

      id = R.id.schip_4_1;
      AppCompatImageView schip41 = rootView.findViewById(id);
      if (schip41 == null) {
        break missingId;
      }

      id = R.id.schip_4_2;
      AppCompatImageView schip42 = rootView.findViewById(id);
      if (schip42 == null) {
        break missingId;
      }

      id = R.id.schip_4_3;
      AppCompatImageView schip43 = rootView.findViewById(id);
      if (schip43 == null) {
        break missingId;
      }

      id = R.id.schip_4_4;
      AppCompatImageView schip44 = rootView.findViewById(id);
      if (schip44 == null) {
        break missingId;
      }

      id = R.id.schip_4_5;
      AppCompatImageView schip45 = rootView.findViewById(id);
      if (schip45 == null) {
        break missingId;
      }

      // The ScratchView lookups come after all 30 schip lookups, so a layout missing both kinds
      // reports a schip id first.
      id = R.id.scratch_view_0;
      ScratchView scratchView0 = rootView.findViewById(id);
      if (scratchView0 == null) {
        break missingId;
      }

      id = R.id.scratch_view_1;
      ScratchView scratchView1 = rootView.findViewById(id);
      if (scratchView1 == null) {
        break missingId;
      }

      id = R.id.scratch_view_2;
      ScratchView scratchView2 = rootView.findViewById(id);
      if (scratchView2 == null) {
        break missingId;
      }

      id = R.id.scratch_view_3;
      ScratchView scratchView3 = rootView.findViewById(id);
      if (scratchView3 == null) {
        break missingId;
      }

      id = R.id.scratch_view_4;
      ScratchView scratchView4 = rootView.findViewById(id);
      if (scratchView4 == null) {
        break missingId;
      }

      id = R.id.topbar;
      AppCompatImageView topbar = rootView.findViewById(id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.txt_to_scratch;
      AppCompatTextView txtToScratch = rootView.findViewById(id);
      if (txtToScratch == null) {
        break missingId;
      }

      // The last required lookup; reaching the return below means all 62 views were found.
      id = R.id.txt_use;
      AppCompatTextView txtUse = rootView.findViewById(id);
      if (txtUse == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other root fails here
      // with ClassCastException after every lookup has succeeded.
      return new ScratchActivityBinding((ConstraintLayout) rootView, animChipText, avi, bootbk,
          bootbk1, bootbk2, bootbk3, bootbk4, bootbk5, btnCollect, btnPlayFor, btnclose, chip0,
          chip1, chip2, chip3, chip4, chip5, chipTxt0, chipTxt1, chipTxt2, chipTxt3, chipTxt4,
          chiptxt, destImag, schip00, schip01, schip02, schip03, schip04, schip05, schip10, schip11,
          schip12, schip13, schip14, schip15, schip20, schip21, schip22, schip23, schip24, schip25,
          schip30, schip31, schip32, schip33, schip34, schip35, schip40, schip41, schip42, schip43,
          schip44, schip45, scratchView0, scratchView1, scratchView2, scratchView3, scratchView4,
          topbar, txtToScratch, txtUse);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full name in
    // package:type/entry form, so the message names the layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull results of bind and both inflate
    // overloads; since only the first missing id is reported, restoring it can expose the next
    // missing one on the following run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
