/*
 * Exposes the dialog_app_update layout's seven required views: two ImageViews, a nested
 * ConstraintLayout and four TextViews, under a ConstraintLayout root. inflate builds the tree with
 * the given parent's layout params and attaches it only on request, then calls bind. bind resolves
 * the children one by one, keeping the current id so the exception can name the missing one. The
 * holder is immutable after construction and getRoot returns the top ConstraintLayout.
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

public final class DialogAppUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivUpdateBg;

  @NonNull
  public final ImageView ivUpdateClose;

  /**
   * A ConstraintLayout found as a child by R.id.rl_bg, separate from the root that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout rlBg;

  @NonNull
  public final TextView tvUpdateContent;

  @NonNull
  public final TextView tvUpdateNow;

  @NonNull
  public final TextView tvUpdateTitle;

  @NonNull
  public final TextView tvUpdateVersionName;

  private DialogAppUpdateBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivUpdateBg,
      @NonNull ImageView ivUpdateClose, @NonNull ConstraintLayout rlBg,
      @NonNull TextView tvUpdateContent, @NonNull TextView tvUpdateNow,
      @NonNull TextView tvUpdateTitle, @NonNull TextView tvUpdateVersionName) {
    this.rootView = rootView;
    this.ivUpdateBg = ivUpdateBg;
    this.ivUpdateClose = ivUpdateClose;
    this.rlBg = rlBg;
    this.tvUpdateContent = tvUpdateContent;
    this.tvUpdateNow = tvUpdateNow;
    this.tvUpdateTitle = tvUpdateTitle;
    this.tvUpdateVersionName = tvUpdateVersionName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached; attaching happens only in the next step.
    View root = inflater.inflate(R.layout.dialog_app_update, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppUpdateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_update_bg;
      ImageView ivUpdateBg = ViewBindings.findChildViewById(rootView, id);
      if (ivUpdateBg == null) {
        break missingId;
      }

      id = R.id.iv_update_close;
      ImageView ivUpdateClose = ViewBindings.findChildViewById(rootView, id);
      if (ivUpdateClose == null) {
        break missingId;
      }

      // Looked up among the root's descendants, so rl_bg must belong to a child view and not to
      // the root itself.
      id = R.id.rl_bg;
      ConstraintLayout rlBg = ViewBindings.findChildViewById(rootView, id);
      if (rlBg == null) {
        break missingId;
      }

      id = R.id.tv_update_content;
      TextView tvUpdateContent = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateContent == null) {
        break missingId;
      }

      id = R.id.tv_update_now;
      TextView tvUpdateNow = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateNow == null) {
        break missingId;
      }

      id = R.id.tv_update_title;
      TextView tvUpdateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTitle == null) {
        break missingId;
      }

      id = R.id.tv_update_version_name;
      TextView tvUpdateVersionName = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateVersionName == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned views; the root itself must be a
      // ConstraintLayout for the cast.
      return new DialogAppUpdateBinding((ConstraintLayout) rootView, ivUpdateBg, ivUpdateClose,
          rlBg, tvUpdateContent, tvUpdateNow, tvUpdateTitle, tvUpdateVersionName);
    }
    // If, for example, only tv_update_now is absent, the first four lookups succeed, id holds
    // R.id.tv_update_now, and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
