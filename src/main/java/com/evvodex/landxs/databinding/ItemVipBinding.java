/*
 * Keeps typed references to the views of the item_vip layout, whose ConstraintLayout root is
 * exposed both through getRoot and as the public clVipItem. Both inflate overloads lead to bind.
 * bind casts the root, then finds eight children in a fixed order and builds the instance only
 * when all are present. The first absent child ends the search and its resource name goes into the
 * thrown NullPointerException, so no instance has a missing view.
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

public final class ItemVipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, assigned from the cast root in bind, not a separate child.
   */
  @NonNull
  public final ConstraintLayout clVipItem;

  @NonNull
  public final ImageView ivVipIcon;

  @NonNull
  public final ImageView ivVipOffDown;

  @NonNull
  public final TextViewCustomFont tvVipDesc;

  @NonNull
  public final TextViewCustomFont tvVipDiscount;

  /**
   * Declared as a plain TextView, unlike the other texts here, so bind accepts any TextView under
   * this ID.
   */
  @NonNull
  public final TextView tvVipOriginalPrice;

  @NonNull
  public final TextViewCustomFont tvVipPrice;

  @NonNull
  public final TextViewCustomFont tvVipSubscribedDesc;

  @NonNull
  public final TextViewCustomFont tvVipTitle;

  private ItemVipBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clVipItem,
      @NonNull ImageView ivVipIcon, @NonNull ImageView ivVipOffDown,
      @NonNull TextViewCustomFont tvVipDesc, @NonNull TextViewCustomFont tvVipDiscount,
      @NonNull TextView tvVipOriginalPrice, @NonNull TextViewCustomFont tvVipPrice,
      @NonNull TextViewCustomFont tvVipSubscribedDesc,
      @NonNull TextViewCustomFont tvVipTitle) {
    this.rootView = rootView;
    this.clVipItem = clVipItem;
    this.ivVipIcon = ivVipIcon;
    this.ivVipOffDown = ivVipOffDown;
    this.tvVipDesc = tvVipDesc;
    this.tvVipDiscount = tvVipDiscount;
    this.tvVipOriginalPrice = tvVipOriginalPrice;
    this.tvVipPrice = tvVipPrice;
    this.tvVipSubscribedDesc = tvVipSubscribedDesc;
    this.tvVipTitle = tvVipTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and its layout parameters unresolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so bind gets the item root. With attachToParent true, parent must
    // be non-null for addView.
    View root = inflater.inflate(R.layout.item_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    missingId: {
      // The cast happens before any ID is looked up, so a wrong root type fails with
      // ClassCastException even when every child exists.
      ConstraintLayout clVipItem = (ConstraintLayout) rootView;

      id = R.id.iv_vip_icon;
      ImageView ivVipIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivVipIcon == null) {
        break missingId;
      }

      id = R.id.iv_vip_off_down;
      ImageView ivVipOffDown = ViewBindings.findChildViewById(rootView, id);
      if (ivVipOffDown == null) {
        break missingId;
      }

      id = R.id.tv_vip_desc;
      TextViewCustomFont tvVipDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvVipDesc == null) {
        break missingId;
      }

      id = R.id.tv_vip_discount;
      TextViewCustomFont tvVipDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvVipDiscount == null) {
        break missingId;
      }

      id = R.id.tv_vip_original_price;
      TextView tvVipOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvVipOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_vip_price;
      TextViewCustomFont tvVipPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvVipPrice == null) {
        break missingId;
      }

      id = R.id.tv_vip_subscribed_desc;
      TextViewCustomFont tvVipSubscribedDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvVipSubscribedDesc == null) {
        break missingId;
      }

      id = R.id.tv_vip_title;
      TextViewCustomFont tvVipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTitle == null) {
        break missingId;
      }

      return new ItemVipBinding((ConstraintLayout) rootView, clVipItem, ivVipIcon, ivVipOffDown,
          tvVipDesc, tvVipDiscount, tvVipOriginalPrice, tvVipPrice, tvVipSubscribedDesc,
          tvVipTitle);
    }
    // Only the first failing lookup is reported. If tv_vip_price and tv_vip_title are both absent,
    // id still holds tv_vip_price's ID, and the message ends in id/tv_vip_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
