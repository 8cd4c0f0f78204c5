/*
 * Binds the dialog_vip_result layout: a ConstraintLayout root plus four required children, two
 * ImageViews and two TextViews. inflate always routes through bind, which looks up the children in
 * declaration order and builds the object only when all four exist. If one is missing, bind
 * reports its resource name in a NullPointerException instead of returning.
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

public final class DialogVipResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivVipResultIcon;

  @NonNull
  public final TextView tvVipResultGet;

  @NonNull
  public final TextView tvVipResultTips;

  /**
   * Private, so the only way to obtain an instance is through bind, which guarantees that none of
   * the four fields is null.
   */
  private DialogVipResultBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivVipResultIcon, @NonNull TextView tvVipResultGet,
      @NonNull TextView tvVipResultTips) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivVipResultIcon = ivVipResultIcon;
    this.tvVipResultGet = tvVipResultGet;
    this.tvVipResultTips = tvVipResultTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; attachment happens separately below, so bind
    // always gets the layout's own root.
    View root = inflater.inflate(R.layout.dialog_vip_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ids in the order iv_close, iv_vip_result_icon, tv_vip_result_get,
   * tv_vip_result_tips; if both tips and icon are absent, the error names the icon because it is
   * checked first.
   */
  @NonNull
  public static DialogVipResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_vip_result_icon;
      ImageView ivVipResultIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivVipResultIcon == null) {
        break missingId;
      }

      id = R.id.tv_vip_result_get;
      TextView tvVipResultGet = ViewBindings.findChildViewById(rootView, id);
      if (tvVipResultGet == null) {
        break missingId;
      }

      id = R.id.tv_vip_result_tips;
      TextView tvVipResultTips = ViewBindings.findChildViewById(rootView, id);
      if (tvVipResultTips == null) {
        break missingId;
      }

      // Casting the root happens last, so a root of another type throws ClassCastException only
      // after all four children were found.
      return new DialogVipResultBinding((ConstraintLayout) rootView, ivClose, ivVipResultIcon,
          tvVipResultGet, tvVipResultTips);
    }
    // getResourceName turns the numeric id into its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
