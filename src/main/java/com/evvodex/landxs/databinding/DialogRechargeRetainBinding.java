/*
 * Binds the twenty required child views of the dialog_recharge_retain layout, under a
 * ConstraintLayout root, to typed fields whose names cover old and new coin, price, and hour,
 * minute and second views. inflate creates the tree and calls bind, which looks up each id in
 * field order and constructs the binding only after all twenty succeed. Because the constructor is
 * private and reached only from bind, no instance can hold a null field. A missing id surfaces as
 * a NullPointerException naming it, and no partial binding is returned.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodex.landxs.R;
import com.evvodex.landxs.widget.TextViewCustomFont;

public final class DialogRechargeRetainBinding implements ViewBinding {
  /**
   * Exposed only via getRoot, which returns it typed as ConstraintLayout rather than View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Eight ImageView references follow; like every public field here, they are final and set once
   * by the constructor.
   */
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivBuyNow;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivNewCoin;

  @NonNull
  public final ImageView ivNewCoinBg;

  @NonNull
  public final ImageView ivOldCoin;

  @NonNull
  public final ImageView ivOldCoinBg;

  @NonNull
  public final ImageView ivTitle;

  /**
   * Typed as LinearLayout, so only LinearLayout and ViewGroup members are reachable through it.
   */
  @NonNull
  public final LinearLayout llTime;

  /**
   * The one text field typed as a plain TextView; the other ten text fields are
   * TextViewCustomFont.
   */
  @NonNull
  public final TextView tvDiscountTimeTitle;

  @NonNull
  public final TextViewCustomFont tvHour;

  @NonNull
  public final TextViewCustomFont tvMinute;

  @NonNull
  public final TextViewCustomFont tvNewCoin;

  @NonNull
  public final TextViewCustomFont tvNewCoinExtra;

  @NonNull
  public final TextViewCustomFont tvNewCoinGive;

  @NonNull
  public final TextViewCustomFont tvNewPrice;

  @NonNull
  public final TextViewCustomFont tvOldCoin;

  @NonNull
  public final TextViewCustomFont tvOldCoinGive;

  @NonNull
  public final TextViewCustomFont tvOldPrice;

  @NonNull
  public final TextViewCustomFont tvSecond;

  /**
   * Argument order matches both the field order and the lookup order in bind, so adding a view
   * means changing all three together.
   */
  private DialogRechargeRetainBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivBuyNow, @NonNull ImageView ivClose, @NonNull ImageView ivNewCoin,
      @NonNull ImageView ivNewCoinBg, @NonNull ImageView ivOldCoin,
      @NonNull ImageView ivOldCoinBg, @NonNull ImageView ivTitle, @NonNull LinearLayout llTime,
      @NonNull TextView tvDiscountTimeTitle, @NonNull TextViewCustomFont tvHour,
      @NonNull TextViewCustomFont tvMinute, @NonNull TextViewCustomFont tvNewCoin,
      @NonNull TextViewCustomFont tvNewCoinExtra, @NonNull TextViewCustomFont tvNewCoinGive,
      @NonNull TextViewCustomFont tvNewPrice, @NonNull TextViewCustomFont tvOldCoin,
      @NonNull TextViewCustomFont tvOldCoinGive, @NonNull TextViewCustomFont tvOldPrice,
      @NonNull TextViewCustomFont tvSecond) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivBuyNow = ivBuyNow;
    this.ivClose = ivClose;
    this.ivNewCoin = ivNewCoin;
    this.ivNewCoinBg = ivNewCoinBg;
    this.ivOldCoin = ivOldCoin;
    this.ivOldCoinBg = ivOldCoinBg;
    this.ivTitle = ivTitle;
    this.llTime = llTime;
    this.tvDiscountTimeTitle = tvDiscountTimeTitle;
    this.tvHour = tvHour;
    this.tvMinute = tvMinute;
    this.tvNewCoin = tvNewCoin;
    this.tvNewCoinExtra = tvNewCoinExtra;
    this.tvNewCoinGive = tvNewCoinGive;
    this.tvNewPrice = tvNewPrice;
    this.tvOldCoin = tvOldCoin;
    this.tvOldCoinGive = tvOldCoinGive;
    this.tvOldPrice = tvOldPrice;
    this.tvSecond = tvSecond;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRechargeRetainBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: with no parent, the root's layout_* attributes have nothing to resolve
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRechargeRetainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the layout root rather than parent. Attaching
    // is done below, and addView throws NullPointerException if attachToParent is true with a null
    // parent.
    View root = inflater.inflate(R.layout.dialog_recharge_retain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRechargeRetainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Twenty lookups run in field order. For example, if ivBg through tvDiscountTimeTitle are
    // found and tv_hour is not, the checks stop at the eleventh with id set to R.id.tv_hour. The
    // ten views already found are discarded, and the nine later ids are never searched.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_buy_now;
      ImageView ivBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (ivBuyNow == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_new_coin;
      ImageView ivNewCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivNewCoin == null) {
        break missingId;
      }

      id = R.id.iv_new_coin_bg;
      ImageView ivNewCoinBg = ViewBindings.findChildViewById(rootView, id);
      if (ivNewCoinBg == null) {
        break missingId;
      }

      id = R.id.iv_old_coin;
      ImageView ivOldCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivOldCoin == null) {
        break missingId;
      }

      id = R.id.iv_old_coin_bg;
      ImageView ivOldCoinBg = ViewBindings.findChildViewById(rootView, id);
      if (ivOldCoinBg == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.tv_discount_time_title;
      TextView tvDiscountTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_hour;
      TextViewCustomFont tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tv_minute;
      TextViewCustomFont tvMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tv_new_coin;
      TextViewCustomFont tvNewCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvNewCoin == null) {
        break missingId;
      }

      id = R.id.tv_new_coin_extra;
      TextViewCustomFont tvNewCoinExtra = ViewBindings.findChildViewById(rootView, id);
      if (tvNewCoinExtra == null) {
        break missingId;
      }

      id = R.id.tv_new_coin_give;
      TextViewCustomFont tvNewCoinGive = ViewBindings.findChildViewById(rootView, id);
      if (tvNewCoinGive == null) {
        break missingId;
      }

      id = R.id.tv_new_price;
      TextViewCustomFont tvNewPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPrice == null) {
        break missingId;
      }

      id = R.id.tv_old_coin;
      TextViewCustomFont tvOldCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvOldCoin == null) {
        break missingId;
      }

      id = R.id.tv_old_coin_give;
      TextViewCustomFont tvOldCoinGive = ViewBindings.findChildViewById(rootView, id);
      if (tvOldCoinGive == null) {
        break missingId;
      }

      id = R.id.tv_old_price;
      TextViewCustomFont tvOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tv_second;
      TextViewCustomFont tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      // Reached only after all twenty checks pass; the ConstraintLayout cast throws
      // ClassCastException if the root is another type.
      return new DialogRechargeRetainBinding((ConstraintLayout) rootView, ivBg, ivBuyNow, ivClose,
          ivNewCoin, ivNewCoinBg, ivOldCoin, ivOldCoinBg, ivTitle, llTime, tvDiscountTimeTitle,
          tvHour, tvMinute, tvNewCoin, tvNewCoinExtra, tvNewCoinGive, tvNewPrice, tvOldCoin,
          tvOldCoinGive, tvOldPrice, tvSecond);
    }
    // getResourceName renders the failing int id as package:type/entry, so in the case above the
    // message ends in id/tv_hour.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
