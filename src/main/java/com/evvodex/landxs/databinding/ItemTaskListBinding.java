/*
 * Binds the task list item, a ConstraintLayout root that doubles as the clBg field, holding an
 * empty view, a coin image, two text views, a custom-font title and a divider. Both inflate
 * overloads inflate item_task_list and hand the root to bind. bind resolves the five children by
 * id in a fixed order. It returns a binding only when all of them exist, and otherwise throws an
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

public final class ItemTaskListBinding implements ViewBinding {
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
  public final TextViewCustomFont tvTaskTitle;

  @NonNull
  public final View vLine;

  /**
   * Reached only from bind after every lookup succeeded. clBg and rootView are the same view.
   */
  private ItemTaskListBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clBg,
      @NonNull View emptyView, @NonNull ImageView ivCoin, @NonNull TextView tvTaskDo,
      @NonNull TextView tvTaskReward, @NonNull TextViewCustomFont tvTaskTitle, @NonNull View vLine) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.emptyView = emptyView;
    this.ivCoin = ivCoin;
    this.tvTaskDo = tvTaskDo;
    this.tvTaskReward = tvTaskReward;
    this.tvTaskTitle = tvTaskTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation uses the parent only for layout params. The root is attached later through addView,
   * so parent must be non-null if attachToParent is true.
   */
  @NonNull
  public static ItemTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_task_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // Taking clBg from the root means a wrong root type throws ClassCastException here, not the
      // missing-view NullPointerException.
      ConstraintLayout clBg = (ConstraintLayout) rootView;

      // Lookups stop at the first gap. If empty_view and iv_coin are present but tv_task_do is
      // not, id keeps R.id.tv_task_do, and the remaining views are never searched.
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

      return new ItemTaskListBinding((ConstraintLayout) rootView, clBg, emptyView, ivCoin, tvTaskDo,
          tvTaskReward, tvTaskTitle, vLine);
    }
    // The recorded id is turned into a resource name such as package:id/v_line for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
