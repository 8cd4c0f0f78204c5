/*
 * Gives typed access to the refresh container, RecyclerView and toolbar of the invite reward
 * screen. It uses the same three IDs as the invite person binding but inflates
 * R.layout.activity_invite_reward. inflate hands the new root to bind, which finds each child by
 * ID and either throws NullPointerException naming the first missing ID or returns a binding
 * holding all three.
 */
package com.evvodex.landxs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodex.landxs.R;
import com.evvodex.landxs.widget.ToolbarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityInviteRewardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout layoutRefresh;

  @NonNull
  public final RecyclerView ryRefresh;

  @NonNull
  public final ToolbarView toolBar;

  private ActivityInviteRewardBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout layoutRefresh, @NonNull RecyclerView ryRefresh,
      @NonNull ToolbarView toolBar) {
    this.rootView = rootView;
    this.layoutRefresh = layoutRefresh;
    this.ryRefresh = ryRefresh;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the layout's own root; a non-null parent
    // only shapes its layout parameters.
    View root = inflater.inflate(R.layout.activity_invite_reward, parent, false);
    // This branch requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteRewardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each search, so the break carries the failing ID out of the block. With
    // layout_refresh present and tool_bar absent, the message names tool_bar.
    missingId: {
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

      // The LinearLayout cast comes after the lookups, so a root of another type fails here with
      // ClassCastException, not with the missing-view error.
      return new ActivityInviteRewardBinding((LinearLayout) rootView, layoutRefresh, ryRefresh,
          toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
