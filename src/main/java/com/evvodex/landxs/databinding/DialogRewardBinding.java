/*
 * Binds the four TextView children of the dialog_reward layout, under a ConstraintLayout root, to
 * final fields. inflate builds the view tree and hands it to bind. bind finds each child by id in
 * declaration order and constructs the binding only once none is missing.
 */
package com.evvodex.landxs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodex.landxs.R;

public final class DialogRewardBinding implements ViewBinding {
  /**
   * Returned by getRoot; because bind casts to it, the layout root must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvRewardCoin;

  @NonNull
  public final TextView tvRewardGet;

  @NonNull
  public final TextView tvRewardSignTips;

  @NonNull
  public final TextView tvRewardTitle;

  private DialogRewardBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvRewardCoin,
      @NonNull TextView tvRewardGet, @NonNull TextView tvRewardSignTips,
      @NonNull TextView tvRewardTitle) {
    this.rootView = rootView;
    this.tvRewardCoin = tvRewardCoin;
    this.tvRewardGet = tvRewardGet;
    this.tvRewardSignTips = tvRewardSignTips;
    this.tvRewardTitle = tvRewardTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the inflated root gets no parent-derived layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so root is the layout's own root; any attaching is done by
    // addView, so the binding always wraps that view.
    View root = inflater.inflate(R.layout.dialog_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRewardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // On any null lookup the break skips the constructor. For example, a missing
    // tv_reward_sign_tips ends the block before tv_reward_title is searched.
    missingId: {
      id = R.id.tv_reward_coin;
      TextView tvRewardCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardCoin == null) {
        break missingId;
      }

      id = R.id.tv_reward_get;
      TextView tvRewardGet = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardGet == null) {
        break missingId;
      }

      id = R.id.tv_reward_sign_tips;
      TextView tvRewardSignTips = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardSignTips == null) {
        break missingId;
      }

      id = R.id.tv_reward_title;
      TextView tvRewardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardTitle == null) {
        break missingId;
      }

      return new DialogRewardBinding((ConstraintLayout) rootView, tvRewardCoin, tvRewardGet,
          tvRewardSignTips, tvRewardTitle);
    }
    // id still holds the failed lookup's value here, which getResourceName renders as its resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
