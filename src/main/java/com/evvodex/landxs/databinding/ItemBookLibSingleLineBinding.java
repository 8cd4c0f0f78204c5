/*
 * Binds the item_book_lib_single_line layout, a ConstraintLayout holding a cover, an image view, a
 * name, a description and two tags, to typed fields. Both inflate overloads route through bind,
 * which takes the root itself as clRoot and resolves the six children by id, throwing on the first
 * missing one; a returned binding has no null fields.
 */
package com.evvodex.landxs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodex.landxs.R;
import com.evvodex.landxs.widget.TextViewCustomFont;
import com.github.easyview.EasyImageView;

public final class ItemBookLibSingleLineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView: bind assigns the root to this field instead of looking it up, so
   * it is reachable both as clRoot and through getRoot().
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivAddBookshelf;

  @NonNull
  public final EasyImageView ivBookCover;

  @NonNull
  public final TextViewCustomFont tvBookDesc;

  @NonNull
  public final TextViewCustomFont tvBookName;

  @NonNull
  public final TextViewCustomFont tvBookTag1;

  @NonNull
  public final TextViewCustomFont tvBookTag2;

  private ItemBookLibSingleLineBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ImageView ivAddBookshelf,
      @NonNull EasyImageView ivBookCover, @NonNull TextViewCustomFont tvBookDesc,
      @NonNull TextViewCustomFont tvBookName, @NonNull TextViewCustomFont tvBookTag1,
      @NonNull TextViewCustomFont tvBookTag2) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivAddBookshelf = ivAddBookshelf;
    this.ivBookCover = ivBookCover;
    this.tvBookDesc = tvBookDesc;
    this.tvBookName = tvBookName;
    this.tvBookTag1 = tvBookTag1;
    this.tvBookTag2 = tvBookTag2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookLibSingleLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookLibSingleLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the inflated root, not the parent; the
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_book_lib_single_line, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookLibSingleLineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Taken from the root before any lookup and outside the null checks, so clRoot can never be
      // the reported missing id; the cast fails with a ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      // The remaining ids are checked in the order below, and the first absent one ends the block
      // with id still set to it.
      id = R.id.iv_add_bookshelf;
      ImageView ivAddBookshelf = ViewBindings.findChildViewById(rootView, id);
      if (ivAddBookshelf == null) {
        break missingId;
      }

      id = R.id.iv_book_cover;
      EasyImageView ivBookCover = ViewBindings.findChildViewById(rootView, id);
      if (ivBookCover == null) {
        break missingId;
      }

      id = R.id.tv_book_desc;
      TextViewCustomFont tvBookDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBookDesc == null) {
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

      return new ItemBookLibSingleLineBinding((ConstraintLayout) rootView, clRoot, ivAddBookshelf,
          ivBookCover, tvBookDesc, tvBookName, tvBookTag1, tvBookTag2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
