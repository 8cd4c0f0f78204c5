/*
 * Gives typed access to the views of R.layout.item_home_audio_list. Both inflate overloads build
 * the tree and pass its root to bind(). bind() looks up iv_audio_cover, tag_exclusive, tag_update
 * and tv_audio_name by id and hands them, with the root, to the private constructor. A root
 * inflated elsewhere can go straight to bind(), so every binding is resolved the same way.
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

public final class ItemHomeAudioListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EasyImageView ivAudioCover;

  @NonNull
  public final TextViewCustomFont tagExclusive;

  @NonNull
  public final TextViewCustomFont tagUpdate;

  @NonNull
  public final TextViewCustomFont tvAudioName;

  private ItemHomeAudioListBinding(@NonNull ConstraintLayout rootView,
      @NonNull EasyImageView ivAudioCover, @NonNull TextViewCustomFont tagExclusive,
      @NonNull TextViewCustomFont tagUpdate, @NonNull TextViewCustomFont tvAudioName) {
    this.rootView = rootView;
    this.ivAudioCover = ivAudioCover;
    this.tagExclusive = tagExclusive;
    this.tagUpdate = tagUpdate;
    this.tvAudioName = tvAudioName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeAudioListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeAudioListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate() return the item root instead of parent,
    // while parent still supplies layout params. Attaching is done next and needs a non-null
    // parent, since addView on null throws NullPointerException.
    View root = inflater.inflate(R.layout.item_home_audio_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeAudioListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order and id keeps the one being tried, so a break leaves it naming the first
    // missing view. For example, if tag_exclusive is absent, tag_update is never searched.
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

      id = R.id.tag_update;
      TextViewCustomFont tagUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tagUpdate == null) {
        break missingId;
      }

      id = R.id.tv_audio_name;
      TextViewCustomFont tvAudioName = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioName == null) {
        break missingId;
      }

      return new ItemHomeAudioListBinding((ConstraintLayout) rootView, ivAudioCover, tagExclusive,
          tagUpdate, tvAudioName);
    }
    // getResourceName turns the numeric id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
