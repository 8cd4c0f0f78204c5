/*
 * Keeps typed references to the group name text and the line view of the item_video_chapter_group
 * layout. bind looks both up under the given root and creates the instance only when both are
 * present. The inflate overloads just inflate the layout and delegate to bind.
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

public final class ItemVideoChapterGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextViewCustomFont tvGroupName;

  @NonNull
  public final View vLine;

  private ItemVideoChapterGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextViewCustomFont tvGroupName, @NonNull View vLine) {
    this.rootView = rootView;
    this.tvGroupName = tvGroupName;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoChapterGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoChapterGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so a true attachToParent then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_video_chapter_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoChapterGroupBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.tv_group_name;
      TextViewCustomFont tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      // v_line is also used as an ID in the task video ad item layout, but the search covers only
      // the views below this root, so the line returned belongs to this item.
      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new ItemVideoChapterGroupBinding((ConstraintLayout) rootView, tvGroupName, vLine);
    }
    // Reached only by a break, with id holding whichever of the two lookups failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
