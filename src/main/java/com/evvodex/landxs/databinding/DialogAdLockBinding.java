/*
 * Holds typed references to the six required views of the dialog_ad_lock layout: two ImageViews,
 * an EasyImageView cover, a LinearLayout row, a TextView and a TextViewCustomFont title. Callers
 * either use one of the two inflate overloads, which end in bind, or pass an existing root
 * straight to bind. bind checks the ids in declaration order and stops at the first one that is
 * absent. If several are missing, only the first one in that order appears in the exception.
 */
package com.evvodex.landxs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodex.landxs.R;
import com.evvodex.landxs.widget.TextViewCustomFont;
import com.github.easyview.EasyImageView;

public final class DialogAdLockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivContentType;

  /**
   * Typed as EasyImageView, so the view under iv_cover must be that class; a plain ImageView there
   * fails with ClassCastException inside bind.
   */
  @NonNull
  public final EasyImageView ivCover;

  @NonNull
  public final LinearLayout llWatchAd;

  @NonNull
  public final TextView tvWatchAdDesc;

  /**
   * Typed as the app's TextViewCustomFont rather than TextView, so the layout must declare that
   * class under tv_watch_ad_title.
   */
  @NonNull
  public final TextViewCustomFont tvWatchAdTitle;

  private DialogAdLockBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivContentType, @NonNull EasyImageView ivCover,
      @NonNull LinearLayout llWatchAd, @NonNull TextView tvWatchAdDesc,
      @NonNull TextViewCustomFont tvWatchAdTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivContentType = ivContentType;
    this.ivCover = ivCover;
    this.llWatchAd = llWatchAd;
    this.tvWatchAdDesc = tvWatchAdDesc;
    this.tvWatchAdTitle = tvWatchAdTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from parent without
    // adding it yet.
    View root = inflater.inflate(R.layout.dialog_ad_lock, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdLockBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_content_type;
      ImageView ivContentType = ViewBindings.findChildViewById(rootView, id);
      if (ivContentType == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      EasyImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ll_watch_ad;
      LinearLayout llWatchAd = ViewBindings.findChildViewById(rootView, id);
      if (llWatchAd == null) {
        break missingId;
      }

      id = R.id.tv_watch_ad_desc;
      TextView tvWatchAdDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchAdDesc == null) {
        break missingId;
      }

      id = R.id.tv_watch_ad_title;
      TextViewCustomFont tvWatchAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchAdTitle == null) {
        break missingId;
      }

      // All six lookups succeeded by this point, so every field of the holder is non-null; the
      // cast needs a ConstraintLayout root.
      return new DialogAdLockBinding((ConstraintLayout) rootView, ivClose, ivContentType, ivCover,
          llWatchAd, tvWatchAdDesc, tvWatchAdTitle);
    }
    // id holds whichever of the six ids failed last, for example R.id.ll_watch_ad if the first
    // three lookups succeeded and the fourth did not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
