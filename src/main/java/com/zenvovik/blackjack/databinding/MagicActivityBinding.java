/*
 * Inflates the magic_activity layout and binds its fifteen required child views, four text views
 * and eleven image views, to public final fields beside the ConstraintLayout root. Either inflate
 * overload ends in bind, which resolves each id in a fixed order. It passes the results to the
 * private constructor only when all were found. If any id is absent, bind throws a
 * NullPointerException naming it, so no instance carries a null view.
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

public final class MagicActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnCollect and btnCollect2 come from the distinct ids btn_collect and btn_collect_2 and are
   * independent views.
   */
  @NonNull
  public final AppCompatTextView btnCollect;

  @NonNull
  public final AppCompatTextView btnCollect2;

  @NonNull
  public final AppCompatImageView btnclose;

  /**
   * chip0 through chip6 are seven separate fields, each with its own id lookup; adding a chip
   * means a new field, constructor parameter, lookup and argument.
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
  public final AppCompatImageView magic;

  @NonNull
  public final AppCompatImageView topbar;

  @NonNull
  public final AppCompatTextView txtOr;

  /**
   * Only bind calls this, after confirming every argument is non-null; many parameters share a
   * type, so swapping two arguments would still compile but wire views to the wrong fields.
   */
  private MagicActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnCollect, @NonNull AppCompatTextView btnCollect2,
      @NonNull AppCompatImageView btnclose, @NonNull AppCompatImageView chip0,
      @NonNull AppCompatImageView chip1, @NonNull AppCompatImageView chip2,
      @NonNull AppCompatImageView chip3, @NonNull AppCompatImageView chip4,
      @NonNull AppCompatImageView chip5, @NonNull AppCompatImageView chip6,
      @NonNull AppCompatTextView chiptxt, @NonNull AppCompatImageView destImag,
      @NonNull AppCompatImageView magic, @NonNull AppCompatImageView topbar,
      @NonNull AppCompatTextView txtOr) {
    this.rootView = rootView;
    this.btnCollect = btnCollect;
    this.btnCollect2 = btnCollect2;
    this.btnclose = btnclose;
    this.chip0 = chip0;
    this.chip1 = chip1;
    this.chip2 = chip2;
    this.chip3 = chip3;
    this.chip4 = chip4;
    this.chip5 = chip5;
    this.chip6 = chip6;
    this.chiptxt = chiptxt;
    this.destImag = destImag;
    this.magic = magic;
    this.topbar = topbar;
    this.txtOr = txtOr;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MagicActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root's layout_ attributes are not applied; callers that
    // know the container should pass it to the other overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MagicActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the layout root that bind expects; when
    // attachToParent is true the root is added to parent afterwards, and a null parent then
    // throws.
    View root = inflater.inflate(R.layout.magic_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MagicActivityBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // A break from this block jumps past the return to the error path below, with id still set to
    // the view that was not found.
    missingId: {
      id = R.id.btn_collect;
      AppCompatTextView btnCollect = rootView.findViewById(id);
      if (btnCollect == null) {
        break missingId;
      }

      id = R.id.btn_collect_2;
      AppCompatTextView btnCollect2 = rootView.findViewById(id);
      if (btnCollect2 == null) {
        break missingId;
      }

      id = R.id.btnclose;
      AppCompatImageView btnclose = rootView.findViewById(id);
      if (btnclose == null) {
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

      id = R.id.magic;
      AppCompatImageView magic = rootView.findViewById(id);
      if (magic == null) {
        break missingId;
      }

      id = R.id.topbar;
      AppCompatImageView topbar = rootView.findViewById(id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.txt_or;
      AppCompatTextView txtOr = rootView.findViewById(id);
      if (txtOr == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is given a view whose top level is not a
      // ConstraintLayout.
      return new MagicActivityBinding((ConstraintLayout) rootView, btnCollect, btnCollect2,
          btnclose, chip0, chip1, chip2, chip3, chip4, chip5, chip6, chiptxt, destImag, magic,
          topbar, txtOr);
    }
    // Example: with chip_3 absent, lookups stop there and the message ends in chip_3's resource
    // name, even if later ids such as magic are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
