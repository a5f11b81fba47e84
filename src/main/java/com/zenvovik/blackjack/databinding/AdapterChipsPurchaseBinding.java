/*
 * Holds the root of the adapter_chips_purchase layout with typed references to its two text views
 * and two image views, so callers reach them as fields instead of repeating lookups. Both inflate
 * overloads end in bind, which finds each child by ID under the root, throws if one is absent and
 * otherwise fills the immutable holder through the private constructor.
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

public final class AdapterChipsPurchaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnPur;

  @NonNull
  public final AppCompatTextView chipText;

  @NonNull
  public final AppCompatImageView imgChip;

  @NonNull
  public final AppCompatImageView mainbk;

  private AdapterChipsPurchaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnPur, @NonNull AppCompatTextView chipText,
      @NonNull AppCompatImageView imgChip, @NonNull AppCompatImageView mainbk) {
    this.rootView = rootView;
    this.btnPur = btnPur;
    this.chipText = chipText;
    this.imgChip = imgChip;
    this.mainbk = mainbk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterChipsPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterChipsPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters are resolved against it; attaching
    // is left to the check below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_chips_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterChipsPurchaseBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // A break out of this block skips the return, so the code after it runs only when a lookup
    // failed, with id naming the first missing view.
    missingId: {
      id = R.id.btn_pur;
      AppCompatTextView btnPur = rootView.findViewById(id);
      if (btnPur == null) {
        break missingId;
      }

      id = R.id.chip_text;
      AppCompatTextView chipText = rootView.findViewById(id);
      if (chipText == null) {
        break missingId;
      }

      id = R.id.img_chip;
      AppCompatImageView imgChip = rootView.findViewById(id);
      if (imgChip == null) {
        break missingId;
      }

      id = R.id.mainbk;
      AppCompatImageView mainbk = rootView.findViewById(id);
      if (mainbk == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // fails here with ClassCastException.
      return new AdapterChipsPurchaseBinding((ConstraintLayout) rootView, btnPur, chipText, imgChip,
          mainbk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
