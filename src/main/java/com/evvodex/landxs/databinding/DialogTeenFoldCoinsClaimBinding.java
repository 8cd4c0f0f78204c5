/*
 * Binds the dialog_teen_fold_coins_claim layout, a FrameLayout root with three image views and
 * three custom-font text views, each exposed as a public final field. inflate creates the tree,
 * and bind resolves the six ids in declaration order before building the holder. A holder exists
 * only when all six views were found. A tree missing any of them makes bind throw with the name of
 * the first absent id.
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

public final class DialogTeenFoldCoinsClaimBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClaim;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextViewCustomFont tvCoinsDesc;

  @NonNull
  public final TextViewCustomFont tvEveryDayDesc;

  @NonNull
  public final TextViewCustomFont tvReceiveCoins;

  private DialogTeenFoldCoinsClaimBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivClaim, @NonNull ImageView ivClose,
      @NonNull TextViewCustomFont tvCoinsDesc, @NonNull TextViewCustomFont tvEveryDayDesc,
      @NonNull TextViewCustomFont tvReceiveCoins) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivClaim = ivClaim;
    this.ivClose = ivClose;
    this.tvCoinsDesc = tvCoinsDesc;
    this.tvEveryDayDesc = tvEveryDayDesc;
    this.tvReceiveCoins = tvReceiveCoins;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTeenFoldCoinsClaimBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment. That is the only safe combination when no
    // container is at hand.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTeenFoldCoinsClaimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the root itself, which bind needs. With attachToParent
    // true, the root is added to parent afterwards, and that fails if parent is null.
    View root = inflater.inflate(R.layout.dialog_teen_fold_coins_claim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTeenFoldCoinsClaimBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    missingId: {
      id = R.id.iv_bg;
      // Lookup order matches field order. A tree lacking both iv_bg and iv_close therefore reports
      // iv_bg, because the block is left at the first miss.
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_claim;
      ImageView ivClaim = ViewBindings.findChildViewById(rootView, id);
      if (ivClaim == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_coins_desc;
      TextViewCustomFont tvCoinsDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinsDesc == null) {
        break missingId;
      }

      id = R.id.tv_every_day_desc;
      TextViewCustomFont tvEveryDayDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvEveryDayDesc == null) {
        break missingId;
      }

      id = R.id.tv_receive_coins;
      TextViewCustomFont tvReceiveCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveCoins == null) {
        break missingId;
      }

      // The cast assumes the top element of dialog_teen_fold_coins_claim is a FrameLayout; any
      // other root type throws ClassCastException.
      return new DialogTeenFoldCoinsClaimBinding((FrameLayout) rootView, ivBg, ivClaim, ivClose,
          tvCoinsDesc, tvEveryDayDesc, tvReceiveCoins);
    }
    // Example: if iv_bg, iv_claim, iv_close and tv_coins_desc are found but tv_every_day_desc is
    // not, id equals R.id.tv_every_day_desc and that resource name is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
