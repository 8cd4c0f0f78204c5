/*
 * Binds the item_book_more_list layout: a ConstraintLayout root with a cover ImageView and five
 * TextViews for discount, description, score, tag and title. inflate turns the layout into a
 * detached view tree, adds it to the parent only on request, and passes it to bind. bind resolves
 * every child by id in declaration order before building the binding, and any absent child aborts
 * with an exception naming its resource.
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

public final class ItemBookMoreListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBookCover;

  /**
   * Typed as TextView, so the view with id iv_book_discount must be a TextView or the assignment
   * in bind fails with ClassCastException.
   */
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

  private ItemBookMoreListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBookCover, @NonNull TextView ivBookDiscount,
      @NonNull TextView tvBookDesc, @NonNull TextView tvBookScore, @NonNull TextView tvBookTag,
      @NonNull TextView tvBookTitle) {
    this.rootView = rootView;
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
  public static ItemBookMoreListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookMoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_book_more_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookMoreListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // Each lookup overwrites id before testing it, so after a break id names exactly the child
    // that failed, e.g. tv_book_score if cover, discount and description were found.
    missingId: {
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

      return new ItemBookMoreListBinding((ConstraintLayout) rootView, ivBookCover, ivBookDiscount,
          tvBookDesc, tvBookScore, tvBookTag, tvBookTitle);
    }
    // getResourceName yields the full package:type/entry name, which concat appends to the fixed
    // message before the NullPointerException is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
