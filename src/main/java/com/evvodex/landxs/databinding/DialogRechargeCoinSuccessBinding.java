/*
 * Binds the views of the dialog_recharge_coin_success layout to typed fields. Both inflate
 * overloads inflate the layout and pass its root to bind. bind looks up five child ids in a fixed
 * order and calls the private constructor only after all of them are found, so every field of a
 * returned instance holds a view. The first id that cannot be found ends the lookup with a
 * NullPointerException naming that resource.
 */
package com.evvodex.landxs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodex.landxs.R;
import com.evvodex.landxs.widget.TextViewCustomFont;

public final class DialogRechargeCoinSuccessBinding implements ViewBinding {
  /**
   * Root passed to bind and cast to FrameLayout; getRoot returns this same object.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final TextViewCustomFont tvCoinGet;

  @NonNull
  public final TextViewCustomFont tvOk;

  @NonNull
  public final TextViewCustomFont tvTitle;

  private DialogRechargeCoinSuccessBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivCoin,
      @NonNull ImageView ivTip, @NonNull TextViewCustomFont tvCoinGet,
      @NonNull TextViewCustomFont tvOk, @NonNull TextViewCustomFont tvTitle) {
    this.rootView = rootView;
    this.ivCoin = ivCoin;
    this.ivTip = ivTip;
    this.tvCoinGet = tvCoinGet;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRechargeCoinSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's layout_*
    // attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRechargeCoinSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root rather than parent, while a
    // non-null parent still supplies layout params. Attaching is then done by hand, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_recharge_coin_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRechargeCoinSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If iv_coin is found and iv_tip is absent, the break leaves id at R.id.iv_tip. The message
    // then names iv_tip, and the three later ids are never looked up.
    missingId: {
      id = R.id.iv_coin;
      ImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.iv_tip;
      ImageView ivTip = ViewBindings.findChildViewById(rootView, id);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.tv_coin_get;
      TextViewCustomFont tvCoinGet = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinGet == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextViewCustomFont tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextViewCustomFont tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast throws ClassCastException if the root
      // is not a FrameLayout.
      return new DialogRechargeCoinSuccessBinding((FrameLayout) rootView, ivCoin, ivTip, tvCoinGet,
          tvOk, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
