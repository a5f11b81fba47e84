/*
 * Binds the adapterplay_on_table layout: bk_image, btn_play, bunch, chips, txt_table_name and
 * txt_table_price under a ConstraintLayout root. inflate creates the tree and passes its root to
 * bind; bind fills every final field or throws, so callers never receive a binding with an absent
 * view.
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

public final class AdapterplayOnTableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView bkImage;

  @NonNull
  public final AppCompatTextView btnPlay;

  @NonNull
  public final AppCompatTextView bunch;

  @NonNull
  public final AppCompatImageView chips;

  @NonNull
  public final AppCompatTextView txtTableName;

  @NonNull
  public final AppCompatTextView txtTablePrice;

  private AdapterplayOnTableBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView bkImage, @NonNull AppCompatTextView btnPlay,
      @NonNull AppCompatTextView bunch, @NonNull AppCompatImageView chips,
      @NonNull AppCompatTextView txtTableName, @NonNull AppCompatTextView txtTablePrice) {
    this.rootView = rootView;
    this.bkImage = bkImage;
    this.btnPlay = btnPlay;
    this.bunch = bunch;
    this.chips = chips;
    this.txtTableName = txtTableName;
    this.txtTablePrice = txtTablePrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterplayOnTableBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent, leaving the root unattached and without container
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterplayOnTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout parameters; the inflater is always told not to
    // attach, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.adapterplay_on_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterplayOnTableBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // The labelled block lets any failed lookup break straight to the error path below with id
    // still set to the ID it tried.
    missingId: {
      id = R.id.bk_image;
      AppCompatImageView bkImage = rootView.findViewById(id);
      if (bkImage == null) {
        break missingId;
      }

      id = R.id.btn_play;
      AppCompatTextView btnPlay = rootView.findViewById(id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.bunch;
      AppCompatTextView bunch = rootView.findViewById(id);
      if (bunch == null) {
        break missingId;
      }

      id = R.id.chips;
      AppCompatImageView chips = rootView.findViewById(id);
      if (chips == null) {
        break missingId;
      }

      id = R.id.txt_table_name;
      AppCompatTextView txtTableName = rootView.findViewById(id);
      if (txtTableName == null) {
        break missingId;
      }

      id = R.id.txt_table_price;
      AppCompatTextView txtTablePrice = rootView.findViewById(id);
      if (txtTablePrice == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with a different root element type fails
      // here even after every child was found.
      return new AdapterplayOnTableBinding((ConstraintLayout) rootView, bkImage, btnPlay, bunch,
          chips, txtTableName, txtTablePrice);
    }
    // The message carries the resource name, e.g. com.zenvovik.blackjack:id/btn_play, rather than
    // the bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning a binding with a null field, which the
    // non-null field annotations rule out.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
