/*
 * Wraps the aui_video_list_view layout, a FrameLayout root with one required RecyclerView. Either
 * inflate overload produces the tree and hands it to bind. bind looks up the list and builds the
 * holder, or throws with the missing id's name.
 */
package com.evvodex.landxs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodex.landxs.R;

public final class AuiVideoListViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the only child bind requires, so a tree without R.id.recyclerview cannot produce a
   * binding.
   */
  @NonNull
  public final RecyclerView recyclerview;

  private AuiVideoListViewBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuiVideoListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuiVideoListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at this point; the view is added to it only when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.aui_video_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuiVideoListViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root view passed to bind is not a FrameLayout.
      return new AuiVideoListViewBinding((FrameLayout) rootView, recyclerview);
    }
    // Reached only when the lookup above returned null, so id still holds R.id.recyclerview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
