/*
 * Inflates the profile_activity layout and binds eighteen required child views to public final
 * fields next to the ConstraintLayout root: ten text views, seven image views and one
 * AppCompatSeekBar. Both inflate overloads end in bind, which checks every id in a fixed order and
 * only then calls the private constructor, so a returned instance holds no null views. A layout
 * lacking any id makes bind throw a NullPointerException naming the first one missing. getRoot
 * hands back the same root view bind was given.
 */
package com.zenvovik.blackjack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenvovik.blackjack.R;

public final class ProfileActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView bkgameplayed;

  @NonNull
  public final AppCompatImageView bkgamewon;

  @NonNull
  public final AppCompatImageView btnclose;

  @NonNull
  public final AppCompatImageView btnedit;

  @NonNull
  public final AppCompatTextView chipbtn;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatImageView pbk;

  @NonNull
  public final AppCompatImageView profilepic;

  /**
   * The only seek bar in this binding; the field name matches its id seekBar1 exactly.
   */
  @NonNull
  public final AppCompatSeekBar seekBar1;

  @NonNull
  public final AppCompatImageView topbar;

  /**
   * txtPlayed and txtplay are different views, bound from ids txt_played and txtplay; their names
   * differ only in case and underscore, so pick the field by the id it maps to.
   */
  @NonNull
  public final AppCompatTextView txtPlayed;

  @NonNull
  public final AppCompatTextView txtStatic;

  /**
   * Likewise txtWon comes from txt_won while txtwon comes from txtwon; both must exist in the
   * layout.
   */
  @NonNull
  public final AppCompatTextView txtWon;

  @NonNull
  public final AppCompatTextView txtdot1;

  @NonNull
  public final AppCompatTextView txtdot2;

  @NonNull
  public final AppCompatTextView txtlevel;

  @NonNull
  public final AppCompatTextView txtplay;

  @NonNull
  public final AppCompatTextView txtwon;

  /**
   * Reached only from bind once all eighteen views are non-null; several parameters share a type,
   * so reordering arguments would compile yet wire views to the wrong fields.
   */
  private ProfileActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView bkgameplayed, @NonNull AppCompatImageView bkgamewon,
      @NonNull AppCompatImageView btnclose, @NonNull AppCompatImageView btnedit,
      @NonNull AppCompatTextView chipbtn, @NonNull AppCompatTextView name,
      @NonNull AppCompatImageView pbk, @NonNull AppCompatImageView profilepic,
      @NonNull AppCompatSeekBar seekBar1, @NonNull AppCompatImageView topbar,
      @NonNull AppCompatTextView txtPlayed, @NonNull AppCompatTextView txtStatic,
      @NonNull AppCompatTextView txtWon, @NonNull AppCompatTextView txtdot1,
      @NonNull AppCompatTextView txtdot2, @NonNull AppCompatTextView txtlevel,
      @NonNull AppCompatTextView txtplay, @NonNull AppCompatTextView txtwon) {
    this.rootView = rootView;
    this.bkgameplayed = bkgameplayed;
    this.bkgamewon = bkgamewon;
    this.btnclose = btnclose;
    this.btnedit = btnedit;
    this.chipbtn = chipbtn;
    this.name = name;
    this.pbk = pbk;
    this.profilepic = profilepic;
    this.seekBar1 = seekBar1;
    this.topbar = topbar;
    this.txtPlayed = txtPlayed;
    this.txtStatic = txtStatic;
    this.txtWon = txtWon;
    this.txtdot1 = txtdot1;
    this.txtdot2 = txtdot2;
    this.txtlevel = txtlevel;
    this.txtplay = txtplay;
    this.txtwon = txtwon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are dropped; pass the container to the
    // other overload when it is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root, which bind needs;
    // attaching is done by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.profile_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileActivityBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // Each break leaves id at the failed lookup and jumps to the code after this block, skipping
    // the constructor call.
    missingId: {
      id = R.id.bkgameplayed;
      AppCompatImageView bkgameplayed = rootView.findViewById(id);
      if (bkgameplayed == null) {
        break missingId;
      }

      id = R.id.bkgamewon;
      AppCompatImageView bkgamewon = rootView.findViewById(id);
      if (bkgamewon == null) {
        break missingId;
      }

      id = R.id.btnclose;
      AppCompatImageView btnclose = rootView.findViewById(id);
      if (btnclose == null) {
        break missingId;
      }

      id = R.id.btnedit;
      AppCompatImageView btnedit = rootView.findViewById(id);
      if (btnedit == null) {
        break missingId;
      }

      id = R.id.chipbtn;
      AppCompatTextView chipbtn = rootView.findViewById(id);
      if (chipbtn == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.pbk;
      AppCompatImageView pbk = rootView.findViewById(id);
      if (pbk == null) {
        break missingId;
      }

      id = R.id.profilepic;
      AppCompatImageView profilepic = rootView.findViewById(id);
      if (profilepic == null) {
        break missingId;
      }

      id = R.id.seekBar1;
      // An AppCompatSeekBar is expected; a different view class carrying this id would throw
      // ClassCastException at this assignment rather than be reported as missing.
      AppCompatSeekBar seekBar1 = rootView.findViewById(id);
      if (seekBar1 == null) {
        break missingId;
      }

      id = R.id.topbar;
      AppCompatImageView topbar = rootView.findViewById(id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.txt_played;
      AppCompatTextView txtPlayed = rootView.findViewById(id);
      if (txtPlayed == null) {
        break missingId;
      }

      id = R.id.txt_static;
      AppCompatTextView txtStatic = rootView.findViewById(id);
      if (txtStatic == null) {
        break missingId;
      }

      id = R.id.txt_won;
      AppCompatTextView txtWon = rootView.findViewById(id);
      if (txtWon == null) {
        break missingId;
      }

      id = R.id.txtdot1;
      AppCompatTextView txtdot1 = rootView.findViewById(id);
      if (txtdot1 == null) {
        break missingId;
      }

      id = R.id.txtdot2;
      AppCompatTextView txtdot2 = rootView.findViewById(id);
      if (txtdot2 == null) {
        break missingId;
      }

      id = R.id.txtlevel;
      AppCompatTextView txtlevel = rootView.findViewById(id);
      if (txtlevel == null) {
        break missingId;
      }

      id = R.id.txtplay;
      AppCompatTextView txtplay = rootView.findViewById(id);
      if (txtplay == null) {
        break missingId;
      }

      id = R.id.txtwon;
      AppCompatTextView txtwon = rootView.findViewById(id);
      if (txtwon == null) {
        break missingId;
      }

      return new ProfileActivityBinding((ConstraintLayout) rootView, bkgameplayed, bkgamewon,
          btnclose, btnedit, chipbtn, name, pbk, profilepic, seekBar1, topbar, txtPlayed, txtStatic,
          txtWon, txtdot1, txtdot2, txtlevel, txtplay, txtwon);
    }
    // Example: if txtdot1 and txtlevel are both missing, lookups stop at txtdot1 and the message
    // carries its full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
