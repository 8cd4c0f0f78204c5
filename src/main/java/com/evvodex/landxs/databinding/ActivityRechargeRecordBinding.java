/*
 * Wraps the activity_recharge_record layout so that its root LinearLayout and eight child views
 * are reachable as typed fields. Both inflate overloads end in bind. bind looks up every child by
 * id and only then calls the private constructor, so a built instance never holds a null view. A
 * missing view stops binding with a NullPointerException that names the first absent id.
 */
package com.evvodex.landxs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.evvodex.landxs.R;
import com.evvodex.landxs.widget.TextViewCustomFont;
import com.evvodex.landxs.widget.ToolbarView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityRechargeRecordBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as LinearLayout because bind casts the given
   * root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clUserRecharge;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ToolbarView toolBar;

  @NonNull
  public final TextViewCustomFont tvMyCoinTitle;

  @NonNull
  public final TextViewCustomFont tvUserCoin;

  @NonNull
  public final MagicIndicator viewedIndicator;

  @NonNull
  public final ViewPager vpRechargeRecord;

  /**
   * Only bind calls this, and only after every lookup has succeeded.
   */
  private ActivityRechargeRecordBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clUserRecharge, @NonNull ImageView ivCoin,
      @NonNull LinearLayout llContent, @NonNull ToolbarView toolBar,
      @NonNull TextViewCustomFont tvMyCoinTitle, @NonNull TextViewCustomFont tvUserCoin,
      @NonNull MagicIndicator viewedIndicator, @NonNull ViewPager vpRechargeRecord) {
    this.rootView = rootView;
    this.clUserRecharge = clUserRecharge;
    this.ivCoin = ivCoin;
    this.llContent = llContent;
    this.toolBar = toolBar;
    this.tvMyCoinTitle = tvMyCoinTitle;
    this.tvUserCoin = tvUserCoin;
    this.viewedIndicator = viewedIndicator;
    this.vpRechargeRecord = vpRechargeRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout params from a parent and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater take the root's layout params
    // from parent without adding it. Attaching is done explicitly below, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_recharge_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeRecordBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    // Each lookup sets id before searching, so on a break id still holds the id that failed. With
    // cl_user_recharge and iv_coin found but ll_content absent, the break leaves id at
    // R.id.ll_content.
    missingId: {
      id = R.id.cl_user_recharge;
      ConstraintLayout clUserRecharge = ViewBindings.findChildViewById(rootView, id);
      if (clUserRecharge == null) {
        break missingId;
      }

      id = R.id.iv_coin;
      ImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      ToolbarView toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_my_coin_title;
      TextViewCustomFont tvMyCoinTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMyCoinTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_coin;
      TextViewCustomFont tvUserCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvUserCoin == null) {
        break missingId;
      }

      id = R.id.viewed_indicator;
      MagicIndicator viewedIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewedIndicator == null) {
        break missingId;
      }

      id = R.id.vp_recharge_record;
      ViewPager vpRechargeRecord = ViewBindings.findChildViewById(rootView, id);
      if (vpRechargeRecord == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with a ClassCastException, even when
      // every child was found.
      return new ActivityRechargeRecordBinding((LinearLayout) rootView, clUserRecharge, ivCoin,
          llContent, toolBar, tvMyCoinTitle, tvUserCoin, viewedIndicator, vpRechargeRecord);
    }
    // getResourceName turns the int id into its full resource name, of the form
    // package:id/ll_content, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
