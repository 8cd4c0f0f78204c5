/*
 * Keeps the views of the VIP part of the lock chapter screen in final fields set once by the
 * constructor: the inner clVip container, the tips text, and the title, auto-cancel, days and
 * price texts. It has no inflate or bind, so the caller must first find all six views under the
 * ConstraintLayout root.
 */
package com.evvodex.landxs.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.evvodex.landxs.widget.TextViewCustomFont;

/**
 * Typed handles to the views of the VIP include of activity_lock_chapter.
 */
public final class LayoutLockChapterVipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clVip;

  /**
   * The only TextViewCustomFont here; the other texts are plain TextView.
   */
  @NonNull
  public final TextViewCustomFont tvLockChapterVipTips;

  @NonNull
  public final TextView tvLockChapterVipTitle;

  @NonNull
  public final TextView tvVipAutoCancel;

  @NonNull
  public final TextView tvVipDays;

  @NonNull
  public final TextView tvVipPrice;

  public LayoutLockChapterVipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clVip,
      @NonNull TextViewCustomFont tvLockChapterVipTips,
      @NonNull TextView tvLockChapterVipTitle,
      @NonNull TextView tvVipAutoCancel,
      @NonNull TextView tvVipDays,
      @NonNull TextView tvVipPrice) {
    this.rootView = rootView;
    this.clVip = clVip;
    this.tvLockChapterVipTips = tvLockChapterVipTips;
    this.tvLockChapterVipTitle = tvLockChapterVipTitle;
    this.tvVipAutoCancel = tvVipAutoCancel;
    this.tvVipDays = tvVipDays;
    this.tvVipPrice = tvVipPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
