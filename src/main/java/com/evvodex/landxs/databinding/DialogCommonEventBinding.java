/*
 * Wraps the dialog_common_event layout, whose ConstraintLayout root holds two ImageViews exposed
 * as final fields. inflate builds the tree and hands its root to bind, which fetches both images
 * by id and throws if either is absent.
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

public final class DialogCommonEventBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final ImageView ivPic;

  private DialogCommonEventBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDialogClose, @NonNull ImageView ivPic) {
    this.rootView = rootView;
    this.ivDialogClose = ivDialogClose;
    this.ivPic = ivPic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonEventBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_common_event, parent, false);
    // attachToParent true with a null parent fails on the addView call below.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonEventBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one ends the block
    // and its id is reported in the exception below.
    int id;
    // iv_dialog_close is checked before iv_pic, so when both are missing the message names
    // iv_dialog_close.
    missingId: {
      id = R.id.iv_dialog_close;
      ImageView ivDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogClose == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout for this cast to succeed.
      return new DialogCommonEventBinding((ConstraintLayout) rootView, ivDialogClose, ivPic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
