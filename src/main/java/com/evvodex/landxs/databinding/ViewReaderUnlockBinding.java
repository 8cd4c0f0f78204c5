/*
 * Binds the views of the reader unlock layout to typed final fields so callers reach each child
 * without repeated lookups. Callers either inflate the layout through one of the two inflate
 * methods, which both end in bind, or pass an already inflated root straight to bind. bind
 * resolves twenty-one child views by ID in a fixed order and builds the instance only when every
 * one is found; otherwise it throws, so a constructed binding never holds a null field. The
 * instance keeps no state beyond these references, and getRoot hands back the root
 * ConstraintLayout for placing in a hierarchy.
 */
package com.evvodex.landxs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodex.landxs.R;
import com.evvodex.landxs.widget.TextViewCustomFont;

public final class ViewReaderUnlockBinding implements ViewBinding {
  /**
   * The layout's outermost view, the same object bind received, stored already cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is assigned once from bind's lookups and stays non-null for the
   * binding's lifetime.
   */
  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clTaskTip;

  @NonNull
  public final ImageView ivBalanceCoin;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivPriceCoin;

  @NonNull
  public final LinearLayout llAutoLock;

  @NonNull
  public final LinearLayout llWatchAd;

  @NonNull
  public final TextViewCustomFont tvBalance;

  @NonNull
  public final TextView tvBalanceTitle;

  @NonNull
  public final TextView tvPriceTitle;

  @NonNull
  public final TextViewCustomFont tvPriceValue;

  @NonNull
  public final TextView tvTaskAllCoins;

  @NonNull
  public final TextView tvTaskDesc;

  @NonNull
  public final TextView tvTaskDesc1;

  @NonNull
  public final TextView tvUnLock;

  @NonNull
  public final TextView tvWatchAdDesc;

  @NonNull
  public final TextViewCustomFont tvWatchAdTitle;

  @NonNull
  public final View vEmpty;

  @NonNull
  public final View vEmpty2;

  @NonNull
  public final View vLinePriceBalance;

