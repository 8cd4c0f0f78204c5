package com.evvodex.landxs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evvodex.landxs.R;

import eightbitlab.com.blurview.BlurView;

/**
 * Typed handles to the views of activity_recharge_pass.
 */
public final class ActivityRechargePassBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rlRoot;
  @NonNull
  public final BlurView blurView;
  @NonNull
  public final ConstraintLayout clContent;
  @NonNull
  public final ImageView ivUserAvatar;
  @NonNull
  public final ImageView ivUserAvatarVipTag;
  @NonNull
  public final TextView tvUserName;
  @NonNull
  public final TextView tvUserId;
  @NonNull
  public final TextView tvVipTitle;
  @NonNull
  public final TextView tvVipTime;
  @NonNull
  public final TextView tvExclusiveBenefitsTitle;
  @NonNull
  public final TextView tvAutoRenewTitle;
  @NonNull
  public final RecyclerView rvRechargePassList;
  @NonNull
  public final TextView tvSubOfferTips;
  @NonNull
  public final TextView tvRechargeDescription;
  @NonNull
  public final TextView tvRechargePrivacy;
  @NonNull
  public final TextView tvRestore;
  @NonNull
  public final RelativeLayout rlBack;

  private ActivityRechargePassBinding(@NonNull View root) {
    rlRoot = (RelativeLayout) root;
    blurView = root.findViewById(R.id.blur_view);
    clContent = root.findViewById(R.id.cl_content);
    ivUserAvatar = root.findViewById(R.id.iv_user_avatar);
    ivUserAvatarVipTag = root.findViewById(R.id.iv_user_avatar_vip_tag);
    tvUserName = root.findViewById(R.id.tv_user_name);
    tvUserId = root.findViewById(R.id.tv_user_id);
    tvVipTitle = root.findViewById(R.id.tv_vip_title);
    tvVipTime = root.findViewById(R.id.tv_vip_time);
    tvExclusiveBenefitsTitle = root.findViewById(R.id.tv_exclusive_benefits_title);
    tvAutoRenewTitle = root.findViewById(R.id.tv_auto_renew_title);
    rvRechargePassList = root.findViewById(R.id.rv_recharge_pass_list);
    tvSubOfferTips = root.findViewById(R.id.tv_sub_offer_tips);
    tvRechargeDescription = root.findViewById(R.id.tv_recharge_description);
    tvRechargePrivacy = root.findViewById(R.id.tv_recharge_privacy);
    tvRestore = root.findViewById(R.id.tv_restore);
    rlBack = root.findViewById(R.id.rl_back);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rlRoot;
  }

  @NonNull
  public static ActivityRechargePassBinding inflate(@NonNull LayoutInflater inflater) {
    return new ActivityRechargePassBinding(inflater.inflate(R.layout.activity_recharge_pass, null, false));
  }
}
