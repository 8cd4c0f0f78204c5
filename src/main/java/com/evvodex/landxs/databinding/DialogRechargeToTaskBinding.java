/*
 * Binds the dialog_recharge_to_task layout, a ConstraintLayout root with two required ImageView
 * children, to fields. inflate builds the tree and calls bind, which looks up iv_dialog_close and
 * then iv_pic. The binding is constructed only if both exist; otherwise bind throws a
 * NullPointerException naming the first missing id.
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

public final class DialogRechargeToTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final ImageView ivPic;

  private DialogRechargeToTaskBinding(@NonNull ConstraintLayout rootView,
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
  public static DialogRechargeToTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the caller attaches getRoot() later, and the root's layout_* attributes
    // get no parent to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRechargeToTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the returned root the layout's own view. parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_recharge_to_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRechargeToTaskBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If both ids are absent, the message names iv_dialog_close because it is checked first.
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

      // The cast throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new DialogRechargeToTaskBinding((ConstraintLayout) rootView, ivDialogClose, ivPic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
