/*
 * Binds the adapter_achievment_collect layout: a ConstraintLayout root holding text views, image
 * views, a seek bar and an editable reward field, nine views in all, which callers reach through
 * the public final fields. inflate builds the tree and passes it to bind, the only caller of the
 * private constructor, so every field is non-null once a binding exists. bind checks the ids in
 * field order and throws NullPointerException for the first one that is missing.
 */
package com.zenvovik.blackjack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenvovik.blackjack.R;

public final class AdapterAchievmentCollectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView chip;

  @NonNull
  public final AppCompatImageView chipBk;

  @NonNull
  public final AppCompatImageView chipIcn;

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

  @NonNull
  public final AppCompatEditText txtreward;

  private AdapterAchievmentCollectBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView chip, @NonNull AppCompatImageView chipBk,
      @NonNull AppCompatImageView chipIcn, @NonNull AppCompatImageView crown,
      @NonNull AppCompatImageView mainbk, @NonNull AppCompatTextView maintitle,
      @NonNull AppCompatSeekBar seekBar1, @NonNull AppCompatTextView subtitle,
      @NonNull AppCompatEditText txtreward) {
    this.rootView = rootView;
    this.chip = chip;
    this.chipBk = chipBk;
    this.chipIcn = chipIcn;
    this.crown = crown;
    this.mainbk = mainbk;
    this.maintitle = maintitle;
    this.seekBar1 = seekBar1;
    this.subtitle = subtitle;
    this.txtreward = txtreward;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAchievmentCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated without a parent and returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAchievmentCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching and then added by hand, so bind always receives the layout root;
    // attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.adapter_achievment_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAchievmentCollectBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so when a lookup returns null and breaks out of this
    // block, the code after it knows which view was missing.
    missingId: {
      id = R.id.chip;
      AppCompatTextView chip = rootView.findViewById(id);
      if (chip == null) {
        break missingId;
      }

      id = R.id.chip_bk;
      AppCompatImageView chipBk = rootView.findViewById(id);
      if (chipBk == null) {
        break missingId;
      }

      id = R.id.chip_icn;
      AppCompatImageView chipIcn = rootView.findViewById(id);
      if (chipIcn == null) {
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

      id = R.id.txtreward;
      AppCompatEditText txtreward = rootView.findViewById(id);
      if (txtreward == null) {
        break missingId;
      }

      // Casting the root requires the layout's top element to be a ConstraintLayout; any other
      // type throws ClassCastException here.
      return new AdapterAchievmentCollectBinding((ConstraintLayout) rootView, chip, chipBk, chipIcn,
          crown, mainbk, maintitle, seekBar1, subtitle, txtreward);
    }
    // Turns the numeric id into its resource name so the exception message identifies the view,
    // e.g. a layout without txtreward fails with that name after the other eight views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
