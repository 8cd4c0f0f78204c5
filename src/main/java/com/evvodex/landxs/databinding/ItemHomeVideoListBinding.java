/*
 * Gives typed access to R.layout.item_home_video_list: iv_video_cover, tag_exclusive, tag_update
 * and tv_video_name under a ConstraintLayout root. inflate() builds the layout and passes the root
 * to bind(). bind() is the single place views are resolved, so items bound from either path behave
 * alike. The private constructor stores the found views in final fields.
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

public final class ItemHomeVideoListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EasyImageView ivVideoCover;

  @NonNull
  public final TextViewCustomFont tagExclusive;

  @NonNull
  public final TextViewCustomFont tagUpdate;

  @NonNull
  public final TextViewCustomFont tvVideoName;

  private ItemHomeVideoListBinding(@NonNull ConstraintLayout rootView,
      @NonNull EasyImageView ivVideoCover, @NonNull TextViewCustomFont tagExclusive,
      @NonNull TextViewCustomFont tagUpdate, @NonNull TextViewCustomFont tvVideoName) {
    this.rootView = rootView;
    this.ivVideoCover = ivVideoCover;
    this.tagExclusive = tagExclusive;
    this.tagUpdate = tagUpdate;
    this.tvVideoName = tvVideoName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the item root; attaching is a separate step that needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_home_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeVideoListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching, so on a break it names the first absent view.
    // With iv_video_cover missing, none of the three text views is searched.
    missingId: {
      id = R.id.iv_video_cover;
      EasyImageView ivVideoCover = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoCover == null) {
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

      id = R.id.tv_video_name;
      TextViewCustomFont tvVideoName = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoName == null) {
        break missingId;
      }

      // All four views were found at this point; the cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new ItemHomeVideoListBinding((ConstraintLayout) rootView, ivVideoCover, tagExclusive,
          tagUpdate, tvVideoName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
