/*
 * Inflates the playontable layout and binds its three required children, two image views and a
 * RecyclerView, to public final fields. inflate delegates to bind, which builds the instance only
 * when every id resolves and otherwise throws a NullPointerException naming the missing one.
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

public final class PlayontableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnclose;

  /**
   * Bound only as a RecyclerView; this binding attaches no adapter or layout manager, leaving both
   * to the caller.
   */
  @NonNull
  public final RecyclerView rec;

  @NonNull
  public final AppCompatImageView topbar;

  private PlayontableBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnclose, @NonNull RecyclerView rec,
      @NonNull AppCompatImageView topbar) {
    this.rootView = rootView;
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
  public static PlayontableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayontableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the layout root; attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.playontable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayontableBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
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

      return new PlayontableBinding((ConstraintLayout) rootView, btnclose, rec, topbar);
    }
    // With rec absent, btnclose has already passed, so the message names rec even if topbar is
    // also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
