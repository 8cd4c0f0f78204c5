/*
 * Binds the four required child views of the dialog_recharge_error layout, under a FrameLayout
 * root, to fields. inflate builds the view tree and defers to bind. bind checks the ids in order
 * and constructs the binding only when all are found; otherwise it throws a NullPointerException
 * naming the first absent id.
 */
package com.evvodex.landxs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodex.landxs.R;
import com.evvodex.landxs.widget.TextViewCustomFont;

public final class DialogRechargeErrorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final TextViewCustomFont tvContent;

  @NonNull
  public final TextViewCustomFont tvRetry;

  @NonNull
  public final TextViewCustomFont tvTitle;

  private DialogRechargeErrorBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivTip,
      @NonNull TextViewCustomFont tvContent, @NonNull TextViewCustomFont tvRetry,
      @NonNull TextViewCustomFont tvTitle) {
    this.rootView = rootView;
    this.ivTip = ivTip;
    this.tvContent = tvContent;
    this.tvRetry = tvRetry;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRechargeErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the caller must add getRoot() to a window or view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRechargeErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout root. The optional
    // addView below requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_recharge_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRechargeErrorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checking stops at the first null: if iv_tip is absent, the message names iv_tip even when
    // tv_content is also absent.
    missingId: {
      id = R.id.iv_tip;
      ImageView ivTip = ViewBindings.findChildViewById(rootView, id);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextViewCustomFont tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_retry;
      TextViewCustomFont tvRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvRetry == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextViewCustomFont tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The FrameLayout cast throws ClassCastException for any other root type.
      return new DialogRechargeErrorBinding((FrameLayout) rootView, ivTip, tvContent, tvRetry,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
