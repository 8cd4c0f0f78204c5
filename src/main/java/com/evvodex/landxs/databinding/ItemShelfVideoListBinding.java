/*
 * Binds the item_shelf_video_list layout to typed view fields. Both inflate overloads build the
 * view tree and pass its root to bind. bind looks up six required children by id and either
 * returns a binding holding them or throws, naming the first id it could not find. Every field is
 * final and set once, so instances come only from bind or inflate.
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

public final class ItemShelfVideoListBinding implements ViewBinding {
  /**
   * The same view object that bind received, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EasyImageView ivBookCover;

  @NonNull
  public final LinearLayout llBookAdd;

  @NonNull
  public final TextViewCustomFont tagExclusive;

  @NonNull
  public final TextViewCustomFont tagUpdate;

  @NonNull
  public final TextViewCustomFont tvBookName;

  @NonNull
  public final TextViewCustomFont tvProgress;

  /**
   * Private, so a binding exists only after every lookup in bind has succeeded.
   */
  private ItemShelfVideoListBinding(@NonNull ConstraintLayout rootView,
      @NonNull EasyImageView ivBookCover, @NonNull LinearLayout llBookAdd,
      @NonNull TextViewCustomFont tagExclusive, @NonNull TextViewCustomFont tagUpdate,
      @NonNull TextViewCustomFont tvBookName, @NonNull TextViewCustomFont tvProgress) {
    this.rootView = rootView;
    this.ivBookCover = ivBookCover;
    this.llBookAdd = llBookAdd;
    this.tagExclusive = tagExclusive;
    this.tagUpdate = tagUpdate;
    this.tvBookName = tvBookName;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is neither attached nor given layout params from a
   * container.
   */
  @NonNull
  public static ItemShelfVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShelfVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create matching layout params, while false makes inflate
    // return the new root instead of parent; attaching is then done by hand.
    View root = inflater.inflate(R.layout.item_shelf_video_list, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShelfVideoListBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id, which is reported below.
    int id;
    // Lookups run in field order. If the first four children are found but tv_book_name is not, id
    // still holds R.id.tv_book_name when the break leaves the block.
    missingId: {
      id = R.id.iv_book_cover;
      EasyImageView ivBookCover = ViewBindings.findChildViewById(rootView, id);
      if (ivBookCover == null) {
        break missingId;
      }

      id = R.id.ll_book_add;
      LinearLayout llBookAdd = ViewBindings.findChildViewById(rootView, id);
      if (llBookAdd == null) {
        break missingId;
      }

      id = R.id.tag_exclusive;
      TextViewCustomFont tagExclusive = ViewBindings.findChildViewById(rootView, id);
      if (tagExclusive == null) {
        break missingId;
      }

      id = R.id.tag_update;
      TextViewCustomFont tagUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tagUpdate == null) {
        break missingId;
      }

      id = R.id.tv_book_name;
      TextViewCustomFont tvBookName = ViewBindings.findChildViewById(rootView, id);
      if (tvBookName == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextViewCustomFont tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout, even when every child was
      // found.
      return new ItemShelfVideoListBinding((ConstraintLayout) rootView, ivBookCover, llBookAdd,
          tagExclusive, tagUpdate, tvBookName, tvProgress);
    }
    // Reached only through a break, so id is the missing view's id, expanded to its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
