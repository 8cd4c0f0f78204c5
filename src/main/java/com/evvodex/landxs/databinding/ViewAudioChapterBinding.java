/*
 * Holds typed references to the views of the view_audio_chapter layout, so callers never look up
 * ids themselves. Both inflate overloads build the layout and pass its root to bind. bind looks up
 * eleven required children under that root and hands them, with the root cast to FrameLayout, to
 * the private constructor. A binding is created only when every lookup succeeds, so each public
 * field is non-null and final from construction on.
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
import com.evvodex.landxs.widget.scrollbar.RecyclerFastScroller;
import com.github.easyview.EasyImageView;

public final class ViewAudioChapterBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which keeps the FrameLayout type for callers instead of plain
   * View.
   */
  @NonNull
  private final FrameLayout rootView;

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
  public final RecyclerView ryAudioChapter;

  @NonNull
  public final RecyclerFastScroller ryBar;

  @NonNull
  public final TextViewCustomFont tvAudioEpisodeNum;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextViewCustomFont tvVideoName;

  @NonNull
  public final View viewToDetail;

  /**
   * Private, so the only way to get an instance is through bind, after every child has been
   * checked for null.
   */
  private ViewAudioChapterBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clVideoBottom, @NonNull ImageView ivChapterControl,
      @NonNull ImageView ivClose, @NonNull EasyImageView ivCover, @NonNull ProgressBar pbLoading,
      @NonNull RecyclerView ryAudioChapter, @NonNull RecyclerFastScroller ryBar,
      @NonNull TextViewCustomFont tvAudioEpisodeNum, @NonNull TextView tvDetails,
      @NonNull TextViewCustomFont tvVideoName, @NonNull View viewToDetail) {
    this.rootView = rootView;
    this.clVideoBottom = clVideoBottom;
    this.ivChapterControl = ivChapterControl;
    this.ivClose = ivClose;
    this.ivCover = ivCover;
    this.pbLoading = pbLoading;
    this.ryAudioChapter = ryAudioChapter;
    this.ryBar = ryBar;
    this.tvAudioEpisodeNum = tvAudioEpisodeNum;
    this.tvDetails = tvDetails;
    this.tvVideoName = tvVideoName;
    this.viewToDetail = viewToDetail;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAudioChapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAudioChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching. A non-null parent still supplies layout
    // params for the root, and the add happens below. attachToParent true with a null parent
    // reaches parent.addView and throws NullPointerException.
    View root = inflater.inflate(R.layout.view_audio_chapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAudioChapterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // A failed lookup breaks out of this labeled block straight to the error path, with id left at
    // the failing value. Falling through to the return inside means all eleven views were found.
    missingId: {
      // id is set before each lookup so the error can name the right view. For example, if
      // cl_video_bottom is found but iv_chapter_control is not, id still equals
      // R.id.iv_chapter_control when the break runs.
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
      EasyImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.ry_audio_chapter;
      RecyclerView ryAudioChapter = ViewBindings.findChildViewById(rootView, id);
      if (ryAudioChapter == null) {
        break missingId;
      }

      id = R.id.ry_bar;
      RecyclerFastScroller ryBar = ViewBindings.findChildViewById(rootView, id);
      if (ryBar == null) {
        break missingId;
      }

      id = R.id.tv_audio_episode_num;
      TextViewCustomFont tvAudioEpisodeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioEpisodeNum == null) {
        break missingId;
      }

      id = R.id.tv_details;
      TextView tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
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

      // Assumes the layout root is a FrameLayout. A root of any other type fails here with
      // ClassCastException, not with the missing-view error.
      return new ViewAudioChapterBinding((FrameLayout) rootView, clVideoBottom, ivChapterControl,
          ivClose, ivCover, pbLoading, ryAudioChapter, ryBar, tvAudioEpisodeNum, tvDetails,
          tvVideoName, viewToDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent child in lookup order is reported, even if several are missing. The
    // message is the fixed prefix followed by the full resource name from getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
