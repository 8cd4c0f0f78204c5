/*
 * Wraps item_recharge_list, whose root is a RelativeLayout, in a binding with seven required
 * children held in final fields. Unlike the recharge card bindings, clItemBg is a real child found
 * by ID, not the root itself. inflate creates and optionally attaches the tree before calling
 * bind. bind verifies each child in order and throws with the first missing ID's resource name.
 */
package com.evvodex.landxs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodex.landxs.R;

public final class ItemRechargeListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clItemBg;

  @NonNull
  public final TextView tvPayBalance;

  @NonNull
  public final TextView tvPayCoin;

  @NonNull
  public final TextView tvPayMark;

  @NonNull
  public final TextView tvPayPercent;

  @NonNull
  public final TextView tvPayReward;

  @NonNull
  public final TextView tvPaySymbol;

  private ItemRechargeListBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clItemBg, @NonNull TextView tvPayBalance,
      @NonNull TextView tvPayCoin, @NonNull TextView tvPayMark, @NonNull TextView tvPayPercent,
      @NonNull TextView tvPayReward, @NonNull TextView tvPaySymbol) {
    this.rootView = rootView;
    this.clItemBg = clItemBg;
    this.tvPayBalance = tvPayBalance;
    this.tvPayCoin = tvPayCoin;
    this.tvPayMark = tvPayMark;
    this.tvPayPercent = tvPayPercent;
    this.tvPayReward = tvPayReward;
    this.tvPaySymbol = tvPaySymbol;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRechargeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRechargeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_recharge_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRechargeListBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its ID.
    int id;
    missingId: {
      id = R.id.cl_item_bg;
      // Each lookup returns null for an absent ID. The generic result is cast on assignment, so a
      // view of another class under this ID throws ClassCastException.
      ConstraintLayout clItemBg = ViewBindings.findChildViewById(rootView, id);
      if (clItemBg == null) {
        break missingId;
      }

      id = R.id.tv_pay_balance;
      TextView tvPayBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvPayBalance == null) {
        break missingId;
      }

      id = R.id.tv_pay_coin;
      TextView tvPayCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvPayCoin == null) {
        break missingId;
      }

      id = R.id.tv_pay_mark;
      TextView tvPayMark = ViewBindings.findChildViewById(rootView, id);
      if (tvPayMark == null) {
        break missingId;
      }

      id = R.id.tv_pay_percent;
      TextView tvPayPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPayPercent == null) {
        break missingId;
      }

      id = R.id.tv_pay_reward;
      TextView tvPayReward = ViewBindings.findChildViewById(rootView, id);
      if (tvPayReward == null) {
        break missingId;
      }

      id = R.id.tv_pay_symbol;
      TextView tvPaySymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvPaySymbol == null) {
        break missingId;
      }

      // The root is cast only here, after all seven lookups. A root that is not a RelativeLayout
      // passes every child check and then throws ClassCastException at this line.
      return new ItemRechargeListBinding((RelativeLayout) rootView, clItemBg, tvPayBalance,
          tvPayCoin, tvPayMark, tvPayPercent, tvPayReward, tvPaySymbol);
    }
    // With tv_pay_mark missing, the lookups stop there and the message names ":id/tv_pay_mark",
    // even if later IDs are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
