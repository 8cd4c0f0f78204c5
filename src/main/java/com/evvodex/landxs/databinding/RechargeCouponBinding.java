/*
 * Wraps the recharge coupon layout. inflate builds it from R.layout.activity_recharge_coupon, and
 * bind finds the tab indicator, the toolbar and the ViewPager by id and stores them with the
 * LinearLayout root. The MagicIndicator and ViewPager are only held here; linking the two is left
 * to whoever uses the binding.
 */
package com.evvodex.landxs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.evvodex.landxs.R;
import com.evvodex.landxs.widget.ToolbarView;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Typed handles to the views of activity_recharge_coupon.
 */
public final class RechargeCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator magicIndicatorCoupon;

  @NonNull
  public final ToolbarView toolBar;

  @NonNull
  public final ViewPager viewPagerCoupon;

  public RechargeCouponBinding(@NonNull LinearLayout rootView, @NonNull MagicIndicator magicIndicatorCoupon, @NonNull ToolbarView toolBar, @NonNull ViewPager viewPagerCoupon) {
    this.rootView = rootView;
    this.magicIndicatorCoupon = magicIndicatorCoupon;
    this.toolBar = toolBar;
    this.viewPagerCoupon = viewPagerCoupon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RechargeCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so no addView happens.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargeCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent for layout params but without attaching. When attachToParent is
    // true the root is added afterwards, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_recharge_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RechargeCouponBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // Views are looked up in the order indicator, toolbar, pager; the first one missing is the
      // one reported.
      id = R.id.magic_indicator_coupon;
      MagicIndicator magicIndicatorCoupon = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicatorCoupon == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      ToolbarView toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.view_pager_coupon;
      ViewPager viewPagerCoupon = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerCoupon == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or the cast throws ClassCastException.
      return new RechargeCouponBinding((LinearLayout) rootView, magicIndicatorCoupon, toolBar, viewPagerCoupon);
    }
    // For example, the message names package:id/tool_bar when the toolbar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
