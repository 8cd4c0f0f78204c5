/*
 * Gives typed access to a row layout's background container and five text views so callers avoid
 * their own id lookups. Both inflate overloads load the layout and pass its root to bind. bind
 * looks up each required child by id in a fixed order and builds the holder only when all six are
 * present. Otherwise it throws, naming the first id it could not find.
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

public final class ItemVipListBinding implements ViewBinding {
  /**
   * Outermost view, reachable only through getRoot. bind casts the given root to RelativeLayout,
   * so a root of any other type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clVipBg;

  @NonNull
  public final TextView tvVipBalance;

  @NonNull
  public final TextView tvVipDiscount;

  @NonNull
  public final TextView tvVipFreeTag;

  @NonNull
  public final TextView tvVipInfo;

  @NonNull
  public final TextView tvVipSymbol;

  /**
   * Private, so instances come only from bind, which supplies a non-null view for every field.
   */
  private ItemVipListBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clVipBg, @NonNull TextView tvVipBalance,
      @NonNull TextView tvVipDiscount, @NonNull TextView tvVipFreeTag,
      @NonNull TextView tvVipInfo, @NonNull TextView tvVipSymbol) {
    this.rootView = rootView;
    this.clVipBg = clVipBg;
    this.tvVipBalance = tvVipBalance;
    this.tvVipDiscount = tvVipDiscount;
    this.tvVipFreeTag = tvVipFreeTag;
    this.tvVipInfo = tvVipInfo;
    this.tvVipSymbol = tvVipSymbol;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view. Attaching is done separately below. When attachToParent is true,
    // parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.item_vip_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipListBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so breaking out leaves id on the first child not
    // found. For example, if cl_vip_bg is found but tv_vip_balance is not, the message names
    // tv_vip_balance and no later lookups run.
    missingId: {
      id = R.id.cl_vip_bg;
      ConstraintLayout clVipBg = ViewBindings.findChildViewById(rootView, id);
      if (clVipBg == null) {
        break missingId;
      }

      id = R.id.tv_vip_balance;
      TextView tvVipBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvVipBalance == null) {
        break missingId;
      }

      id = R.id.tv_vip_discount;
      TextView tvVipDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvVipDiscount == null) {
        break missingId;
      }

      id = R.id.tv_vip_free_tag;
      TextView tvVipFreeTag = ViewBindings.findChildViewById(rootView, id);
      if (tvVipFreeTag == null) {
        break missingId;
      }

      id = R.id.tv_vip_info;
      TextView tvVipInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvVipInfo == null) {
        break missingId;
      }

      id = R.id.tv_vip_symbol;
      TextView tvVipSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvVipSymbol == null) {
        break missingId;
      }

      return new ItemVipListBinding((RelativeLayout) rootView, clVipBg, tvVipBalance,
          tvVipDiscount, tvVipFreeTag, tvVipInfo, tvVipSymbol);
    }
    // getResourceName yields the full package:type/entry name of the id, which becomes the message
    // suffix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
