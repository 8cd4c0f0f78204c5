package com.evvodex.landxs.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.evvodex.landxs.widget.TextViewCustomFont;

/**
 * Typed handles to the views of activity_lock_chapter.
 */
public final class ActivityLockChapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clBottomGroup;

  @NonNull
  public final FrameLayout flIntoRechargeDialog;

  @NonNull
  public final LinearLayout flVip;

  @NonNull
  public final ImageView ivBottom1Icon;

  @NonNull
  public final ImageView ivBottom2Icon;

  @NonNull
  public final ImageView ivBottom3Icon;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final LinearLayout llAutoLock;

  @NonNull
  public final ConstraintLayout llBottom1TipMax;

  @NonNull
  public final ConstraintLayout llBottom1TipNormal;

  @NonNull
  public final ConstraintLayout llBottom2TipMax;

  @NonNull
  public final ConstraintLayout llBottom2TipNormal;

  @NonNull
  public final ConstraintLayout llBottom3TipMax;

  @NonNull
  public final ConstraintLayout llBottom3TipNormal;

  @NonNull
  public final LinearLayout llUnlockChapterByAds;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RelativeLayout rlBottom1;

  @NonNull
  public final RelativeLayout rlBottom2;

  @NonNull
  public final RelativeLayout rlBottom3;

  @NonNull
  public final RelativeLayout rlCoinList;

  @NonNull
  public final RecyclerView rvCoinList;

  @NonNull
  public final TextViewCustomFont tvBottom1TipMax;

  @NonNull
  public final TextViewCustomFont tvBottom1TipNormal;

  @NonNull
  public final TextViewCustomFont tvBottom2TipMax;

  @NonNull
  public final TextViewCustomFont tvBottom2TipNormal;

  @NonNull
  public final TextViewCustomFont tvBottom3TipMax;

  @NonNull
  public final TextViewCustomFont tvBottom3TipNormal;

  @NonNull
  public final TextView tvCoinBalance;

  @NonNull
  public final TextView tvGetFreeCoins;

  @NonNull
  public final TextView tvNeedCoin;

  @NonNull
  public final TextView tvOriginalCoin;

  @NonNull
  public final TextViewCustomFont tvUnlockChapter;

  @NonNull
  public final TextView tvUnlockChapterByAds;

  @NonNull
  public final View vDivider;

  @NonNull
  public final View vEmptyBg;

  @NonNull
  public final LayoutLockChapterCoinPackBinding viewCoinPack;

  @NonNull
  public final LayoutLockChapterVipBinding viewVip;

  public ActivityLockChapterBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clBottomGroup,
      @NonNull FrameLayout flIntoRechargeDialog,
      @NonNull LinearLayout flVip,
      @NonNull ImageView ivBottom1Icon,
      @NonNull ImageView ivBottom2Icon,
      @NonNull ImageView ivBottom3Icon,
      @NonNull ImageView ivClose,
      @NonNull ImageView ivLock,
      @NonNull LinearLayout llAutoLock,
      @NonNull ConstraintLayout llBottom1TipMax,
      @NonNull ConstraintLayout llBottom1TipNormal,
      @NonNull ConstraintLayout llBottom2TipMax,
      @NonNull ConstraintLayout llBottom2TipNormal,
      @NonNull ConstraintLayout llBottom3TipMax,
      @NonNull ConstraintLayout llBottom3TipNormal,
      @NonNull LinearLayout llUnlockChapterByAds,
      @NonNull ProgressBar pbLoading,
      @NonNull RelativeLayout rlBottom1,
      @NonNull RelativeLayout rlBottom2,
      @NonNull RelativeLayout rlBottom3,
      @NonNull RelativeLayout rlCoinList,
      @NonNull RecyclerView rvCoinList,
      @NonNull TextViewCustomFont tvBottom1TipMax,
      @NonNull TextViewCustomFont tvBottom1TipNormal,
      @NonNull TextViewCustomFont tvBottom2TipMax,
      @NonNull TextViewCustomFont tvBottom2TipNormal,
      @NonNull TextViewCustomFont tvBottom3TipMax,
      @NonNull TextViewCustomFont tvBottom3TipNormal,
      @NonNull TextView tvCoinBalance,
      @NonNull TextView tvGetFreeCoins,
      @NonNull TextView tvNeedCoin,
      @NonNull TextView tvOriginalCoin,
      @NonNull TextViewCustomFont tvUnlockChapter,
      @NonNull TextView tvUnlockChapterByAds,
      @NonNull View vDivider,
      @NonNull View vEmptyBg,
      @NonNull LayoutLockChapterCoinPackBinding viewCoinPack,
      @NonNull LayoutLockChapterVipBinding viewVip) {
    this.rootView = rootView;
    this.clBottomGroup = clBottomGroup;
    this.flIntoRechargeDialog = flIntoRechargeDialog;
    this.flVip = flVip;
    this.ivBottom1Icon = ivBottom1Icon;
    this.ivBottom2Icon = ivBottom2Icon;
    this.ivBottom3Icon = ivBottom3Icon;
    this.ivClose = ivClose;
    this.ivLock = ivLock;
    this.llAutoLock = llAutoLock;
    this.llBottom1TipMax = llBottom1TipMax;
    this.llBottom1TipNormal = llBottom1TipNormal;
    this.llBottom2TipMax = llBottom2TipMax;
    this.llBottom2TipNormal = llBottom2TipNormal;
    this.llBottom3TipMax = llBottom3TipMax;
    this.llBottom3TipNormal = llBottom3TipNormal;
    this.llUnlockChapterByAds = llUnlockChapterByAds;
    this.pbLoading = pbLoading;
    this.rlBottom1 = rlBottom1;
    this.rlBottom2 = rlBottom2;
    this.rlBottom3 = rlBottom3;
    this.rlCoinList = rlCoinList;
    this.rvCoinList = rvCoinList;
    this.tvBottom1TipMax = tvBottom1TipMax;
    this.tvBottom1TipNormal = tvBottom1TipNormal;
    this.tvBottom2TipMax = tvBottom2TipMax;
    this.tvBottom2TipNormal = tvBottom2TipNormal;
    this.tvBottom3TipMax = tvBottom3TipMax;
    this.tvBottom3TipNormal = tvBottom3TipNormal;
    this.tvCoinBalance = tvCoinBalance;
    this.tvGetFreeCoins = tvGetFreeCoins;
    this.tvNeedCoin = tvNeedCoin;
    this.tvOriginalCoin = tvOriginalCoin;
    this.tvUnlockChapter = tvUnlockChapter;
    this.tvUnlockChapterByAds = tvUnlockChapterByAds;
    this.vDivider = vDivider;
    this.vEmptyBg = vEmptyBg;
    this.viewCoinPack = viewCoinPack;
    this.viewVip = viewVip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
