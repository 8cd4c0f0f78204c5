/*
 * Binds a promotion item layout rooted in a FrameLayout, exposing one plain TextView and three
 * TextViewCustomFont views. inflate loads the layout and delegates to bind. bind resolves the four
 * children in a fixed order and constructs the binding only when each is found. A missing child
 * ends the search with a NullPointerException that names its id.
 */
package com.evvodex.landxs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodex.landxs.R;
import com.evvodex.landxs.widget.TextViewCustomFont;

public final class ItemVipPromotionBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. bind casts it to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextViewCustomFont tvRechargeMark;

  @NonNull
  public final TextViewCustomFont tvVipPromotionSubTitle;

  @NonNull
  public final TextViewCustomFont tvVipPromotionTitle;

  private ItemVipPromotionBinding(@NonNull FrameLayout rootView, @NonNull TextView tvBuy,
      @NonNull TextViewCustomFont tvRechargeMark,
      @NonNull TextViewCustomFont tvVipPromotionSubTitle,
      @NonNull TextViewCustomFont tvVipPromotionTitle) {
    this.rootView = rootView;
    this.tvBuy = tvBuy;
    this.tvRechargeMark = tvRechargeMark;
    this.tvVipPromotionSubTitle = tvVipPromotionSubTitle;
    this.tvVipPromotionTitle = tvVipPromotionTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout params from the XML are not applied, and the view
    // stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_vip_promotion, parent, false);
    // Inflation above never attaches, so this addView is the only attach step. This avoids the
    // view being added twice.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipPromotionBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block whose breaks jump to the error path with id still holding the failed lookup.
    // For example, if tv_buy is found but tv_recharge_mark is not, the exception names
    // tv_recharge_mark.
    missingId: {
      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_recharge_mark;
      TextViewCustomFont tvRechargeMark = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeMark == null) {
        break missingId;
      }

      id = R.id.tv_vip_promotion_sub_title;
      TextViewCustomFont tvVipPromotionSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVipPromotionSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_vip_promotion_title;
      TextViewCustomFont tvVipPromotionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVipPromotionTitle == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The cast requires the root passed to bind to
      // be a FrameLayout.
      return new ItemVipPromotionBinding((FrameLayout) rootView, tvBuy, tvRechargeMark,
          tvVipPromotionSubTitle, tvVipPromotionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
