/*
 * Binds the adapter_profile_edit_2 layout to a holder exposing its root ConstraintLayout and two
 * image views, bk and pp. Callers either inflate the layout, which then calls bind, or call bind
 * on a view tree they already have; in both cases a missing view ends in an exception instead of a
 * null field.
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

public final class AdapterProfileEdit2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView bk;

  @NonNull
  public final AppCompatImageView pp;

  private AdapterProfileEdit2Binding(@NonNull ConstraintLayout rootView,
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
  public static AdapterProfileEdit2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterProfileEdit2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_profile_edit_2, parent, false);
    if (attachToParent) {
      // The inflater never attaches the root itself, so this is the only place it joins the
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterProfileEdit2Binding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bk;
      // findViewById searches the root and its descendants, so bk may sit at any depth in the
      // layout.
      AppCompatImageView bk = rootView.findViewById(id);
      if (bk == null) {
        break missingId;
      }

      id = R.id.pp;
      AppCompatImageView pp = rootView.findViewById(id);
      if (pp == null) {
        break missingId;
      }

      return new AdapterProfileEdit2Binding((ConstraintLayout) rootView, bk, pp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
