/*
 * Inflates or binds the activity_more_list layout and holds typed references to its root
 * ConstraintLayout and four child views, among them a SmartRefreshLayout and a RecyclerView. The
 * inflate overloads lead into bind, which verifies each id and throws on the first gap, so every
 * field of a returned binding is non-null.
 */
package com.evvodex.landxs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodex.landxs.R;
import com.evvodex.landxs.widget.ToolbarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityMoreListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMoreSearch;

  @NonNull
  public final SmartRefreshLayout layoutRefresh;

  @NonNull
  public final RecyclerView ryRefresh;

  @NonNull
  public final ToolbarView toolBar;

  private ActivityMoreListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMoreSearch, @NonNull SmartRefreshLayout layoutRefresh,
      @NonNull RecyclerView ryRefresh, @NonNull ToolbarView toolBar) {
    this.rootView = rootView;
    this.ivMoreSearch = ivMoreSearch;
    this.layoutRefresh = layoutRefresh;
    this.ryRefresh = ryRefresh;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoreListBinding inflate(@NonNull LayoutInflater inflater) {
    // The root gets no layout params from a container, because none is given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent helps the inflater work out the root's layout params even though attach is false;
    // attachToParent true then adds the root by hand and requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_more_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoreListBinding bind(@NonNull View rootView) {
    int id;
    // The four lookups run in a fixed order: iv_more_search, layout_refresh, ry_refresh, tool_bar.
    // A break after one of them keeps that id for the message.
    missingId: {
      id = R.id.iv_more_search;
      ImageView ivMoreSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreSearch == null) {
        break missingId;
      }

      id = R.id.layout_refresh;
      SmartRefreshLayout layoutRefresh = ViewBindings.findChildViewById(rootView, id);
      if (layoutRefresh == null) {
        break missingId;
      }

      id = R.id.ry_refresh;
      RecyclerView ryRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ryRefresh == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      ToolbarView toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // The unchecked cast assumes the root is a ConstraintLayout.
      return new ActivityMoreListBinding((ConstraintLayout) rootView, ivMoreSearch, layoutRefresh,
          ryRefresh, toolBar);
    }
    // If tool_bar alone is absent, the message ends with id/tool_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
