/*
 * Binds the chips_purchase layout to a holder with its root ConstraintLayout, a loading indicator
 * from the AVLoadingIndicatorView library, a close image, a RecyclerView and a top bar image.
 * inflate builds the tree and calls bind, which looks up avi, btnclose, rec and topbar in that
 * order and throws on the first one missing.
 */
package com.zenvovik.blackjack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenvovik.blackjack.R;
import com.wang.avi.AVLoadingIndicatorView;

public final class ChipsPurchaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AVLoadingIndicatorView avi;

  @NonNull
  public final AppCompatImageView btnclose;

  @NonNull
  public final RecyclerView rec;

  @NonNull
  public final AppCompatImageView topbar;

  private ChipsPurchaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull AVLoadingIndicatorView avi, @NonNull AppCompatImageView btnclose,
      @NonNull RecyclerView rec, @NonNull AppCompatImageView topbar) {
    this.rootView = rootView;
    this.avi = avi;
    this.btnclose = btnclose;
    this.rec = rec;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChipsPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChipsPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflater call and done below, so attachToParent true requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.chips_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChipsPurchaseBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.avi;
      // The layout must declare avi as AVLoadingIndicatorView or a subclass for this assignment to
      // succeed.
      AVLoadingIndicatorView avi = rootView.findViewById(id);
      if (avi == null) {
        break missingId;
      }

      id = R.id.btnclose;
      AppCompatImageView btnclose = rootView.findViewById(id);
      if (btnclose == null) {
        break missingId;
      }

      id = R.id.rec;
      RecyclerView rec = rootView.findViewById(id);
      if (rec == null) {
        break missingId;
      }

      id = R.id.topbar;
      AppCompatImageView topbar = rootView.findViewById(id);
      if (topbar == null) {
        break missingId;
      }

      // Reached only after all four lookups succeeded; the root itself must be a ConstraintLayout
      // for the cast to pass.
      return new ChipsPurchaseBinding((ConstraintLayout) rootView, avi, btnclose, rec, topbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
