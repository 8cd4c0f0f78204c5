/*
 * Builds a typed view holder for item_recharge_card_vip. The root ConstraintLayout doubles as
 * clRechargeItem, and eight children are required. The inflate overloads only create the view tree
 * and delegate to bind. bind checks the children in declaration order and either returns a
 * complete binding or throws, naming the first ID it could not find. Callers can count on every
 * public field being set and non-null.
 */
package com.evvodex.landxs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodex.landxs.R;
import com.evvodex.landxs.widget.TextViewCustomFont;

public final class ItemRechargeCardVipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRechargeItem;

  @NonNull
  public final TextViewCustomFont tvOriginalPrice;

  @NonNull
  public final TextViewCustomFont tvPayBalance;

  @NonNull
  public final TextViewCustomFont tvPayCoin;

  @NonNull
  public final TextViewCustomFont tvPayPercent;

  @NonNull
  public final TextViewCustomFont tvVipDesc;

  @NonNull
  public final View vBg;

  @NonNull
  public final View vBgStoke;

  @NonNull
  public final View vPayBalanceBg;

  private ItemRechargeCardVipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRechargeItem, @NonNull TextViewCustomFont tvOriginalPrice,
      @NonNull TextViewCustomFont tvPayBalance, @NonNull TextViewCustomFont tvPayCoin,
      @NonNull TextViewCustomFont tvPayPercent, @NonNull TextViewCustomFont tvVipDesc,
      @NonNull View vBg, @NonNull View vBgStoke, @NonNull View vPayBalanceBg) {
    this.rootView = rootView;
    this.clRechargeItem = clRechargeItem;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPayBalance = tvPayBalance;
    this.tvPayCoin = tvPayCoin;
    this.tvPayPercent = tvPayPercent;
    this.tvVipDesc = tvVipDesc;
    this.vBg = vBg;
    this.vBgStoke = vBgStoke;
    this.vPayBalanceBg = vPayBalanceBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root passed to bind, unchanged.
    return rootView;
  }

  @NonNull
  public static ItemRechargeCardVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRechargeCardVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with a parent but attaching separately lets the root use the parent's layout
    // params. When attachToParent is true, parent has to be non-null for addView to succeed.
    View root = inflater.inflate(R.layout.item_recharge_card_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRechargeCardVipBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its ID.
    int id;
    missingId: {
      // This cast is the only type check on the root, and it runs before any child is searched.
      ConstraintLayout clRechargeItem = (ConstraintLayout) rootView;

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

      // tv_vip_desc is the only ID here that the coin card layout does not have. The coin card has
      // iv_pay_coin and tv_pay_reward, which this layout does not check.
      id = R.id.tv_vip_desc;
      TextViewCustomFont tvVipDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvVipDesc == null) {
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

      // Only reachable when none of the eight lookups broke out of the labeled block.
      return new ItemRechargeCardVipBinding((ConstraintLayout) rootView, clRechargeItem,
          tvOriginalPrice, tvPayBalance, tvPayCoin, tvPayPercent, tvVipDesc, vBg, vBgStoke,
          vPayBalanceBg);
    }
    // The loop over IDs leaves id at the failing lookup. If tv_pay_coin is absent, the text reads
    // "Missing required view with ID: " followed by a name ending in ":id/tv_pay_coin".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
