/*
 * Binds the item_shelf_edit_video_list layout to typed view fields. The inflate overloads create
 * the view tree and give its root to bind. bind resolves four required children by id and returns
 * the binding, or throws with the name of the first missing id. All fields are final and set once
 * in the private constructor.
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

public final class ItemShelfEditVideoListBinding implements ViewBinding {
  /**
   * The object passed to bind, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EasyImageView ivBookCover;

  @NonNull
  public final ImageView ivEditSelect;

  @NonNull
  public final TextViewCustomFont tvBookName;

  @NonNull
  public final TextViewCustomFont tvProgress;

  private ItemShelfEditVideoListBinding(@NonNull ConstraintLayout rootView,
      @NonNull EasyImageView ivBookCover, @NonNull ImageView ivEditSelect,
      @NonNull TextViewCustomFont tvBookName, @NonNull TextViewCustomFont tvProgress) {
    this.rootView = rootView;
    this.ivBookCover = ivBookCover;
    this.ivEditSelect = ivEditSelect;
    this.tvBookName = tvBookName;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the root has no container layout params.
   */
  @NonNull
  public static ItemShelfEditVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShelfEditVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false gives layout params for that parent while still returning
    // the new root rather than parent.
    View root = inflater.inflate(R.layout.item_shelf_edit_video_list, parent, false);
    // parent must be non-null if attachToParent is true; addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShelfEditVideoListBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id, which is reported below.
    int id;
    // Lookups stop at the first failure. If only iv_edit_select is absent, id is
    // R.id.iv_edit_select and the later lookups never run.
    missingId: {
      id = R.id.iv_book_cover;
      EasyImageView ivBookCover = ViewBindings.findChildViewById(rootView, id);
      if (ivBookCover == null) {
        break missingId;
      }

      id = R.id.iv_edit_select;
      ImageView ivEditSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivEditSelect == null) {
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

      // The cast needs the root to be a ConstraintLayout itself.
      return new ItemShelfEditVideoListBinding((ConstraintLayout) rootView, ivBookCover,
          ivEditSelect, tvBookName, tvProgress);
    }
    // Reached only by a break, so id holds the first id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
