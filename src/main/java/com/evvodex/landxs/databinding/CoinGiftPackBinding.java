/*
 * Keeps the views of the coin gift pack screen in final fields that the constructor fills once and
 * never changes, so callers reach each view without a lookup. It has no inflate or bind of its
 * own: whoever builds it must find every view first and pass them in. getRoot then hands back the
 * RelativeLayout given as rootView.
 */
package com.evvodex.landxs.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evvodex.landxs.widget.CoinPackCurrentSelectInfoView;
import com.evvodex.landxs.widget.TextViewCustomFont;

/**
 * Typed handles to the views of activity_coin_gift_pack.
 */
public final class CoinGiftPackBinding implements ViewBinding {
  /**
   * Private, so the root is reached only through getRoot, as ViewBinding requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CoinPackCurrentSelectInfoView coinPackInfoView;

  @NonNull
  public final ImageView topBgImage;

  @NonNull
  public final LinearLayout checkInLayout;

  @NonNull
  public final RelativeLayout backLayout;

  @NonNull
  public final RelativeLayout contentGroup;

  /**
   * Held apart from rootView; the constructor takes both and does not check whether they are the
   * same view.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextViewCustomFont checkInText;

  @NonNull
  public final TextViewCustomFont restoreText;

  @NonNull
  public final View toolbarBg;

  public CoinGiftPackBinding(@NonNull RelativeLayout rootView, @NonNull CoinPackCurrentSelectInfoView coinPackInfoView,
      @NonNull ImageView topBgImage, @NonNull LinearLayout checkInLayout, @NonNull RelativeLayout backLayout,
      @NonNull RelativeLayout contentGroup, @NonNull RelativeLayout rootLayout, @NonNull RecyclerView recyclerView,
      @NonNull TextViewCustomFont checkInText, @NonNull TextViewCustomFont restoreText, @NonNull View toolbarBg) {
    this.rootView = rootView;
    this.coinPackInfoView = coinPackInfoView;
    this.topBgImage = topBgImage;
    this.checkInLayout = checkInLayout;
    this.backLayout = backLayout;
    this.contentGroup = contentGroup;
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.checkInText = checkInText;
    this.restoreText = restoreText;
    this.toolbarBg = toolbarBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
