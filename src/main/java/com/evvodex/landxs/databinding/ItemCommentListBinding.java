/*
 * Wraps the item_comment_list layout: a ConstraintLayout root holding an avatar image, an
 * expandable comment text, a time label and a name label. inflate creates the tree and delegates
 * to bind, which looks up the four children by id and fails fast on the first one absent. The
 * holder's fields are final and are set only through bind.
 */
package com.evvodex.landxs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodex.landxs.R;
import com.evvodex.landxs.widget.ExpandableTextView;

public final class ItemCommentListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivUserAvatar;

  /**
   * Declared as ExpandableTextView, so the view with this id in the layout must be that class or a
   * subclass of it.
   */
  @NonNull
  public final ExpandableTextView tvUserComment;

  @NonNull
  public final TextView tvUserCommentTime;

  @NonNull
  public final TextView tvUserName;

  private ItemCommentListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivUserAvatar, @NonNull ExpandableTextView tvUserComment,
      @NonNull TextView tvUserCommentTime, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivUserAvatar = ivUserAvatar;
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
  public static ItemCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout params. Attaching happens below when requested, and
    // that path requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_comment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentListBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    // Each assignment to id happens before its lookup, so the error path below always knows which
    // view broke the chain.
    missingId: {
      id = R.id.iv_user_avatar;
      ImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.tv_user_comment;
      ExpandableTextView tvUserComment = ViewBindings.findChildViewById(rootView, id);
      if (tvUserComment == null) {
        break missingId;
      }

      id = R.id.tv_user_comment_time;
      TextView tvUserCommentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUserCommentTime == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root itself is not looked up; it is cast, which throws ClassCastException if the
      // layout's top element is not a ConstraintLayout.
      return new ItemCommentListBinding((ConstraintLayout) rootView, ivUserAvatar, tvUserComment,
          tvUserCommentTime, tvUserName);
    }
    // getResourceName gives the full resource name of the missing id. The NullPointerException
    // thrown here signals a layout that lacks a required view, not a null argument.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
