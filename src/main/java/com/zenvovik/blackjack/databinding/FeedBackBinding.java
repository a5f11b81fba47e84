/*
 * Binds the feed_back layout: inflate builds its view tree, bind looks up seven child views by id
 * in declaration order, and the private constructor stores them with the root ConstraintLayout
 * once all are found. Any absent id stops the lookup and becomes a NullPointerException carrying
 * that id's resource name, so a returned binding never has a null field. Types matter as much as
 * ids, because each lookup is assigned to a concrete AppCompat type.
 */
package com.zenvovik.blackjack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenvovik.blackjack.R;

public final class FeedBackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView bk;

  /**
   * btnNo and btnSubmit are declared as AppCompatTextView, not Button, so the elements btn_no and
   * btn_submit must be text views for bind to succeed.
   */
  @NonNull
  public final AppCompatTextView btnNo;

  @NonNull
  public final AppCompatTextView btnSubmit;

  @NonNull
  public final AppCompatImageView btnclose;

  /**
   * A live reference to the view, so text the user types is read through this field when needed;
   * bind copies no content.
   */
  @NonNull
  public final AppCompatEditText editIntial;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatImageView trans;

  private FeedBackBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView bk,
      @NonNull AppCompatTextView btnNo, @NonNull AppCompatTextView btnSubmit,
      @NonNull AppCompatImageView btnclose, @NonNull AppCompatEditText editIntial,
      @NonNull AppCompatTextView title, @NonNull AppCompatImageView trans) {
    this.rootView = rootView;
    this.bk = bk;
    this.btnNo = btnNo;
    this.btnSubmit = btnSubmit;
    this.btnclose = btnclose;
    this.editIntial = editIntial;
    this.title = title;
    this.trans = trans;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With parent null, as in the one-argument overload, the root's layout attributes get no
    // LayoutParams until some container adds it.
    View root = inflater.inflate(R.layout.feed_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedBackBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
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

      id = R.id.edit_intial;
      AppCompatEditText editIntial = rootView.findViewById(id);
      if (editIntial == null) {
        break missingId;
      }

      // The title id is also used in the dialog bindings, but this lookup only matches inside this
      // rootView's tree.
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

      // The arguments follow the constructor's order; bk, btnclose and trans are all
      // AppCompatImageView, so swapping them would compile but bind the wrong views.
      return new FeedBackBinding((ConstraintLayout) rootView, bk, btnNo, btnSubmit, btnclose,
          editIntial, title, trans);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
