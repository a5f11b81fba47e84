/*
 * Binds the adapterplay_on_table_2 layout: its root ConstraintLayout plus two image views and four
 * text views, among them btn_play, txt_table_name and txt_table_price. inflate and bind share one
 * path, with bind looking each view up in declaration order and stopping at the first missing one.
 * The resulting fields are final and annotated non-null, and bind backs that by throwing rather
 * than returning a partial holder.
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

public final class AdapterplayOnTable2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView bkImage;

  /**
   * Typed as a text view, so the layout must declare btn_play as AppCompatTextView or a subclass;
   * otherwise the assignment from findViewById fails with ClassCastException.
   */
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

  private AdapterplayOnTable2Binding(@NonNull ConstraintLayout rootView,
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
  public static AdapterplayOnTable2Binding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with a null parent, so it gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterplayOnTable2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the explicit addView below does so when asked, and
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.adapterplay_on_table_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterplayOnTable2Binding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Leaving this block by break skips the constructor call, so the throw below is reached only
    // when a lookup returned null.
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

      return new AdapterplayOnTable2Binding((ConstraintLayout) rootView, bkImage, btnPlay, bunch,
          chips, txtTableName, txtTablePrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
