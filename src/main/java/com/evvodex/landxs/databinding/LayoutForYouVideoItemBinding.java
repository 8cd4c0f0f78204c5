/*
 * Binds a video item layout under a ConstraintLayout root. It exposes a FrameLayout, two
 * ImageViews, a LinearLayout, a TextView and a TextViewCustomFont. The inflate overloads load the
 * layout and hand the root to bind. bind searches for the six children in declaration order and
 * builds the binding only if every one is present. Otherwise it throws NullPointerException with
 * the resource name of the first missing id.
 */
package com.evvodex.landxs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class LayoutForYouVideoItemBinding implements ViewBinding {
  /**
   * Outermost view, exposed through getRoot. It is the view passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fmRoot;

  @NonNull
  public final ImageView ivFrameCover;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final LinearLayout llFullScreen;

  @NonNull
  public final TextView tvVideoEpisodeNum;

  @NonNull
  public final TextViewCustomFont tvVideoName;

  /**
   * Private constructor. bind is the only path in, and it calls this only after every lookup
   * returned non-null.
   */
  private LayoutForYouVideoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fmRoot, @NonNull ImageView ivFrameCover, @NonNull ImageView ivPlay,
      @NonNull LinearLayout llFullScreen, @NonNull TextView tvVideoEpisodeNum,
      @NonNull TextViewCustomFont tvVideoName) {
    this.rootView = rootView;
    this.fmRoot = fmRoot;
    this.ivFrameCover = ivFrameCover;
    this.ivPlay = ivPlay;
    this.llFullScreen = llFullScreen;
    this.tvVideoEpisodeNum = tvVideoEpisodeNum;
    this.tvVideoName = tvVideoName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutForYouVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutForYouVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Whether the view is actually added
    // depends on attachToParent below, which needs a non-null parent when true.
    View root = inflater.inflate(R.layout.layout_for_you_video_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutForYouVideoItemBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups run in sequence, and each assigns id first. If fm_root, iv_frame_cover and
    // iv_play are found but ll_full_screen is not, the break leaves id equal to
    // R.id.ll_full_screen. The last two lookups are then skipped.
    missingId: {
      id = R.id.fm_root;
      FrameLayout fmRoot = ViewBindings.findChildViewById(rootView, id);
      if (fmRoot == null) {
        break missingId;
      }

      id = R.id.iv_frame_cover;
      ImageView ivFrameCover = ViewBindings.findChildViewById(rootView, id);
      if (ivFrameCover == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ll_full_screen;
      LinearLayout llFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (llFullScreen == null) {
        break missingId;
      }

      id = R.id.tv_video_episode_num;
      TextView tvVideoEpisodeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoEpisodeNum == null) {
        break missingId;
      }

      id = R.id.tv_video_name;
      TextViewCustomFont tvVideoName = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoName == null) {
        break missingId;
      }

      // All six children were found. The cast fails with ClassCastException if the root is not a
      // ConstraintLayout.
      return new LayoutForYouVideoItemBinding((ConstraintLayout) rootView, fmRoot, ivFrameCover,
          ivPlay, llFullScreen, tvVideoEpisodeNum, tvVideoName);
    }
    // Turns the failed id into its full resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
