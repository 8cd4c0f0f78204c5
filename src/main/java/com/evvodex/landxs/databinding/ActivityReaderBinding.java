/*
 * Binds the views of the activity_reader layout to typed final fields, so callers reach them
 * without their own id lookups. The inflate overloads build the view tree and pass its root to
 * bind. bind looks up 24 child views by id, in a fixed order, and passes them with the root, cast
 * to RelativeLayout, to the private constructor. If any required view is absent, binding stops
 * with a NullPointerException that names that id, so no partly filled binding is ever returned.
 * The fields are set once and never reassigned, so they keep pointing at the views found when bind
 * ran.
 */
package com.evvodex.landxs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.evvodex.landxs.R;
import com.evvodex.landxs.module.reader.help.ReaderBackView;
import com.evvodex.landxs.module.reader.help.ReaderChapterView;
import com.evvodex.landxs.module.reader.help.ReaderMenuView;
import com.evvodex.landxs.module.reader.help.ReaderModeView;
import com.evvodex.landxs.module.reader.help.ReaderUnlockView;
import com.evvodex.landxs.widget.ToolbarView;
import com.evvodex.landxs.widget.VerticalViewPager;

/**
 * Every public field is final and filled from a non-null lookup, so code holding an instance can
 * use any field without null checks.
 */
public final class ActivityReaderBinding implements ViewBinding {
  /**
   * Only getRoot exposes this. Its RelativeLayout type holds only because bind casts the layout
   * root to RelativeLayout before construction.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bar;

  @NonNull
  public final RelativeLayout flTaskTip;

  @NonNull
  public final ImageView ivTaskCoin;

  @NonNull
  public final ImageView ivTaskTipClose;

  @NonNull
  public final LinearLayout llCommonTaskTip;

  @NonNull
  public final LinearLayout llFailed;

  @NonNull
  public final LinearLayout llTaskTip;

  @NonNull
  public final RelativeLayout rlFailed;

  @NonNull
  public final ToolbarView toolBar;

  @NonNull
  public final TextView tvNextTips;

  @NonNull
  public final TextView tvPreTips;

  @NonNull
  public final TextView tvTaskCoin;

  @NonNull
  public final TextView tvTaskTip;

  @NonNull
  public final TextView tvTaskTipChapterTitle;

  @NonNull
  public final TextView tvUserTaskAllCoin;

  @NonNull
  public final ReaderBackView vBack;

  @NonNull
  public final ReaderChapterView vChapter;

  @NonNull
  public final View vLockBg;

  @NonNull
  public final ReaderMenuView vMenu;

  @NonNull
  public final ReaderModeView vMode;

  @NonNull
  public final View vSlideBg;

  @NonNull
  public final ReaderUnlockView vUnlock;

  /**
   * Both this standard ViewPager and the VerticalViewPager below are required by bind, so the
   * layout has to declare both ids or binding fails.
   */
  @NonNull
  public final ViewPager vpHorizontal;

