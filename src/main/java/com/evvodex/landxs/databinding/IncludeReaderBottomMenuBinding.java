/*
 * Gives typed access to the seven child views of the include_reader_bottom_menu layout, whose root
 * is a LinearLayout. The inflate overloads build the view tree and pass it to bind, which checks
 * each child id in a fixed order. bind either returns a fully populated binding or throws, naming
 * the first id it could not find. Callers reach the children through the public final fields and
 * the root through getRoot, which returns the same view that was given to bind.
 */
package com.evvodex.landxs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodex.landxs.R;

public final class IncludeReaderBottomMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivReaderCategory;

  @NonNull
  public final ImageView ivReaderComment;

  @NonNull
  public final ImageView ivReaderMode;

  @NonNull
  public final ImageView ivReaderSetting;

  /**
   * Typed as LinearLayout, so the view with id ll_add_shelf must be a LinearLayout or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout llAddShelf;

  @NonNull
  public final RelativeLayout rlReaderComment;

  @NonNull
  public final TextView tvReaderCommentNum;

  private IncludeReaderBottomMenuBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivReaderCategory, @NonNull ImageView ivReaderComment,
      @NonNull ImageView ivReaderMode, @NonNull ImageView ivReaderSetting,
      @NonNull LinearLayout llAddShelf, @NonNull RelativeLayout rlReaderComment,
      @NonNull TextView tvReaderCommentNum) {
    this.rootView = rootView;
    this.ivReaderCategory = ivReaderCategory;
    this.ivReaderComment = ivReaderComment;
    this.ivReaderMode = ivReaderMode;
    this.ivReaderSetting = ivReaderSetting;
    this.llAddShelf = llAddShelf;
    this.rlReaderComment = rlReaderComment;
    this.tvReaderCommentNum = tvReaderCommentNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeReaderBottomMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to derive layout parameters from, so the
    // root's layout_ attributes from the XML are not applied until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeReaderBottomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so this call returns the layout's own root rather
    // than the parent, which is what bind expects.
    View root = inflater.inflate(R.layout.include_reader_bottom_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeReaderBottomMenuBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_reader_category;
      ImageView ivReaderCategory = ViewBindings.findChildViewById(rootView, id);
      if (ivReaderCategory == null) {
        break missingId;
      }

      id = R.id.iv_reader_comment;
      ImageView ivReaderComment = ViewBindings.findChildViewById(rootView, id);
      if (ivReaderComment == null) {
        break missingId;
      }

      id = R.id.iv_reader_mode;
      ImageView ivReaderMode = ViewBindings.findChildViewById(rootView, id);
      if (ivReaderMode == null) {
        break missingId;
      }

      id = R.id.iv_reader_setting;
      ImageView ivReaderSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivReaderSetting == null) {
        break missingId;
      }

      // Lookup order matters only for the error message. For example, if both ll_add_shelf and
      // tv_reader_comment_num were absent, the exception would name ll_add_shelf alone, because
      // the block is left at the first null.
      id = R.id.ll_add_shelf;
      LinearLayout llAddShelf = ViewBindings.findChildViewById(rootView, id);
      if (llAddShelf == null) {
        break missingId;
      }

      id = R.id.rl_reader_comment;
      RelativeLayout rlReaderComment = ViewBindings.findChildViewById(rootView, id);
      if (rlReaderComment == null) {
        break missingId;
      }

      id = R.id.tv_reader_comment_num;
      TextView tvReaderCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvReaderCommentNum == null) {
        break missingId;
      }

      return new IncludeReaderBottomMenuBinding((LinearLayout) rootView, ivReaderCategory,
          ivReaderComment, ivReaderMode, ivReaderSetting, llAddShelf, rlReaderComment,
          tvReaderCommentNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
