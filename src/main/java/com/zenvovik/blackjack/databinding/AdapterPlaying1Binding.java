/*
 * Binds the adapter_playing_1 layout: inflate builds the view tree and hands its root to bind,
 * which looks up bk, chip_text and select_ring in that order and keeps them in final fields next
 * to the root. A missing child aborts with an exception naming its resource, so a returned binding
 * always has all three views.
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

public final class AdapterPlaying1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView bk;

  @NonNull
  public final AppCompatTextView chipText;

  @NonNull
  public final AppCompatImageView selectRing;

  private AdapterPlaying1Binding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView bk,
      @NonNull AppCompatTextView chipText, @NonNull AppCompatImageView selectRing) {
    this.rootView = rootView;
    this.bk = bk;
    this.chipText = chipText;
    this.selectRing = selectRing;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPlaying1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPlaying1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_playing_1, parent, false);
    if (attachToParent) {
      // Attaching is done here rather than by the inflater, which was told false; the parent must
      // be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPlaying1Binding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bk;
      AppCompatImageView bk = rootView.findViewById(id);
      if (bk == null) {
        break missingId;
      }

      id = R.id.chip_text;
      AppCompatTextView chipText = rootView.findViewById(id);
      if (chipText == null) {
        break missingId;
      }

      id = R.id.select_ring;
      AppCompatImageView selectRing = rootView.findViewById(id);
      if (selectRing == null) {
        break missingId;
      }

      return new AdapterPlaying1Binding((ConstraintLayout) rootView, bk, chipText, selectRing);
    }
    // If select_ring alone were absent, id would still hold R.id.select_ring here, since each
    // assignment precedes its null check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
