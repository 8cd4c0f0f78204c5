/*
 * Gives typed access to the item_community_list layout: three images and three text views inside a
 * ConstraintLayout root. inflate produces the tree from the layout resource and delegates to bind.
 * bind searches for the six children in a fixed order and wraps them in a holder through the
 * private constructor. Missing views stop binding with an exception that names the first absent
 * id, so a returned holder always has every field set.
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

public final class ItemCommunityListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final ImageView ivCommunityFinish;

  @NonNull
  public final ImageView ivCommunityIcon;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvCommunityFollow;

  @NonNull
  public final TextView tvCommunityName;

  private ItemCommunityListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCoin,
      @NonNull ImageView ivCommunityFinish, @NonNull ImageView ivCommunityIcon,
      @NonNull TextView tvCoin, @NonNull TextView tvCommunityFollow,
      @NonNull TextView tvCommunityName) {
    this.rootView = rootView;
    this.ivCoin = ivCoin;
    this.ivCommunityFinish = ivCommunityFinish;
    this.ivCommunityIcon = ivCommunityIcon;
    this.tvCoin = tvCoin;
    this.tvCommunityFollow = tvCommunityFollow;
    this.tvCommunityName = tvCommunityName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommunityListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root's layout_ attributes are ignored and the
    // caller must add the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommunityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate from attaching while still letting the parent shape the LayoutParams.
    // The explicit addView attaches only on request and needs parent to be non-null then.
    View root = inflater.inflate(R.layout.item_community_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommunityListBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    // id always holds the identifier of the lookup just attempted, which is what the error path
    // reads after a break.
    missingId: {
      id = R.id.iv_coin;
      ImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.iv_community_finish;
      ImageView ivCommunityFinish = ViewBindings.findChildViewById(rootView, id);
      if (ivCommunityFinish == null) {
        break missingId;
      }

      id = R.id.iv_community_icon;
      ImageView ivCommunityIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCommunityIcon == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_community_follow;
      TextView tvCommunityFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvCommunityFollow == null) {
        break missingId;
      }

      id = R.id.tv_community_name;
      TextView tvCommunityName = ViewBindings.findChildViewById(rootView, id);
      if (tvCommunityName == null) {
        break missingId;
      }

      // Built only after all six children were found. The root is cast rather than searched for
      // and must be a ConstraintLayout.
      return new ItemCommunityListBinding((ConstraintLayout) rootView, ivCoin, ivCommunityFinish,
          ivCommunityIcon, tvCoin, tvCommunityFollow, tvCommunityName);
    }
    // If iv_coin and tv_community_name were both absent, the message would name iv_coin only,
    // since it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
