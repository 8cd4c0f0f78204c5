/*
 * Holds the views of the item_comment_pics layout: twelve required children under a
 * ConstraintLayout root. These include a RecyclerView, a RelativeLayout, a single image view and
 * an ExpandableTextView. inflate turns the layout into views and hands the root to bind. bind
 * resolves the children in a fixed order, stops at the first id it cannot find, and otherwise
 * builds the holder. Every field is final and non-null once bind returns, so callers can use them
 * without checks.
 */
package com.evvodex.landxs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodex.landxs.R;
import com.evvodex.landxs.widget.ExpandableTextView;

public final class ItemCommentPicsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLikeStatus;

  /**
   * Required even though rlPics and ryPics are also present; bind fails if any of the three is
   * absent from the layout.
   */
  @NonNull
  public final ImageView ivSingePic;

  @NonNull
  public final ImageView ivUserAvatar;

  @NonNull
  public final LinearLayout llCommentList;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final RelativeLayout rlPics;

  @NonNull
  public final RecyclerView ryPics;

  /**
   * The layout must use ExpandableTextView for this id, since bind assigns the found view to a
   * variable of that type.
   */
  @NonNull
  public final ExpandableTextView tvUserComment;

  @NonNull
  public final TextView tvUserCommentNum;

  @NonNull
  public final TextView tvUserCommentTime;

  @NonNull
  public final TextView tvUserLikeNum;

  @NonNull
  public final TextView tvUserName;

  private ItemCommentPicsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLikeStatus, @NonNull ImageView ivSingePic,
      @NonNull ImageView ivUserAvatar, @NonNull LinearLayout llCommentList,
      @NonNull LinearLayout llLike, @NonNull RelativeLayout rlPics, @NonNull RecyclerView ryPics,
      @NonNull ExpandableTextView tvUserComment, @NonNull TextView tvUserCommentNum,
      @NonNull TextView tvUserCommentTime, @NonNull TextView tvUserLikeNum,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivLikeStatus = ivLikeStatus;
    this.ivSingePic = ivSingePic;
    this.ivUserAvatar = ivUserAvatar;
    this.llCommentList = llCommentList;
    this.llLike = llLike;
    this.rlPics = rlPics;
    this.ryPics = ryPics;
    this.tvUserComment = tvUserComment;
    this.tvUserCommentNum = tvUserCommentNum;
    this.tvUserCommentTime = tvUserCommentTime;
    this.tvUserLikeNum = tvUserLikeNum;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentPicsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so root layout params from the XML are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentPicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false keeps the parent's LayoutParams type while leaving attachment to
    // the addView step. attachToParent set to true with a null parent would throw there.
    View root = inflater.inflate(R.layout.item_comment_pics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentPicsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    // The labeled block turns twelve separate null checks into one shared error exit, with id
    // naming whichever lookup failed.
    missingId: {
      id = R.id.iv_like_status;
      ImageView ivLikeStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivLikeStatus == null) {
        break missingId;
      }

      id = R.id.iv_singe_pic;
      ImageView ivSingePic = ViewBindings.findChildViewById(rootView, id);
      if (ivSingePic == null) {
        break missingId;
      }

      id = R.id.iv_user_avatar;
      ImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.ll_comment_list;
      LinearLayout llCommentList = ViewBindings.findChildViewById(rootView, id);
      if (llCommentList == null) {
        break missingId;
      }

      id = R.id.ll_like;
      LinearLayout llLike = ViewBindings.findChildViewById(rootView, id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.rl_pics;
      RelativeLayout rlPics = ViewBindings.findChildViewById(rootView, id);
      if (rlPics == null) {
        break missingId;
      }

      // Typed as RecyclerView, so a view of another class under ry_pics would fail the cast here
      // rather than reach the null check.
      id = R.id.ry_pics;
      RecyclerView ryPics = ViewBindings.findChildViewById(rootView, id);
      if (ryPics == null) {
        break missingId;
      }

      id = R.id.tv_user_comment;
      ExpandableTextView tvUserComment = ViewBindings.findChildViewById(rootView, id);
      if (tvUserComment == null) {
        break missingId;
      }

      id = R.id.tv_user_comment_num;
      TextView tvUserCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvUserCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_user_comment_time;
      TextView tvUserCommentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUserCommentTime == null) {
        break missingId;
      }

      id = R.id.tv_user_like_num;
      TextView tvUserLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvUserLikeNum == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found a view. The root must be a ConstraintLayout for
      // the cast to succeed.
      return new ItemCommentPicsBinding((ConstraintLayout) rootView, ivLikeStatus, ivSingePic,
          ivUserAvatar, llCommentList, llLike, rlPics, ryPics, tvUserComment, tvUserCommentNum,
          tvUserCommentTime, tvUserLikeNum, tvUserName);
    }
    // Only the first gap is reported. For example, if rl_pics and tv_user_name are both missing,
    // the message names rl_pics because it is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
