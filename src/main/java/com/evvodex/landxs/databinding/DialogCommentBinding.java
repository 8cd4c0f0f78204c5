/*
 * Binds the dialog_comment layout: inflate creates the view tree, and bind resolves seven named
 * children into final public fields alongside the ConstraintLayout root. Callers either go through
 * one of the two inflate overloads or hand an existing root straight to bind; both paths end in
 * bind. The RatingBar field uses the app's own widget class rather than the platform one, so the
 * view with id v_star in the layout must be of that class.
 */
package com.evvodex.landxs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodex.landxs.R;
import com.evvodex.landxs.widget.RatingBar;
import com.evvodex.landxs.widget.TextViewCustomFont;

public final class DialogCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextViewCustomFont tvCommentTitle;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final View vLine;

  @NonNull
  public final RatingBar vStar;

  private DialogCommentBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etComment,
      @NonNull ImageView ivClose, @NonNull TextView tvCommentNum,
      @NonNull TextViewCustomFont tvCommentTitle, @NonNull TextView tvSubmit, @NonNull View vLine,
      @NonNull RatingBar vStar) {
    this.rootView = rootView;
    this.etComment = etComment;
    this.ivClose = ivClose;
    this.tvCommentNum = tvCommentNum;
    this.tvCommentTitle = tvCommentTitle;
    this.tvSubmit = tvSubmit;
    this.vLine = vLine;
    this.vStar = vStar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller places the returned root wherever
    // it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root rather than the parent; attaching,
    // when asked for, happens separately below.
    View root = inflater.inflate(R.layout.dialog_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommentBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one ends the block
    // and its id is reported in the exception below.
    int id;
    // Each step writes id before searching, so after a break id still holds the id that was not
    // found.
    missingId: {
      id = R.id.et_comment;
      EditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_comment_num;
      TextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_comment_title;
      TextViewCustomFont tvCommentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentTitle == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_star;
      // The view found for v_star must be the app's RatingBar; a platform RatingBar under that id
      // would throw ClassCastException on this assignment.
      RatingBar vStar = ViewBindings.findChildViewById(rootView, id);
      if (vStar == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned views; the root must also be a
      // ConstraintLayout for the cast to succeed.
      return new DialogCommentBinding((ConstraintLayout) rootView, etComment, ivClose, tvCommentNum,
          tvCommentTitle, tvSubmit, vLine, vStar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking any of the seven ids therefore fails at binding time rather than later, at
    // the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
