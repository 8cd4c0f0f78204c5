/*
 * Keeps typed references to the seventeen child views of the item_teen_fold_coins_list layout plus
 * its ConstraintLayout root. Each inflate overload inflates the layout and hands the root to bind.
 * bind looks the children up one at a time in a fixed order and calls the private constructor only
 * after every one is found. The first absent child stops the sequence and its resource name goes
 * into the thrown NullPointerException, so no binding exists with an unset field. The root is
 * reachable only through getRoot; no public field refers to it.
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
import com.lihang.ShadowLayout;

public final class ItemTeenFoldCoinsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDayCoin;

  @NonNull
  public final ImageView ivInstantlyCoin;

  @NonNull
  public final ImageView ivOldCoin;

  @NonNull
  public final ImageView ivTotalCoin;

  @NonNull
  public final TextViewCustomFont tvDayCoin;

  @NonNull
  public final TextView tvDayDesc;

  @NonNull
  public final TextViewCustomFont tvInstantlyCoin;

  @NonNull
  public final TextView tvInstantlyDesc;

  @NonNull
  public final TextViewCustomFont tvOldCoin;

  @NonNull
  public final TextViewCustomFont tvPrice;

  @NonNull
  public final TextViewCustomFont tvTotalCoin;

  @NonNull
  public final TextViewCustomFont tvTotalCoinTitle;

  @NonNull
  public final View vCenterBg;

  @NonNull
  public final View vDayBg;

  @NonNull
  public final View vInstantlyBg;

  @NonNull
  public final View vLeftBg;

  /**
   * Typed as the ShadowLayout from the com.lihang library, so the view with ID v_shadow in the
   * layout must be of that class for bind to succeed.
   */
  @NonNull
  public final ShadowLayout vShadow;

  /**
   * Reached only from bind, which supplies every argument already checked against null.
   */
  private ItemTeenFoldCoinsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDayCoin, @NonNull ImageView ivInstantlyCoin, @NonNull ImageView ivOldCoin,
      @NonNull ImageView ivTotalCoin, @NonNull TextViewCustomFont tvDayCoin,
      @NonNull TextView tvDayDesc, @NonNull TextViewCustomFont tvInstantlyCoin,
      @NonNull TextView tvInstantlyDesc, @NonNull TextViewCustomFont tvOldCoin,
      @NonNull TextViewCustomFont tvPrice, @NonNull TextViewCustomFont tvTotalCoin,
      @NonNull TextViewCustomFont tvTotalCoinTitle, @NonNull View vCenterBg,
      @NonNull View vDayBg, @NonNull View vInstantlyBg, @NonNull View vLeftBg,
      @NonNull ShadowLayout vShadow) {
    this.rootView = rootView;
    this.ivDayCoin = ivDayCoin;
    this.ivInstantlyCoin = ivInstantlyCoin;
    this.ivOldCoin = ivOldCoin;
    this.ivTotalCoin = ivTotalCoin;
    this.tvDayCoin = tvDayCoin;
    this.tvDayDesc = tvDayDesc;
    this.tvInstantlyCoin = tvInstantlyCoin;
    this.tvInstantlyDesc = tvInstantlyDesc;
    this.tvOldCoin = tvOldCoin;
    this.tvPrice = tvPrice;
    this.tvTotalCoin = tvTotalCoin;
    this.tvTotalCoinTitle = tvTotalCoinTitle;
    this.vCenterBg = vCenterBg;
    this.vDayBg = vDayBg;
    this.vInstantlyBg = vInstantlyBg;
    this.vLeftBg = vLeftBg;
    this.vShadow = vShadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeenFoldCoinsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the result detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeenFoldCoinsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and attached separately, so bind gets the item
    // root. A true attachToParent with a null parent makes addView fail.
    View root = inflater.inflate(R.layout.item_teen_fold_coins_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeenFoldCoinsListBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookup order decides which ID the exception names when several views are absent. With both
      // tv_price and v_shadow gone, the block breaks at tv_price and v_shadow is never searched.
      id = R.id.iv_day_coin;
      ImageView ivDayCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivDayCoin == null) {
        break missingId;
      }

      id = R.id.iv_instantly_coin;
      ImageView ivInstantlyCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivInstantlyCoin == null) {
        break missingId;
      }

      id = R.id.iv_old_coin;
      ImageView ivOldCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivOldCoin == null) {
        break missingId;
      }

      id = R.id.iv_total_coin;
      ImageView ivTotalCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivTotalCoin == null) {
        break missingId;
      }

      id = R.id.tv_day_coin;
      // The generic result is checked against the declared type on assignment, so a view with this
      // ID but another class fails here with ClassCastException, not through the missing-ID path.
      TextViewCustomFont tvDayCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvDayCoin == null) {
        break missingId;
      }

      id = R.id.tv_day_desc;
      TextView tvDayDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDayDesc == null) {
        break missingId;
      }

      id = R.id.tv_instantly_coin;
      TextViewCustomFont tvInstantlyCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvInstantlyCoin == null) {
        break missingId;
      }

      id = R.id.tv_instantly_desc;
      TextView tvInstantlyDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvInstantlyDesc == null) {
        break missingId;
      }

      id = R.id.tv_old_coin;
      TextViewCustomFont tvOldCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvOldCoin == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextViewCustomFont tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_total_coin;
      TextViewCustomFont tvTotalCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCoin == null) {
        break missingId;
      }

      id = R.id.tv_total_coin_title;
      TextViewCustomFont tvTotalCoinTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCoinTitle == null) {
        break missingId;
      }

      id = R.id.v_center_bg;
      View vCenterBg = ViewBindings.findChildViewById(rootView, id);
      if (vCenterBg == null) {
        break missingId;
      }

      id = R.id.v_day_bg;
      View vDayBg = ViewBindings.findChildViewById(rootView, id);
      if (vDayBg == null) {
        break missingId;
      }

      id = R.id.v_instantly_bg;
      View vInstantlyBg = ViewBindings.findChildViewById(rootView, id);
      if (vInstantlyBg == null) {
        break missingId;
      }

      id = R.id.v_left_bg;
      View vLeftBg = ViewBindings.findChildViewById(rootView, id);
      if (vLeftBg == null) {
        break missingId;
      }

      id = R.id.v_shadow;
      ShadowLayout vShadow = ViewBindings.findChildViewById(rootView, id);
      if (vShadow == null) {
        break missingId;
      }

      // The root is cast only after all seventeen lookups succeed, so missing children are
      // reported before a root of the wrong type would be.
      return new ItemTeenFoldCoinsListBinding((ConstraintLayout) rootView, ivDayCoin,
          ivInstantlyCoin, ivOldCoin, ivTotalCoin, tvDayCoin, tvDayDesc, tvInstantlyCoin,
          tvInstantlyDesc, tvOldCoin, tvPrice, tvTotalCoin, tvTotalCoinTitle, vCenterBg, vDayBg,
          vInstantlyBg, vLeftBg, vShadow);
    }
    // getResourceName gives the full name in package:type/entry form, so an absent shadow view
    // produces a message ending in id/v_shadow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
