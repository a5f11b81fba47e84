/*
 * Wraps one inflation of the freechips layout and exposes each of its id'd child views as a typed
 * public field, so callers can reach them without repeated lookups. Control enters through either
 * inflate overload, which builds the view tree and hands it to bind. bind looks up every required
 * id under the root in a fixed sequence and passes them to the private constructor only once all
 * are found. A single missing id stops the lookup and becomes a NullPointerException naming that
 * id, so a partially filled binding is never returned. The instance holds no state beyond the root
 * and the found views, all final after construction.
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
 * Implements ViewBinding so generic code can call getRoot on any binding, while the concrete
 * ConstraintLayout return type lets callers here skip a cast.
 */
public final class FreechipsBinding implements ViewBinding {
  /**
   * The view passed to bind, which is the root of this layout; it is kept private and reached
   * through getRoot, so callers attach it to a window or parent themselves.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field below is final and non-null once construction finishes, because bind
   * refuses to construct until each lookup has succeeded; the declared type must match the view
   * class in the layout, otherwise the implicit cast from findViewById fails with
   * ClassCastException inside bind.
   */
  @NonNull
  public final AppCompatTextView appCompatTextView;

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
  public final AppCompatImageView btnclose;

  @NonNull
  public final AppCompatImageView chip1;

  /**
   * Holds the view bound from R.id.chip_1_0; the field name drops the underscores of the id, and
   * chip_4_5 becomes chip45 the same way.
   */
  @NonNull
  public final AppCompatImageView chip10;

  @NonNull
  public final AppCompatImageView chip11;

  @NonNull
  public final AppCompatImageView chip12;

  @NonNull
  public final AppCompatImageView chip13;

  @NonNull
  public final AppCompatImageView chip14;

  @NonNull
  public final AppCompatImageView chip15;

  @NonNull
  public final AppCompatImageView chip2;

  @NonNull
  public final AppCompatImageView chip20;

  @NonNull
  public final AppCompatImageView chip21;

  @NonNull
  public final AppCompatImageView chip22;

  @NonNull
  public final AppCompatImageView chip23;

  @NonNull
  public final AppCompatImageView chip24;

  @NonNull
  public final AppCompatImageView chip25;

  @NonNull
  public final AppCompatImageView chip3;

  @NonNull
  public final AppCompatImageView chip30;

  @NonNull
  public final AppCompatImageView chip31;

  @NonNull
  public final AppCompatImageView chip32;

  @NonNull
  public final AppCompatImageView chip33;

  @NonNull
  public final AppCompatImageView chip34;

  @NonNull
  public final AppCompatImageView chip35;

  @NonNull
  public final AppCompatImageView chip4;

  @NonNull
  public final AppCompatImageView chip40;

  @NonNull
  public final AppCompatImageView chip41;

  @NonNull
  public final AppCompatImageView chip42;

  @NonNull
  public final AppCompatImageView chip43;

  @NonNull
  public final AppCompatImageView chip44;

  @NonNull
  public final AppCompatImageView chip45;

  /**
   * Bound from R.id.chip_icn_2, with the underscore-separated id rewritten in camel case.
   */
  @NonNull
  public final AppCompatImageView chipIcn2;

  @NonNull
  public final AppCompatTextView chipTxt0;

  @NonNull
  public final AppCompatTextView chipTxt1;

  @NonNull
  public final AppCompatTextView chipTxt2;

  @NonNull
  public final AppCompatTextView chipTxt3;

  /**
   * Distinct from chipTxt0 to chipTxt3: this one comes from R.id.chiptxt, an id without
   * underscores, so the two spellings refer to different views and must not be merged.
   */
  @NonNull
  public final AppCompatTextView chiptxt;

  @NonNull
  public final AppCompatImageView destImag;

  @NonNull
  public final AppCompatTextView playBtn1;

  @NonNull
  public final AppCompatTextView playBtn2;

  @NonNull
  public final AppCompatTextView playBtn3;

  @NonNull
  public final AppCompatTextView playBtn4;

  @NonNull
  public final AppCompatImageView topbar;

  @NonNull
  public final AppCompatTextView txtChip2;

  @NonNull
  public final AppCompatTextView txtReceive;

  @NonNull
  public final AppCompatTextView txtWatchVido;

