/*
 * Collects the twenty-one required child views of the fragment_audio_play_story layout, plus its
 * FrameLayout root, into final fields. inflate builds the tree and passes it to bind, which checks
 * each id in field order and calls the private constructor only after every lookup succeeds, so a
 * binding object never has an unset field. The first id that cannot be found ends the search and
 * its resource name is thrown in a NullPointerException. Field types include the app's
 * IndicatorSeekBar and TextViewCustomFont and an image library's EasyImageView, and the views in
 * the layout must be of compatible classes.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodex.landxs.R;
import com.evvodex.landxs.widget.IndicatorSeekBar;
import com.evvodex.landxs.widget.TextViewCustomFont;
import com.github.easyview.EasyImageView;

public final class FragmentAudioPlayStoryBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, and typed as FrameLayout because bind casts the root to that
   * class.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout audioControlGroup;

  /**
   * Typed with the image library's EasyImageView, so the view under iv_audio_cover must be that
   * class or a subclass or the lookup throws ClassCastException.
   */
  @NonNull
  public final EasyImageView ivAudioCover;

  @NonNull
  public final ImageView ivAudioPlay;

  @NonNull
  public final ImageView ivAudioPlayAdded;

  @NonNull
  public final ImageView ivAudioPlayDetailGoAhead;

  @NonNull
  public final ImageView ivAudioPlayDetailGoBack;

  @NonNull
  public final ImageView ivAudioPlayDetailMore;

  @NonNull
  public final ImageView ivAudioPlayDetailNext;

  @NonNull
  public final ImageView ivAudioPlayDetailPrevious;

  @NonNull
  public final ImageView ivAudioPlayDownload;

  @NonNull
  public final ImageView ivAudioPlayEposide;

  @NonNull
  public final ImageView ivAudioPlayTimbre;

  @NonNull
  public final LinearLayout llReadThisBook;

  @NonNull
  public final LinearLayout llWatchThisVideo;

  @NonNull
  public final RecyclerView rvTopForYou;

  /**
   * Held as a plain RecyclerView here, whereas FragmentAudioPlaySubtitleBinding reads the same
   * ry_lyrics id as LyricsRecyclerView; each binding follows the class its own layout declares.
   */
  @NonNull
  public final RecyclerView ryLyrics;

  /**
   * The field type fixes the class the found view is cast to, so the layout must hold an
   * IndicatorSeekBar under this id.
   */
  @NonNull
  public final IndicatorSeekBar seekbar;

  @NonNull
  public final TextViewCustomFont tvAudioEposideAllNum;

  @NonNull
  public final TextViewCustomFont tvAudioTitle;

  /**
   * The only text field typed as a plain TextView; the other three text fields use
   * TextViewCustomFont.
   */
  @NonNull
  public final TextView tvEpisodeNum;

  @NonNull
  public final TextViewCustomFont tvTopForYouTitle;

  /**
   * Private, so instances come only from bind after all lookups passed; the constructor just
   * stores its arguments and checks nothing.
   */
  private FragmentAudioPlayStoryBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout audioControlGroup, @NonNull EasyImageView ivAudioCover,
      @NonNull ImageView ivAudioPlay, @NonNull ImageView ivAudioPlayAdded,
      @NonNull ImageView ivAudioPlayDetailGoAhead, @NonNull ImageView ivAudioPlayDetailGoBack,
      @NonNull ImageView ivAudioPlayDetailMore, @NonNull ImageView ivAudioPlayDetailNext,
      @NonNull ImageView ivAudioPlayDetailPrevious, @NonNull ImageView ivAudioPlayDownload,
      @NonNull ImageView ivAudioPlayEposide, @NonNull ImageView ivAudioPlayTimbre,
      @NonNull LinearLayout llReadThisBook, @NonNull LinearLayout llWatchThisVideo,
      @NonNull RecyclerView rvTopForYou, @NonNull RecyclerView ryLyrics,
      @NonNull IndicatorSeekBar seekbar, @NonNull TextViewCustomFont tvAudioEposideAllNum,
      @NonNull TextViewCustomFont tvAudioTitle, @NonNull TextView tvEpisodeNum,
      @NonNull TextViewCustomFont tvTopForYouTitle) {
    this.rootView = rootView;
    this.audioControlGroup = audioControlGroup;
    this.ivAudioCover = ivAudioCover;
    this.ivAudioPlay = ivAudioPlay;
    this.ivAudioPlayAdded = ivAudioPlayAdded;
    this.ivAudioPlayDetailGoAhead = ivAudioPlayDetailGoAhead;
    this.ivAudioPlayDetailGoBack = ivAudioPlayDetailGoBack;
    this.ivAudioPlayDetailMore = ivAudioPlayDetailMore;
    this.ivAudioPlayDetailNext = ivAudioPlayDetailNext;
    this.ivAudioPlayDetailPrevious = ivAudioPlayDetailPrevious;
    this.ivAudioPlayDownload = ivAudioPlayDownload;
    this.ivAudioPlayEposide = ivAudioPlayEposide;
    this.ivAudioPlayTimbre = ivAudioPlayTimbre;
    this.llReadThisBook = llReadThisBook;
    this.llWatchThisVideo = llWatchThisVideo;
    this.rvTopForYou = rvTopForYou;
    this.ryLyrics = ryLyrics;
    this.seekbar = seekbar;
    this.tvAudioEposideAllNum = tvAudioEposideAllNum;
    this.tvAudioTitle = tvAudioTitle;
    this.tvEpisodeNum = tvEpisodeNum;
    this.tvTopForYouTitle = tvTopForYouTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAudioPlayStoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout params from the layout file are dropped and the
    // view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAudioPlayStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_audio_play_story, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAudioPlayStoryBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource that was not found.
    int id;
    missingId: {
      // Each step sets id before its lookup so that a break leaves id naming the view just missed.
      // findChildViewById infers its return type from the variable, so a view of another class
      // throws ClassCastException here instead of yielding null.
      id = R.id.audio_control_group;
      ConstraintLayout audioControlGroup = ViewBindings.findChildViewById(rootView, id);
      if (audioControlGroup == null) {
        break missingId;
      }

      id = R.id.iv_audio_cover;
      EasyImageView ivAudioCover = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioCover == null) {
        break missingId;
      }

      id = R.id.iv_audio_play;
      ImageView ivAudioPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioPlay == null) {
        break missingId;
      }

      id = R.id.iv_audio_play_added;
      ImageView ivAudioPlayAdded = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioPlayAdded == null) {
        break missingId;
      }

      // The six detail controls are checked in field order; if go_ahead and more were both absent,
      // the message would name go_ahead because it comes first.
      id = R.id.iv_audio_play_detail_go_ahead;
      ImageView ivAudioPlayDetailGoAhead = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioPlayDetailGoAhead == null) {
        break missingId;
      }

      id = R.id.iv_audio_play_detail_go_back;
      ImageView ivAudioPlayDetailGoBack = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioPlayDetailGoBack == null) {
        break missingId;
      }

      id = R.id.iv_audio_play_detail_more;
      ImageView ivAudioPlayDetailMore = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioPlayDetailMore == null) {
        break missingId;
      }

      id = R.id.iv_audio_play_detail_next;
      ImageView ivAudioPlayDetailNext = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioPlayDetailNext == null) {
        break missingId;
      }

      id = R.id.iv_audio_play_detail_previous;
      ImageView ivAudioPlayDetailPrevious = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioPlayDetailPrevious == null) {
        break missingId;
      }

      id = R.id.iv_audio_play_download;
      ImageView ivAudioPlayDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioPlayDownload == null) {
        break missingId;
      }

      id = R.id.iv_audio_play_eposide;
      ImageView ivAudioPlayEposide = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioPlayEposide == null) {
        break missingId;
      }

      id = R.id.iv_audio_play_timbre;
      ImageView ivAudioPlayTimbre = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioPlayTimbre == null) {
        break missingId;
      }

      id = R.id.ll_read_this_book;
      LinearLayout llReadThisBook = ViewBindings.findChildViewById(rootView, id);
      if (llReadThisBook == null) {
        break missingId;
      }

      id = R.id.ll_watch_this_video;
      LinearLayout llWatchThisVideo = ViewBindings.findChildViewById(rootView, id);
      if (llWatchThisVideo == null) {
        break missingId;
      }

      // Both lists are required like every other child: a layout lacking either one makes bind
      // throw even when all other views are present.
      id = R.id.rv_top_for_you;
      RecyclerView rvTopForYou = ViewBindings.findChildViewById(rootView, id);
      if (rvTopForYou == null) {
        break missingId;
      }

      id = R.id.ry_lyrics;
      RecyclerView ryLyrics = ViewBindings.findChildViewById(rootView, id);
      if (ryLyrics == null) {
        break missingId;
      }

      id = R.id.seekbar;
      IndicatorSeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.tv_audio_eposide_all_num;
      TextViewCustomFont tvAudioEposideAllNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioEposideAllNum == null) {
        break missingId;
      }

      id = R.id.tv_audio_title;
      TextViewCustomFont tvAudioTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioTitle == null) {
        break missingId;
      }

      id = R.id.tv_episode_num;
      TextView tvEpisodeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvEpisodeNum == null) {
        break missingId;
      }

      id = R.id.tv_top_for_you_title;
      TextViewCustomFont tvTopForYouTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopForYouTitle == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups passed; the FrameLayout cast throws
      // ClassCastException if the layout root is another class.
      return new FragmentAudioPlayStoryBinding((FrameLayout) rootView, audioControlGroup,
          ivAudioCover, ivAudioPlay, ivAudioPlayAdded, ivAudioPlayDetailGoAhead,
          ivAudioPlayDetailGoBack, ivAudioPlayDetailMore, ivAudioPlayDetailNext,
          ivAudioPlayDetailPrevious, ivAudioPlayDownload, ivAudioPlayEposide, ivAudioPlayTimbre,
          llReadThisBook, llWatchThisVideo, rvTopForYou, ryLyrics, seekbar, tvAudioEposideAllNum,
          tvAudioTitle, tvEpisodeNum, tvTopForYouTitle);
    }
    // Turns the integer id into its full resource name for the message, so a missing seekbar is
    // reported by the name of R.id.seekbar rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
