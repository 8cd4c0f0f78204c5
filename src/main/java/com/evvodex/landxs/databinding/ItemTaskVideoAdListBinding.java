/*
 * Keeps typed references to the views of the item_task_video_ad_list layout so callers can reach
 * them without repeated lookups. Both inflate overloads end in bind. bind resolves each required
 * child by ID and builds an instance through the private constructor only when all six are found.
 * The ConstraintLayout root is stored twice, as rootView behind getRoot and as the public clBg, so
 * both refer to one view. A missing child or a root of another type ends in an exception rather
 * than a partly filled binding.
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

public final class ItemTaskVideoAdListBinding implements ViewBinding {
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

  private ItemTaskVideoAdListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBg, @NonNull View emptyView, @NonNull ImageView ivCoin,
      @NonNull TextView tvTaskDo, @NonNull TextView tvTaskReward,
      @NonNull TextViewCustomFont tvTaskTitle, @NonNull View vLine) {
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
  public static ItemTaskVideoAdListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout parameters are not resolved against any container and
    // the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskVideoAdListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding the view afterwards means bind receives the inflated root
    // rather than the parent. When attachToParent is true, parent must be non-null or addView
    // fails.
    View root = inflater.inflate(R.layout.item_task_video_ad_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskVideoAdListBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout raises
      // ClassCastException before any missing ID can be reported.
      ConstraintLayout clBg = (ConstraintLayout) rootView;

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

      return new ItemTaskVideoAdListBinding((ConstraintLayout) rootView, clBg, emptyView, ivCoin,
          tvTaskDo, tvTaskReward, tvTaskTitle, vLine);
    }
    // Only the first failing lookup is named: with iv_coin and v_line both absent, id still holds
    // iv_coin here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
