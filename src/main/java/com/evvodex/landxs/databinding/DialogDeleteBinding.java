/*
 * Gives typed access to the dialog_delete layout: one ImageView and four TextViews under a
 * ConstraintLayout root. inflate produces the view tree, optionally adds it to a parent and passes
 * the root to bind. bind resolves the five children in a fixed order and either returns a filled
 * instance or throws naming the first id it could not find. The instance holds no state beyond
 * these final view references.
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

public final class DialogDeleteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvDeleteCancel;

  @NonNull
  public final TextView tvDeleteTips;

  @NonNull
  public final TextView tvDeleteTitle;

  /**
   * Bound from id tv_delete_true, whereas DialogDeleteCenterBinding binds its matching button from
   * tv_delete_confirm.
   */
  @NonNull
  public final TextView tvDeleteTrue;

  private DialogDeleteBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView tvDeleteCancel, @NonNull TextView tvDeleteTips,
      @NonNull TextView tvDeleteTitle, @NonNull TextView tvDeleteTrue) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvDeleteCancel = tvDeleteCancel;
    this.tvDeleteTips = tvDeleteTips;
    this.tvDeleteTitle = tvDeleteTitle;
    this.tvDeleteTrue = tvDeleteTrue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root has no parent, so the inflater does not apply its XML layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the call returns the inflated root itself; when attaching is wanted it is
    // done with addView just after.
    View root = inflater.inflate(R.layout.dialog_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one ends the block
    // and its id is reported in the exception below.
    int id;
    // The lookup searches the descendants of rootView, so a view nested deeper in the tree with
    // this id still satisfies it.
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

      id = R.id.tv_delete_tips;
      TextView tvDeleteTips = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteTips == null) {
        break missingId;
      }

      id = R.id.tv_delete_title;
      TextView tvDeleteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteTitle == null) {
        break missingId;
      }

      id = R.id.tv_delete_true;
      TextView tvDeleteTrue = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteTrue == null) {
        break missingId;
      }

      // All five views were found; the root must also be a ConstraintLayout or this cast throws.
      return new DialogDeleteBinding((ConstraintLayout) rootView, ivClose, tvDeleteCancel,
          tvDeleteTips, tvDeleteTitle, tvDeleteTrue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If tv_delete_tips is the first absent view, the message ends with its full name in
    // package:id/tv_delete_tips form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
