/*
 * Holds direct references to the fourteen named views of the dialog_vip_promotion layout plus its
 * ConstraintLayout root, so callers use fields instead of repeated lookups. Both inflate overloads
 * end in bind, which resolves every id in a fixed order and builds the object only when all of
 * them are found. The private constructor just stores what bind found, so every public field is
 * non-null once an instance exists. A missing view aborts with a NullPointerException naming the
 * resource, and a root of another type fails at the cast.
 */
package com.evvodex.landxs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodex.landxs.R;
import com.evvodex.landxs.widget.TextViewCustomFont;

public final class DialogVipPromotionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivBook1;

  @NonNull
  public final ImageView ivBook2;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final ProgressBar pbVipLoading;

  @NonNull
  public final RecyclerView ryVipList;

  @NonNull
  public final TextViewCustomFont tvDialogSubTitle;

  @NonNull
  public final TextViewCustomFont tvDialogTitle;

  @NonNull
  public final TextViewCustomFont tvHour;

  @NonNull
  public final TextViewCustomFont tvMinute;

  @NonNull
  public final TextView tvRechargeDiscountTimeTitle;

  @NonNull
  public final TextViewCustomFont tvSecond;

  @NonNull
  public final TextView tvVipPromotionAutoDesc;

  private DialogVipPromotionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivBook1, @NonNull ImageView ivBook2,
      @NonNull ImageView ivClose, @NonNull LinearLayout llTime, @NonNull ProgressBar pbVipLoading,
      @NonNull RecyclerView ryVipList, @NonNull TextViewCustomFont tvDialogSubTitle,
      @NonNull TextViewCustomFont tvDialogTitle, @NonNull TextViewCustomFont tvHour,
      @NonNull TextViewCustomFont tvMinute, @NonNull TextView tvRechargeDiscountTimeTitle,
      @NonNull TextViewCustomFont tvSecond, @NonNull TextView tvVipPromotionAutoDesc) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivBook1 = ivBook1;
    this.ivBook2 = ivBook2;
    this.ivClose = ivClose;
    this.llTime = llTime;
    this.pbVipLoading = pbVipLoading;
    this.ryVipList = ryVipList;
    this.tvDialogSubTitle = tvDialogSubTitle;
    this.tvDialogTitle = tvDialogTitle;
    this.tvHour = tvHour;
    this.tvMinute = tvMinute;
    this.tvRechargeDiscountTimeTitle = tvRechargeDiscountTimeTitle;
    this.tvSecond = tvSecond;
    this.tvVipPromotionAutoDesc = tvVipPromotionAutoDesc;
  }

  /**
   * Returns the view bind received, cast to ConstraintLayout; this, not clContent, is the
   * outermost view of the layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated root gets no layout params from a container and its
   * layout_width and layout_height take effect only once it is added to a parent that supplies
   * them.
   */
  @NonNull
  public static DialogVipPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static DialogVipPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the inflater returns the layout's
    // own root rather than the parent; a non-null parent still supplies layout params for the
    // root's size attributes.
    View root = inflater.inflate(R.layout.dialog_vip_promotion, parent, false);
    // Adding after inflation means bind still receives the layout root, which the ConstraintLayout
    // cast in bind depends on.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects an already inflated hierarchy whose root is a ConstraintLayout containing all fourteen
   * ids; the lookups run top to bottom and stop at the first miss.
   */
  @NonNull
  public static DialogVipPromotionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.iv_book_1;
      ImageView ivBook1 = ViewBindings.findChildViewById(rootView, id);
      if (ivBook1 == null) {
        break missingId;
      }

      id = R.id.iv_book_2;
      ImageView ivBook2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBook2 == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.pb_vip_loading;
      ProgressBar pbVipLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbVipLoading == null) {
        break missingId;
      }

      id = R.id.ry_vip_list;
      RecyclerView ryVipList = ViewBindings.findChildViewById(rootView, id);
      if (ryVipList == null) {
        break missingId;
      }

      id = R.id.tv_dialog_sub_title;
      TextViewCustomFont tvDialogSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextViewCustomFont tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_hour;
      TextViewCustomFont tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tv_minute;
      TextViewCustomFont tvMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tv_recharge_discount_time_title;
      TextView tvRechargeDiscountTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeDiscountTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_second;
      TextViewCustomFont tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tv_vip_promotion_auto_desc;
      TextView tvVipPromotionAutoDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvVipPromotionAutoDesc == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a wrong root type surfaces as a
      // ClassCastException, not as a missing-id error.
      return new DialogVipPromotionBinding((ConstraintLayout) rootView, clContent, ivBook1, ivBook2,
          ivClose, llTime, pbVipLoading, ryVipList, tvDialogSubTitle, tvDialogTitle, tvHour,
          tvMinute, tvRechargeDiscountTimeTitle, tvSecond, tvVipPromotionAutoDesc);
    }
    // Reached only through a break, so id holds the constant of the failing lookup; for example,
    // if iv_close is absent, the message names iv_close even though cl_content, iv_book_1 and
    // iv_book_2 were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
