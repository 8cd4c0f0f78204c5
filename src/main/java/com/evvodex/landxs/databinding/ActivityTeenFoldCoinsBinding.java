/*
 * Holds typed references to the views of the activity_teen_fold_coins layout, so callers can reach
 * them without their own id lookups. Callers either inflate the layout through one of the two
 * inflate methods or pass an already inflated tree to bind. Both paths end in bind, which looks up
 * every required child by id and passes them all to the private constructor in one call. An
 * instance therefore exists only when all twenty-four child views were found, and since every
 * field is final the references never change after construction.
 */
package com.evvodex.landxs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.evvodex.landxs.R;
import com.evvodex.landxs.widget.TextViewCustomFont;

public final class ActivityTeenFoldCoinsBinding implements ViewBinding {
  /**
   * The layout's outermost view, returned by getRoot. It is not one of the looked-up children but
   * the view that bind was given.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clCoinList;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clListTimeTitleBg;

  @NonNull
  public final ImageView ivGift1Bg;

  @NonNull
  public final ImageView ivGift2Bg;

  @NonNull
  public final ImageView ivGift3Bg;

  @NonNull
  public final ImageView ivListCoins;

  @NonNull
  public final ImageView ivPageClose;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final LottieAnimationView lottieGift1;

  @NonNull
  public final LottieAnimationView lottieGift2;

  @NonNull
  public final LottieAnimationView lottieGift3;

  @NonNull
  public final LottieAnimationView lottieGiftOpen1;

  @NonNull
  public final LottieAnimationView lottieTitle;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Five text fields use TextViewCustomFont and three use plain TextView. The declared type is
   * what bind asks findChildViewById to return, so changing a view's class in the layout without
   * changing the type here makes the assignment in bind fail with a ClassCastException.
   */
  @NonNull
  public final TextViewCustomFont tvDesc1;

  @NonNull
  public final TextView tvDesc2;

  @NonNull
  public final TextView tvDiscountTimeTitle;

  @NonNull
  public final TextViewCustomFont tvHour;

  @NonNull
  public final TextView tvListTimeTitle;

  @NonNull
  public final TextViewCustomFont tvListTitle;

  @NonNull
  public final TextViewCustomFont tvMinute;

  @NonNull
  public final TextViewCustomFont tvSecond;

