/*
 * Keeps the views of the coin pack part of the lock chapter screen in final fields filled once by
 * the constructor: the texts, the two texture images, the tips icon, the background view and the
 * inner clCoinPack container. It has no inflate or bind, so whoever builds it must first find all
 * thirteen views under the ConstraintLayout root and pass them in.
 */
package com.evvodex.landxs.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.evvodex.landxs.widget.TextViewCustomFont;
import com.github.easyview.EasyImageView;

/**
 * Typed handles to the views of the coin pack include of activity_lock_chapter.
 */
public final class LayoutLockChapterCoinPackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A second ConstraintLayout beside rootView; the constructor takes both and does not check
   * whether they are the same view.
   */
  @NonNull
  public final ConstraintLayout clCoinPack;

  @NonNull
  public final ImageView ivCoinPackTips;

  /**
   * Typed as EasyImageView, while the right texture is a plain ImageView, so only the left one
   * offers EasyImageView methods.
   */
  @NonNull
  public final EasyImageView ivLockChapterCoinPackTextureLeft;

  @NonNull
  public final ImageView ivLockChapterCoinPackTextureRight;

  @NonNull
  public final View lockChapterCoinPackBg;

  /**
   * The only plain TextView here; the other texts are TextViewCustomFont.
   */
  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextViewCustomFont tvCoinPackAutoCancel;

  @NonNull
  public final TextViewCustomFont tvCoinPackDailyDesc;

  @NonNull
  public final TextViewCustomFont tvCoinPackPrice;

  @NonNull
  public final TextViewCustomFont tvDailyAllCoin;

  @NonNull
  public final TextViewCustomFont tvGoodTimeType;

  @NonNull
  public final TextViewCustomFont tvInstantlyCoin;

  @NonNull
  public final TextViewCustomFont tvLockChapterCoinPackTips;

  public LayoutLockChapterCoinPackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCoinPack,
      @NonNull ImageView ivCoinPackTips,
      @NonNull EasyImageView ivLockChapterCoinPackTextureLeft,
      @NonNull ImageView ivLockChapterCoinPackTextureRight,
      @NonNull View lockChapterCoinPackBg,
      @NonNull TextView tvAdd,
      @NonNull TextViewCustomFont tvCoinPackAutoCancel,
      @NonNull TextViewCustomFont tvCoinPackDailyDesc,
      @NonNull TextViewCustomFont tvCoinPackPrice,
      @NonNull TextViewCustomFont tvDailyAllCoin,
      @NonNull TextViewCustomFont tvGoodTimeType,
      @NonNull TextViewCustomFont tvInstantlyCoin,
      @NonNull TextViewCustomFont tvLockChapterCoinPackTips) {
    this.rootView = rootView;
    this.clCoinPack = clCoinPack;
    this.ivCoinPackTips = ivCoinPackTips;
    this.ivLockChapterCoinPackTextureLeft = ivLockChapterCoinPackTextureLeft;
    this.ivLockChapterCoinPackTextureRight = ivLockChapterCoinPackTextureRight;
    this.lockChapterCoinPackBg = lockChapterCoinPackBg;
    this.tvAdd = tvAdd;
    this.tvCoinPackAutoCancel = tvCoinPackAutoCancel;
    this.tvCoinPackDailyDesc = tvCoinPackDailyDesc;
    this.tvCoinPackPrice = tvCoinPackPrice;
    this.tvDailyAllCoin = tvDailyAllCoin;
    this.tvGoodTimeType = tvGoodTimeType;
    this.tvInstantlyCoin = tvInstantlyCoin;
    this.tvLockChapterCoinPackTips = tvLockChapterCoinPackTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
