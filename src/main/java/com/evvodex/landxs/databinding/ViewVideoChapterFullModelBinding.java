/*
 * Binds the views of the full-model video chapter layout, whose root is a FrameLayout, to eight
 * typed final fields. The eight IDs it requires are all among those ViewVideoChapterBinding
 * requires, so code reading the shared fields reads them under the same names in both. Both
 * inflate methods delegate to bind, which looks up each child by ID in a fixed order and builds
 * the binding only when every lookup succeeds, otherwise throwing with the missing ID's resource
 * name. The instance holds only these references, and getRoot returns the FrameLayout.
 */
package com.evvodex.landxs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodex.landxs.R;
import com.evvodex.landxs.widget.TextViewCustomFont;

public final class ViewVideoChapterFullModelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field below is assigned once from bind and is non-null for the binding's lifetime.
   */
  @NonNull
  public final ConstraintLayout clVideoBottom;

  @NonNull
  public final ImageView ivChapterControl;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerView ryVideoChapter;

  @NonNull
  public final RecyclerView ryVideoChapterGroup;

  @NonNull
  public final TextViewCustomFont tvVideoEpisodeNum;

  @NonNull
  public final TextViewCustomFont tvVideoName;

  /**
   * Private, so bind is the only way to build an instance, and it passes only references it has
   * already checked.
   */
  private ViewVideoChapterFullModelBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clVideoBottom, @NonNull ImageView ivChapterControl,
      @NonNull ImageView ivClose, @NonNull ProgressBar pbLoading,
      @NonNull RecyclerView ryVideoChapter, @NonNull RecyclerView ryVideoChapterGroup,
      @NonNull TextViewCustomFont tvVideoEpisodeNum, @NonNull TextViewCustomFont tvVideoName) {
    this.rootView = rootView;
    this.clVideoBottom = clVideoBottom;
    this.ivChapterControl = ivChapterControl;
    this.ivClose = ivClose;
    this.pbLoading = pbLoading;
    this.ryVideoChapter = ryVideoChapter;
    this.ryVideoChapterGroup = ryVideoChapterGroup;
    this.tvVideoEpisodeNum = tvVideoEpisodeNum;
    this.tvVideoName = tvVideoName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent leaves the root detached and without parent-generated layout params.
   */
  @NonNull
  public static ViewVideoChapterFullModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates, optionally attaches, then always runs bind's missing-view checks.
   */
  @NonNull
  public static ViewVideoChapterFullModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when a parent is given, so inflate returns the layout root for
    // bind instead of returning parent.
    View root = inflater.inflate(R.layout.view_video_chapter_full_model, parent, false);
    // Attachment is done by hand; parent must be non-null whenever attachToParent is true.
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
  public static ViewVideoChapterFullModelBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on the first miss, id holds the missing view's ID.
    int id;
    // A break from this labelled block leaves id on the failed lookup and skips straight to the
    // error path; success returns from inside.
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

      // Example: if cl_video_bottom, iv_chapter_control and iv_close resolve but pb_loading does
      // not, the error names pb_loading and the remaining four IDs are never searched.
      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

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

      // Reached only after all eight lookups succeed.
      return new ViewVideoChapterFullModelBinding((FrameLayout) rootView, clVideoBottom,
          ivChapterControl, ivClose, pbLoading, ryVideoChapter, ryVideoChapterGroup,
          tvVideoEpisodeNum, tvVideoName);
    }
    // getResourceName turns the integer ID into a readable name of the form
    // package:id/tv_video_name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
