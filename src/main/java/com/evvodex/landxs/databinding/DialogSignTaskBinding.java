/*
 * Binds twelve required descendants of the dialog_sign_task layout, under a RelativeLayout root,
 * to final fields. The fields mix platform widgets, a RecyclerView and TextViewCustomFont from
 * com.evvodex.landxs.widget. inflate produces the root and defers to bind, which finds each child
 * by id in declaration order. bind stops at the first absent child to throw with its resource
 * name, and otherwise builds the binding with all fields non-null.
 */
package com.evvodex.landxs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodex.landxs.R;
import com.evvodex.landxs.widget.TextViewCustomFont;

public final class DialogSignTaskBinding implements ViewBinding {
  /**
   * bind casts the root it receives to RelativeLayout, so this type fixes what the layout root
   * must be.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final ImageView ivNewPalyerRewardCoin;

  @NonNull
  public final ImageView ivVideoAd;

  @NonNull
  public final LinearLayout llCheckIn;

  /**
   * Only the view reference is held; nothing here sets an adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rvSignList;

  @NonNull
  public final TextViewCustomFont tvCheckIn;

  @NonNull
  public final TextViewCustomFont tvNewPalyerRewardCoin;

  @NonNull
  public final TextViewCustomFont tvSignTitle;

  /**
   * Typed as android TextView, while the other text fields use TextViewCustomFont.
   */
  @NonNull
  public final TextView tvTaskReadAdTip;

  @NonNull
  public final TextViewCustomFont tvTodaySignReward;

  /**
   * Declared as plain View, so the lookup accepts any view class with the id v_sign_line.
   */
  @NonNull
  public final View vSignLine;

  /**
   * Private; every argument comes from bind after its null check.
   */
  private DialogSignTaskBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivCoin, @NonNull ImageView ivNewPalyerRewardCoin,
      @NonNull ImageView ivVideoAd, @NonNull LinearLayout llCheckIn,
      @NonNull RecyclerView rvSignList, @NonNull TextViewCustomFont tvCheckIn,
      @NonNull TextViewCustomFont tvNewPalyerRewardCoin, @NonNull TextViewCustomFont tvSignTitle,
      @NonNull TextView tvTaskReadAdTip, @NonNull TextViewCustomFont tvTodaySignReward,
      @NonNull View vSignLine) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivCoin = ivCoin;
    this.ivNewPalyerRewardCoin = ivNewPalyerRewardCoin;
    this.ivVideoAd = ivVideoAd;
    this.llCheckIn = llCheckIn;
    this.rvSignList = rvSignList;
    this.tvCheckIn = tvCheckIn;
    this.tvNewPalyerRewardCoin = tvNewPalyerRewardCoin;
    this.tvSignTitle = tvSignTitle;
    this.tvTaskReadAdTip = tvTaskReadAdTip;
    this.tvTodaySignReward = tvTodaySignReward;
    this.vSignLine = vSignLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSignTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with a null parent and false: the root stays detached and gets no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSignTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the layout root itself. Attaching is left to
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_sign_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSignTaskBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each lookup writes id first, so a null result breaks out with that id. For example, if
    // rv_sign_list is missing, the six lookups after it are skipped and the message names
    // rv_sign_list.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_coin;
      ImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.iv_new_palyer_reward_coin;
      ImageView ivNewPalyerRewardCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivNewPalyerRewardCoin == null) {
        break missingId;
      }

      id = R.id.iv_video_ad;
      ImageView ivVideoAd = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoAd == null) {
        break missingId;
      }

      id = R.id.ll_check_in;
      LinearLayout llCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (llCheckIn == null) {
        break missingId;
      }

      id = R.id.rv_sign_list;
      RecyclerView rvSignList = ViewBindings.findChildViewById(rootView, id);
      if (rvSignList == null) {
        break missingId;
      }

      id = R.id.tv_check_in;
      TextViewCustomFont tvCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckIn == null) {
        break missingId;
      }

      id = R.id.tv_new_palyer_reward_coin;
      TextViewCustomFont tvNewPalyerRewardCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPalyerRewardCoin == null) {
        break missingId;
      }

      id = R.id.tv_sign_title;
      TextViewCustomFont tvSignTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSignTitle == null) {
        break missingId;
      }

      id = R.id.tv_task_read_ad_tip;
      TextView tvTaskReadAdTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskReadAdTip == null) {
        break missingId;
      }

      id = R.id.tv_today_sign_reward;
      TextViewCustomFont tvTodaySignReward = ViewBindings.findChildViewById(rootView, id);
      if (tvTodaySignReward == null) {
        break missingId;
      }

      id = R.id.v_sign_line;
      View vSignLine = ViewBindings.findChildViewById(rootView, id);
      if (vSignLine == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed. Several arguments share a type, so their
      // order must follow the constructor's parameters exactly.
      return new DialogSignTaskBinding((RelativeLayout) rootView, ivClose, ivCoin,
          ivNewPalyerRewardCoin, ivVideoAd, llCheckIn, rvSignList, tvCheckIn, tvNewPalyerRewardCoin,
          tvSignTitle, tvTaskReadAdTip, tvTodaySignReward, vSignLine);
    }
    // Only the break path gets here; the stored id becomes a resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
