/*
 * Binds the recommendation row layout, exposing its cover image, tag label and name label as typed
 * fields. Inflation, with or without a parent, hands the new view to bind. bind looks up the three
 * children in the order cover, tag, name, and builds the holder only when all are found. The first
 * absent child stops the lookup and is named in a NullPointerException, so later children are not
 * checked.
 */
package com.evvodex.landxs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodex.landxs.R;
import com.evvodex.landxs.widget.TextViewCustomFont;
import com.github.easyview.EasyImageView;

public final class ItemAudioPlayRecommendListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EasyImageView ivAudioCover;

  @NonNull
  public final TextViewCustomFont tagExclusive;

  @NonNull
  public final TextViewCustomFont tvAudioName;

  private ItemAudioPlayRecommendListBinding(@NonNull ConstraintLayout rootView,
      @NonNull EasyImageView ivAudioCover, @NonNull TextViewCustomFont tagExclusive,
      @NonNull TextViewCustomFont tvAudioName) {
    this.rootView = rootView;
    this.ivAudioCover = ivAudioCover;
    this.tagExclusive = tagExclusive;
    this.tvAudioName = tvAudioName;
  }

  /**
   * Returns the same ConstraintLayout the holder was built with; the covariant type spares callers
   * a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAudioPlayRecommendListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAudioPlayRecommendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams for the root; attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.item_audio_play_recommend_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAudioPlayRecommendListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is overwritten just before each lookup, a layout missing both tag_exclusive and
    // tv_audio_name exits the block at tag_exclusive, and the message names only that id.
    missingId: {
      id = R.id.iv_audio_cover;
      EasyImageView ivAudioCover = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioCover == null) {
        break missingId;
      }

      id = R.id.tag_exclusive;
      TextViewCustomFont tagExclusive = ViewBindings.findChildViewById(rootView, id);
      if (tagExclusive == null) {
        break missingId;
      }

      id = R.id.tv_audio_name;
      TextViewCustomFont tvAudioName = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioName == null) {
        break missingId;
      }

      return new ItemAudioPlayRecommendListBinding((ConstraintLayout) rootView, ivAudioCover,
          tagExclusive, tvAudioName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
