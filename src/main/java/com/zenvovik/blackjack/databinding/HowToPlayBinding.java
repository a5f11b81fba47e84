/*
 * Inflates the how_to_play layout and holds a typed, final reference to each of its sixteen
 * required child views: fourteen text views and two image views, plus the ConstraintLayout root.
 * Both inflate overloads end in bind, which looks up every id and passes all the views to the
 * private constructor in one call. An instance therefore exists only when every view was found. A
 * layout missing any id makes bind throw instead of returning a partly filled binding.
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

public final class HowToPlayBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; it is the same view bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView BlackjackUsually;

  @NonNull
  public final AppCompatTextView DealerWillHit;

  @NonNull
  public final AppCompatTextView DoublingIsLike;

  @NonNull
  public final AppCompatTextView IfYouAreDealt;

  @NonNull
  public final AppCompatTextView IfYouGo;

  @NonNull
  public final AppCompatTextView SplitCanBe;

  @NonNull
  public final AppCompatTextView SplittingAlso;

  @NonNull
  public final AppCompatTextView YouCanDouble;

  @NonNull
  public final AppCompatTextView YouCanOnly;

  @NonNull
  public final AppCompatTextView YouCannotPlay;

  @NonNull
  public final AppCompatTextView beThe;

  @NonNull
  public final AppCompatImageView btnclose;

  @NonNull
  public final AppCompatTextView textcards;

  @NonNull
  public final AppCompatTextView textobject;

  @NonNull
  public final AppCompatTextView theDeck;

  @NonNull
  public final AppCompatImageView topbar;

  /**
   * Private so that bind is the only caller, which guarantees every argument was checked for null
   * first.
   */
  private HowToPlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView BlackjackUsually, @NonNull AppCompatTextView DealerWillHit,
      @NonNull AppCompatTextView DoublingIsLike, @NonNull AppCompatTextView IfYouAreDealt,
      @NonNull AppCompatTextView IfYouGo, @NonNull AppCompatTextView SplitCanBe,
      @NonNull AppCompatTextView SplittingAlso, @NonNull AppCompatTextView YouCanDouble,
      @NonNull AppCompatTextView YouCanOnly, @NonNull AppCompatTextView YouCannotPlay,
      @NonNull AppCompatTextView beThe, @NonNull AppCompatImageView btnclose,
      @NonNull AppCompatTextView textcards, @NonNull AppCompatTextView textobject,
      @NonNull AppCompatTextView theDeck, @NonNull AppCompatImageView topbar) {
    this.rootView = rootView;
    this.BlackjackUsually = BlackjackUsually;
    this.DealerWillHit = DealerWillHit;
    this.DoublingIsLike = DoublingIsLike;
    this.IfYouAreDealt = IfYouAreDealt;
    this.IfYouGo = IfYouGo;
    this.SplitCanBe = SplitCanBe;
    this.SplittingAlso = SplittingAlso;
    this.YouCanDouble = YouCanDouble;
    this.YouCanOnly = YouCanOnly;
    this.YouCannotPlay = YouCannotPlay;
    this.beThe = beThe;
    this.btnclose = btnclose;
    this.textcards = textcards;
    this.textobject = textobject;
    this.theDeck = theDeck;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout root's own layout_ attributes have nothing to resolve
   * against and are dropped; use the three-argument overload when the container is known.
   */
  @NonNull
  public static HowToPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater for layout params even when attachToParent is false;
   * passing true with a null parent fails at addView with a NullPointerException.
   */
  @NonNull
  public static HowToPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches by hand below, so bind sees the layout root itself
    // rather than the parent it was added to.
    View root = inflater.inflate(R.layout.how_to_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout; the root must be a ConstraintLayout or
   * the cast in the return throws ClassCastException.
   */
  @NonNull
  public static HowToPlayBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // Breaking out of this labelled block skips the constructor and leaves id holding the lookup
    // that failed, which the code after the block turns into the error message.
    missingId: {
      id = R.id.Blackjack_usually;
      // The element type is inferred from the variable, so a view with this id that is not an
      // AppCompatTextView throws ClassCastException here rather than reaching the missing-view
      // path.
      AppCompatTextView BlackjackUsually = rootView.findViewById(id);
      if (BlackjackUsually == null) {
        break missingId;
      }

      id = R.id.Dealer_will_hit;
      AppCompatTextView DealerWillHit = rootView.findViewById(id);
      if (DealerWillHit == null) {
        break missingId;
      }

      id = R.id.Doubling_is_like;
      AppCompatTextView DoublingIsLike = rootView.findViewById(id);
      if (DoublingIsLike == null) {
        break missingId;
      }

      id = R.id.If_you_are_dealt;
      AppCompatTextView IfYouAreDealt = rootView.findViewById(id);
      if (IfYouAreDealt == null) {
        break missingId;
      }

      id = R.id.If_you_go;
      AppCompatTextView IfYouGo = rootView.findViewById(id);
      if (IfYouGo == null) {
        break missingId;
      }

      id = R.id.Split_can_be;
      AppCompatTextView SplitCanBe = rootView.findViewById(id);
      if (SplitCanBe == null) {
        break missingId;
      }

      id = R.id.Splitting_also;
      AppCompatTextView SplittingAlso = rootView.findViewById(id);
      if (SplittingAlso == null) {
        break missingId;
      }

      id = R.id.You_can_double;
      AppCompatTextView YouCanDouble = rootView.findViewById(id);
      if (YouCanDouble == null) {
        break missingId;
      }

      id = R.id.You_can_only;
      AppCompatTextView YouCanOnly = rootView.findViewById(id);
      if (YouCanOnly == null) {
        break missingId;
      }

      id = R.id.You_cannot_play;
      AppCompatTextView YouCannotPlay = rootView.findViewById(id);
      if (YouCannotPlay == null) {
        break missingId;
      }

      id = R.id.be_the;
      AppCompatTextView beThe = rootView.findViewById(id);
      if (beThe == null) {
        break missingId;
      }

      id = R.id.btnclose;
      AppCompatImageView btnclose = rootView.findViewById(id);
      if (btnclose == null) {
        break missingId;
      }

      id = R.id.textcards;
      AppCompatTextView textcards = rootView.findViewById(id);
      if (textcards == null) {
        break missingId;
      }

      id = R.id.textobject;
      AppCompatTextView textobject = rootView.findViewById(id);
      if (textobject == null) {
        break missingId;
      }

      id = R.id.the_deck;
      AppCompatTextView theDeck = rootView.findViewById(id);
      if (theDeck == null) {
        break missingId;
      }

      // Checked last; if btnclose and topbar were both absent, the message would name btnclose.
      id = R.id.topbar;
      AppCompatImageView topbar = rootView.findViewById(id);
      if (topbar == null) {
        break missingId;
      }

      return new HowToPlayBinding((ConstraintLayout) rootView, BlackjackUsually, DealerWillHit,
          DoublingIsLike, IfYouAreDealt, IfYouGo, SplitCanBe, SplittingAlso, YouCanDouble,
          YouCanOnly, YouCannotPlay, beThe, btnclose, textcards, textobject, theDeck, topbar);
    }
    // getResourceName gives the full package:type/entry name, so the message shows a readable id
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
