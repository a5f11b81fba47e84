/*
 * Holds typed references to the close button, the AnimatedRecyclerView and two image views of the
 * achievement_activity layout, whose root must be a ConstraintLayout. Both inflate overloads build
 * the view tree and hand it to bind, which looks up every view by id and either returns a binding
 * or throws. The private constructor is reached only from bind, after every lookup has succeeded,
 * so a binding never holds a null view.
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
import com.mlsdev.animatedrv.AnimatedRecyclerView;

public final class AchievementActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnclose;

  @NonNull
  public final AnimatedRecyclerView rec;

  @NonNull
  public final AppCompatImageView recbk;

  @NonNull
  public final AppCompatImageView topbar;

  private AchievementActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnclose, @NonNull AnimatedRecyclerView rec,
      @NonNull AppCompatImageView recbk, @NonNull AppCompatImageView topbar) {
    this.rootView = rootView;
    this.btnclose = btnclose;
    this.rec = rec;
    this.recbk = recbk;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AchievementActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AchievementActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added afterwards, so the result is always the layout root
    // rather than the parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.achievement_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AchievementActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so breaking out of this block leaves id naming the
    // first view not found, in field order.
    missingId: {
      id = R.id.btnclose;
      AppCompatImageView btnclose = rootView.findViewById(id);
      if (btnclose == null) {
        break missingId;
      }

      id = R.id.rec;
      AnimatedRecyclerView rec = rootView.findViewById(id);
      if (rec == null) {
        break missingId;
      }

      id = R.id.recbk;
      AppCompatImageView recbk = rootView.findViewById(id);
      if (recbk == null) {
        break missingId;
      }

      id = R.id.topbar;
      AppCompatImageView topbar = rootView.findViewById(id);
      if (topbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new AchievementActivityBinding((ConstraintLayout) rootView, btnclose, rec, recbk,
          topbar);
    }
    // Only reached through a break; the resource name makes the exception say which view is absent
    // from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
