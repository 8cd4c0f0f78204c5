/*
 * Binds a promotion card layout rooted in a ConstraintLayout. It exposes sixteen child views:
 * three ConstraintLayout containers, an EasyImageView, an ImageView, a plain TextView, nine
 * TextViewCustomFont views and one untyped View. Both inflate overloads load the layout and pass
 * the root to bind. bind checks the sixteen ids one after another in a fixed order. It constructs
 * the binding only when every lookup returns a view. The first absent id stops the search and is
 * reported in a NullPointerException, so later ids are never checked in that call.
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
import com.github.easyview.EasyImageView;

public final class LayoutRechargePromotionBinding implements ViewBinding {
  /**
   * Outermost container of the card, returned by getRoot. bind casts the root it receives to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBar;

  @NonNull
  public final ConstraintLayout clBarTime;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final EasyImageView ivPromotionPic;

  @NonNull
  public final ImageView ivTypeIcon;

  @NonNull
  public final TextViewCustomFont tvBarTitle;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextViewCustomFont tvDiscount;

  @NonNull
  public final TextViewCustomFont tvPromotionDesc;

  @NonNull
  public final TextViewCustomFont tvPromotionTitle;

  @NonNull
  public final TextViewCustomFont tvTimeColon1;

  @NonNull
  public final TextViewCustomFont tvTimeColon2;

  @NonNull
  public final TextViewCustomFont tvTimeHour;

  @NonNull
  public final TextViewCustomFont tvTimeMinute;

  @NonNull
  public final TextViewCustomFont tvTimeSecond;

  /**
   * Declared as plain View, so any view class carrying v_bar_bg satisfies this field.
   */
  @NonNull
  public final View vBarBg;

  /**
   * Private, with sixteen children in the same order as the lookups in bind. bind is the only
   * caller, and it passes only non-null views.
   */
  private LayoutRechargePromotionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBar, @NonNull ConstraintLayout clBarTime,
      @NonNull ConstraintLayout clContent, @NonNull EasyImageView ivPromotionPic,
      @NonNull ImageView ivTypeIcon, @NonNull TextViewCustomFont tvBarTitle,
      @NonNull TextView tvBuy, @NonNull TextViewCustomFont tvDiscount,
      @NonNull TextViewCustomFont tvPromotionDesc, @NonNull TextViewCustomFont tvPromotionTitle,
      @NonNull TextViewCustomFont tvTimeColon1, @NonNull TextViewCustomFont tvTimeColon2,
      @NonNull TextViewCustomFont tvTimeHour, @NonNull TextViewCustomFont tvTimeMinute,
      @NonNull TextViewCustomFont tvTimeSecond, @NonNull View vBarBg) {
    this.rootView = rootView;
    this.clBar = clBar;
    this.clBarTime = clBarTime;
    this.clContent = clContent;
    this.ivPromotionPic = ivPromotionPic;
    this.ivTypeIcon = ivTypeIcon;
    this.tvBarTitle = tvBarTitle;
    this.tvBuy = tvBuy;
    this.tvDiscount = tvDiscount;
    this.tvPromotionDesc = tvPromotionDesc;
    this.tvPromotionTitle = tvPromotionTitle;
    this.tvTimeColon1 = tvTimeColon1;
    this.tvTimeColon2 = tvTimeColon2;
    this.tvTimeHour = tvTimeHour;
    this.tvTimeMinute = tvTimeMinute;
    this.tvTimeSecond = tvTimeSecond;
    this.vBarBg = vBarBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRechargePromotionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving placement of the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRechargePromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a parent only contributes layout params. Attaching, if
    // requested, happens once in the branch below.
    View root = inflater.inflate(R.layout.layout_recharge_promotion, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRechargePromotionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this fixed order, and each sets id before searching, so a break reports the
    // earliest missing child. For example, if all ids up to tv_time_second are found but v_bar_bg
    // is not, id is R.id.v_bar_bg. If both cl_bar and tv_time_hour were absent, only cl_bar would
    // be named, because the search stops at the first failure.
    missingId: {
      id = R.id.cl_bar;
      ConstraintLayout clBar = ViewBindings.findChildViewById(rootView, id);
      if (clBar == null) {
        break missingId;
      }

      id = R.id.cl_bar_time;
      ConstraintLayout clBarTime = ViewBindings.findChildViewById(rootView, id);
      if (clBarTime == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.iv_promotion_pic;
      // The generic lookup is assigned to an EasyImageView without an explicit cast. A view of an
      // incompatible class under iv_promotion_pic raises ClassCastException here rather than the
      // missing-view exception.
      EasyImageView ivPromotionPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPromotionPic == null) {
        break missingId;
      }

      id = R.id.iv_type_icon;
      ImageView ivTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTypeIcon == null) {
        break missingId;
      }

      id = R.id.tv_bar_title;
      TextViewCustomFont tvBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBarTitle == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      // Uses the same tv_buy id name as the promotion item binding. The lookup is scoped to this
      // layout's root, so only a view under rootView is returned.
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextViewCustomFont tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_promotion_desc;
      TextViewCustomFont tvPromotionDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotionDesc == null) {
        break missingId;
      }

      id = R.id.tv_promotion_title;
      TextViewCustomFont tvPromotionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotionTitle == null) {
        break missingId;
      }

      id = R.id.tv_time_colon_1;
      TextViewCustomFont tvTimeColon1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeColon1 == null) {
        break missingId;
      }

      id = R.id.tv_time_colon_2;
      TextViewCustomFont tvTimeColon2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeColon2 == null) {
        break missingId;
      }

      id = R.id.tv_time_hour;
      TextViewCustomFont tvTimeHour = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeHour == null) {
        break missingId;
      }

      id = R.id.tv_time_minute;
      TextViewCustomFont tvTimeMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeMinute == null) {
        break missingId;
      }

      id = R.id.tv_time_second;
      TextViewCustomFont tvTimeSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeSecond == null) {
        break missingId;
      }

      id = R.id.v_bar_bg;
      // Any view type matches, because the result is stored as View. Only absence can fail this
      // step.
      View vBarBg = ViewBindings.findChildViewById(rootView, id);
      if (vBarBg == null) {
        break missingId;
      }

      // Every child was resolved. The root must be a ConstraintLayout for this cast to succeed.
      return new LayoutRechargePromotionBinding((ConstraintLayout) rootView, clBar, clBarTime,
          clContent, ivPromotionPic, ivTypeIcon, tvBarTitle, tvBuy, tvDiscount, tvPromotionDesc,
          tvPromotionTitle, tvTimeColon1, tvTimeColon2, tvTimeHour, tvTimeMinute, tvTimeSecond,
          vBarBg);
    }
    // Builds the message from the resource name of whichever id caused the break out of the block
    // above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
