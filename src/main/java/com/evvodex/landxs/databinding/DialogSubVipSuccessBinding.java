/*
 * Holds typed references to the four child views of the dialog_sub_vip_success layout, whose root
 * is a FrameLayout, so callers read fields instead of searching the view tree. Both inflate
 * overloads end in bind. bind looks up each view by id in a fixed order and either builds the
 * holder or throws with the name of the first id it could not find. All fields are final and set
 * once in the private constructor, so a holder stays tied to the tree it was built from.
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

public final class DialogSubVipSuccessBinding implements ViewBinding {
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

  private DialogSubVipSuccessBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivTip,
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
    // Returns the same view that bind received, already cast to FrameLayout, so no further cast is
    // needed here.
    return rootView;
  }

  @NonNull
  public static DialogSubVipSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root's layout parameters are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSubVipSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent. Attaching happens through addView only when asked, and asking with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.dialog_sub_vip_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSubVipSuccessBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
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

      // The cast holds only while the layout's top element is a FrameLayout; any other root type
      // throws ClassCastException here.
      return new DialogSubVipSuccessBinding((FrameLayout) rootView, ivTip, tvContent, tvOk,
          tvTitle);
    }
    // id still holds the lookup that broke out. For example, if tv_content is absent, iv_tip was
    // found first and id equals R.id.tv_content, so that resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
