/*
 * Gives typed access to the four child views of the dialog_recharge_unlock_success layout, whose
 * root is a FrameLayout. Both inflate overloads end in bind, and bind can also take a root
 * inflated elsewhere. It looks each child up by id in a fixed order and builds the object only
 * when all four are found, so every public field is non-null after construction.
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

public final class DialogRechargeUnlockSuccessBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the root to FrameLayout, so a root of any
   * other class throws ClassCastException there.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final TextViewCustomFont tvContent;

  @NonNull
  public final TextViewCustomFont tvOk;

  @NonNull
  public final TextViewCustomFont tvTitle;

  private DialogRechargeUnlockSuccessBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivTip,
      @NonNull TextViewCustomFont tvContent, @NonNull TextViewCustomFont tvOk,
      @NonNull TextViewCustomFont tvTitle) {
    this.rootView = rootView;
    this.ivTip = ivTip;
    this.tvContent = tvContent;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRechargeUnlockSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRechargeUnlockSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the call returns the layout root, and a non-null parent
    // still lends its layout params. With attachToParent true the parent must be non-null, or
    // addView throws.
    View root = inflater.inflate(R.layout.dialog_recharge_unlock_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRechargeUnlockSuccessBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // id tracks the last lookup, so a break leaves it on the first missing child. If tv_content is
    // absent, tv_ok and tv_title are never searched and the error names tv_content.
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

      id = R.id.tv_ok;
      TextViewCustomFont tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextViewCustomFont tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogRechargeUnlockSuccessBinding((FrameLayout) rootView, ivTip, tvContent, tvOk,
          tvTitle);
    }
    // Reached only through a break; getResourceName turns the int id into its readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
