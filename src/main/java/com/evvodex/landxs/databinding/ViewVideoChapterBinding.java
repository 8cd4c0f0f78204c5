/*
 * Binds the views of the video chapter layout, whose root is a FrameLayout, to eleven typed final
 * fields. Both inflate methods inflate the layout and delegate to bind, and bind can also be
 * called directly on a view inflated elsewhere. bind looks up every child by ID in a fixed order
 * and constructs the binding only after all are found, otherwise throwing with the missing ID's
 * resource name. The fields are set once and hold no other state, and getRoot returns the
 * FrameLayout root.
 */
package com.evvodex.landxs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodex.landxs.R;
import com.evvodex.landxs.widget.TextViewCustomFont;
import com.github.easyview.EasyImageView;

public final class ViewVideoChapterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Every public field below is set once from bind and is non-null for the binding's lifetime.
   */
  @NonNull
  public final ConstraintLayout clVideoBottom;

  @NonNull
  public final ImageView ivChapterControl;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final EasyImageView ivCover;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerView ryVideoChapter;

  @NonNull
  public final RecyclerView ryVideoChapterGroup;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextViewCustomFont tvVideoEpisodeNum;

  @NonNull
  public final TextViewCustomFont tvVideoName;

  @NonNull
  public final View viewToDetail;

  /**
   * Private, so instances come only from bind after each reference has been checked.
   */
  private ViewVideoChapterBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clVideoBottom, @NonNull ImageView ivChapterControl,
      @NonNull ImageView ivClose, @NonNull EasyImageView ivCover, @NonNull ProgressBar pbLoading,
      @NonNull RecyclerView ryVideoChapter, @NonNull RecyclerView ryVideoChapterGroup,
      @NonNull TextView tvDetails, @NonNull TextViewCustomFont tvVideoEpisodeNum,
      @NonNull TextViewCustomFont tvVideoName, @NonNull View viewToDetail) {
    this.rootView = rootView;
    this.clVideoBottom = clVideoBottom;
    this.ivChapterControl = ivChapterControl;
    this.ivClose = ivClose;
    this.ivCover = ivCover;
    this.pbLoading = pbLoading;
    this.ryVideoChapter = ryVideoChapter;
    this.ryVideoChapterGroup = ryVideoChapterGroup;
    this.tvDetails = tvDetails;
    this.tvVideoEpisodeNum = tvVideoEpisodeNum;
    this.tvVideoName = tvVideoName;
    this.viewToDetail = viewToDetail;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVideoChapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates, optionally attaches, then always goes through bind's checks.
   */
  @NonNull
  public static ViewVideoChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout-param generation only; attach is false so the returned view
    // is the layout root, not parent.
    View root = inflater.inflate(R.layout.view_video_chapter, parent, false);
    // Attachment is done by hand afterwards; parent must be non-null whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root passed in must be a FrameLayout, or the cast in the final constructor call throws
   * ClassCastException.
   */
  @NonNull
  public static ViewVideoChapterBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on the first miss, id holds the missing view's ID.
    int id;
    // A break from this block skips the return and falls through to the error path, with id still
    // set to the lookup that failed.
    missingId: {
      id = R.id.cl_video_bottom;
      ConstraintLayout clVideoBottom = ViewBindings.findChildViewById(rootView, id);
      if (clVideoBottom == null) {
        break missingId;
      }

      id = R.id.iv_chapter_control;
      ImageView ivChapterControl = ViewBindings.findChildViewById(rootView, id);
      if (ivChapterControl == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      // findChildViewById is generic, so the cast to EasyImageView happens at this assignment; a
      // view of another class under iv_cover throws ClassCastException rather than the
      // missing-view error.
      EasyImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      // Two RecyclerViews are resolved under separate IDs; both have the same type, so swapping
      // their IDs in the layout would not fail here and would only bind each field to the other
      // list.
      id = R.id.ry_video_chapter;
      RecyclerView ryVideoChapter = ViewBindings.findChildViewById(rootView, id);
      if (ryVideoChapter == null) {
        break missingId;
      }

      id = R.id.ry_video_chapter_group;
      RecyclerView ryVideoChapterGroup = ViewBindings.findChildViewById(rootView, id);
      if (ryVideoChapterGroup == null) {
        break missingId;
      }

      id = R.id.tv_details;
      TextView tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tv_video_episode_num;
      TextViewCustomFont tvVideoEpisodeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoEpisodeNum == null) {
        break missingId;
      }

      id = R.id.tv_video_name;
      TextViewCustomFont tvVideoName = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoName == null) {
        break missingId;
      }

      id = R.id.view_to_detail;
      View viewToDetail = ViewBindings.findChildViewById(rootView, id);
      if (viewToDetail == null) {
        break missingId;
      }

      // Reached only when all eleven lookups return a view.
      return new ViewVideoChapterBinding((FrameLayout) rootView, clVideoBottom, ivChapterControl,
          ivClose, ivCover, pbLoading, ryVideoChapter, ryVideoChapterGroup, tvDetails,
          tvVideoEpisodeNum, tvVideoName, viewToDetail);
    }
    // Example: if every view up to tv_details resolves but tv_video_episode_num is absent, id
    // still holds R.id.tv_video_episode_num and the message ends in id/tv_video_episode_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
