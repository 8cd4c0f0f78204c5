/*
 * Inflates the skeleton_item_comment layout and binds its ConstraintLayout root and six
 * placeholder views by id. Both inflate overloads feed the root into bind. bind searches the ids
 * in a fixed order and throws NullPointerException with the first one it cannot find, so a
 * returned binding always has every field set.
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

public final class SkeletonItemCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View ivUserAvatar;

  @NonNull
  public final View llCommentList;

  @NonNull
  public final View llLike;

  @NonNull
  public final View tvUserComment;

  @NonNull
  public final View tvUserCommentTime;

  @NonNull
  public final View tvUserName;

  private SkeletonItemCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull View ivUserAvatar, @NonNull View llCommentList, @NonNull View llLike,
      @NonNull View tvUserComment, @NonNull View tvUserCommentTime, @NonNull View tvUserName) {
    this.rootView = rootView;
    this.ivUserAvatar = ivUserAvatar;
    this.llCommentList = llCommentList;
    this.llLike = llLike;
    this.tvUserComment = tvUserComment;
    this.tvUserCommentTime = tvUserCommentTime;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params; attaching happens below, and only
    // when attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.skeleton_item_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonItemCommentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is set before each search, so on a break it names the view that failed. For example, if
    // iv_user_avatar and ll_comment_list are found but ll_like is not, the exception names
    // ll_like, and the three later lookups are skipped.
    missingId: {
      id = R.id.iv_user_avatar;
      View ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.ll_comment_list;
      View llCommentList = ViewBindings.findChildViewById(rootView, id);
      if (llCommentList == null) {
        break missingId;
      }

      id = R.id.ll_like;
      View llLike = ViewBindings.findChildViewById(rootView, id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.tv_user_comment;
      View tvUserComment = ViewBindings.findChildViewById(rootView, id);
      if (tvUserComment == null) {
        break missingId;
      }

      id = R.id.tv_user_comment_time;
      View tvUserCommentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUserCommentTime == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      View tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast succeeds only when the layout's root is a ConstraintLayout; any other root type
      // throws ClassCastException.
      return new SkeletonItemCommentBinding((ConstraintLayout) rootView, ivUserAvatar,
          llCommentList, llLike, tvUserComment, tvUserCommentTime, tvUserName);
    }
    // getResourceName turns the numeric id back into its resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
