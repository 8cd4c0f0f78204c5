/*
 * Binds the views of the dialog_recharge_discount layout, a ConstraintLayout root with seven
 * required children, to typed fields. inflate produces the root, and bind resolves each child id
 * in a fixed order before the private constructor runs, so every public field of a returned
 * instance is non-null. The first id that cannot be resolved aborts the binding with a
 * NullPointerException whose message carries that id's resource name.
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

public final class DialogRechargeDiscountBinding implements ViewBinding {
  /**
   * Private, and exposed only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRechargeDiscountBg;

  @NonNull
  public final ImageView ivRechargeDiscountClose;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final TextViewCustomFont tvHour;

  @NonNull
  public final TextViewCustomFont tvMinute;

  /**
   * Typed as a plain TextView while its neighbours are TextViewCustomFont, so only TextView
   * members are reachable through it.
   */
  @NonNull
  public final TextView tvRechargeDiscountTimeTitle;

  @NonNull
  public final TextViewCustomFont tvSecond;

  /**
   * Only bind calls this, after checking every argument; it stores the references and does no
   * lookup itself.
   */
  private DialogRechargeDiscountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRechargeDiscountBg, @NonNull ImageView ivRechargeDiscountClose,
      @NonNull LinearLayout llTime, @NonNull TextViewCustomFont tvHour,
      @NonNull TextViewCustomFont tvMinute, @NonNull TextView tvRechargeDiscountTimeTitle,
      @NonNull TextViewCustomFont tvSecond) {
    this.rootView = rootView;
    this.ivRechargeDiscountBg = ivRechargeDiscountBg;
    this.ivRechargeDiscountClose = ivRechargeDiscountClose;
    this.llTime = llTime;
    this.tvHour = tvHour;
    this.tvMinute = tvMinute;
    this.tvRechargeDiscountTimeTitle = tvRechargeDiscountTimeTitle;
    this.tvSecond = tvSecond;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRechargeDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the result is detached, and its root has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRechargeDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then calling addView means the binding always wraps the layout root, never
    // parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_recharge_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRechargeDiscountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run bg, close, ll_time, hour, minute, title, second. If only tv_minute is absent, id
    // is R.id.tv_minute at the break, and tv_recharge_discount_time_title and tv_second are never
    // searched.
    missingId: {
      id = R.id.iv_recharge_discount_bg;
      ImageView ivRechargeDiscountBg = ViewBindings.findChildViewById(rootView, id);
      if (ivRechargeDiscountBg == null) {
        break missingId;
      }

      id = R.id.iv_recharge_discount_close;
      ImageView ivRechargeDiscountClose = ViewBindings.findChildViewById(rootView, id);
      if (ivRechargeDiscountClose == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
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

      id = R.id.tv_recharge_discount_time_title;
      TextView tvRechargeDiscountTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeDiscountTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_second;
      TextViewCustomFont tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if bind is given a root of a
      // different type.
      return new DialogRechargeDiscountBinding((ConstraintLayout) rootView, ivRechargeDiscountBg,
          ivRechargeDiscountClose, llTime, tvHour, tvMinute, tvRechargeDiscountTimeTitle, tvSecond);
    }
    // Runs only after a break; getResourceName expands the int id to its package:type/entry form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
