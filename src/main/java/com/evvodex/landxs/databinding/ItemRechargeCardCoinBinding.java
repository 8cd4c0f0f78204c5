/*
 * Binds the ConstraintLayout root of item_recharge_card_coin and nine required children into
 * public final fields. inflate builds the view tree, attaches it if asked, and passes the root to
 * bind. bind can also be called directly on a view that is already inflated. Lookups run one at a
 * time from iv_pay_coin to v_pay_balance_bg, and the first one that comes back null aborts to a
 * NullPointerException carrying that view's resource name.
 */
package com.evvodex.landxs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodex.landxs.R;
import com.evvodex.landxs.widget.TextViewCustomFont;

public final class ItemRechargeCardCoinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRechargeItem;

  @NonNull
  public final ImageView ivPayCoin;

  @NonNull
  public final TextViewCustomFont tvOriginalPrice;

  @NonNull
  public final TextViewCustomFont tvPayBalance;

  @NonNull
  public final TextViewCustomFont tvPayCoin;

  @NonNull
  public final TextViewCustomFont tvPayPercent;

  @NonNull
  public final TextViewCustomFont tvPayReward;

  @NonNull
  public final View vBg;

  @NonNull
  public final View vBgStoke;

  @NonNull
  public final View vPayBalanceBg;

  private ItemRechargeCardCoinBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRechargeItem, @NonNull ImageView ivPayCoin,
      @NonNull TextViewCustomFont tvOriginalPrice, @NonNull TextViewCustomFont tvPayBalance,
      @NonNull TextViewCustomFont tvPayCoin, @NonNull TextViewCustomFont tvPayPercent,
      @NonNull TextViewCustomFont tvPayReward, @NonNull View vBg, @NonNull View vBgStoke,
      @NonNull View vPayBalanceBg) {
    this.rootView = rootView;
    this.clRechargeItem = clRechargeItem;
    this.ivPayCoin = ivPayCoin;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPayBalance = tvPayBalance;
    this.tvPayCoin = tvPayCoin;
    this.tvPayPercent = tvPayPercent;
    this.tvPayReward = tvPayReward;
    this.vBg = vBg;
    this.vBgStoke = vBgStoke;
    this.vPayBalanceBg = vPayBalanceBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRechargeCardCoinBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root has no parent and no layout params
    // derived from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRechargeCardCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params but never receives the child during inflation; the separate
    // addView call below does the attaching.
    View root = inflater.inflate(R.layout.item_recharge_card_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRechargeCardCoinBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its ID.
    int id;
    missingId: {
      // The cast requires the layout's root to be a ConstraintLayout; any other root throws
      // ClassCastException here.
      ConstraintLayout clRechargeItem = (ConstraintLayout) rootView;

      id = R.id.iv_pay_coin;
      // findChildViewById searches only below the root and returns null for an absent ID. A view
      // of a different class under this ID fails at the generic assignment with
      // ClassCastException, not NullPointerException.
      ImageView ivPayCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivPayCoin == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      TextViewCustomFont tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_pay_balance;
      TextViewCustomFont tvPayBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvPayBalance == null) {
        break missingId;
      }

      id = R.id.tv_pay_coin;
      TextViewCustomFont tvPayCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvPayCoin == null) {
        break missingId;
      }

      id = R.id.tv_pay_percent;
      TextViewCustomFont tvPayPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPayPercent == null) {
        break missingId;
      }

      id = R.id.tv_pay_reward;
      TextViewCustomFont tvPayReward = ViewBindings.findChildViewById(rootView, id);
      if (tvPayReward == null) {
        break missingId;
      }

      id = R.id.v_bg;
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      id = R.id.v_bg_stoke;
      View vBgStoke = ViewBindings.findChildViewById(rootView, id);
      if (vBgStoke == null) {
        break missingId;
      }

      id = R.id.v_pay_balance_bg;
      View vPayBalanceBg = ViewBindings.findChildViewById(rootView, id);
      if (vPayBalanceBg == null) {
        break missingId;
      }

      // This point is reached only after all nine lookups return non-null, which keeps every
      // @NonNull field true.
      return new ItemRechargeCardCoinBinding((ConstraintLayout) rootView, clRechargeItem,
          ivPayCoin, tvOriginalPrice, tvPayBalance, tvPayCoin, tvPayPercent, tvPayReward, vBg,
          vBgStoke, vPayBalanceBg);
    }
    // getResourceName gives a "package:type/entry" name. For example, a layout lacking
    // tv_pay_reward produces a message ending in ":id/tv_pay_reward".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
