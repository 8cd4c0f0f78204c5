/*
 * Binds the activity_comment_detail layout to five required descendant views under a
 * ConstraintLayout root. inflate builds the tree from the layout resource and always passes it to
 * bind, which looks the children up in order and throws, naming the first absent ID, if any is not
 * found.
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

public final class ActivityCommentDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout looked up among the descendants, so it is never the root returned by
   * getRoot, even though both have the same class.
   */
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

  /**
   * Private so instances come only from bind, after every view has been found.
   */
  private ActivityCommentDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCommentBg, @NonNull SmartRefreshLayout layoutRefresh,
      @NonNull RecyclerView ryRefresh, @NonNull ToolbarView toolBar,
      @NonNull TextView tvComment) {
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
  public static ActivityCommentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so nothing is attached and the root's layout_ attributes are not turned into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind receives the layout root; attaching, when asked, is done by
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_comment_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommentDetailBinding bind(@NonNull View rootView) {
    // Holds the ID under search; a null lookup breaks out of the block with id still set to it.
    int id;
    missingId: {
      id = R.id.cl_comment_bg;
      // A match of the wrong class fails with ClassCastException here rather than returning null.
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

      // The root is cast only after all five lookups succeed, so a root of another class fails
      // here.
      return new ActivityCommentDetailBinding((ConstraintLayout) rootView, clCommentBg,
          layoutRefresh, ryRefresh, toolBar, tvComment);
    }
    // Example: if cl_comment_bg is found but layout_refresh is not, id is R.id.layout_refresh and
    // the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
