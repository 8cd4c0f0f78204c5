/*
 * Wraps the dialog_score layout, a ConstraintLayout root with thirteen required descendants, in
 * one object of final fields. Callers either inflate the layout or pass an existing root to bind.
 * bind resolves every child by id in a fixed order and stops at the first absent one, throwing
 * with its name, so a binding exists only when all thirteen views were found.
 */
package com.evvodex.landxs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodex.landxs.R;
import com.evvodex.landxs.widget.RatingBar;
import com.evvodex.landxs.widget.TextViewCustomFont;

public final class DialogScoreBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; it is set from the same view bind was given, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clScoreFeedback;

  @NonNull
  public final EditText etScoreFeedback;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llScoreDefault;

  @NonNull
  public final TextViewCustomFont tvCommentTitle;

  @NonNull
  public final TextViewCustomFont tvScoreClose;

  @NonNull
  public final TextViewCustomFont tvScoreFeedbackClose;

  @NonNull
  public final TextViewCustomFont tvScoreFeedbackSubmit;

  @NonNull
  public final TextViewCustomFont tvScoreGoogle;

  /**
   * Typed as plain View, so any view class carrying v_line satisfies the lookup. The typed fields
   * instead throw ClassCastException on assignment if their id matches a view of another class.
   */
  @NonNull
  public final View vLine;

  @NonNull
  public final View vLineCenter;

  @NonNull
  public final View vLineFeedback;

  /**
   * Its class is the RatingBar imported from com.evvodex.landxs.widget, not android.widget.
   */
  @NonNull
  public final RatingBar vStar;

  /**
   * Only bind calls this, after all thirteen lookups returned non-null views, so the fields need
   * no further checks.
   */
  private DialogScoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clScoreFeedback, @NonNull EditText etScoreFeedback,
      @NonNull ImageView ivClose, @NonNull LinearLayout llScoreDefault,
      @NonNull TextViewCustomFont tvCommentTitle, @NonNull TextViewCustomFont tvScoreClose,
      @NonNull TextViewCustomFont tvScoreFeedbackClose,
      @NonNull TextViewCustomFont tvScoreFeedbackSubmit, @NonNull TextViewCustomFont tvScoreGoogle,
      @NonNull View vLine, @NonNull View vLineCenter, @NonNull View vLineFeedback,
      @NonNull RatingBar vStar) {
    this.rootView = rootView;
    this.clScoreFeedback = clScoreFeedback;
    this.etScoreFeedback = etScoreFeedback;
    this.ivClose = ivClose;
    this.llScoreDefault = llScoreDefault;
    this.tvCommentTitle = tvCommentTitle;
    this.tvScoreClose = tvScoreClose;
    this.tvScoreFeedbackClose = tvScoreFeedbackClose;
    this.tvScoreFeedbackSubmit = tvScoreFeedbackSubmit;
    this.tvScoreGoogle = tvScoreGoogle;
    this.vLine = vLine;
    this.vLineCenter = vLineCenter;
    this.vLineFeedback = vLineFeedback;
    this.vStar = vStar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the result is detached and has no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; attachment happens in the next step. This keeps root
    // equal to the layout root, which bind requires to be a ConstraintLayout. A true
    // attachToParent with a null parent throws from addView.
    View root = inflater.inflate(R.layout.dialog_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScoreBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each step stores the id before searching, so when a search returns null the break carries
    // that id out. With ll_score_default and v_star both absent, only ll_score_default is
    // reported, because it comes first.
    missingId: {
      id = R.id.cl_score_feedback;
      ConstraintLayout clScoreFeedback = ViewBindings.findChildViewById(rootView, id);
      if (clScoreFeedback == null) {
        break missingId;
      }

      id = R.id.et_score_feedback;
      EditText etScoreFeedback = ViewBindings.findChildViewById(rootView, id);
      if (etScoreFeedback == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_score_default;
      LinearLayout llScoreDefault = ViewBindings.findChildViewById(rootView, id);
      if (llScoreDefault == null) {
        break missingId;
      }

      id = R.id.tv_comment_title;
      TextViewCustomFont tvCommentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentTitle == null) {
        break missingId;
      }

      id = R.id.tv_score_close;
      TextViewCustomFont tvScoreClose = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreClose == null) {
        break missingId;
      }

      id = R.id.tv_score_feedback_close;
      TextViewCustomFont tvScoreFeedbackClose = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreFeedbackClose == null) {
        break missingId;
      }

      id = R.id.tv_score_feedback_submit;
      TextViewCustomFont tvScoreFeedbackSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreFeedbackSubmit == null) {
        break missingId;
      }

      id = R.id.tv_score_google;
      TextViewCustomFont tvScoreGoogle = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreGoogle == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_line_center;
      View vLineCenter = ViewBindings.findChildViewById(rootView, id);
      if (vLineCenter == null) {
        break missingId;
      }

      id = R.id.v_line_feedback;
      View vLineFeedback = ViewBindings.findChildViewById(rootView, id);
      if (vLineFeedback == null) {
        break missingId;
      }

      id = R.id.v_star;
      RatingBar vStar = ViewBindings.findChildViewById(rootView, id);
      if (vStar == null) {
        break missingId;
      }

      // Reached only when no break fired. The argument order must match the constructor's
      // parameter list, since several arguments share a type and a swap would still compile.
      return new DialogScoreBinding((ConstraintLayout) rootView, clScoreFeedback, etScoreFeedback,
          ivClose, llScoreDefault, tvCommentTitle, tvScoreClose, tvScoreFeedbackClose,
          tvScoreFeedbackSubmit, tvScoreGoogle, vLine, vLineCenter, vLineFeedback, vStar);
    }
    // getResourceName renders the stored id as a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
