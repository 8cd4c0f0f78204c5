/*
 * Binds the dialog_audio_setting layout, a FrameLayout root with thirteen required children. These
 * are a ConstraintLayout, two ImageViews, a RecyclerView and nine TextViewCustomFont views. Five
 * of the text views are tied one-to-one to speed ids, for example tvSpeed05 to tv_speed_0_5 and
 * tvSpeed15 to tv_speed_1_5. The inflate overloads build the tree and delegate to bind, which
 * checks the ids in a fixed order and throws for the first missing one. bind can also be given a
 * root inflated elsewhere.
 */
package com.evvodex.landxs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodex.landxs.R;
import com.evvodex.landxs.widget.TextViewCustomFont;

public final class DialogAudioSettingBinding implements ViewBinding {
  /**
   * Typed as FrameLayout, unlike the ConstraintLayout roots of other bindings; bind casts the
   * incoming root to this type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clVideoBottom;

  @NonNull
  public final ImageView ivAutoLockSwitch;

  @NonNull
  public final ImageView ivClose;

  /**
   * Only the view reference is held here; no adapter or layout manager is set on this list in this
   * class.
   */
  @NonNull
  public final RecyclerView rySleepTimer;

  @NonNull
  public final TextViewCustomFont tvAutoLockTitle;

  /**
   * tvSpeed05 through tvSpeed15 are five separate required fields, so removing any one of those
   * ids from the layout makes bind throw.
   */
  @NonNull
  public final TextViewCustomFont tvSpeed05;

  @NonNull
  public final TextViewCustomFont tvSpeed08;

  @NonNull
  public final TextViewCustomFont tvSpeed1;

  @NonNull
  public final TextViewCustomFont tvSpeed12;

  @NonNull
  public final TextViewCustomFont tvSpeed15;

  @NonNull
  public final TextViewCustomFont tvSpeedTitle;

  @NonNull
  public final TextViewCustomFont tvTimeSleepTitle;

  @NonNull
  public final TextViewCustomFont tvTimeSleepValue;

  private DialogAudioSettingBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clVideoBottom, @NonNull ImageView ivAutoLockSwitch,
      @NonNull ImageView ivClose, @NonNull RecyclerView rySleepTimer,
      @NonNull TextViewCustomFont tvAutoLockTitle, @NonNull TextViewCustomFont tvSpeed05,
      @NonNull TextViewCustomFont tvSpeed08, @NonNull TextViewCustomFont tvSpeed1,
      @NonNull TextViewCustomFont tvSpeed12, @NonNull TextViewCustomFont tvSpeed15,
      @NonNull TextViewCustomFont tvSpeedTitle, @NonNull TextViewCustomFont tvTimeSleepTitle,
      @NonNull TextViewCustomFont tvTimeSleepValue) {
    this.rootView = rootView;
    this.clVideoBottom = clVideoBottom;
    this.ivAutoLockSwitch = ivAutoLockSwitch;
    this.ivClose = ivClose;
    this.rySleepTimer = rySleepTimer;
    this.tvAutoLockTitle = tvAutoLockTitle;
    this.tvSpeed05 = tvSpeed05;
    this.tvSpeed08 = tvSpeed08;
    this.tvSpeed1 = tvSpeed1;
    this.tvSpeed12 = tvSpeed12;
    this.tvSpeed15 = tvSpeed15;
    this.tvSpeedTitle = tvSpeedTitle;
    this.tvTimeSleepTitle = tvTimeSleepTitle;
    this.tvTimeSleepValue = tvTimeSleepValue;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAudioSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAudioSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation keeps parent's layout params while leaving the attach decision to
    // attachToParent.
    View root = inflater.inflate(R.layout.dialog_audio_setting, parent, false);
    // A null parent is valid only when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAudioSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order of these checks sets which id is reported: a missing cl_video_bottom is reported
      // before anything else, even if later ids are missing as well.
      id = R.id.cl_video_bottom;
      ConstraintLayout clVideoBottom = ViewBindings.findChildViewById(rootView, id);
      if (clVideoBottom == null) {
        break missingId;
      }

      id = R.id.iv_auto_lock_switch;
      ImageView ivAutoLockSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivAutoLockSwitch == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ry_sleep_timer;
      RecyclerView rySleepTimer = ViewBindings.findChildViewById(rootView, id);
      if (rySleepTimer == null) {
        break missingId;
      }

      id = R.id.tv_auto_lock_title;
      TextViewCustomFont tvAutoLockTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoLockTitle == null) {
        break missingId;
      }

      // Each of the five speed ids is checked on its own, from tv_speed_0_5 up to tv_speed_1_5,
      // and all five must be present.
      id = R.id.tv_speed_0_5;
      TextViewCustomFont tvSpeed05 = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed05 == null) {
        break missingId;
      }

      id = R.id.tv_speed_0_8;
      TextViewCustomFont tvSpeed08 = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed08 == null) {
        break missingId;
      }

      id = R.id.tv_speed_1;
      TextViewCustomFont tvSpeed1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed1 == null) {
        break missingId;
      }

      id = R.id.tv_speed_1_2;
      TextViewCustomFont tvSpeed12 = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed12 == null) {
        break missingId;
      }

      id = R.id.tv_speed_1_5;
      TextViewCustomFont tvSpeed15 = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed15 == null) {
        break missingId;
      }

      id = R.id.tv_speed_title;
      TextViewCustomFont tvSpeedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedTitle == null) {
        break missingId;
      }

      id = R.id.tv_time_sleep_title;
      TextViewCustomFont tvTimeSleepTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeSleepTitle == null) {
        break missingId;
      }

      id = R.id.tv_time_sleep_value;
      // Typed as TextViewCustomFont, so the view under tv_time_sleep_value must be that class or
      // the assignment throws ClassCastException.
      TextViewCustomFont tvTimeSleepValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeSleepValue == null) {
        break missingId;
      }

      // Every one of the thirteen children is non-null here; the root cast fails with
      // ClassCastException if the layout's root is not a FrameLayout.
      return new DialogAudioSettingBinding((FrameLayout) rootView, clVideoBottom, ivAutoLockSwitch,
          ivClose, rySleepTimer, tvAutoLockTitle, tvSpeed05, tvSpeed08, tvSpeed1, tvSpeed12,
          tvSpeed15, tvSpeedTitle, tvTimeSleepTitle, tvTimeSleepValue);
    }
    // The resource name comes from the root's own Resources, so it is the full name for whichever
    // of the thirteen ids was set last before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
