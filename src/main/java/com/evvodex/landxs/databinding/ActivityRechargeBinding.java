/*
 * Binds the views of the activity_recharge layout to typed final fields. inflate builds the tree
 * and hands its root to bind. bind looks up ten child views by id in a fixed order, then builds
 * the binding through the private constructor with the root cast to RelativeLayout. The first id
 * that cannot be found ends binding with a NullPointerException carrying that id's resource name,
 * so callers either get every view or none.
 */
package com.evvodex.landxs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodex.landxs.R;
import com.evvodex.landxs.widget.RechargePromotionLayout;
import com.evvodex.landxs.widget.TextViewCustomFont;
import com.evvodex.landxs.widget.ToolbarView;

/**
 * All ten public fields come from successful lookups, so any of them can be used directly once an
 * instance exists.
 */
public final class ActivityRechargeBinding implements ViewBinding {
  /**
   * Its RelativeLayout type depends on bind's cast of the layout root, which has to be a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RechargePromotionLayout rplRechargePromotion;

  @NonNull
  public final RecyclerView ryRefresh;

  @NonNull
  public final ConstraintLayout ryRoot;

  @NonNull
  public final RecyclerView ryVipList;

  @NonNull
  public final ToolbarView tbvRecharge;

  @NonNull
  public final TextViewCustomFont tvRechargeCoins;

  @NonNull
  public final TextViewCustomFont tvRechargeDesc;

  @NonNull
  public final TextViewCustomFont tvRechargePrivacy;

  @NonNull
  public final TextViewCustomFont tvRechargeSubscribe;

  @NonNull
  public final TextViewCustomFont tvRestore;

  /**
   * Reachable only from bind, after every argument has been checked non-null; it stores the
   * references unchanged.
   */
  private ActivityRechargeBinding(@NonNull RelativeLayout rootView,
      @NonNull RechargePromotionLayout rplRechargePromotion, @NonNull RecyclerView ryRefresh,
      @NonNull ConstraintLayout ryRoot, @NonNull RecyclerView ryVipList,
      @NonNull ToolbarView tbvRecharge, @NonNull TextViewCustomFont tvRechargeCoins,
      @NonNull TextViewCustomFont tvRechargeDesc, @NonNull TextViewCustomFont tvRechargePrivacy,
      @NonNull TextViewCustomFont tvRechargeSubscribe, @NonNull TextViewCustomFont tvRestore) {
    this.rootView = rootView;
    this.rplRechargePromotion = rplRechargePromotion;
    this.ryRefresh = ryRefresh;
    this.ryRoot = ryRoot;
    this.ryVipList = ryVipList;
    this.tbvRecharge = tbvRecharge;
    this.tvRechargeCoins = tvRechargeCoins;
    this.tvRechargeDesc = tvRechargeDesc;
    this.tvRechargePrivacy = tvRechargePrivacy;
    this.tvRechargeSubscribe = tvRechargeSubscribe;
    this.tvRestore = tvRestore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Always the same root view, so calling getRoot repeatedly never inflates anything new.
    return rootView;
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot keeps the return value the layout root itself. Attaching
    // happens by hand below, so bind always receives that root and never the parent.
    View root = inflater.inflate(R.layout.activity_recharge, parent, false);
    if (attachToParent) {
      // parent is only annotated @Nullable and not checked, so attaching with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Within this block, id always holds the id of the lookup currently in progress, so a break
    // leaves the failing id for the message below.
    missingId: {
      id = R.id.rpl_recharge_promotion;
      // Lookups search rootView's descendants in this order. If rpl_recharge_promotion and
      // tv_restore were both missing, the error would name rpl_recharge_promotion, the first one
      // checked.
      RechargePromotionLayout rplRechargePromotion = ViewBindings.findChildViewById(rootView, id);
      if (rplRechargePromotion == null) {
        break missingId;
      }

      id = R.id.ry_refresh;
      RecyclerView ryRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ryRefresh == null) {
        break missingId;
      }

      id = R.id.ry_root;
      ConstraintLayout ryRoot = ViewBindings.findChildViewById(rootView, id);
      if (ryRoot == null) {
        break missingId;
      }

      id = R.id.ry_vip_list;
      RecyclerView ryVipList = ViewBindings.findChildViewById(rootView, id);
      if (ryVipList == null) {
        break missingId;
      }

      id = R.id.tbv_recharge;
      ToolbarView tbvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tbvRecharge == null) {
        break missingId;
      }

      id = R.id.tv_recharge_coins;
      TextViewCustomFont tvRechargeCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeCoins == null) {
        break missingId;
      }

      id = R.id.tv_recharge_desc;
      TextViewCustomFont tvRechargeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeDesc == null) {
        break missingId;
      }

      id = R.id.tv_recharge_privacy;
      TextViewCustomFont tvRechargePrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargePrivacy == null) {
        break missingId;
      }

      id = R.id.tv_recharge_subscribe;
      TextViewCustomFont tvRechargeSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeSubscribe == null) {
        break missingId;
      }

      id = R.id.tv_restore;
      TextViewCustomFont tvRestore = ViewBindings.findChildViewById(rootView, id);
      if (tvRestore == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The cast throws ClassCastException if the
      // layout root is not a RelativeLayout.
      return new ActivityRechargeBinding((RelativeLayout) rootView, rplRechargePromotion,
          ryRefresh, ryRoot, ryVipList, tbvRecharge, tvRechargeCoins, tvRechargeDesc,
          tvRechargePrivacy, tvRechargeSubscribe, tvRestore);
    }
    // Converts the failing id to its full resource name. getResourceName throws
    // Resources.NotFoundException instead if the id is not present in the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
