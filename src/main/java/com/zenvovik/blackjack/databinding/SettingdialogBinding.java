/*
 * Binds the settingdialog layout: thirteen child views under a ConstraintLayout root, held in
 * public final fields that are set once and never reassigned. Inflation and binding follow one
 * path, from inflate to bind to the private constructor. bind either returns a complete binding or
 * throws a NullPointerException naming the first required view it could not find.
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

public final class SettingdialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView bk;

  @NonNull
  public final AppCompatTextView btnFeedback;

  @NonNull
  public final AppCompatTextView btnHowToPlay;

  @NonNull
  public final AppCompatImageView btnMagic;

  @NonNull
  public final AppCompatImageView btnSound;

  @NonNull
  public final AppCompatImageView btnclose;

  @NonNull
  public final AppCompatImageView magicBk;

  @NonNull
  public final AppCompatImageView soundBk;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatImageView trans;

  @NonNull
  public final AppCompatTextView txtmagic;

  @NonNull
  public final AppCompatTextView txtsound;

  @NonNull
  public final AppCompatTextView version;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no field is ever null.
   * Seven arguments share AppCompatImageView and six share AppCompatTextView, so swapping two of
   * the same type would compile unnoticed.
   */
  private SettingdialogBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView bk,
      @NonNull AppCompatTextView btnFeedback, @NonNull AppCompatTextView btnHowToPlay,
      @NonNull AppCompatImageView btnMagic, @NonNull AppCompatImageView btnSound,
      @NonNull AppCompatImageView btnclose, @NonNull AppCompatImageView magicBk,
      @NonNull AppCompatImageView soundBk, @NonNull AppCompatTextView title,
      @NonNull AppCompatImageView trans, @NonNull AppCompatTextView txtmagic,
      @NonNull AppCompatTextView txtsound, @NonNull AppCompatTextView version) {
    this.rootView = rootView;
    this.bk = bk;
    this.btnFeedback = btnFeedback;
    this.btnHowToPlay = btnHowToPlay;
    this.btnMagic = btnMagic;
    this.btnSound = btnSound;
    this.btnclose = btnclose;
    this.magicBk = magicBk;
    this.soundBk = soundBk;
    this.title = title;
    this.trans = trans;
    this.txtmagic = txtmagic;
    this.txtsound = txtsound;
    this.version = version;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view given to bind, which is the inflated layout root when the binding comes
    // from inflate.
    return rootView;
  }

  @NonNull
  public static SettingdialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is built without parent-derived layout params and stays detached
    // until the caller adds getRoot() to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingdialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here. Attaching is done by the explicit
    // addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.settingdialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingdialogBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Lookups run in alphabetical order of ID name, from bk through btn_sound, btnclose and title
    // to version. If both btn_sound and title are missing, btn_sound is the one reported, because
    // it is checked first.
    missingId: {
      id = R.id.bk;
      // The result is cast to AppCompatImageView on assignment, so a view with this ID but of
      // another type throws ClassCastException instead of reaching the missing-view path.
      AppCompatImageView bk = rootView.findViewById(id);
      if (bk == null) {
        break missingId;
      }

      id = R.id.btn_feedback;
      AppCompatTextView btnFeedback = rootView.findViewById(id);
      if (btnFeedback == null) {
        break missingId;
      }

      id = R.id.btn_how_to_play;
      AppCompatTextView btnHowToPlay = rootView.findViewById(id);
      if (btnHowToPlay == null) {
        break missingId;
      }

      id = R.id.btn_magic;
      AppCompatImageView btnMagic = rootView.findViewById(id);
      if (btnMagic == null) {
        break missingId;
      }

      id = R.id.btn_sound;
      AppCompatImageView btnSound = rootView.findViewById(id);
      if (btnSound == null) {
        break missingId;
      }

      id = R.id.btnclose;
      AppCompatImageView btnclose = rootView.findViewById(id);
      if (btnclose == null) {
        break missingId;
      }

      id = R.id.magic_bk;
      AppCompatImageView magicBk = rootView.findViewById(id);
      if (magicBk == null) {
        break missingId;
      }

      id = R.id.sound_bk;
      AppCompatImageView soundBk = rootView.findViewById(id);
      if (soundBk == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.trans;
      AppCompatImageView trans = rootView.findViewById(id);
      if (trans == null) {
        break missingId;
      }

      id = R.id.txtmagic;
      AppCompatTextView txtmagic = rootView.findViewById(id);
      if (txtmagic == null) {
        break missingId;
      }

      id = R.id.txtsound;
      AppCompatTextView txtsound = rootView.findViewById(id);
      if (txtsound == null) {
        break missingId;
      }

      id = R.id.version;
      AppCompatTextView version = rootView.findViewById(id);
      if (version == null) {
        break missingId;
      }

      return new SettingdialogBinding((ConstraintLayout) rootView, bk, btnFeedback, btnHowToPlay,
          btnMagic, btnSound, btnclose, magicBk, soundBk, title, trans, txtmagic, txtsound,
          version);
    }
    // Reached only by a break; id still holds the ID just searched for, and getResourceName
    // renders it as a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
