/*
 * Binds the ad-reading task item, a ConstraintLayout root also exposed as clBg, with an empty
 * view, a coin image, two text views, a custom-font title and a divider as children. Each inflate
 * overload inflates item_task_read_ads and passes the root to bind. bind checks the children in
 * declaration order and constructs the binding only when none is missing. A missing child ends
 * binding with a NullPointerException that names the first absent id.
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

public final class ItemTaskReadAdsBinding implements ViewBinding {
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
   * Only bind constructs this, after all lookups have returned non-null. clBg refers to the same
   * object as rootView.
   */
  private ItemTaskReadAdsBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clBg,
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
  public static ItemTaskReadAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent shapes the root's layout params during inflation, but attaching is a separate
   * addView call, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ItemTaskReadAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_task_read_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskReadAdsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // clBg is the root cast directly. A root of another type throws ClassCastException here,
      // before any id is recorded.
      ConstraintLayout clBg = (ConstraintLayout) rootView;

      // Each step overwrites id before searching. For example, a layout lacking iv_coin breaks out
      // on the second lookup with id equal to R.id.iv_coin.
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

      return new ItemTaskReadAdsBinding((ConstraintLayout) rootView, clBg, emptyView, ivCoin,
          tvTaskDo, tvTaskReward, tvTaskTitle, vLine);
    }
    // getResourceName maps the last recorded id to a name such as package:id/tv_task_reward, which
    // is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
