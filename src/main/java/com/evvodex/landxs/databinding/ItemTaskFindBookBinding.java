/*
 * Binds the find-book task item, whose ConstraintLayout root also serves as the clBg field. Its
 * children are an empty view, a coin image, three text views, a custom-font title and a divider.
 * Both inflate overloads inflate item_task_find_book and pass the root to bind. bind casts the
 * root first, then finds the six children in order. If one is absent, binding stops with an
 * exception naming the first missing id.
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
import com.evvodex.landxs.widget.TextViewCustomFont;

public final class ItemTaskFindBookBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final View emptyView;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final TextView tvTaskDo;

  @NonNull
  public final TextView tvTaskReward;

  @NonNull
  public final TextView tvTaskTips;

  @NonNull
  public final TextViewCustomFont tvTaskTitle;

  @NonNull
  public final View vLine;

  /**
   * clBg and rootView receive the same object from bind, so both fields refer to the layout root.
   */
  private ItemTaskFindBookBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBg, @NonNull View emptyView, @NonNull ImageView ivCoin,
      @NonNull TextView tvTaskDo, @NonNull TextView tvTaskReward, @NonNull TextView tvTaskTips,
      @NonNull TextViewCustomFont tvTaskTitle, @NonNull View vLine) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.emptyView = emptyView;
    this.ivCoin = ivCoin;
    this.tvTaskDo = tvTaskDo;
    this.tvTaskReward = tvTaskReward;
    this.tvTaskTips = tvTaskTips;
    this.tvTaskTitle = tvTaskTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskFindBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater receives the parent only to build layout params. The root is attached by addView,
   * which requires a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ItemTaskFindBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_task_find_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskFindBookBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // clBg is the root itself, not a child lookup, so no id is recorded for it. A root that is
      // not a ConstraintLayout fails here with ClassCastException before any missing-view check.
      ConstraintLayout clBg = (ConstraintLayout) rootView;

      // The id search starts here. Each failed lookup leaves its own id in id, so a layout lacking
      // only tv_task_tips breaks out after four successful lookups with id equal to
      // R.id.tv_task_tips.
      id = R.id.empty_view;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.iv_coin;
      ImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.tv_task_do;
      TextView tvTaskDo = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskDo == null) {
        break missingId;
      }

      id = R.id.tv_task_reward;
      TextView tvTaskReward = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskReward == null) {
        break missingId;
      }

      id = R.id.tv_task_tips;
      TextView tvTaskTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskTips == null) {
        break missingId;
      }

      id = R.id.tv_task_title;
      TextViewCustomFont tvTaskTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskTitle == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // rootView is cast a second time and passed alongside clBg, the same object.
      return new ItemTaskFindBookBinding((ConstraintLayout) rootView, clBg, emptyView, ivCoin,
          tvTaskDo, tvTaskReward, tvTaskTips, tvTaskTitle, vLine);
    }
    // getResourceName converts the recorded id into a readable name for the message, such as
    // package:id/empty_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
