/*
 * Binds the adapter_achievment_diasable layout, a ConstraintLayout root with seven views: image
 * views, text views including chipstxt, and a seek bar, with no editable field. inflate creates
 * the tree and passes it to bind, which finds each view by id and builds the binding only when all
 * are present. Otherwise it throws NullPointerException naming the first missing id, so a returned
 * binding has no null field.
 */
package com.zenvovik.blackjack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenvovik.blackjack.R;

public final class AdapterAchievmentDiasableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView chipIcn;

  @NonNull
  public final AppCompatTextView chipstxt;

  @NonNull
  public final AppCompatImageView crown;

  @NonNull
  public final AppCompatImageView mainbk;

  @NonNull
  public final AppCompatTextView maintitle;

  @NonNull
  public final AppCompatSeekBar seekBar1;

  @NonNull
  public final AppCompatTextView subtitle;

  private AdapterAchievmentDiasableBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView chipIcn, @NonNull AppCompatTextView chipstxt,
      @NonNull AppCompatImageView crown, @NonNull AppCompatImageView mainbk,
      @NonNull AppCompatTextView maintitle, @NonNull AppCompatSeekBar seekBar1,
      @NonNull AppCompatTextView subtitle) {
    this.rootView = rootView;
    this.chipIcn = chipIcn;
    this.chipstxt = chipstxt;
    this.crown = crown;
    this.mainbk = mainbk;
    this.maintitle = maintitle;
    this.seekBar1 = seekBar1;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAchievmentDiasableBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAchievmentDiasableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with the root added to parent only afterwards; attachToParent true with a
    // null parent throws.
    View root = inflater.inflate(R.layout.adapter_achievment_diasable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAchievmentDiasableBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the constructor call, while id keeps the
    // id that failed.
    missingId: {
      id = R.id.chip_icn;
      AppCompatImageView chipIcn = rootView.findViewById(id);
      if (chipIcn == null) {
        break missingId;
      }

      id = R.id.chipstxt;
      AppCompatTextView chipstxt = rootView.findViewById(id);
      if (chipstxt == null) {
        break missingId;
      }

      id = R.id.crown;
      AppCompatImageView crown = rootView.findViewById(id);
      if (crown == null) {
        break missingId;
      }

      id = R.id.mainbk;
      AppCompatImageView mainbk = rootView.findViewById(id);
      if (mainbk == null) {
        break missingId;
      }

      id = R.id.maintitle;
      AppCompatTextView maintitle = rootView.findViewById(id);
      if (maintitle == null) {
        break missingId;
      }

      id = R.id.seekBar1;
      AppCompatSeekBar seekBar1 = rootView.findViewById(id);
      if (seekBar1 == null) {
        break missingId;
      }

      id = R.id.subtitle;
      AppCompatTextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new AdapterAchievmentDiasableBinding((ConstraintLayout) rootView, chipIcn, chipstxt,
          crown, mainbk, maintitle, seekBar1, subtitle);
    }
    // Reached only when a lookup failed; the message gives the resource name, such as chipstxt
    // when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
