/*
 * Gives typed access to R.layout.item_invite_reward: the ImageView iv_reward_coin and the
 * TextViews tv_reward_coin, tv_reward_time and tv_reward_title. Both inflate overloads build the
 * layout and hand its root to bind(). bind() resolves the four children in a fixed order and
 * passes them, with the root, to the private constructor. The fields are final, so each binding
 * maps one view tree.
 */
package com.evvodex.landxs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodex.landxs.R;

public final class ItemInviteRewardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRewardCoin;

  @NonNull
  public final TextView tvRewardCoin;

  @NonNull
  public final TextView tvRewardTime;

  @NonNull
  public final TextView tvRewardTitle;

  private ItemInviteRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRewardCoin, @NonNull TextView tvRewardCoin,
      @NonNull TextView tvRewardTime, @NonNull TextView tvRewardTitle) {
    this.rootView = rootView;
    this.ivRewardCoin = ivRewardCoin;
    this.tvRewardCoin = tvRewardCoin;
    this.tvRewardTime = tvRewardTime;
    this.tvRewardTitle = tvRewardTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInviteRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInviteRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate() return the item rather than parent; the optional addView
    // that follows needs a non-null parent.
    View root = inflater.inflate(R.layout.item_invite_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInviteRewardBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search, so a break leaves the missing one in it. If
    // tv_reward_time is absent, the first two were found and tv_reward_title is never searched.
    missingId: {
      id = R.id.iv_reward_coin;
      ImageView ivRewardCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivRewardCoin == null) {
        break missingId;
      }

      id = R.id.tv_reward_coin;
      TextView tvRewardCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardCoin == null) {
        break missingId;
      }

      id = R.id.tv_reward_time;
      TextView tvRewardTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardTime == null) {
        break missingId;
      }

      id = R.id.tv_reward_title;
      TextView tvRewardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardTitle == null) {
        break missingId;
      }

      return new ItemInviteRewardBinding((ConstraintLayout) rootView, ivRewardCoin, tvRewardCoin,
          tvRewardTime, tvRewardTitle);
    }
    // Resolves the failing id to its resource name, so the exception reads as a layout id rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
