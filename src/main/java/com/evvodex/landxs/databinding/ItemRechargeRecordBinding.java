/*
 * Gives typed access to the three text views of item_recharge_record under a ConstraintLayout
 * root. Both inflate overloads delegate to bind. bind requires all three children, checking them
 * in order, and throws naming the first missing ID. The root is cast only after the lookups
 * succeed.
 */
package com.evvodex.landxs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodex.landxs.R;
import com.evvodex.landxs.widget.TextViewCustomFont;

public final class ItemRechargeRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextViewCustomFont tvRechargeRecordCoin;

  @NonNull
  public final TextView tvRechargeRecordTime;

  @NonNull
  public final TextViewCustomFont tvRechargeRecordTitle;

  private ItemRechargeRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextViewCustomFont tvRechargeRecordCoin, @NonNull TextView tvRechargeRecordTime,
      @NonNull TextViewCustomFont tvRechargeRecordTitle) {
    this.rootView = rootView;
    this.tvRechargeRecordCoin = tvRechargeRecordCoin;
    this.tvRechargeRecordTime = tvRechargeRecordTime;
    this.tvRechargeRecordTitle = tvRechargeRecordTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRechargeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout params come from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRechargeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation. It must be non-null when
    // attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.item_recharge_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRechargeRecordBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its ID.
    int id;
    missingId: {
      id = R.id.tv_recharge_record_coin;
      TextViewCustomFont tvRechargeRecordCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeRecordCoin == null) {
        break missingId;
      }

      id = R.id.tv_recharge_record_time;
      TextView tvRechargeRecordTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeRecordTime == null) {
        break missingId;
      }

      id = R.id.tv_recharge_record_title;
      TextViewCustomFont tvRechargeRecordTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeRecordTitle == null) {
        break missingId;
      }

      // The root cast happens after all three lookups. A root that is not a ConstraintLayout
      // throws ClassCastException here rather than earlier.
      return new ItemRechargeRecordBinding((ConstraintLayout) rootView, tvRechargeRecordCoin,
          tvRechargeRecordTime, tvRechargeRecordTitle);
    }
    // For example, a layout without tv_recharge_record_time yields a message ending in
    // ":id/tv_recharge_record_time".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
