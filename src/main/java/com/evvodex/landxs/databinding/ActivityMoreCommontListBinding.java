/*
 * Inflates or binds the activity_more_commont_list layout and keeps non-null references to its
 * root ConstraintLayout and five child views. The views include a SmartRefreshLayout and a
 * RecyclerView. Every path to an instance goes through bind, which throws when any of the five ids
 * is absent from the tree, so fields can be used without null checks.
 */
package com.evvodex.landxs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodex.landxs.R;
import com.evvodex.landxs.widget.ToolbarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityMoreCommontListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCommentBg;

  @NonNull
  public final SmartRefreshLayout layoutRefresh;

  @NonNull
  public final RecyclerView ryRefresh;

  @NonNull
  public final ToolbarView toolBar;

  @NonNull
  public final TextView tvComment;

  private ActivityMoreCommontListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCommentBg, @NonNull SmartRefreshLayout layoutRefresh,
      @NonNull RecyclerView ryRefresh, @NonNull ToolbarView toolBar, @NonNull TextView tvComment) {
    this.rootView = rootView;
    this.clCommentBg = clCommentBg;
    this.layoutRefresh = layoutRefresh;
    this.ryRefresh = ryRefresh;
    this.toolBar = toolBar;
    this.tvComment = tvComment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoreCommontListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving the caller to place getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoreCommontListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent while attach is false gives the root params that fit that container but
    // does not add it; the add is done only if attachToParent is true, which makes a null parent
    // invalid there.
    View root = inflater.inflate(R.layout.activity_more_commont_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoreCommontListBinding bind(@NonNull View rootView) {
    int id;
    // The ids are checked in field order, from cl_comment_bg through tv_comment. Only the first
    // failure is reported; views after it are never looked up.
    missingId: {
      id = R.id.cl_comment_bg;
      ConstraintLayout clCommentBg = ViewBindings.findChildViewById(rootView, id);
      if (clCommentBg == null) {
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

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      // The root is cast without a check, so the layout's top element has to be a
      // ConstraintLayout.
      return new ActivityMoreCommontListBinding((ConstraintLayout) rootView, clCommentBg,
          layoutRefresh, ryRefresh, toolBar, tvComment);
    }
    // When cl_comment_bg exists but layout_refresh does not, id still holds layout_refresh, and
    // that resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
