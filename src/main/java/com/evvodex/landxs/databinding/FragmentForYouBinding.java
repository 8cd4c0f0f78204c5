/*
 * Binds the for-you layout's ConstraintLayout root and eight required children: an ImageView, a
 * LottieAnimationView, two plain Views, two TextViewCustomFont labels, a TextView and a
 * NoScollViewPager. inflate creates R.layout.fragment_for_you and hands its root to bind. bind
 * looks up the children in alphabetical order of id name, stopping at the first absent one and
 * throwing with its resource name; only when every lookup succeeds does it build the binding.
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

import com.airbnb.lottie.LottieAnimationView;
import com.evvodex.common.widget.NoScollViewPager;
import com.evvodex.landxs.R;
import com.evvodex.landxs.widget.TextViewCustomFont;

public final class FragmentForYouBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSearch;

  /**
   * Declared as LottieAnimationView here, while the book mall binding types its iv_task as
   * ImageView; each binding follows its own layout.
   */
  @NonNull
  public final LottieAnimationView ivTask;

  @NonNull
  public final View tabAudioIndicator;

  @NonNull
  public final View tabVideoIndicator;

  @NonNull
  public final TextViewCustomFont tvTabAudio;

  @NonNull
  public final TextViewCustomFont tvTabVideo;

  @NonNull
  public final TextView tvTaskReward;

  @NonNull
  public final NoScollViewPager vpForYou;

  private FragmentForYouBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivSearch,
      @NonNull LottieAnimationView ivTask, @NonNull View tabAudioIndicator,
      @NonNull View tabVideoIndicator, @NonNull TextViewCustomFont tvTabAudio,
      @NonNull TextViewCustomFont tvTabVideo, @NonNull TextView tvTaskReward,
      @NonNull NoScollViewPager vpForYou) {
    this.rootView = rootView;
    this.ivSearch = ivSearch;
    this.ivTask = ivTask;
    this.tabAudioIndicator = tabAudioIndicator;
    this.tabVideoIndicator = tabVideoIndicator;
    this.tvTabAudio = tvTabAudio;
    this.tvTabVideo = tvTabVideo;
    this.tvTaskReward = tvTaskReward;
    this.vpForYou = vpForYou;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForYouBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing true would make LayoutInflater return the parent instead of the new view, so
    // attachment is done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_for_you, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForYouBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_task;
      // findChildViewById is generic, so the type is taken from this declaration; a view of
      // another class under this id throws ClassCastException here instead of breaking out.
      LottieAnimationView ivTask = ViewBindings.findChildViewById(rootView, id);
      if (ivTask == null) {
        break missingId;
      }

      id = R.id.tab_audio_indicator;
      View tabAudioIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabAudioIndicator == null) {
        break missingId;
      }

      id = R.id.tab_video_indicator;
      View tabVideoIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabVideoIndicator == null) {
        break missingId;
      }

      id = R.id.tv_tab_audio;
      TextViewCustomFont tvTabAudio = ViewBindings.findChildViewById(rootView, id);
      if (tvTabAudio == null) {
        break missingId;
      }

      id = R.id.tv_tab_video;
      TextViewCustomFont tvTabVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvTabVideo == null) {
        break missingId;
      }

      id = R.id.tv_task_reward;
      TextView tvTaskReward = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskReward == null) {
        break missingId;
      }

      id = R.id.vp_for_you;
      NoScollViewPager vpForYou = ViewBindings.findChildViewById(rootView, id);
      if (vpForYou == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout's top view is a
      // ConstraintLayout.
      return new FragmentForYouBinding((ConstraintLayout) rootView, ivSearch, ivTask,
          tabAudioIndicator, tabVideoIndicator, tvTabAudio, tvTabVideo, tvTaskReward, vpForYou);
    }
    // Example: if the first five lookups succeed and tv_tab_video is absent, id holds
    // R.id.tv_tab_video and the message names it; tv_task_reward and vp_for_you are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
