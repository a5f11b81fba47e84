/*
 * Holds typed references to the sixteen child views of R.layout.ratingdialog. These include ten
 * star image views named in pairs such as star1 and star11, the text views btnNo, btnSubmit and
 * title, and the btnclose image. Both inflate overloads inflate the layout and hand its root to
 * bind, which looks up every child by id in a fixed order and only then calls the private
 * constructor. The class keeps no state beyond these final references, and a single absent child
 * makes bind throw rather than return.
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

public final class RatingdialogBinding implements ViewBinding {
  /**
   * Reached only through getRoot, which returns it as a ConstraintLayout instead of a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView bk;

  @NonNull
  public final AppCompatTextView btnNo;

  @NonNull
  public final AppCompatTextView btnSubmit;

  @NonNull
  public final AppCompatImageView btnclose;

  /**
   * The ten star fields are separate, unrelated references: this class keeps no link between star1
   * and star11 and no record of which stars are chosen or shown.
   */
  @NonNull
  public final AppCompatImageView star1;

  @NonNull
  public final AppCompatImageView star11;

  @NonNull
  public final AppCompatImageView star2;

  @NonNull
  public final AppCompatImageView star22;

  @NonNull
  public final AppCompatImageView star3;

  @NonNull
  public final AppCompatImageView star33;

  @NonNull
  public final AppCompatImageView star4;

  @NonNull
  public final AppCompatImageView star44;

  @NonNull
  public final AppCompatImageView star5;

  @NonNull
  public final AppCompatImageView star55;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatImageView trans;

  /**
   * Private, so every instance comes from bind after all sixteen lookups succeeded; each final
   * field is therefore non-null for the life of the object.
   */
  private RatingdialogBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView bk,
      @NonNull AppCompatTextView btnNo, @NonNull AppCompatTextView btnSubmit,
      @NonNull AppCompatImageView btnclose, @NonNull AppCompatImageView star1,
      @NonNull AppCompatImageView star11, @NonNull AppCompatImageView star2,
      @NonNull AppCompatImageView star22, @NonNull AppCompatImageView star3,
      @NonNull AppCompatImageView star33, @NonNull AppCompatImageView star4,
      @NonNull AppCompatImageView star44, @NonNull AppCompatImageView star5,
      @NonNull AppCompatImageView star55, @NonNull AppCompatTextView title,
      @NonNull AppCompatImageView trans) {
    this.rootView = rootView;
    this.bk = bk;
    this.btnNo = btnNo;
    this.btnSubmit = btnSubmit;
    this.btnclose = btnclose;
    this.star1 = star1;
    this.star11 = star11;
    this.star2 = star2;
    this.star22 = star22;
    this.star3 = star3;
    this.star33 = star33;
    this.star4 = star4;
    this.star44 = star44;
    this.star5 = star5;
    this.star55 = star55;
    this.title = title;
    this.trans = trans;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment, so the inflated root gets no layout params derived
   * from a parent.
   */
  @NonNull
  public static RatingdialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatingdialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied only so layout params can be computed from it; attachToRoot stays
    // false so inflate returns the layout root itself. When attachment is requested it happens
    // through the addView below, and bind then receives the same root either way.
    View root = inflater.inflate(R.layout.ratingdialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatingdialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and reaching the
    // throw with id holding the id that failed. Lookups run in the order written, so only the
    // first absent view is reported.
    missingId: {
      id = R.id.bk;
      AppCompatImageView bk = rootView.findViewById(id);
      if (bk == null) {
        break missingId;
      }

      id = R.id.btn_no;
      AppCompatTextView btnNo = rootView.findViewById(id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      AppCompatTextView btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.btnclose;
      AppCompatImageView btnclose = rootView.findViewById(id);
      if (btnclose == null) {
        break missingId;
      }

      // The stars are searched interleaved as star1, star11, star2, star22 and so on. If star2 and
      // star11 are both missing, star11 is the one named in the exception.
      id = R.id.star1;
      AppCompatImageView star1 = rootView.findViewById(id);
      if (star1 == null) {
        break missingId;
      }

      id = R.id.star11;
      AppCompatImageView star11 = rootView.findViewById(id);
      if (star11 == null) {
        break missingId;
      }

      id = R.id.star2;
      AppCompatImageView star2 = rootView.findViewById(id);
      if (star2 == null) {
        break missingId;
      }

      id = R.id.star22;
      AppCompatImageView star22 = rootView.findViewById(id);
      if (star22 == null) {
        break missingId;
      }

      id = R.id.star3;
      AppCompatImageView star3 = rootView.findViewById(id);
      if (star3 == null) {
        break missingId;
      }

      id = R.id.star33;
      AppCompatImageView star33 = rootView.findViewById(id);
      if (star33 == null) {
        break missingId;
      }

      id = R.id.star4;
      AppCompatImageView star4 = rootView.findViewById(id);
      if (star4 == null) {
        break missingId;
      }

      id = R.id.star44;
      AppCompatImageView star44 = rootView.findViewById(id);
      if (star44 == null) {
        break missingId;
      }

      id = R.id.star5;
      AppCompatImageView star5 = rootView.findViewById(id);
      if (star5 == null) {
        break missingId;
      }

      id = R.id.star55;
      AppCompatImageView star55 = rootView.findViewById(id);
      if (star55 == null) {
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

      // The root is cast without a check, so calling bind on a view that is not a ConstraintLayout
      // throws ClassCastException.
      return new RatingdialogBinding((ConstraintLayout) rootView, bk, btnNo, btnSubmit, btnclose,
          star1, star11, star2, star22, star3, star33, star4, star44, star5, star55, title, trans);
    }
    // getResourceName gives the id in package:type/entry form, such as one ending in id/star3, so
    // the message names the missing view. An id unknown to these resources would make this call
    // throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
