/*
 * Gives typed access to R.layout.item_home_video: a RecyclerView ry_video and a TextViewCustomFont
 * tv_title under a ConstraintLayout root. Both inflate overloads build the layout and end in
 * bind(). bind() resolves ry_video and then tv_title, and wraps them with the root.
 */
package com.evvodex.landxs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodex.landxs.R;
import com.evvodex.landxs.widget.TextViewCustomFont;

public final class ItemHomeVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView ryVideo;

  @NonNull
  public final TextViewCustomFont tvTitle;

  private ItemHomeVideoBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView ryVideo,
      @NonNull TextViewCustomFont tvTitle) {
    this.rootView = rootView;
    this.ryVideo = ryVideo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The item is inflated detached so inflate() returns it rather than parent. When parent is
    // given, it only lends layout params until the optional addView below, which throws
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.item_home_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeVideoBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup the break skips the constructor, and id still holds the id that was not
    // found.
    missingId: {
      id = R.id.ry_video;
      RecyclerView ryVideo = ViewBindings.findChildViewById(rootView, id);
      if (ryVideo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextViewCustomFont tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemHomeVideoBinding((ConstraintLayout) rootView, ryVideo, tvTitle);
    }
    // For example, a missing tv_title yields a message naming that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
