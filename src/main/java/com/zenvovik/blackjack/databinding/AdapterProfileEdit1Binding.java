/*
 * Binds the adapter_profile_edit_1 layout, whose root must be a ConstraintLayout holding image
 * views with IDs bk and pp. The inflate overloads delegate to bind, which either returns a holder
 * with both views set or throws naming the first ID it could not find.
 */
package com.zenvovik.blackjack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenvovik.blackjack.R;

public final class AdapterProfileEdit1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView bk;

  @NonNull
  public final AppCompatImageView pp;

  private AdapterProfileEdit1Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView bk, @NonNull AppCompatImageView pp) {
    this.rootView = rootView;
    this.bk = bk;
    this.pp = pp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterProfileEdit1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterProfileEdit1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent while passing false lets the root take layout parameters sized for that
    // container without the inflater adding it.
    View root = inflater.inflate(R.layout.adapter_profile_edit_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterProfileEdit1Binding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bk;
      AppCompatImageView bk = rootView.findViewById(id);
      if (bk == null) {
        break missingId;
      }

      id = R.id.pp;
      AppCompatImageView pp = rootView.findViewById(id);
      if (pp == null) {
        break missingId;
      }

      // Only reached when both lookups succeeded; a root of any type other than ConstraintLayout
      // fails at this cast.
      return new AdapterProfileEdit1Binding((ConstraintLayout) rootView, bk, pp);
    }
    // getResourceName turns the stored integer ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
