/*
 * Collects typed references to the sixteen required child views of a layout whose root is a
 * ConstraintLayout, giving callers direct field access to them. The inflate overloads create the
 * tree and pass its root to bind, which searches for each id in alphabetical order and calls the
 * private constructor only once all sixteen are found. Because the constructor is private and bind
 * throws on the first null lookup, every public field of a returned instance is non-null. getRoot
 * returns the root as a ConstraintLayout.
 */
package com.evvodex.landxs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodex.landxs.R;
import com.evvodex.landxs.widget.TextViewCustomFont;

public final class HeaderTaskSignAndCoinInfoBinding implements ViewBinding {
  /**
   * The layout's own root, distinct from clBg, which is a ConstraintLayout found beneath it by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final ImageView ivMyCoin;

  @NonNull
  public final ImageView ivNextStepCoin;

  @NonNull
  public final ImageView ivTaskArrowToRecord;

  @NonNull
  public final ImageView ivTaskTopBg;

  @NonNull
  public final LinearLayout llNextStep;

  @NonNull
  public final RecyclerView rySign;

  /**
   * Several text fields are TextViewCustomFont while others are plain TextView; each lookup casts
   * to the declared type, so changing a view's class in the layout means changing the type here
   * too.
   */
  @NonNull
  public final TextViewCustomFont tvCheckIn;

  @NonNull
  public final TextViewCustomFont tvMyCoin;

  @NonNull
  public final TextView tvMyCoinTitle;

  @NonNull
  public final TextViewCustomFont tvNextStepCoin;

  @NonNull
  public final TextViewCustomFont tvNextStepContent;

  @NonNull
  public final TextViewCustomFont tvSignDay;

  @NonNull
  public final TextView tvSignDayTitleLeft;

  @NonNull
  public final TextView tvSignDayTitleRight;

  @NonNull
  public final TextView tvTaskReadAdTip;

  /**
   * Only bind calls this, passing views it has already checked, so no argument is null.
   */
  private HeaderTaskSignAndCoinInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBg, @NonNull ImageView ivMyCoin,
      @NonNull ImageView ivNextStepCoin, @NonNull ImageView ivTaskArrowToRecord,
      @NonNull ImageView ivTaskTopBg, @NonNull LinearLayout llNextStep,
      @NonNull RecyclerView rySign, @NonNull TextViewCustomFont tvCheckIn,
      @NonNull TextViewCustomFont tvMyCoin, @NonNull TextView tvMyCoinTitle,
      @NonNull TextViewCustomFont tvNextStepCoin, @NonNull TextViewCustomFont tvNextStepContent,
      @NonNull TextViewCustomFont tvSignDay, @NonNull TextView tvSignDayTitleLeft,
      @NonNull TextView tvSignDayTitleRight, @NonNull TextView tvTaskReadAdTip) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.ivMyCoin = ivMyCoin;
    this.ivNextStepCoin = ivNextStepCoin;
    this.ivTaskArrowToRecord = ivTaskArrowToRecord;
    this.ivTaskTopBg = ivTaskTopBg;
    this.llNextStep = llNextStep;
    this.rySign = rySign;
    this.tvCheckIn = tvCheckIn;
    this.tvMyCoin = tvMyCoin;
    this.tvMyCoinTitle = tvMyCoinTitle;
    this.tvNextStepCoin = tvNextStepCoin;
    this.tvNextStepContent = tvNextStepContent;
    this.tvSignDay = tvSignDay;
    this.tvSignDayTitleLeft = tvSignDayTitleLeft;
    this.tvSignDayTitleRight = tvSignDayTitleRight;
    this.tvTaskReadAdTip = tvTaskReadAdTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderTaskSignAndCoinInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the root gets no layout params from a container until someone
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderTaskSignAndCoinInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the call returns the new root rather than the parent; the
    // parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.header_task_sign_and_coin_info, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderTaskSignAndCoinInfoBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that its last value survives a break and identifies the
    // failed lookup.
    int id;
    // Sixteen steps of the same shape: set id, look the view up beneath rootView, break on null.
    // Example: if cl_bg through tv_my_coin are found and tv_my_coin_title is missing, id is
    // R.id.tv_my_coin_title at the break and the six later lookups never run.
    missingId: {
      id = R.id.cl_bg;
      ConstraintLayout clBg = ViewBindings.findChildViewById(rootView, id);
      if (clBg == null) {
        break missingId;
      }

      id = R.id.iv_my_coin;
      ImageView ivMyCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivMyCoin == null) {
        break missingId;
      }

      id = R.id.iv_next_step_coin;
      ImageView ivNextStepCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivNextStepCoin == null) {
        break missingId;
      }

      id = R.id.iv_task_arrow_to_record;
      ImageView ivTaskArrowToRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskArrowToRecord == null) {
        break missingId;
      }

      id = R.id.iv_task_top_bg;
      ImageView ivTaskTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskTopBg == null) {
        break missingId;
      }

      id = R.id.ll_next_step;
      LinearLayout llNextStep = ViewBindings.findChildViewById(rootView, id);
      if (llNextStep == null) {
        break missingId;
      }

      id = R.id.ry_sign;
      RecyclerView rySign = ViewBindings.findChildViewById(rootView, id);
      if (rySign == null) {
        break missingId;
      }

      id = R.id.tv_check_in;
      TextViewCustomFont tvCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckIn == null) {
        break missingId;
      }

      id = R.id.tv_my_coin;
      TextViewCustomFont tvMyCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvMyCoin == null) {
        break missingId;
      }

      id = R.id.tv_my_coin_title;
      TextView tvMyCoinTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMyCoinTitle == null) {
        break missingId;
      }

      id = R.id.tv_next_step_coin;
      TextViewCustomFont tvNextStepCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvNextStepCoin == null) {
        break missingId;
      }

      id = R.id.tv_next_step_content;
      TextViewCustomFont tvNextStepContent = ViewBindings.findChildViewById(rootView, id);
      if (tvNextStepContent == null) {
        break missingId;
      }

      id = R.id.tv_sign_day;
      TextViewCustomFont tvSignDay = ViewBindings.findChildViewById(rootView, id);
      if (tvSignDay == null) {
        break missingId;
      }

      id = R.id.tv_sign_day_title_left;
      TextView tvSignDayTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvSignDayTitleLeft == null) {
        break missingId;
      }

      id = R.id.tv_sign_day_title_right;
      TextView tvSignDayTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (tvSignDayTitleRight == null) {
        break missingId;
      }

      id = R.id.tv_task_read_ad_tip;
      TextView tvTaskReadAdTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskReadAdTip == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every lookup has succeeded, so a
      // root of another type fails with ClassCastException rather than the missing-view error.
      return new HeaderTaskSignAndCoinInfoBinding((ConstraintLayout) rootView, clBg, ivMyCoin,
          ivNextStepCoin, ivTaskArrowToRecord, ivTaskTopBg, llNextStep, rySign, tvCheckIn,
          tvMyCoin, tvMyCoinTitle, tvNextStepCoin, tvNextStepContent, tvSignDay,
          tvSignDayTitleLeft, tvSignDayTitleRight, tvTaskReadAdTip);
    }
    // Reached only via a break; getResourceName gives the full package:type/entry name of the id
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