  /**
   * Private so that the only way to get an instance is through bind, which guarantees every
   * argument has already been found; the parameter order must match the argument order in bind's
   * constructor call, since many parameters share a type and a swap would compile but bind the
   * wrong view to a field.
   */
  private FreechipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatImageView bootbk,
      @NonNull AppCompatImageView bootbk1, @NonNull AppCompatImageView bootbk2,
      @NonNull AppCompatImageView bootbk3, @NonNull AppCompatImageView bootbk4,
      @NonNull AppCompatImageView btnclose, @NonNull AppCompatImageView chip1,
      @NonNull AppCompatImageView chip10, @NonNull AppCompatImageView chip11,
      @NonNull AppCompatImageView chip12, @NonNull AppCompatImageView chip13,
      @NonNull AppCompatImageView chip14, @NonNull AppCompatImageView chip15,
      @NonNull AppCompatImageView chip2, @NonNull AppCompatImageView chip20,
      @NonNull AppCompatImageView chip21, @NonNull AppCompatImageView chip22,
      @NonNull AppCompatImageView chip23, @NonNull AppCompatImageView chip24,
      @NonNull AppCompatImageView chip25, @NonNull AppCompatImageView chip3,
      @NonNull AppCompatImageView chip30, @NonNull AppCompatImageView chip31,
      @NonNull AppCompatImageView chip32, @NonNull AppCompatImageView chip33,
      @NonNull AppCompatImageView chip34, @NonNull AppCompatImageView chip35,
      @NonNull AppCompatImageView chip4, @NonNull AppCompatImageView chip40,
      @NonNull AppCompatImageView chip41, @NonNull AppCompatImageView chip42,
      @NonNull AppCompatImageView chip43, @NonNull AppCompatImageView chip44,
      @NonNull AppCompatImageView chip45, @NonNull AppCompatImageView chipIcn2,
      @NonNull AppCompatTextView chipTxt0, @NonNull AppCompatTextView chipTxt1,
      @NonNull AppCompatTextView chipTxt2, @NonNull AppCompatTextView chipTxt3,
      @NonNull AppCompatTextView chiptxt, @NonNull AppCompatImageView destImag,
      @NonNull AppCompatTextView playBtn1, @NonNull AppCompatTextView playBtn2,
      @NonNull AppCompatTextView playBtn3, @NonNull AppCompatTextView playBtn4,
      @NonNull AppCompatImageView topbar, @NonNull AppCompatTextView txtChip2,
      @NonNull AppCompatTextView txtReceive, @NonNull AppCompatTextView txtWatchVido) {
    // Plain field assignments with no checks; the non-null guarantee rests entirely on bind.
    this.rootView = rootView;
    this.appCompatTextView = appCompatTextView;
    this.bootbk = bootbk;
    this.bootbk1 = bootbk1;
    this.bootbk2 = bootbk2;
    this.bootbk3 = bootbk3;
    this.bootbk4 = bootbk4;
    this.btnclose = btnclose;
    this.chip1 = chip1;
    this.chip10 = chip10;
    this.chip11 = chip11;
    this.chip12 = chip12;
    this.chip13 = chip13;
    this.chip14 = chip14;
    this.chip15 = chip15;
    this.chip2 = chip2;
    this.chip20 = chip20;
    this.chip21 = chip21;
    this.chip22 = chip22;
    this.chip23 = chip23;
    this.chip24 = chip24;
    this.chip25 = chip25;
    this.chip3 = chip3;
    this.chip30 = chip30;
    this.chip31 = chip31;
    this.chip32 = chip32;
    this.chip33 = chip33;
    this.chip34 = chip34;
    this.chip35 = chip35;
    this.chip4 = chip4;
    this.chip40 = chip40;
    this.chip41 = chip41;
    this.chip42 = chip42;
    this.chip43 = chip43;
    this.chip44 = chip44;
    this.chip45 = chip45;
    this.chipIcn2 = chipIcn2;
    this.chipTxt0 = chipTxt0;
    this.chipTxt1 = chipTxt1;
    this.chipTxt2 = chipTxt2;
    this.chipTxt3 = chipTxt3;
    this.chiptxt = chiptxt;
    this.destImag = destImag;
    this.playBtn1 = playBtn1;
    this.playBtn2 = playBtn2;
    this.playBtn3 = playBtn3;
    this.playBtn4 = playBtn4;
    this.topbar = topbar;
    this.txtChip2 = txtChip2;
    this.txtReceive = txtReceive;
    this.txtWatchVido = txtWatchVido;
  }

  /**
   * Returns the same root instance on every call rather than inflating again, so views reached
   * through the fields stay inside the tree this returns.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for when no parent is known yet; the root then gets no layout params from a
   * parent and is left detached.
   */
  @NonNull
  public static FreechipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegating with attachToParent false means the null parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a fresh view tree on each call, so two calls yield two independent bindings whose
   * fields do not share views.
   */
  @NonNull
  public static FreechipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false while still passing parent lets the inflater build layout
    // params from the parent without attaching. This leaves the attach decision to the next step,
    // and bind always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.freechips, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing id throws while the root may already be a
    // child of parent.
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere; rootView must be a ConstraintLayout because the
   * constructor call casts it, and findViewById searches rootView and all its descendants,
   * returning the first match for an id.
   */
  @NonNull
  public static FreechipsBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id kept for the error message.
    int id;
    // The labeled block replaces a long chain of nested ifs: leaving it by break means failure,
    // and the only normal exit is the return at its end.
    missingId: {
      // Lookups run in a fixed order, so when several views are absent only the first in this
      // sequence is reported; for example, if both bootbk2 and topbar are missing, the exception
      // names bootbk2.
      id = R.id.appCompatTextView;
      AppCompatTextView appCompatTextView = rootView.findViewById(id);
      if (appCompatTextView == null) {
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

      id = R.id.btnclose;
      AppCompatImageView btnclose = rootView.findViewById(id);
      if (btnclose == null) {
        break missingId;
      }

      id = R.id.chip1;
      AppCompatImageView chip1 = rootView.findViewById(id);
      if (chip1 == null) {
        break missingId;
      }

      // The id variable is set before each lookup and used by it, so after a break it holds
      // exactly the id whose lookup came back null.
      id = R.id.chip_1_0;
      AppCompatImageView chip10 = rootView.findViewById(id);
      if (chip10 == null) {
        break missingId;
      }

      id = R.id.chip_1_1;
      AppCompatImageView chip11 = rootView.findViewById(id);
      if (chip11 == null) {
        break missingId;
      }

      id = R.id.chip_1_2;
      AppCompatImageView chip12 = rootView.findViewById(id);
      if (chip12 == null) {
        break missingId;
      }

      id = R.id.chip_1_3;
      AppCompatImageView chip13 = rootView.findViewById(id);
      if (chip13 == null) {
        break missingId;
      }

      id = R.id.chip_1_4;
      AppCompatImageView chip14 = rootView.findViewById(id);
      if (chip14 == null) {
        break missingId;
      }

      id = R.id.chip_1_5;
      AppCompatImageView chip15 = rootView.findViewById(id);
      if (chip15 == null) {
        break missingId;
      }

      id = R.id.chip2;
      AppCompatImageView chip2 = rootView.findViewById(id);
      if (chip2 == null) {
        break missingId;
      }

      id = R.id.chip_2_0;
      AppCompatImageView chip20 = rootView.findViewById(id);
      if (chip20 == null) {
        break missingId;
      }

      id = R.id.chip_2_1;
      AppCompatImageView chip21 = rootView.findViewById(id);
      if (chip21 == null) {
        break missingId;
      }

      id = R.id.chip_2_2;
      AppCompatImageView chip22 = rootView.findViewById(id);
      if (chip22 == null) {
        break missingId;
      }

      id = R.id.chip_2_3;
      AppCompatImageView chip23 = rootView.findViewById(id);
      if (chip23 == null) {
        break missingId;
      }

      id = R.id.chip_2_4;
      AppCompatImageView chip24 = rootView.findViewById(id);
      if (chip24 == null) {
        break missingId;
      }

      id = R.id.chip_2_5;
      AppCompatImageView chip25 = rootView.findViewById(id);
      if (chip25 == null) {
        break missingId;
      }

      id = R.id.chip3;
      AppCompatImageView chip3 = rootView.findViewById(id);
      if (chip3 == null) {
        break missingId;
      }

      id = R.id.chip_3_0;
      AppCompatImageView chip30 = rootView.findViewById(id);
      if (chip30 == null) {
        break missingId;
      }

      id = R.id.chip_3_1;
      AppCompatImageView chip31 = rootView.findViewById(id);
      if (chip31 == null) {
        break missingId;
      }

      id = R.id.chip_3_2;
      AppCompatImageView chip32 = rootView.findViewById(id);
      if (chip32 == null) {
        break missingId;
      }

      id = R.id.chip_3_3;
      AppCompatImageView chip33 = rootView.findViewById(id);
      if (chip33 == null) {
        break missingId;
      }

      id = R.id.chip_3_4;
      AppCompatImageView chip34 = rootView.findViewById(id);
      if (chip34 == null) {
        break missingId;
      }

      id = R.id.chip_3_5;
      AppCompatImageView chip35 = rootView.findViewById(id);
      if (chip35 == null) {
        break missingId;
      }

      id = R.id.chip4;
      AppCompatImageView chip4 = rootView.findViewById(id);
      if (chip4 == null) {
        break missingId;
      }

      id = R.id.chip_4_0;
      AppCompatImageView chip40 = rootView.findViewById(id);
      if (chip40 == null) {
        break missingId;
      }

      id = R.id.chip_4_1;
      AppCompatImageView chip41 = rootView.findViewById(id);
      if (chip41 == null) {
        break missingId;
      }

      id = R.id.chip_4_2;
      AppCompatImageView chip42 = rootView.findViewById(id);
      if (chip42 == null) {
        break missingId;
      }

      id = R.id.chip_4_3;
      AppCompatImageView chip43 = rootView.findViewById(id);
      if (chip43 == null) {
        break missingId;
      }

      id = R.id.chip_4_4;
      AppCompatImageView chip44 = rootView.findViewById(id);
      if (chip44 == null) {
        break missingId;
      }

      id = R.id.chip_4_5;
      AppCompatImageView chip45 = rootView.findViewById(id);
      if (chip45 == null) {
        break missingId;
      }

      id = R.id.chip_icn_2;
      AppCompatImageView chipIcn2 = rootView.findViewById(id);
      if (chipIcn2 == null) {
        break missingId;
      }

      // Text views and image views are interleaved in the lookup sequence; each local's declared
      // type fixes the runtime cast applied to the result of findViewById.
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

      id = R.id.play_btn_1;
      AppCompatTextView playBtn1 = rootView.findViewById(id);
      if (playBtn1 == null) {
        break missingId;
      }

      id = R.id.play_btn_2;
      AppCompatTextView playBtn2 = rootView.findViewById(id);
      if (playBtn2 == null) {
        break missingId;
      }

      id = R.id.play_btn_3;
      AppCompatTextView playBtn3 = rootView.findViewById(id);
      if (playBtn3 == null) {
        break missingId;
      }

      id = R.id.play_btn_4;
      AppCompatTextView playBtn4 = rootView.findViewById(id);
      if (playBtn4 == null) {
        break missingId;
      }

      id = R.id.topbar;
      AppCompatImageView topbar = rootView.findViewById(id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.txt_chip2;
      AppCompatTextView txtChip2 = rootView.findViewById(id);
      if (txtChip2 == null) {
        break missingId;
      }

      id = R.id.txt_receive;
      AppCompatTextView txtReceive = rootView.findViewById(id);
      if (txtReceive == null) {
        break missingId;
      }

      // Last lookup; reaching the code after it means every required view was found.
      id = R.id.txt_watch_vido;
      AppCompatTextView txtWatchVido = rootView.findViewById(id);
      if (txtWatchVido == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if bind was handed a root of
      // another type, even though every child lookup succeeded.
      return new FreechipsBinding((ConstraintLayout) rootView, appCompatTextView, bootbk,
          bootbk1, bootbk2, bootbk3, bootbk4, btnclose, chip1, chip10, chip11, chip12, chip13,
          chip14, chip15, chip2, chip20, chip21, chip22, chip23, chip24, chip25, chip3, chip30,
          chip31, chip32, chip33, chip34, chip35, chip4, chip40, chip41, chip42, chip43, chip44,
          chip45, chipIcn2, chipTxt0, chipTxt1, chipTxt2, chipTxt3, chiptxt, destImag, playBtn1,
          playBtn2, playBtn3, playBtn4, topbar, txtChip2, txtReceive, txtWatchVido);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form, ending in id/chip_2_3 when that view was the one missing, so the
    // message points at the layout entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps bind's non-null return contract: callers either get a fully bound instance or
    // an exception, never a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