  @NonNull
  public final VerticalViewPager vpVertical;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor just stores them.
   */
  private ActivityReaderBinding(@NonNull RelativeLayout rootView, @NonNull View bar,
      @NonNull RelativeLayout flTaskTip, @NonNull ImageView ivTaskCoin,
      @NonNull ImageView ivTaskTipClose, @NonNull LinearLayout llCommonTaskTip,
      @NonNull LinearLayout llFailed, @NonNull LinearLayout llTaskTip,
      @NonNull RelativeLayout rlFailed, @NonNull ToolbarView toolBar, @NonNull TextView tvNextTips,
      @NonNull TextView tvPreTips, @NonNull TextView tvTaskCoin, @NonNull TextView tvTaskTip,
      @NonNull TextView tvTaskTipChapterTitle, @NonNull TextView tvUserTaskAllCoin,
      @NonNull ReaderBackView vBack, @NonNull ReaderChapterView vChapter, @NonNull View vLockBg,
      @NonNull ReaderMenuView vMenu, @NonNull ReaderModeView vMode, @NonNull View vSlideBg,
      @NonNull ReaderUnlockView vUnlock, @NonNull ViewPager vpHorizontal,
      @NonNull VerticalViewPager vpVertical) {
    this.rootView = rootView;
    this.bar = bar;
    this.flTaskTip = flTaskTip;
    this.ivTaskCoin = ivTaskCoin;
    this.ivTaskTipClose = ivTaskTipClose;
    this.llCommonTaskTip = llCommonTaskTip;
    this.llFailed = llFailed;
    this.llTaskTip = llTaskTip;
    this.rlFailed = rlFailed;
    this.toolBar = toolBar;
    this.tvNextTips = tvNextTips;
    this.tvPreTips = tvPreTips;
    this.tvTaskCoin = tvTaskCoin;
    this.tvTaskTip = tvTaskTip;
    this.tvTaskTipChapterTitle = tvTaskTipChapterTitle;
    this.tvUserTaskAllCoin = tvUserTaskAllCoin;
    this.vBack = vBack;
    this.vChapter = vChapter;
    this.vLockBg = vLockBg;
    this.vMenu = vMenu;
    this.vMode = vMode;
    this.vSlideBg = vSlideBg;
    this.vUnlock = vUnlock;
    this.vpHorizontal = vpHorizontal;
    this.vpVertical = vpVertical;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so inflate returns the layout root
    // rather than the parent. Passing the parent still lets the root's LayoutParams be built for
    // that parent type.
    View root = inflater.inflate(R.layout.activity_reader, parent, false);
    if (attachToParent) {
      // The @Nullable parent is not checked here, so attachToParent true with a null parent ends
      // in a NullPointerException.
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view is reported only after the root has already
    // been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityReaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step sets id before its lookup. After a break, id therefore names exactly the view that
    // failed. The return at the end of the block is the only path that skips the throw below.
    missingId: {
      id = R.id.bar;
      // findChildViewById searches the descendants of rootView. Because the checks run in this
      // order, only the first missing id is reported. For example, if both v_menu and vp_vertical
      // were absent, the message would name v_menu.
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.fl_task_tip;
      RelativeLayout flTaskTip = ViewBindings.findChildViewById(rootView, id);
      if (flTaskTip == null) {
        break missingId;
      }

      id = R.id.iv_task_coin;
      ImageView ivTaskCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskCoin == null) {
        break missingId;
      }

      id = R.id.iv_task_tip_close;
      ImageView ivTaskTipClose = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskTipClose == null) {
        break missingId;
      }

      id = R.id.ll_common_task_tip;
      LinearLayout llCommonTaskTip = ViewBindings.findChildViewById(rootView, id);
      if (llCommonTaskTip == null) {
        break missingId;
      }

      id = R.id.ll_failed;
      LinearLayout llFailed = ViewBindings.findChildViewById(rootView, id);
      if (llFailed == null) {
        break missingId;
      }

      id = R.id.ll_task_tip;
      LinearLayout llTaskTip = ViewBindings.findChildViewById(rootView, id);
      if (llTaskTip == null) {
        break missingId;
      }

      id = R.id.rl_failed;
      RelativeLayout rlFailed = ViewBindings.findChildViewById(rootView, id);
      if (rlFailed == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      ToolbarView toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_next_tips;
      TextView tvNextTips = ViewBindings.findChildViewById(rootView, id);
      if (tvNextTips == null) {
        break missingId;
      }

      id = R.id.tv_pre_tips;
      TextView tvPreTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPreTips == null) {
        break missingId;
      }

      id = R.id.tv_task_coin;
      TextView tvTaskCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskCoin == null) {
        break missingId;
      }

      id = R.id.tv_task_tip;
      TextView tvTaskTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskTip == null) {
        break missingId;
      }

      id = R.id.tv_task_tip_chapter_title;
      TextView tvTaskTipChapterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskTipChapterTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_task_all_coin;
      TextView tvUserTaskAllCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvUserTaskAllCoin == null) {
        break missingId;
      }

      id = R.id.v_back;
      ReaderBackView vBack = ViewBindings.findChildViewById(rootView, id);
      if (vBack == null) {
        break missingId;
      }

      id = R.id.v_chapter;
      ReaderChapterView vChapter = ViewBindings.findChildViewById(rootView, id);
      if (vChapter == null) {
        break missingId;
      }

      id = R.id.v_lock_bg;
      View vLockBg = ViewBindings.findChildViewById(rootView, id);
      if (vLockBg == null) {
        break missingId;
      }

      id = R.id.v_menu;
      ReaderMenuView vMenu = ViewBindings.findChildViewById(rootView, id);
      if (vMenu == null) {
        break missingId;
      }

      id = R.id.v_mode;
      ReaderModeView vMode = ViewBindings.findChildViewById(rootView, id);
      if (vMode == null) {
        break missingId;
      }

      id = R.id.v_slide_bg;
      View vSlideBg = ViewBindings.findChildViewById(rootView, id);
      if (vSlideBg == null) {
        break missingId;
      }

      id = R.id.v_unlock;
      ReaderUnlockView vUnlock = ViewBindings.findChildViewById(rootView, id);
      if (vUnlock == null) {
        break missingId;
      }

      id = R.id.vp_horizontal;
      ViewPager vpHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (vpHorizontal == null) {
        break missingId;
      }

      id = R.id.vp_vertical;
      VerticalViewPager vpVertical = ViewBindings.findChildViewById(rootView, id);
      if (vpVertical == null) {
        break missingId;
      }

      // This line is reached only after all 24 lookups succeed. The cast then throws
      // ClassCastException if the layout's root element is not a RelativeLayout.
      return new ActivityReaderBinding((RelativeLayout) rootView, bar, flTaskTip, ivTaskCoin,
          ivTaskTipClose, llCommonTaskTip, llFailed, llTaskTip, rlFailed, toolBar, tvNextTips,
          tvPreTips, tvTaskCoin, tvTaskTip, tvTaskTipChapterTitle, tvUserTaskAllCoin, vBack,
          vChapter, vLockBg, vMenu, vMode, vSlideBg, vUnlock, vpHorizontal, vpVertical);
    }
    // getResourceName turns the numeric id into its full resource name for the message. It throws
    // Resources.NotFoundException if the id is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing-view case is signalled as a NullPointerException, so a caller that wants to
    // tolerate it must catch that type specifically.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
