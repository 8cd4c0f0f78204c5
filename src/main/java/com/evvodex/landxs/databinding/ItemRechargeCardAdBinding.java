/*
 * Holds typed references to the views of the item_recharge_card_ad layout, whose root is a
 * ConstraintLayout. Both inflate overloads end in bind, which looks up each required child by ID
 * in a fixed order. It builds the binding only when every child is found, and otherwise throws an
 * exception naming the first missing ID. Fields are final, so a binding always points at the view
 * tree it was built from.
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

public final class ItemRechargeCardAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRechargeItem;

  @NonNull
  public final TextViewCustomFont tvAdTitle;

  @NonNull
  public final TextViewCustomFont tvFreeChapterNum;

  @NonNull
  public final View vBg;

  @NonNull
  public final View vBgStoke;

  @NonNull
  public final View vPayBalanceBg;

  private ItemRechargeCardAdBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRechargeItem, @NonNull TextViewCustomFont tvAdTitle,
      @NonNull TextViewCustomFont tvFreeChapterNum, @NonNull View vBg, @NonNull View vBgStoke,
      @NonNull View vPayBalanceBg) {
    this.rootView = rootView;
    this.clRechargeItem = clRechargeItem;
    this.tvAdTitle = tvAdTitle;
    this.tvFreeChapterNum = tvFreeChapterNum;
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
  public static ItemRechargeCardAdBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a parent and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRechargeCardAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view afterwards, so parent only supplies
    // layout params here. parent must be non-null whenever attachToParent is true, because addView
    // is called on it.
    View root = inflater.inflate(R.layout.item_recharge_card_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRechargeCardAdBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its ID.
    int id;
    missingId: {
      // A root that is not a ConstraintLayout fails this cast with ClassCastException before any
      // child lookup runs.
      ConstraintLayout clRechargeItem = (ConstraintLayout) rootView;

      id = R.id.tv_ad_title;
      TextViewCustomFont tvAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAdTitle == null) {
        break missingId;
      }

      id = R.id.tv_free_chapter_num;
      TextViewCustomFont tvFreeChapterNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeChapterNum == null) {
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

      return new ItemRechargeCardAdBinding((ConstraintLayout) rootView, clRechargeItem,
          tvAdTitle, tvFreeChapterNum, vBg, vBgStoke, vPayBalanceBg);
    }
    // id still holds the last ID tried, so only the first missing view is reported. If tv_ad_title
    // and v_bg were both absent, the message would end in ":id/tv_ad_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
