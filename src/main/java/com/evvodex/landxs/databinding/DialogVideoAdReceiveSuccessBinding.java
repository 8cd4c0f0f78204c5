/*
 * Binds the dialog_video_ad_receive_success layout, a RelativeLayout root with ten child views: a
 * content container, three images, a row container, four custom-font texts and one plain TextView.
 * Each child is exposed as a public final field. inflate builds the tree and hands it to bind.
 * bind resolves the ten ids one by one and builds the holder only after all of them are found;
 * otherwise it throws with the name of the first id it failed to find. Callers can rely on every
 * field being a live view of this tree.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodex.landxs.R;
import com.evvodex.landxs.widget.TextViewCustomFont;

public final class DialogVideoAdReceiveSuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final ImageView ivNextStepCoin;

  @NonNull
  public final LinearLayout llNextStep;

  @NonNull
  public final TextViewCustomFont tvCoinNum;

  @NonNull
  public final TextViewCustomFont tvNextStepCoin;

  @NonNull
  public final TextViewCustomFont tvNextStepContent;

  /**
   * Declared as a plain TextView, unlike the other text fields, so the tv_task_read_ad_tip element
   * in the layout may be any TextView subclass.
   */
  @NonNull
  public final TextView tvTaskReadAdTip;

  @NonNull
  public final TextViewCustomFont tvTitle;

  /**
   * The parameter order matches bind's lookup order and the field order, which keeps the long
   * argument list aligned at the call below.
   */
  private DialogVideoAdReceiveSuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivCoin,
      @NonNull ImageView ivDialogClose, @NonNull ImageView ivNextStepCoin,
      @NonNull LinearLayout llNextStep, @NonNull TextViewCustomFont tvCoinNum,
      @NonNull TextViewCustomFont tvNextStepCoin, @NonNull TextViewCustomFont tvNextStepContent,
      @NonNull TextView tvTaskReadAdTip, @NonNull TextViewCustomFont tvTitle) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivCoin = ivCoin;
    this.ivDialogClose = ivDialogClose;
    this.ivNextStepCoin = ivNextStepCoin;
    this.llNextStep = llNextStep;
    this.tvCoinNum = tvCoinNum;
    this.tvNextStepCoin = tvNextStepCoin;
    this.tvNextStepContent = tvNextStepContent;
    this.tvTaskReadAdTip = tvTaskReadAdTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoAdReceiveSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the caller decides where getRoot() is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoAdReceiveSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attach returns the layout root itself for bind. When attachToParent is
    // true, addView joins it to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.dialog_video_ad_receive_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoAdReceiveSuccessBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    missingId: {
      id = R.id.cl_content;
      // Lookups are ordered as the fields are declared, and any miss leaves the block at once. The
      // eight later views are then not searched for.
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.iv_coin;
      ImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.iv_dialog_close;
      ImageView ivDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogClose == null) {
        break missingId;
      }

      id = R.id.iv_next_step_coin;
      ImageView ivNextStepCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivNextStepCoin == null) {
        break missingId;
      }

      id = R.id.ll_next_step;
      // llNextStep is typed LinearLayout here, so a different container type under ll_next_step
      // throws ClassCastException at this assignment rather than returning null.
      LinearLayout llNextStep = ViewBindings.findChildViewById(rootView, id);
      if (llNextStep == null) {
        break missingId;
      }

      id = R.id.tv_coin_num;
      TextViewCustomFont tvCoinNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinNum == null) {
        break missingId;
      }

      id = R.id.tv_next_step_coin;
      TextViewCustomFont tvNextStepCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvNextStepCoin == null) {
        break missingId;
      }

      id = R.id.tv_next_step_content;
      TextViewCustomFont tvNextStepContent = ViewBindings.findChildViewById(rootView, id);
      if (tvNextStepContent == null) {
        break missingId;
      }

      id = R.id.tv_task_read_ad_tip;
      // The lookup is typed as TextView to match the field, so any TextView subclass under this id
      // binds without error.
      TextView tvTaskReadAdTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskReadAdTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextViewCustomFont tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached after all ten lookups returned non-null. The root cast requires the layout's
      // top element to be a RelativeLayout.
      return new DialogVideoAdReceiveSuccessBinding((RelativeLayout) rootView, clContent, ivCoin,
          ivDialogClose, ivNextStepCoin, llNextStep, tvCoinNum, tvNextStepCoin, tvNextStepContent,
          tvTaskReadAdTip, tvTitle);
    }
    // id names the first miss. For example, if only tv_title is absent, the nine earlier lookups
    // succeed and id equals R.id.tv_title when the name is resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
