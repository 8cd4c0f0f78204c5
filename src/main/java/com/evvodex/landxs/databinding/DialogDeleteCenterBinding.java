/*
 * Binds the dialog_delete_center layout, a RelativeLayout holding one ImageView, three TextViews
 * and a TextViewCustomFont, into final fields. The constructor is private, so instances come only
 * from inflate, which inflates and optionally attaches, or from bind, which looks up each child
 * and builds the instance. Compared with DialogDeleteBinding, the root here is a RelativeLayout,
 * the title uses the app's TextViewCustomFont, and one button is found under tv_delete_confirm
 * instead of tv_delete_true.
 */
package com.evvodex.landxs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodex.landxs.R;
import com.evvodex.landxs.widget.TextViewCustomFont;

public final class DialogDeleteCenterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvDeleteCancel;

  @NonNull
  public final TextView tvDeleteConfirm;

  @NonNull
  public final TextView tvDeleteTips;

  @NonNull
  public final TextViewCustomFont tvDeleteTitle;

  private DialogDeleteCenterBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView tvDeleteCancel, @NonNull TextView tvDeleteConfirm,
      @NonNull TextView tvDeleteTips, @NonNull TextViewCustomFont tvDeleteTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvDeleteCancel = tvDeleteCancel;
    this.tvDeleteConfirm = tvDeleteConfirm;
    this.tvDeleteTips = tvDeleteTips;
    this.tvDeleteTitle = tvDeleteTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The return type is narrowed to RelativeLayout, so callers get layout-specific methods
    // without a cast.
    return rootView;
  }

  @NonNull
  public static DialogDeleteCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root, which bind needs; a given parent
    // still provides the root's layout parameters.
    View root = inflater.inflate(R.layout.dialog_delete_center, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteCenterBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one ends the block
    // and its id is reported in the exception below.
    int id;
    // Lookups run in declaration order, so with both iv_close and tv_delete_tips missing only
    // iv_close is reported.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_delete_cancel;
      TextView tvDeleteCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteCancel == null) {
        break missingId;
      }

      id = R.id.tv_delete_confirm;
      TextView tvDeleteConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteConfirm == null) {
        break missingId;
      }

      id = R.id.tv_delete_tips;
      TextView tvDeleteTips = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteTips == null) {
        break missingId;
      }

      id = R.id.tv_delete_title;
      // The view under tv_delete_title must be a TextViewCustomFont; a plain TextView with that id
      // throws ClassCastException on this assignment.
      TextViewCustomFont tvDeleteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteTitle == null) {
        break missingId;
      }

      // Requires the root to be a RelativeLayout; another root type fails on this cast.
      return new DialogDeleteCenterBinding((RelativeLayout) rootView, ivClose, tvDeleteCancel,
          tvDeleteConfirm, tvDeleteTips, tvDeleteTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
