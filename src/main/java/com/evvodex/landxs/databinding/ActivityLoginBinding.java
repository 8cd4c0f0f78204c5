/*
 * Inflates or binds the activity_login layout and keeps typed, non-null references to its root
 * ConstraintLayout and six views beneath it. Both inflate overloads end in bind, which looks the
 * views up by id one at a time and throws on the first one it cannot find, so no caller ever gets
 * a partly filled binding. Callers install getRoot and then read the final fields, which are never
 * reassigned.
 */
package com.evvodex.landxs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodex.landxs.R;
import com.evvodex.landxs.widget.ToolbarView;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAppName;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final RelativeLayout llFb;

  @NonNull
  public final RelativeLayout llGoogle;

  @NonNull
  public final RelativeLayout llLine;

  @NonNull
  public final ToolbarView toolbar;

  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAppName,
      @NonNull ImageView ivLogo, @NonNull RelativeLayout llFb, @NonNull RelativeLayout llGoogle,
      @NonNull RelativeLayout llLine, @NonNull ToolbarView toolbar) {
    this.rootView = rootView;
    this.ivAppName = ivAppName;
    this.ivLogo = ivLogo;
    this.llFb = llFb;
    this.llGoogle = llGoogle;
    this.llLine = llLine;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent with attach set to false, so it can build the root's layout params
    // from that container without adding it. The add happens on the next line only when asked, and
    // then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves id naming the first absent view, and
    // the views after it are not searched.
    missingId: {
      id = R.id.iv_app_name;
      ImageView ivAppName = ViewBindings.findChildViewById(rootView, id);
      if (ivAppName == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_fb;
      RelativeLayout llFb = ViewBindings.findChildViewById(rootView, id);
      if (llFb == null) {
        break missingId;
      }

      id = R.id.ll_google;
      RelativeLayout llGoogle = ViewBindings.findChildViewById(rootView, id);
      if (llGoogle == null) {
        break missingId;
      }

      id = R.id.ll_line;
      RelativeLayout llLine = ViewBindings.findChildViewById(rootView, id);
      if (llLine == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The layout's top element must be a ConstraintLayout, or this cast throws
      // ClassCastException instead of the missing-view error.
      return new ActivityLoginBinding((ConstraintLayout) rootView, ivAppName, ivLogo, llFb,
          llGoogle, llLine, toolbar);
    }
    // The name comes back as package:id/entry. For example, if only iv_logo is absent, the message
    // ends with id/iv_logo, because the lookups of iv_app_name before it succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
