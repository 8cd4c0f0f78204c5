/*
 * Binds the activity_feedback_contact_us layout to typed view references. inflate creates the tree
 * from that layout, and bind then resolves ten required children by id. It passes them, along with
 * the root, to a private constructor that stores them in final fields. The binding only holds
 * these references and adds no behaviour of its own. A layout missing any one of the ten views
 * makes bind throw instead of returning a partial binding.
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
import com.evvodex.landxs.widget.TextViewCustomFont;
import com.evvodex.landxs.widget.ToolbarView;
import com.github.easyview.EasyImageView;

/**
 * The private constructor means a binding can only come from bind, so no field is ever left unset.
 */
public final class ActivityFeedbackContactUsBinding implements ViewBinding {
  /**
   * Returned by getRoot; its declared type holds only because bind casts the supplied root to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clUploadPic;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etFeedback;

  @NonNull
  public final ImageView ivUploadAdd;

  @NonNull
  public final ImageView ivUploadClose;

  @NonNull
  public final EasyImageView ivUploadPic;

  @NonNull
  public final ToolbarView toolBar;

  @NonNull
  public final TextViewCustomFont tvFeedbackSubmit;

  /**
   * Declared as plain View, so any element type carrying this id in the layout satisfies the
   * lookup; the other fields demand their narrower types.
   */
  @NonNull
  public final View tvFeedbackSubmitMask;

  @NonNull
  public final TextView tvPicTitle;

  /**
   * Argument order in bind's call must match this parameter list; several neighbours share a type,
   * for example the two EditText and two ImageView fields, so a swap would still compile and bind
   * the wrong views.
   */
  private ActivityFeedbackContactUsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clUploadPic, @NonNull EditText etEmail, @NonNull EditText etFeedback,
      @NonNull ImageView ivUploadAdd, @NonNull ImageView ivUploadClose,
      @NonNull EasyImageView ivUploadPic, @NonNull ToolbarView toolBar,
      @NonNull TextViewCustomFont tvFeedbackSubmit, @NonNull View tvFeedbackSubmitMask,
      @NonNull TextView tvPicTitle) {
    this.rootView = rootView;
    this.clUploadPic = clUploadPic;
    this.etEmail = etEmail;
    this.etFeedback = etFeedback;
    this.ivUploadAdd = ivUploadAdd;
    this.ivUploadClose = ivUploadClose;
    this.ivUploadPic = ivUploadPic;
    this.toolBar = toolBar;
    this.tvFeedbackSubmit = tvFeedbackSubmit;
    this.tvFeedbackSubmitMask = tvFeedbackSubmitMask;
    this.tvPicTitle = tvPicTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root is left unattached with no
    // container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout's root, while the
    // parent, when given, still shapes its layout params.
    View root = inflater.inflate(R.layout.activity_feedback_contact_us, parent, false);
    // Adding to the parent is a separate step, so a caller passing true must also pass a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackContactUsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The labeled block lets any failed lookup jump straight to the throw, skipping the
    // constructor call.
    missingId: {
      // Each result is assigned to its declared type, so an element of a different class under one
      // of these ids throws ClassCastException rather than breaking out.
      id = R.id.cl_upload_pic;
      ConstraintLayout clUploadPic = ViewBindings.findChildViewById(rootView, id);
      if (clUploadPic == null) {
        break missingId;
      }

      // Stops at the first missing id: if et_email and tv_pic_title were both absent, only
      // et_email would be named.
      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_feedback;
      EditText etFeedback = ViewBindings.findChildViewById(rootView, id);
      if (etFeedback == null) {
        break missingId;
      }

      id = R.id.iv_upload_add;
      ImageView ivUploadAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivUploadAdd == null) {
        break missingId;
      }

      id = R.id.iv_upload_close;
      ImageView ivUploadClose = ViewBindings.findChildViewById(rootView, id);
      if (ivUploadClose == null) {
        break missingId;
      }

      id = R.id.iv_upload_pic;
      EasyImageView ivUploadPic = ViewBindings.findChildViewById(rootView, id);
      if (ivUploadPic == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      ToolbarView toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_feedback_submit;
      TextViewCustomFont tvFeedbackSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackSubmit == null) {
        break missingId;
      }

      id = R.id.tv_feedback_submit_mask;
      View tvFeedbackSubmitMask = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackSubmitMask == null) {
        break missingId;
      }

      id = R.id.tv_pic_title;
      TextView tvPicTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPicTitle == null) {
        break missingId;
      }

      // Casting the root requires the layout's top element to be a ConstraintLayout, otherwise
      // this line throws ClassCastException after every child lookup succeeded.
      return new ActivityFeedbackContactUsBinding((ConstraintLayout) rootView, clUploadPic, etEmail,
          etFeedback, ivUploadAdd, ivUploadClose, ivUploadPic, toolBar, tvFeedbackSubmit,
          tvFeedbackSubmitMask, tvPicTitle);
    }
    // id still holds the failed lookup's value here, and getResourceName expands it to
    // package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
