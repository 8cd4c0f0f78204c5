/*
 * Binds the include_vip_guide layout, a ConstraintLayout root with five ImageViews and seven
 * TextViews, into one object whose public final fields expose each child. Both inflate overloads
 * end in bind, which is also the entry point for a view inflated elsewhere. bind checks the twelve
 * ids in the order the fields are declared and returns only when every lookup succeeds. Otherwise
 * it throws a NullPointerException naming the first id that failed.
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

public final class IncludeVipGuideBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a ConstraintLayout so callers
   * need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFreeBg;

  @NonNull
  public final ImageView ivFreeClose;

  @NonNull
  public final ImageView ivFreeCustomer;

  @NonNull
  public final ImageView ivFreeFlag;

  @NonNull
  public final ImageView ivFreeRead;

  @NonNull
  public final TextView tvFreeBuy;

  @NonNull
  public final TextView tvFreeContent;

  @NonNull
  public final TextView tvFreeCustomer;

  @NonNull
  public final TextView tvFreeFlag;

  @NonNull
  public final TextView tvFreeRead;

  @NonNull
  public final TextView tvFreeTips;

  @NonNull
  public final TextView tvFreeTitle;

  /**
   * The parameter order matches the order in which bind resolves the ids, so the call at the end
   * of bind must pass the locals in that same order. Swapping two arguments of the same type would
   * compile but wire the wrong views.
   */
  private IncludeVipGuideBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivFreeBg,
      @NonNull ImageView ivFreeClose, @NonNull ImageView ivFreeCustomer,
      @NonNull ImageView ivFreeFlag, @NonNull ImageView ivFreeRead, @NonNull TextView tvFreeBuy,
      @NonNull TextView tvFreeContent, @NonNull TextView tvFreeCustomer,
      @NonNull TextView tvFreeFlag, @NonNull TextView tvFreeRead, @NonNull TextView tvFreeTips,
      @NonNull TextView tvFreeTitle) {
    this.rootView = rootView;
    this.ivFreeBg = ivFreeBg;
    this.ivFreeClose = ivFreeClose;
    this.ivFreeCustomer = ivFreeCustomer;
    this.ivFreeFlag = ivFreeFlag;
    this.ivFreeRead = ivFreeRead;
    this.tvFreeBuy = tvFreeBuy;
    this.tvFreeContent = tvFreeContent;
    this.tvFreeCustomer = tvFreeCustomer;
    this.tvFreeFlag = tvFreeFlag;
    this.tvFreeRead = tvFreeRead;
    this.tvFreeTips = tvFreeTips;
    this.tvFreeTitle = tvFreeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeVipGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, so the caller decides later where the
    // returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeVipGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so root is the inflated layout's own root.
    // A requested attach is done by addView below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.include_vip_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeVipGuideBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_free_bg;
      ImageView ivFreeBg = ViewBindings.findChildViewById(rootView, id);
      if (ivFreeBg == null) {
        break missingId;
      }

      id = R.id.iv_free_close;
      ImageView ivFreeClose = ViewBindings.findChildViewById(rootView, id);
      if (ivFreeClose == null) {
        break missingId;
      }

      id = R.id.iv_free_customer;
      ImageView ivFreeCustomer = ViewBindings.findChildViewById(rootView, id);
      if (ivFreeCustomer == null) {
        break missingId;
      }

      id = R.id.iv_free_flag;
      ImageView ivFreeFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFreeFlag == null) {
        break missingId;
      }

      id = R.id.iv_free_read;
      ImageView ivFreeRead = ViewBindings.findChildViewById(rootView, id);
      if (ivFreeRead == null) {
        break missingId;
      }

      // By the time tvFreeBuy is looked up, all five ImageView lookups have succeeded. For
      // example, a layout lacking both tv_free_buy and tv_free_title produces a message naming
      // only tv_free_buy.
      id = R.id.tv_free_buy;
      TextView tvFreeBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeBuy == null) {
        break missingId;
      }

      id = R.id.tv_free_content;
      TextView tvFreeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeContent == null) {
        break missingId;
      }

      id = R.id.tv_free_customer;
      TextView tvFreeCustomer = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeCustomer == null) {
        break missingId;
      }

      id = R.id.tv_free_flag;
      TextView tvFreeFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeFlag == null) {
        break missingId;
      }

      id = R.id.tv_free_read;
      TextView tvFreeRead = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeRead == null) {
        break missingId;
      }

      id = R.id.tv_free_tips;
      TextView tvFreeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeTips == null) {
        break missingId;
      }

      id = R.id.tv_free_title;
      TextView tvFreeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast throws ClassCastException if the bound root is another ViewGroup
      // type. A non-ViewGroup root never gets this far, since every lookup on it returns null.
      return new IncludeVipGuideBinding((ConstraintLayout) rootView, ivFreeBg, ivFreeClose,
          ivFreeCustomer, ivFreeFlag, ivFreeRead, tvFreeBuy, tvFreeContent, tvFreeCustomer,
          tvFreeFlag, tvFreeRead, tvFreeTips, tvFreeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
