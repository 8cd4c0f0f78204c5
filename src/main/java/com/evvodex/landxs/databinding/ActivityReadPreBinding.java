/*
 * Inflates or binds the activity_read_pre layout and keeps a ToolbarView and four TextViews found
 * beneath its root ConstraintLayout. All construction goes through bind, which requires every one
 * of the five ids and throws on the first absent one.
 */
package com.evvodex.landxs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodex.landxs.R;
import com.evvodex.landxs.widget.ToolbarView;

public final class ActivityReadPreBinding implements ViewBinding {
  /**
   * The same view that getRoot returns and that callers should install on screen.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToolbarView toolBar;

  @NonNull
  public final TextView tvPreGirl;

  @NonNull
  public final TextView tvPreMen;

  @NonNull
  public final TextView tvPreTips;

  @NonNull
  public final TextView tvPreTitle;

  private ActivityReadPreBinding(@NonNull ConstraintLayout rootView, @NonNull ToolbarView toolBar,
      @NonNull TextView tvPreGirl, @NonNull TextView tvPreMen, @NonNull TextView tvPreTips,
      @NonNull TextView tvPreTitle) {
    this.rootView = rootView;
    this.toolBar = toolBar;
    this.tvPreGirl = tvPreGirl;
    this.tvPreMen = tvPreMen;
    this.tvPreTips = tvPreTips;
    this.tvPreTitle = tvPreTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReadPreBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is created without a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReadPreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only shapes the root's layout params here; attaching happens below and
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_read_pre, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReadPreBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in order from tool_bar to tv_pre_title. The first failure breaks out with
    // its id, and later views are not looked up.
    missingId: {
      id = R.id.tool_bar;
      ToolbarView toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_pre_girl;
      TextView tvPreGirl = ViewBindings.findChildViewById(rootView, id);
      if (tvPreGirl == null) {
        break missingId;
      }

      id = R.id.tv_pre_men;
      TextView tvPreMen = ViewBindings.findChildViewById(rootView, id);
      if (tvPreMen == null) {
        break missingId;
      }

      id = R.id.tv_pre_tips;
      TextView tvPreTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPreTips == null) {
        break missingId;
      }

      id = R.id.tv_pre_title;
      TextView tvPreTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPreTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, because it is cast without a check.
      return new ActivityReadPreBinding((ConstraintLayout) rootView, toolBar, tvPreGirl, tvPreMen,
          tvPreTips, tvPreTitle);
    }
    // For example, if tv_pre_men alone is absent, the message ends with id/tv_pre_men.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