  /**
   * Private, so bind is the only way to build an instance; it stores references bind has already
   * checked and runs no checks of its own.
   */
  private ViewReaderUnlockBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull ConstraintLayout clTaskTip,
      @NonNull ImageView ivBalanceCoin, @NonNull ImageView ivClose, @NonNull ImageView ivLock,
      @NonNull ImageView ivPriceCoin, @NonNull LinearLayout llAutoLock,
      @NonNull LinearLayout llWatchAd, @NonNull TextViewCustomFont tvBalance,
      @NonNull TextView tvBalanceTitle, @NonNull TextView tvPriceTitle,
      @NonNull TextViewCustomFont tvPriceValue, @NonNull TextView tvTaskAllCoins,
      @NonNull TextView tvTaskDesc, @NonNull TextView tvTaskDesc1, @NonNull TextView tvUnLock,
      @NonNull TextView tvWatchAdDesc, @NonNull TextViewCustomFont tvWatchAdTitle,
      @NonNull View vEmpty, @NonNull View vEmpty2, @NonNull View vLinePriceBalance) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.clTaskTip = clTaskTip;
    this.ivBalanceCoin = ivBalanceCoin;
    this.ivClose = ivClose;
    this.ivLock = ivLock;
    this.ivPriceCoin = ivPriceCoin;
    this.llAutoLock = llAutoLock;
    this.llWatchAd = llWatchAd;
    this.tvBalance = tvBalance;
    this.tvBalanceTitle = tvBalanceTitle;
    this.tvPriceTitle = tvPriceTitle;
    this.tvPriceValue = tvPriceValue;
    this.tvTaskAllCoins = tvTaskAllCoins;
    this.tvTaskDesc = tvTaskDesc;
    this.tvTaskDesc1 = tvTaskDesc1;
    this.tvUnLock = tvUnLock;
    this.tvWatchAdDesc = tvWatchAdDesc;
    this.tvWatchAdTitle = tvWatchAdTitle;
    this.vEmpty = vEmpty;
    this.vEmpty2 = vEmpty2;
    this.vLinePriceBalance = vLinePriceBalance;
  }

  /**
   * Returns the root itself rather than any child, so the caller can add it to a container or set
   * it as content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater ignores the layout params declared on the XML root and leaves
   * the view detached; the caller must attach it.
   */
  @NonNull
  public static ViewReaderUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates, optionally attaches, then delegates to bind, so every creation path goes through the
   * same missing-view check.
   */
  @NonNull
  public static ViewReaderUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the root get layout params generated by parent,
    // yet inflate returns the layout root itself rather than parent, which is what bind must
    // receive.
    View root = inflater.inflate(R.layout.view_reader_unlock, parent, false);
    // Attachment is done by hand afterwards; parent must be non-null whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root passed in must be a ConstraintLayout, or the cast in the final constructor call
   * throws ClassCastException.
   */
  @NonNull
  public static ViewReaderUnlockBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on the first miss, id holds the missing view's ID.
    int id;
    // Each lookup sits inside this labelled block: a break jumps past the return to the error path
    // below, while success returns from within the block, so the code after it runs only on a
    // miss.
    missingId: {
      // Example: if cl_bottom and cl_task_tip resolve but iv_balance_coin does not, id is left as
      // R.id.iv_balance_coin and no later view is searched.
      id = R.id.cl_bottom;
      // ViewBindings.findChildViewById searches below rootView and returns null instead of
      // throwing when no view carries the ID.
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.cl_task_tip;
      ConstraintLayout clTaskTip = ViewBindings.findChildViewById(rootView, id);
      if (clTaskTip == null) {
        break missingId;
      }

      id = R.id.iv_balance_coin;
      ImageView ivBalanceCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivBalanceCoin == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_lock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.iv_price_coin;
      ImageView ivPriceCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivPriceCoin == null) {
        break missingId;
      }

      id = R.id.ll_auto_lock;
      LinearLayout llAutoLock = ViewBindings.findChildViewById(rootView, id);
      if (llAutoLock == null) {
        break missingId;
      }

      id = R.id.ll_watch_ad;
      LinearLayout llWatchAd = ViewBindings.findChildViewById(rootView, id);
      if (llWatchAd == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      // The lookup is generic, so the cast to TextViewCustomFont happens at this assignment; a
      // view of another class under tv_balance throws ClassCastException rather than the
      // missing-view error.
      TextViewCustomFont tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_balance_title;
      TextView tvBalanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceTitle == null) {
        break missingId;
      }

      id = R.id.tv_price_title;
      TextView tvPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_price_value;
      TextViewCustomFont tvPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceValue == null) {
        break missingId;
      }

      id = R.id.tv_task_all_coins;
      TextView tvTaskAllCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskAllCoins == null) {
        break missingId;
      }

      id = R.id.tv_task_desc;
      TextView tvTaskDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskDesc == null) {
        break missingId;
      }

      id = R.id.tv_task_desc_1;
      TextView tvTaskDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskDesc1 == null) {
        break missingId;
      }

      id = R.id.tv_un_lock;
      TextView tvUnLock = ViewBindings.findChildViewById(rootView, id);
      if (tvUnLock == null) {
        break missingId;
      }

      id = R.id.tv_watch_ad_desc;
      TextView tvWatchAdDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchAdDesc == null) {
        break missingId;
      }

      id = R.id.tv_watch_ad_title;
      TextViewCustomFont tvWatchAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchAdTitle == null) {
        break missingId;
      }

      id = R.id.v_empty;
      View vEmpty = ViewBindings.findChildViewById(rootView, id);
      if (vEmpty == null) {
        break missingId;
      }

      id = R.id.v_empty_2;
      View vEmpty2 = ViewBindings.findChildViewById(rootView, id);
      if (vEmpty2 == null) {
        break missingId;
      }

      id = R.id.v_line_price_balance;
      View vLinePriceBalance = ViewBindings.findChildViewById(rootView, id);
      if (vLinePriceBalance == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups succeed.
      return new ViewReaderUnlockBinding((ConstraintLayout) rootView, clBottom, clTaskTip,
          ivBalanceCoin, ivClose, ivLock, ivPriceCoin, llAutoLock, llWatchAd, tvBalance,
          tvBalanceTitle, tvPriceTitle, tvPriceValue, tvTaskAllCoins, tvTaskDesc, tvTaskDesc1,
          tvUnLock, tvWatchAdDesc, tvWatchAdTitle, vEmpty, vEmpty2, vLinePriceBalance);
    }
    // Turns the numeric ID into its resource name, of the form package:id/iv_close, so the message
    // names the absent view instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces here as an exception rather than as a null field, so no binding is
    // ever partly filled.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
