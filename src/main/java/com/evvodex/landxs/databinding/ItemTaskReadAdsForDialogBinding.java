/*
 * Binds the dialog variant of the ad-reading task item, a ConstraintLayout root also exposed as
 * clBg. Its children are an empty view, two images (a coin and a finish marker), three plain text
 * views and a divider. Both inflate overloads inflate item_task_read_ads_for_dialog and pass the
 * root to bind. bind resolves the seven children in a fixed order and returns a binding only when
 * every one is found. Otherwise it throws an exception naming the first missing id.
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

public final class ItemTaskReadAdsForDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final View emptyView;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final ImageView ivReadAdFinish;

  @NonNull
  public final TextView tvTaskDo;

  @NonNull
  public final TextView tvTaskReward;

  @NonNull
  public final TextView tvTaskTitle;

  @NonNull
  public final View vLine;

  /**
   * Private; bind calls it only after all seven lookups succeeded, passing the root as both
   * rootView and clBg.
   */
  private ItemTaskReadAdsForDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBg, @NonNull View emptyView, @NonNull ImageView ivCoin,
      @NonNull ImageView ivReadAdFinish, @NonNull TextView tvTaskDo, @NonNull TextView tvTaskReward,
      @NonNull TextView tvTaskTitle, @NonNull View vLine) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.emptyView = emptyView;
    this.ivCoin = ivCoin;
    this.ivReadAdFinish = ivReadAdFinish;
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
  public static ItemTaskReadAdsForDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only for layout params. Attaching is done by addView, so
   * a null parent cannot be combined with attachToParent true.
   */
  @NonNull
  public static ItemTaskReadAdsForDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_task_read_ads_for_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskReadAdsForDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // clBg is the root itself and is not searched by id. A non-ConstraintLayout root therefore
      // fails with ClassCastException before the lookups begin.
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

      // If this view is absent after empty_view and iv_coin were found, id stays at
      // R.id.iv_read_ad_finish, and the four later lookups are skipped.
      id = R.id.iv_read_ad_finish;
      ImageView ivReadAdFinish = ViewBindings.findChildViewById(rootView, id);
      if (ivReadAdFinish == null) {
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
      TextView tvTaskTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskTitle == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The root is cast again here and passed in both the rootView and clBg positions.
      return new ItemTaskReadAdsForDialogBinding((ConstraintLayout) rootView, clBg, emptyView,
          ivCoin, ivReadAdFinish, tvTaskDo, tvTaskReward, tvTaskTitle, vLine);
    }
    // id names the lookup that failed. getResourceName gives a form such as package:id/tv_task_do
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
