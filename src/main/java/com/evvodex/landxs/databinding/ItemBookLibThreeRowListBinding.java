/*
 * Gives typed access to the views of the item_book_lib_three_row_list layout, a ConstraintLayout
 * root with a cover image, a tag container and four custom-font text views. Either inflate
 * overload creates the tree from that layout and delegates to bind, which checks each required
 * child and constructs the binding. The binding keeps no other state, and every field is final.
 */
package com.evvodex.landxs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodex.landxs.R;
import com.evvodex.landxs.widget.TextViewCustomFont;
import com.github.easyview.EasyImageView;

public final class ItemBookLibThreeRowListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EasyImageView ivBookCover;

  /**
   * The two tag text views are separate fields found by their own id lookups, not read out of this
   * container.
   */
  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final TextViewCustomFont tvBookName;

  @NonNull
  public final TextViewCustomFont tvBookTag1;

  @NonNull
  public final TextViewCustomFont tvBookTag2;

  @NonNull
  public final TextViewCustomFont tvPosition;

  private ItemBookLibThreeRowListBinding(@NonNull ConstraintLayout rootView,
      @NonNull EasyImageView ivBookCover, @NonNull LinearLayout llTag,
      @NonNull TextViewCustomFont tvBookName, @NonNull TextViewCustomFont tvBookTag1,
      @NonNull TextViewCustomFont tvBookTag2, @NonNull TextViewCustomFont tvPosition) {
    this.rootView = rootView;
    this.ivBookCover = ivBookCover;
    this.llTag = llTag;
    this.tvBookName = tvBookName;
    this.tvBookTag1 = tvBookTag1;
    this.tvBookTag2 = tvBookTag2;
    this.tvPosition = tvPosition;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookLibThreeRowListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookLibThreeRowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching is deferred so that bind
    // always receives the root view itself, not the parent that an attaching inflate call would
    // return.
    View root = inflater.inflate(R.layout.item_book_lib_three_row_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookLibThreeRowListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // Each id must belong to a view below rootView; a missing one jumps past the return with id
    // set to it, e.g. tv_book_tag_2 when the first four lookups succeeded.
    missingId: {
      id = R.id.iv_book_cover;
      EasyImageView ivBookCover = ViewBindings.findChildViewById(rootView, id);
      if (ivBookCover == null) {
        break missingId;
      }

      id = R.id.ll_tag;
      LinearLayout llTag = ViewBindings.findChildViewById(rootView, id);
      if (llTag == null) {
        break missingId;
      }

      id = R.id.tv_book_name;
      TextViewCustomFont tvBookName = ViewBindings.findChildViewById(rootView, id);
      if (tvBookName == null) {
        break missingId;
      }

      id = R.id.tv_book_tag_1;
      TextViewCustomFont tvBookTag1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBookTag1 == null) {
        break missingId;
      }

      id = R.id.tv_book_tag_2;
      TextViewCustomFont tvBookTag2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBookTag2 == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextViewCustomFont tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root cast fails with ClassCastException
      // if bind was handed a view that is not a ConstraintLayout.
      return new ItemBookLibThreeRowListBinding((ConstraintLayout) rootView, ivBookCover, llTag,
          tvBookName, tvBookTag1, tvBookTag2, tvPosition);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
