/*
 * Binds the dialog_poster layout, a ConstraintLayout with two ImageViews held in final fields.
 * inflate creates the tree and optionally attaches it, then bind looks up both images by id; a
 * missing one raises a NullPointerException naming its resource.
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

public final class DialogPosterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPosterClose;

  @NonNull
  public final ImageView ivPosterCover;

  private DialogPosterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPosterClose, @NonNull ImageView ivPosterCover) {
    this.rootView = rootView;
    this.ivPosterClose = ivPosterClose;
    this.ivPosterCover = ivPosterCover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPosterBinding inflate(@NonNull LayoutInflater inflater) {
    // The caller gets an unattached root and must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root; with true the inflater would return the
    // parent instead.
    View root = inflater.inflate(R.layout.dialog_poster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPosterBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one ends the block
    // and its id is reported in the exception below.
    int id;
    // iv_poster_close is looked up first, so it is the one named when both images are missing.
    missingId: {
      id = R.id.iv_poster_close;
      ImageView ivPosterClose = ViewBindings.findChildViewById(rootView, id);
      if (ivPosterClose == null) {
        break missingId;
      }

      id = R.id.iv_poster_cover;
      ImageView ivPosterCover = ViewBindings.findChildViewById(rootView, id);
      if (ivPosterCover == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a ConstraintLayout.
      return new DialogPosterBinding((ConstraintLayout) rootView, ivPosterClose, ivPosterCover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
