/*
 * Wraps the item_dialog_sign_list layout, exposing an ImageView, a TextView and a
 * TextViewCustomFont; bind looks them up in a fixed order and returns a holder only when all three
 * are found, otherwise throwing with the first missing id.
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
import com.evvodex.landxs.widget.TextViewCustomFont;

public final class ItemDialogSignListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSignPic;

  @NonNull
  public final TextView tvSignDay;

  /**
   * Declared as the custom font view, so the layout's view with this id must be of that class.
   */
  @NonNull
  public final TextViewCustomFont tvSignReward;

  private ItemDialogSignListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSignPic, @NonNull TextView tvSignDay,
      @NonNull TextViewCustomFont tvSignReward) {
    this.rootView = rootView;
    this.ivSignPic = ivSignPic;
    this.tvSignDay = tvSignDay;
    this.tvSignReward = tvSignReward;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogSignListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogSignListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; adding happens below so the inflated root, not
    // the parent, reaches bind.
    View root = inflater.inflate(R.layout.item_dialog_sign_list, parent, false);
    // attachToParent true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogSignListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in the order iv_sign_pic, tv_sign_day, tv_sign_reward; if the first two exist
      // but tv_sign_reward does not, id still holds tv_sign_reward when the block breaks, so that
      // name is reported.
      id = R.id.iv_sign_pic;
      ImageView ivSignPic = ViewBindings.findChildViewById(rootView, id);
      if (ivSignPic == null) {
        break missingId;
      }

      id = R.id.tv_sign_day;
      TextView tvSignDay = ViewBindings.findChildViewById(rootView, id);
      if (tvSignDay == null) {
        break missingId;
      }

      id = R.id.tv_sign_reward;
      TextViewCustomFont tvSignReward = ViewBindings.findChildViewById(rootView, id);
      if (tvSignReward == null) {
        break missingId;
      }

      // The cast throws if the root is not a ConstraintLayout.
      return new ItemDialogSignListBinding((ConstraintLayout) rootView, ivSignPic, tvSignDay,
          tvSignReward);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
