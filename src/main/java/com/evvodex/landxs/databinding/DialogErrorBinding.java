/*
 * Exposes the views of the dialog_error layout: an ImageView and two TextViews under a
 * ConstraintLayout root, each held in a final field. Instances come from inflate, which inflates
 * the layout and optionally adds it to a parent, or directly from bind, which resolves the three
 * children by id and throws if any is missing.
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

public final class DialogErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvErrorGet;

  @NonNull
  public final TextView tvErrorTips;

  private DialogErrorBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView tvErrorGet, @NonNull TextView tvErrorTips) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvErrorGet = tvErrorGet;
    this.tvErrorTips = tvErrorTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Neither attaches nor gives a parent, so the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, not the parent.
    View root = inflater.inflate(R.layout.dialog_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogErrorBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one ends the block
    // and its id is reported in the exception below.
    int id;
    // Search order is iv_close, tv_error_get, tv_error_tips; only the first missing id is
    // reported.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_error_get;
      TextView tvErrorGet = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorGet == null) {
        break missingId;
      }

      id = R.id.tv_error_tips;
      TextView tvErrorTips = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTips == null) {
        break missingId;
      }

      // Reached only with all three views present; the root must be a ConstraintLayout for the
      // cast.
      return new DialogErrorBinding((ConstraintLayout) rootView, ivClose, tvErrorGet, tvErrorTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
