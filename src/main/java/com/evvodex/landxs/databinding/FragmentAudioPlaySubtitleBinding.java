/*
 * Collects the five required children of the fragment_audio_play_subtitle layout, plus its
 * ConstraintLayout root, into final fields. inflate creates the tree and passes it to bind, which
 * resolves the ids in field order and calls the private constructor only when all are found. The
 * first absent id stops the lookups, and its resource name is thrown in a NullPointerException. A
 * view whose class does not match its field type makes the lookup throw ClassCastException
 * instead.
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
import com.evvodex.landxs.module.audio.view.LyricsRecyclerView;
import com.evvodex.landxs.widget.IndicatorSeekBar;
import com.evvodex.landxs.widget.TextViewCustomFont;

public final class FragmentAudioPlaySubtitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAudioPlay;

  /**
   * Typed as the app's LyricsRecyclerView, whereas the story binding reads the same ry_lyrics id
   * as a plain RecyclerView, so the two layouts may hold different classes under one id.
   */
  @NonNull
  public final LyricsRecyclerView ryLyrics;

  @NonNull
  public final IndicatorSeekBar seekbar;

  @NonNull
  public final TextView tvAudioEpisodeNum;

  @NonNull
  public final TextViewCustomFont tvAudioName;

  private FragmentAudioPlaySubtitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAudioPlay, @NonNull LyricsRecyclerView ryLyrics,
      @NonNull IndicatorSeekBar seekbar, @NonNull TextView tvAudioEpisodeNum,
      @NonNull TextViewCustomFont tvAudioName) {
    this.rootView = rootView;
    this.ivAudioPlay = ivAudioPlay;
    this.ryLyrics = ryLyrics;
    this.seekbar = seekbar;
    this.tvAudioEpisodeNum = tvAudioEpisodeNum;
    this.tvAudioName = tvAudioName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAudioPlaySubtitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: the root's layout params from the layout file are dropped and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAudioPlaySubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so parent must be non-null whenever attachToParent is
    // true, while a null parent with false is allowed.
    View root = inflater.inflate(R.layout.fragment_audio_play_subtitle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAudioPlaySubtitleBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource that was not found.
    int id;
    missingId: {
      // Ids such as iv_audio_play and seekbar also occur in the story layout, but each bind
      // searches only beneath the rootView it was given, so the two bindings never pick up each
      // other's views.
      id = R.id.iv_audio_play;
      ImageView ivAudioPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioPlay == null) {
        break missingId;
      }

      id = R.id.ry_lyrics;
      LyricsRecyclerView ryLyrics = ViewBindings.findChildViewById(rootView, id);
      if (ryLyrics == null) {
        break missingId;
      }

      id = R.id.seekbar;
      IndicatorSeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.tv_audio_episode_num;
      TextView tvAudioEpisodeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioEpisodeNum == null) {
        break missingId;
      }

      id = R.id.tv_audio_name;
      TextViewCustomFont tvAudioName = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioName == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the inflated layout root is not a
      // ConstraintLayout.
      return new FragmentAudioPlaySubtitleBinding((ConstraintLayout) rootView, ivAudioPlay,
          ryLyrics, seekbar, tvAudioEpisodeNum, tvAudioName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