  /**
   * Private, so the only way to get an instance is through bind, which has already rejected every
   * null view; the constructor only stores its arguments.
   */
  private ActivityTeenFoldCoinsBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clCoinList, @NonNull ConstraintLayout clContent,
      @NonNull ConstraintLayout clListTimeTitleBg, @NonNull ImageView ivGift1Bg,
      @NonNull ImageView ivGift2Bg, @NonNull ImageView ivGift3Bg, @NonNull ImageView ivListCoins,
      @NonNull ImageView ivPageClose, @NonNull ImageView ivTitle, @NonNull LinearLayout llTime,
      @NonNull LottieAnimationView lottieGift1, @NonNull LottieAnimationView lottieGift2,
      @NonNull LottieAnimationView lottieGift3, @NonNull LottieAnimationView lottieGiftOpen1,
      @NonNull LottieAnimationView lottieTitle, @NonNull RecyclerView rvList,
      @NonNull TextViewCustomFont tvDesc1, @NonNull TextView tvDesc2,
      @NonNull TextView tvDiscountTimeTitle, @NonNull TextViewCustomFont tvHour,
      @NonNull TextView tvListTimeTitle, @NonNull TextViewCustomFont tvListTitle,
      @NonNull TextViewCustomFont tvMinute, @NonNull TextViewCustomFont tvSecond) {
    this.rootView = rootView;
    this.clCoinList = clCoinList;
    this.clContent = clContent;
    this.clListTimeTitleBg = clListTimeTitleBg;
    this.ivGift1Bg = ivGift1Bg;
    this.ivGift2Bg = ivGift2Bg;
    this.ivGift3Bg = ivGift3Bg;
    this.ivListCoins = ivListCoins;
    this.ivPageClose = ivPageClose;
    this.ivTitle = ivTitle;
    this.llTime = llTime;
    this.lottieGift1 = lottieGift1;
    this.lottieGift2 = lottieGift2;
    this.lottieGift3 = lottieGift3;
    this.lottieGiftOpen1 = lottieGiftOpen1;
    this.lottieTitle = lottieTitle;
    this.rvList = rvList;
    this.tvDesc1 = tvDesc1;
    this.tvDesc2 = tvDesc2;
    this.tvDiscountTimeTitle = tvDiscountTimeTitle;
    this.tvHour = tvHour;
    this.tvListTimeTitle = tvListTimeTitle;
    this.tvListTitle = tvListTitle;
    this.tvMinute = tvMinute;
    this.tvSecond = tvSecond;
  }

  /**
   * Narrows the View return type of ViewBinding to FrameLayout, so callers get the concrete root
   * without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the root gets no layout parameters from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityTeenFoldCoinsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeenFoldCoinsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so inflate returns the layout's own
    // root rather than the parent. A given parent still supplies layout parameters for that root.
    View root = inflater.inflate(R.layout.activity_teen_fold_coins, parent, false);
    // Attaching is done by hand afterwards, so with attachToParent true the parent must be
    // non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate forms end here, so freshly inflated and pre-inflated trees go through the same
    // checks.
    return bind(root);
  }

  @NonNull
  public static ActivityTeenFoldCoinsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id naming exactly the
    // view that was not found. For example, if cl_coin_list and cl_content are found but
    // cl_list_time_title_bg is not, the break there exits with id equal to
    // R.id.cl_list_time_title_bg, and none of the later lookups run.
    missingId: {
      id = R.id.cl_coin_list;
      // findChildViewById searches beneath rootView for the id and returns the match typed as the
      // declared variable; null means the tree has no such view.
      ConstraintLayout clCoinList = ViewBindings.findChildViewById(rootView, id);
      if (clCoinList == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_list_time_title_bg;
      ConstraintLayout clListTimeTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (clListTimeTitleBg == null) {
        break missingId;
      }

      id = R.id.iv_gift_1_bg;
      ImageView ivGift1Bg = ViewBindings.findChildViewById(rootView, id);
      if (ivGift1Bg == null) {
        break missingId;
      }

      id = R.id.iv_gift_2_bg;
      ImageView ivGift2Bg = ViewBindings.findChildViewById(rootView, id);
      if (ivGift2Bg == null) {
        break missingId;
      }

      id = R.id.iv_gift_3_bg;
      ImageView ivGift3Bg = ViewBindings.findChildViewById(rootView, id);
      if (ivGift3Bg == null) {
        break missingId;
      }

      id = R.id.iv_list_coins;
      ImageView ivListCoins = ViewBindings.findChildViewById(rootView, id);
      if (ivListCoins == null) {
        break missingId;
      }

      id = R.id.iv_page_close;
      ImageView ivPageClose = ViewBindings.findChildViewById(rootView, id);
      if (ivPageClose == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.lottie_gift_1;
      LottieAnimationView lottieGift1 = ViewBindings.findChildViewById(rootView, id);
      if (lottieGift1 == null) {
        break missingId;
      }

      id = R.id.lottie_gift_2;
      LottieAnimationView lottieGift2 = ViewBindings.findChildViewById(rootView, id);
      if (lottieGift2 == null) {
        break missingId;
      }

      id = R.id.lottie_gift_3;
      LottieAnimationView lottieGift3 = ViewBindings.findChildViewById(rootView, id);
      if (lottieGift3 == null) {
        break missingId;
      }

      id = R.id.lottie_gift_open_1;
      LottieAnimationView lottieGiftOpen1 = ViewBindings.findChildViewById(rootView, id);
      if (lottieGiftOpen1 == null) {
        break missingId;
      }

      id = R.id.lottie_title;
      LottieAnimationView lottieTitle = ViewBindings.findChildViewById(rootView, id);
      if (lottieTitle == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_desc_1;
      TextViewCustomFont tvDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc1 == null) {
        break missingId;
      }

      id = R.id.tv_desc_2;
      TextView tvDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc2 == null) {
        break missingId;
      }

      id = R.id.tv_discount_time_title;
      TextView tvDiscountTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_hour;
      TextViewCustomFont tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tv_list_time_title;
      TextView tvListTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvListTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_list_title;
      TextViewCustomFont tvListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvListTitle == null) {
        break missingId;
      }

      id = R.id.tv_minute;
      TextViewCustomFont tvMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tv_second;
      TextViewCustomFont tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups succeeded. The root is cast to FrameLayout here,
      // after the lookups, so a root of another type fails with a ClassCastException rather than
      // the missing-view error.
      return new ActivityTeenFoldCoinsBinding((FrameLayout) rootView, clCoinList, clContent,
          clListTimeTitleBg, ivGift1Bg, ivGift2Bg, ivGift3Bg, ivListCoins, ivPageClose, ivTitle,
          llTime, lottieGift1, lottieGift2, lottieGift3, lottieGiftOpen1, lottieTitle, rvList,
          tvDesc1, tvDesc2, tvDiscountTimeTitle, tvHour, tvListTimeTitle, tvListTitle, tvMinute,
          tvSecond);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for a readable message. Only the first missing view is reported,
    // even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
