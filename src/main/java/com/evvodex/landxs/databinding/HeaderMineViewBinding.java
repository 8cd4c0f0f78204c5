/*
 * Binds the header_mine_view layout, a LinearLayout root holding login, user, recharge, coin and
 * VIP views, including TextViewCustomFont and EasyImageView widgets. inflate creates the tree and
 * delegates to bind, which checks twenty child IDs in a fixed order. A binding is built only when
 * all twenty are found; the first absent one ends the search and is reported by name. Each view
 * field is final and fixed once bind returns.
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
import com.github.easyview.EasyImageView;

public final class HeaderMineViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextViewCustomFont, so the view under btn_login must be that class or the assignment
   * in bind fails its cast.
   */
  @NonNull
  public final TextViewCustomFont btnLogin;

  @NonNull
  public final ConstraintLayout clUserLayout;

  @NonNull
  public final ConstraintLayout clUserRecharge;

  @NonNull
  public final ConstraintLayout clVip;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final ImageView ivNext;

  /**
   * Requires the view under iv_user_icon to be an EasyImageView; a plain ImageView with that ID
   * fails at bind time.
   */
  @NonNull
  public final EasyImageView ivUserIcon;

  @NonNull
  public final ImageView ivVipGo;

  @NonNull
  public final ImageView ivVipLeft;

  @NonNull
  public final TextView tvCoinDetail;

  @NonNull
  public final TextViewCustomFont tvCoinTitle;

  @NonNull
  public final TextViewCustomFont tvSubscribeAgain;

  @NonNull
  public final TextViewCustomFont tvUserCoin;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextViewCustomFont tvUserRecharge;

  @NonNull
  public final TextViewCustomFont tvVipDesc;

  @NonNull
  public final TextViewCustomFont tvVipStatus;

  /**
   * Typed as plain View, so any widget class under v_to_record satisfies the lookup.
   */
  @NonNull
  public final View vToRecord;

  private HeaderMineViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewCustomFont btnLogin, @NonNull ConstraintLayout clUserLayout,
      @NonNull ConstraintLayout clUserRecharge, @NonNull ConstraintLayout clVip,
      @NonNull ImageView ivCoin, @NonNull ImageView ivNext, @NonNull EasyImageView ivUserIcon,
      @NonNull ImageView ivVipGo, @NonNull ImageView ivVipLeft, @NonNull TextView tvCoinDetail,
      @NonNull TextViewCustomFont tvCoinTitle, @NonNull TextViewCustomFont tvSubscribeAgain,
      @NonNull TextViewCustomFont tvUserCoin, @NonNull TextView tvUserId,
      @NonNull TextView tvUserName, @NonNull TextViewCustomFont tvUserRecharge,
      @NonNull TextViewCustomFont tvVipDesc, @NonNull TextViewCustomFont tvVipStatus,
      @NonNull View vToRecord) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.clUserLayout = clUserLayout;
    this.clUserRecharge = clUserRecharge;
    this.clVip = clVip;
    this.ivCoin = ivCoin;
    this.ivNext = ivNext;
    this.ivUserIcon = ivUserIcon;
    this.ivVipGo = ivVipGo;
    this.ivVipLeft = ivVipLeft;
    this.tvCoinDetail = tvCoinDetail;
    this.tvCoinTitle = tvCoinTitle;
    this.tvSubscribeAgain = tvSubscribeAgain;
    this.tvUserCoin = tvUserCoin;
    this.tvUserId = tvUserId;
    this.tvUserName = tvUserName;
    this.tvUserRecharge = tvUserRecharge;
    this.tvVipDesc = tvVipDesc;
    this.tvVipStatus = tvVipStatus;
    this.vToRecord = vToRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderMineViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderMineViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and attaches by hand below, so the returned root is always the
    // inflated LinearLayout; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.header_mine_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderMineViewBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    // Lookups run in field order from btn_login to v_to_record, each saving its ID in id first; a
    // break jumps past the return straight to the error, so if tv_user_id and tv_vip_desc were
    // both absent, the message names tv_user_id.
    missingId: {
      id = R.id.btn_login;
      TextViewCustomFont btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.cl_user_layout;
      ConstraintLayout clUserLayout = ViewBindings.findChildViewById(rootView, id);
      if (clUserLayout == null) {
        break missingId;
      }

      id = R.id.cl_user_recharge;
      ConstraintLayout clUserRecharge = ViewBindings.findChildViewById(rootView, id);
      if (clUserRecharge == null) {
        break missingId;
      }

      id = R.id.cl_vip;
      ConstraintLayout clVip = ViewBindings.findChildViewById(rootView, id);
      if (clVip == null) {
        break missingId;
      }

      id = R.id.iv_coin;
      ImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_user_icon;
      // The generic lookup casts to EasyImageView on assignment, so a view of another class under
      // this ID throws ClassCastException rather than breaking to the missing-view error.
      EasyImageView ivUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivUserIcon == null) {
        break missingId;
      }

      id = R.id.iv_vip_go;
      ImageView ivVipGo = ViewBindings.findChildViewById(rootView, id);
      if (ivVipGo == null) {
        break missingId;
      }

      id = R.id.iv_vip_left;
      ImageView ivVipLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivVipLeft == null) {
        break missingId;
      }

      id = R.id.tv_coin_detail;
      TextView tvCoinDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinDetail == null) {
        break missingId;
      }

      id = R.id.tv_coin_title;
      TextViewCustomFont tvCoinTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinTitle == null) {
        break missingId;
      }

      id = R.id.tv_subscribe_again;
      TextViewCustomFont tvSubscribeAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribeAgain == null) {
        break missingId;
      }

      id = R.id.tv_user_coin;
      TextViewCustomFont tvUserCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvUserCoin == null) {
        break missingId;
      }

      id = R.id.tv_user_id;
      TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_recharge;
      TextViewCustomFont tvUserRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvUserRecharge == null) {
        break missingId;
      }

      id = R.id.tv_vip_desc;
      TextViewCustomFont tvVipDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvVipDesc == null) {
        break missingId;
      }

      id = R.id.tv_vip_status;
      TextViewCustomFont tvVipStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvVipStatus == null) {
        break missingId;
      }

      id = R.id.v_to_record;
      // Kept as View to match the field, so only absence, never type, can fail this step.
      View vToRecord = ViewBindings.findChildViewById(rootView, id);
      if (vToRecord == null) {
        break missingId;
      }

      // Reached only after all twenty checks pass; the cast requires a LinearLayout root or a
      // ClassCastException follows.
      return new HeaderMineViewBinding((LinearLayout) rootView, btnLogin, clUserLayout,
          clUserRecharge, clVip, ivCoin, ivNext, ivUserIcon, ivVipGo, ivVipLeft, tvCoinDetail,
          tvCoinTitle, tvSubscribeAgain, tvUserCoin, tvUserId, tvUserName, tvUserRecharge, tvVipDesc,
          tvVipStatus, vToRecord);
    }
    // Converts the failing numeric ID to its resource name so the exception points at the layout
    // entry rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
