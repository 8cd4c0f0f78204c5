/*
 * Gives typed access to the views of the item_book_over_like_list layout. inflate builds the view
 * tree from that layout and passes its root to bind. bind finds seven required children under the
 * root and wraps them, with the root, in one holder whose fields are final. Callers can also call
 * bind directly on a tree inflated elsewhere. A holder is created only when every child was found,
 * so no field is ever null.
 */
package com.evvodex.landxs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodex.landxs.R;

public final class ItemBookOverLikeListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final ImageView ivBookCover;

  @NonNull
  public final TextView ivBookDiscount;

  @NonNull
  public final TextView tvBookDesc;

  @NonNull
  public final TextView tvBookScore;

  @NonNull
  public final TextView tvBookTag;

  @NonNull
  public final TextView tvBookTitle;

  private ItemBookOverLikeListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBg, @NonNull ImageView ivBookCover,
      @NonNull TextView ivBookDiscount, @NonNull TextView tvBookDesc, @NonNull TextView tvBookScore,
      @NonNull TextView tvBookTag, @NonNull TextView tvBookTitle) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.ivBookCover = ivBookCover;
    this.ivBookDiscount = ivBookDiscount;
    this.tvBookDesc = tvBookDesc;
    this.tvBookScore = tvBookScore;
    this.tvBookTag = tvBookTag;
    this.tvBookTitle = tvBookTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookOverLikeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookOverLikeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here so that the parent only supplies layout params.
    // Attaching is done by the addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_book_over_like_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookOverLikeListBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    // id is reassigned before every lookup, so after a break it still holds the resource id of the
    // view that was not found.
    missingId: {
      id = R.id.cl_bg;
      ConstraintLayout clBg = ViewBindings.findChildViewById(rootView, id);
      if (clBg == null) {
        break missingId;
      }

      id = R.id.iv_book_cover;
      ImageView ivBookCover = ViewBindings.findChildViewById(rootView, id);
      if (ivBookCover == null) {
        break missingId;
      }

      id = R.id.iv_book_discount;
      TextView ivBookDiscount = ViewBindings.findChildViewById(rootView, id);
      if (ivBookDiscount == null) {
        break missingId;
      }

      id = R.id.tv_book_desc;
      TextView tvBookDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBookDesc == null) {
        break missingId;
      }

      id = R.id.tv_book_score;
      TextView tvBookScore = ViewBindings.findChildViewById(rootView, id);
      if (tvBookScore == null) {
        break missingId;
      }

      id = R.id.tv_book_tag;
      TextView tvBookTag = ViewBindings.findChildViewById(rootView, id);
      if (tvBookTag == null) {
        break missingId;
      }

      id = R.id.tv_book_title;
      TextView tvBookTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBookTitle == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout. Any other root type fails here
      // with ClassCastException, even after all seven children were found.
      return new ItemBookOverLikeListBinding((ConstraintLayout) rootView, clBg, ivBookCover,
          ivBookDiscount, tvBookDesc, tvBookScore, tvBookTag, tvBookTitle);
    }
    // Turns the numeric id into its resource name for the message. If cl_bg and tv_book_title were
    // both absent, only cl_bg would be named, because checking stops at the first gap.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
