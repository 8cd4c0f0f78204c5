/*
 * Binds the item_comment_book layout to a holder of eleven required views plus its
 * ConstraintLayout root. One of these views is the custom ExpandableTextView. The flow is inflate,
 * then bind: bind finds each child under the root by id in a fixed order and builds the holder
 * through the private constructor. Any absent child aborts the whole bind, so a caller either gets
 * every view or an exception.
 */
package com.evvodex.landxs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodex.landxs.R;
import com.evvodex.landxs.widget.ExpandableTextView;

public final class ItemCommentBookBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBookCover;

  @NonNull
  public final ImageView ivLikeStatus;

  @NonNull
  public final ImageView ivUserAvatar;

  @NonNull
  public final LinearLayout llCommentList;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final TextView tvReadNum;

  /**
   * Must be an ExpandableTextView instance in the layout. The typed local in bind casts the found
   * view, so a plain TextView with this id fails with ClassCastException rather than the
   * missing-view error.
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

  private ItemCommentBookBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBookCover,
      @NonNull ImageView ivLikeStatus, @NonNull ImageView ivUserAvatar,
      @NonNull LinearLayout llCommentList, @NonNull LinearLayout llLike,
      @NonNull TextView tvReadNum, @NonNull ExpandableTextView tvUserComment,
      @NonNull TextView tvUserCommentNum, @NonNull TextView tvUserCommentTime,
      @NonNull TextView tvUserLikeNum, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivBookCover = ivBookCover;
    this.ivLikeStatus = ivLikeStatus;
    this.ivUserAvatar = ivUserAvatar;
    this.llCommentList = llCommentList;
    this.llLike = llLike;
    this.tvReadNum = tvReadNum;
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
  public static ItemCommentBookBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root's layout_ attributes from the XML are dropped and the view
    // stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the real parent but false lets the parent build matching LayoutParams without
    // attaching yet. The manual addView then attaches the view only on request, and a null parent
    // with attachToParent true would fail on that call.
    View root = inflater.inflate(R.layout.item_comment_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentBookBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    // The label lets any failed lookup jump straight past the constructor call to the error path,
    // carrying the last id assigned.
    missingId: {
      id = R.id.iv_book_cover;
      ImageView ivBookCover = ViewBindings.findChildViewById(rootView, id);
      if (ivBookCover == null) {
        break missingId;
      }

      id = R.id.iv_like_status;
      ImageView ivLikeStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivLikeStatus == null) {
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

      id = R.id.tv_read_num;
      TextView tvReadNum = ViewBindings.findChildViewById(rootView, id);
      if (tvReadNum == null) {
        break missingId;
      }

      // The found view is cast to ExpandableTextView on assignment, so a wrong view type at this
      // id throws before the null check.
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

      // Runs only after all eleven lookups succeeded. The root cast requires the layout's top
      // element to be a ConstraintLayout.
      return new ItemCommentBookBinding((ConstraintLayout) rootView, ivBookCover, ivLikeStatus,
          ivUserAvatar, llCommentList, llLike, tvReadNum, tvUserComment, tvUserCommentNum,
          tvUserCommentTime, tvUserLikeNum, tvUserName);
    }
    // Reports just the first missing id in lookup order. For example, with iv_like_status and
    // tv_user_name both gone, only iv_like_status appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
