/*
 * Binds a header layout whose LinearLayout root holds a single required RechargePromotionLayout.
 * inflate loads the layout and passes the root to bind. bind either returns a binding holding that
 * child or throws NullPointerException naming its id.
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

import com.evvodex.landxs.R;
import com.evvodex.landxs.widget.RechargePromotionLayout;

public final class LayoutRechargeDialogPromotionHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RechargePromotionLayout rlPromotion;

  private LayoutRechargeDialogPromotionHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull RechargePromotionLayout rlPromotion) {
    this.rootView = rootView;
    this.rlPromotion = rlPromotion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRechargeDialogPromotionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root is left detached, and its XML layout params are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRechargeDialogPromotionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_recharge_dialog_promotion_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRechargeDialogPromotionHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Only one lookup runs. If rl_promotion is absent, id still holds it when control leaves the
    // block, so the message names rl_promotion.
    missingId: {
      id = R.id.rl_promotion;
      RechargePromotionLayout rlPromotion = ViewBindings.findChildViewById(rootView, id);
      if (rlPromotion == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; a root of another type throws ClassCastException.
      return new LayoutRechargeDialogPromotionHeaderBinding((LinearLayout) rootView, rlPromotion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
