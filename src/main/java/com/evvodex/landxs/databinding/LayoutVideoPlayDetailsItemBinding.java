/*
 * Binds the video play details item layout: a ConstraintLayout root with a frame, a play icon, a
 * cover image, a full-screen container, an episode number label and a name label of type
 * TextViewCustomFont. The inflate overloads lead into bind, which looks up the six children by id
 * in a fixed order and builds the binding only when every one is present. A missing child stops
 * the lookup at once and surfaces as a NullPointerException naming that id's resource name.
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

public final class LayoutVideoPlayDetailsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fmRoot;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivVideoCover;

  @NonNull
  public final LinearLayout llFullScreen;

  @NonNull
  public final TextView tvVideoEpisodeNum;

  @NonNull
  public final TextViewCustomFont tvVideoName;

  private LayoutVideoPlayDetailsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fmRoot, @NonNull ImageView ivPlay, @NonNull ImageView ivVideoCover,
      @NonNull LinearLayout llFullScreen, @NonNull TextView tvVideoEpisodeNum,
      @NonNull TextViewCustomFont tvVideoName) {
    this.rootView = rootView;
    this.fmRoot = fmRoot;
    this.ivPlay = ivPlay;
    this.ivVideoCover = ivVideoCover;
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
  public static LayoutVideoPlayDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Requires a non-null parent whenever attachToParent is true, since the root is added to it
   * right after inflation.
   */
  @NonNull
  public static LayoutVideoPlayDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_video_play_details_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoPlayDetailsItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    // Lookup order matters only for error reporting: if both iv_play and tv_video_name were
    // absent, the message would name iv_play because it is checked first.
    missingId: {
      id = R.id.fm_root;
      FrameLayout fmRoot = ViewBindings.findChildViewById(rootView, id);
      if (fmRoot == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_video_cover;
      ImageView ivVideoCover = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoCover == null) {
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
      // The found view is assigned as TextViewCustomFont, so a different view class under
      // tv_video_name fails the cast at this assignment.
      TextViewCustomFont tvVideoName = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout to match the getRoot return type.
      return new LayoutVideoPlayDetailsItemBinding((ConstraintLayout) rootView, fmRoot, ivPlay,
          ivVideoCover, llFullScreen, tvVideoEpisodeNum, tvVideoName);
    }
    // getResourceName turns the numeric id into its full resource name for the message, ending in
    // id/fm_root when that view is the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
