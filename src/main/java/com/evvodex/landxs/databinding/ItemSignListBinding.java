/*
 * Wraps one inflated sign-list item, a ConstraintLayout root holding two images, a background view
 * and two custom-font text views, and exposes each child as a final field. Both inflate overloads
 * end in bind, which looks up the five children by id and builds the object only once all of them
 * are found. The first id that cannot be found stops binding with an exception that names it.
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

public final class ItemSignListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final View rlBg;

  @NonNull
  public final TextViewCustomFont tvSignDay;

  @NonNull
  public final TextViewCustomFont tvSignReward;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so none of the fields
   * can hold null.
   */
  private ItemSignListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCoin,
      @NonNull ImageView ivGift, @NonNull View rlBg, @NonNull TextViewCustomFont tvSignDay,
      @NonNull TextViewCustomFont tvSignReward) {
    this.rootView = rootView;
    this.ivCoin = ivCoin;
    this.ivGift = ivGift;
    this.rlBg = rlBg;
    this.tvSignDay = tvSignDay;
    this.tvSignReward = tvSignReward;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSignListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is handed to the inflater only so the root gets layout params that suit it.
   * Attaching is left to addView, so parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static ItemSignListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sign_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSignListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Lookups run in a fixed order and stop at the first gap. If iv_coin is found but iv_gift is
    // not, the block breaks with id still set to R.id.iv_gift, and only that name is reported even
    // if later views are also absent.
    missingId: {
      id = R.id.iv_coin;
      ImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.rl_bg;
      View rlBg = ViewBindings.findChildViewById(rootView, id);
      if (rlBg == null) {
        break missingId;
      }

      id = R.id.tv_sign_day;
      TextViewCustomFont tvSignDay = ViewBindings.findChildViewById(rootView, id);
      if (tvSignDay == null) {
        break missingId;
      }

      id = R.id.tv_sign_reward;
      TextViewCustomFont tvSignReward = ViewBindings.findChildViewById(rootView, id);
      if (tvSignReward == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a ConstraintLayout.
      return new ItemSignListBinding((ConstraintLayout) rootView, ivCoin, ivGift, rlBg, tvSignDay,
          tvSignReward);
    }
    // id still holds the lookup that failed, so the message names that view with a resource name
    // such as package:id/iv_gift.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
