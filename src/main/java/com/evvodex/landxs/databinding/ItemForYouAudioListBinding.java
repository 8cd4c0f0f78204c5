/*
 * Wraps the item_for_you_audio_list layout, whose ConstraintLayout root doubles as clRoot, in a
 * holder exposing an EasyImageView, a LinearLayout, a RecyclerView, a seek bar, two text views and
 * an AudioInteractiveComponent. Both inflate overloads feed bind, which takes the root as clRoot
 * without any lookup, then resolves the other seven views in a fixed order; the first one absent
 * ends the search, and its id is reported in the exception.
 */
package com.evvodex.landxs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodex.landxs.R;
import com.evvodex.landxs.module.audio.view.AudioInteractiveComponent;
import com.evvodex.landxs.widget.TextViewCustomFont;
import com.github.easyview.EasyImageView;

public final class ItemForYouAudioListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, since bind assigns the root itself here; it is a second reference,
   * not a child.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final EasyImageView ivAudioCover;

  @NonNull
  public final LinearLayout llSeekbarContainer;

  @NonNull
  public final RecyclerView ryLyrics;

  @NonNull
  public final AppCompatSeekBar seekbar;

  @NonNull
  public final TextView tvAudioEpisodeNum;

  @NonNull
  public final TextViewCustomFont tvAudioName;

  @NonNull
  public final AudioInteractiveComponent vInteractive;

  private ItemForYouAudioListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull EasyImageView ivAudioCover,
      @NonNull LinearLayout llSeekbarContainer, @NonNull RecyclerView ryLyrics,
      @NonNull AppCompatSeekBar seekbar, @NonNull TextView tvAudioEpisodeNum,
      @NonNull TextViewCustomFont tvAudioName,
      @NonNull AudioInteractiveComponent vInteractive) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivAudioCover = ivAudioCover;
    this.llSeekbarContainer = llSeekbarContainer;
    this.ryLyrics = ryLyrics;
    this.seekbar = seekbar;
    this.tvAudioEpisodeNum = tvAudioEpisodeNum;
    this.tvAudioName = tvAudioName;
    this.vInteractive = vInteractive;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemForYouAudioListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemForYouAudioListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the manual addView below keeps the inflated root as
    // what bind receives, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_for_you_audio_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemForYouAudioListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // No lookup and no null check: the cast succeeds or throws ClassCastException, so a root of
      // another class fails here before any child is searched.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      // Seven required children follow; for example, if seekbar and v_interactive are both absent,
      // the break happens at seekbar and only that name appears in the message.
      id = R.id.iv_audio_cover;
      EasyImageView ivAudioCover = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioCover == null) {
        break missingId;
      }

      id = R.id.ll_seekbar_container;
      LinearLayout llSeekbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (llSeekbarContainer == null) {
        break missingId;
      }

      id = R.id.ry_lyrics;
      RecyclerView ryLyrics = ViewBindings.findChildViewById(rootView, id);
      if (ryLyrics == null) {
        break missingId;
      }

      id = R.id.seekbar;
      AppCompatSeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.v_interactive;
      // A layout declaring some other view class with this id makes the assignment throw
      // ClassCastException instead of reaching the null check.
      AudioInteractiveComponent vInteractive = ViewBindings.findChildViewById(rootView, id);
      if (vInteractive == null) {
        break missingId;
      }

      // The root is in effect passed twice, once as rootView and once as clRoot.
      return new ItemForYouAudioListBinding((ConstraintLayout) rootView, clRoot, ivAudioCover,
          llSeekbarContainer, ryLyrics, seekbar, tvAudioEpisodeNum, tvAudioName, vInteractive);
    }
    // Only reached through a break, so id names the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
