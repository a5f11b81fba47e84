/*
 * Gives typed access to the seven child views of the scratch_card_winner layout and to its
 * ConstraintLayout root. Both inflate overloads end in bind, which looks up each view by ID. bind
 * then either builds the binding through the private constructor or throws a NullPointerException
 * naming the first ID it could not find.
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

public final class ScratchCardWinnerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnCollect;

  @NonNull
  public final AppCompatImageView chipImg;

  @NonNull
  public final AppCompatImageView magic;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatImageView topbar;

  @NonNull
  public final AppCompatTextView txtTryAgain;

  @NonNull
  public final AppCompatTextView txtWon;

  /**
   * Arguments are positional and several share a type, so reordering two image views or two text
   * views would still compile but give the fields the wrong widgets.
   */
  private ScratchCardWinnerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnCollect, @NonNull AppCompatImageView chipImg,
      @NonNull AppCompatImageView magic, @NonNull AppCompatTextView title,
      @NonNull AppCompatImageView topbar, @NonNull AppCompatTextView txtTryAgain,
      @NonNull AppCompatTextView txtWon) {
    this.rootView = rootView;
    this.btnCollect = btnCollect;
    this.chipImg = chipImg;
    this.magic = magic;
    this.title = title;
    this.topbar = topbar;
    this.txtTryAgain = txtTryAgain;
    this.txtWon = txtWon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScratchCardWinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScratchCardWinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed because with attachToRoot true the inflater returns parent instead of
    // the layout root; attaching is left to addView below, so bind always receives the layout
    // root. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.scratch_card_winner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScratchCardWinnerBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Every failed lookup breaks out of this labelled block to the error code below, with id still
    // set to the ID that was not found.
    missingId: {
      id = R.id.btn_collect;
      AppCompatTextView btnCollect = rootView.findViewById(id);
      if (btnCollect == null) {
        break missingId;
      }

      id = R.id.chip_img;
      AppCompatImageView chipImg = rootView.findViewById(id);
      if (chipImg == null) {
        break missingId;
      }

      id = R.id.magic;
      AppCompatImageView magic = rootView.findViewById(id);
      if (magic == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topbar;
      AppCompatImageView topbar = rootView.findViewById(id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.txt_try_again;
      AppCompatTextView txtTryAgain = rootView.findViewById(id);
      if (txtTryAgain == null) {
        break missingId;
      }

      id = R.id.txt_won;
      AppCompatTextView txtWon = rootView.findViewById(id);
      if (txtWon == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, even when every
      // child view was found.
      return new ScratchCardWinnerBinding((ConstraintLayout) rootView, btnCollect, chipImg, magic,
          title, topbar, txtTryAgain, txtWon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
