/*
 * Binds the views of the activity_recharge_dialog layout to typed final fields. inflate builds the
 * tree from that layout and passes its root to bind. bind looks up eleven child views by id in a
 * fixed order and builds the binding through the private constructor, with the root cast to
 * LinearLayout. A missing view ends binding with a NullPointerException naming its id, so an
 * instance always has every field set.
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

/**
 * Each public field refers to a view found beneath the root at bind time; none can be null in a
 * constructed instance.
 */
public final class ActivityRechargeDialogBinding implements ViewBinding {
  /**
   * Its LinearLayout type requires the layout root to be a LinearLayout, which bind's cast
   * enforces.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView ryRefresh;

  @NonNull
  public final TextViewCustomFont tvBalance;

  /**
   * Declared as a plain TextView, unlike the neighbouring TextViewCustomFont fields, so any
   * TextViewCustomFont-only members need a cast here.
   */
  @NonNull
  public final TextView tvBalanceCoins;

  @NonNull
  public final TextViewCustomFont tvBalanceTitle;

  @NonNull
  public final TextViewCustomFont tvPriceCoins;

  @NonNull
  public final TextViewCustomFont tvPriceTitle;

  @NonNull
  public final TextViewCustomFont tvPriceValue;

  @NonNull
  public final TextViewCustomFont tvRechargeDialogDesc;

  @NonNull
  public final View vLine;

  /**
   * Private, so instances come only from bind, which has already null-checked each of the eleven
   * views passed in.
   */
  private ActivityRechargeDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull ImageView ivClose,
      @NonNull RecyclerView ryRefresh, @NonNull TextViewCustomFont tvBalance,
      @NonNull TextView tvBalanceCoins, @NonNull TextViewCustomFont tvBalanceTitle,
      @NonNull TextViewCustomFont tvPriceCoins, @NonNull TextViewCustomFont tvPriceTitle,
      @NonNull TextViewCustomFont tvPriceValue, @NonNull TextViewCustomFont tvRechargeDialogDesc,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.ivClose = ivClose;
    this.ryRefresh = ryRefresh;
    this.tvBalance = tvBalance;
    this.tvBalanceCoins = tvBalanceCoins;
    this.tvBalanceTitle = tvBalanceTitle;
    this.tvPriceCoins = tvPriceCoins;
    this.tvPriceTitle = tvPriceTitle;
    this.tvPriceValue = tvPriceValue;
    this.tvRechargeDialogDesc = tvRechargeDialogDesc;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the stored root unchanged on every call.
    return rootView;
  }

  @NonNull
  public static ActivityRechargeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root, which bind needs. The parent
    // argument only shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_recharge_dialog, parent, false);
    if (attachToParent) {
      // There is no null check before this call, so attachToParent true with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Every lookup first records its id, so breaking out leaves id naming the first view that was
    // not found.
    missingId: {
      id = R.id.cl_title;
      // Searches rootView's descendants. The order matters for the message: with cl_title and
      // v_line both absent, only cl_title is reported.
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ry_refresh;
      RecyclerView ryRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ryRefresh == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextViewCustomFont tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_balance_coins;
      // Looked up as a plain TextView, matching the field's declared type.
      TextView tvBalanceCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceCoins == null) {
        break missingId;
      }

      id = R.id.tv_balance_title;
      TextViewCustomFont tvBalanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceTitle == null) {
        break missingId;
      }

      id = R.id.tv_price_coins;
      TextViewCustomFont tvPriceCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceCoins == null) {
        break missingId;
      }

      id = R.id.tv_price_title;
      TextViewCustomFont tvPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_price_value;
      TextViewCustomFont tvPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceValue == null) {
        break missingId;
      }

      id = R.id.tv_recharge_dialog_desc;
      TextViewCustomFont tvRechargeDialogDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeDialogDesc == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. A root of any type other than LinearLayout
      // fails here with ClassCastException.
      return new ActivityRechargeDialogBinding((LinearLayout) rootView, clTitle, ivClose, ryRefresh,
          tvBalance, tvBalanceCoins, tvBalanceTitle, tvPriceCoins, tvPriceTitle, tvPriceValue,
          tvRechargeDialogDesc, vLine);
    }
    // Builds a readable name for the message from the failing id. getResourceName throws
    // Resources.NotFoundException if the resources do not contain that id.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported as NullPointerException, so callers must catch that type to
    // handle a layout that lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
