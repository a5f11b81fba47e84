/*
 * Gives typed access to the eight child views of R.layout.profile_edit_dialog through final
 * fields, so callers skip repeated lookups. Both inflate overloads inflate the layout and pass its
 * root to bind. bind can also be called directly on a view inflated elsewhere. It finds every
 * child by id before building the holder, and throws instead of returning a partial object when
 * any child is absent.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenvovik.blackjack.R;

public final class ProfileEditDialogBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView bk;

  @NonNull
  public final AppCompatTextView btnSave;

  @NonNull
  public final AppCompatImageView btnclose;

  @NonNull
  public final AppCompatEditText editname;

  @NonNull
  public final RecyclerView rec;

  @NonNull
  public final AppCompatImageView recBk;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatImageView trans;

  /**
   * Private, so instances come only from bind once every child has been found, which is what makes
   * each final field non-null.
   */
  private ProfileEditDialogBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView bk,
      @NonNull AppCompatTextView btnSave, @NonNull AppCompatImageView btnclose,
      @NonNull AppCompatEditText editname, @NonNull RecyclerView rec,
      @NonNull AppCompatImageView recBk, @NonNull AppCompatTextView title,
      @NonNull AppCompatImageView trans) {
    this.rootView = rootView;
    this.bk = bk;
    this.btnSave = btnSave;
    this.btnclose = btnclose;
    this.editname = editname;
    this.rec = rec;
    this.recBk = recBk;
    this.title = title;
    this.trans = trans;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileEditDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileEditDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params come from it. Attachment is false so that
    // inflate returns the layout root rather than the parent, and attaching is left to the
    // explicit addView below.
    View root = inflater.inflate(R.layout.profile_edit_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileEditDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the return and falling through to
    // the throw with id still holding the absent view's id. Only the first absence in this order
    // is reported: if both editname and title are missing, the message names editname.
    missingId: {
      id = R.id.bk;
      AppCompatImageView bk = rootView.findViewById(id);
      if (bk == null) {
        break missingId;
      }

      id = R.id.btn_save;
      AppCompatTextView btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btnclose;
      AppCompatImageView btnclose = rootView.findViewById(id);
      if (btnclose == null) {
        break missingId;
      }

      id = R.id.editname;
      AppCompatEditText editname = rootView.findViewById(id);
      if (editname == null) {
        break missingId;
      }

      id = R.id.rec;
      RecyclerView rec = rootView.findViewById(id);
      if (rec == null) {
        break missingId;
      }

      id = R.id.rec_bk;
      AppCompatImageView recBk = rootView.findViewById(id);
      if (recBk == null) {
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

      // The unchecked cast means binding a root that is not a ConstraintLayout fails with
      // ClassCastException.
      return new ProfileEditDialogBinding((ConstraintLayout) rootView, bk, btnSave, btnclose,
          editname, rec, recBk, title, trans);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
