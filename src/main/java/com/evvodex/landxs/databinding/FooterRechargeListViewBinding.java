/*
 * Binds the footer_recharge_list_view layout: a ConstraintLayout root plus three required
 * TextViews. Every inflate path ends in bind, which finds tv_custom, tv_qa_tips and tv_qa_title in
 * that order and constructs the binding only if all three exist. Otherwise, it throws a
 * NullPointerException naming the first id not found.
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

public final class FooterRechargeListViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCustom;

  @NonNull
  public final TextView tvQaTips;

  @NonNull
  public final TextView tvQaTitle;

  /**
   * Callable only from bind after all three TextViews were found, so the public fields are never
   * null.
   */
  private FooterRechargeListViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCustom, @NonNull TextView tvQaTips, @NonNull TextView tvQaTitle) {
    this.rootView = rootView;
    this.tvCustom = tvCustom;
    this.tvQaTips = tvQaTips;
    this.tvQaTitle = tvQaTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterRechargeListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterRechargeListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.footer_recharge_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a ConstraintLayout root; lookup order decides which id is reported, e.g. with
   * tv_custom and tv_qa_title both absent, the error names tv_custom.
   */
  @NonNull
  public static FooterRechargeListViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    missingId: {
      id = R.id.tv_custom;
      TextView tvCustom = ViewBindings.findChildViewById(rootView, id);
      if (tvCustom == null) {
        break missingId;
      }

      id = R.id.tv_qa_tips;
      TextView tvQaTips = ViewBindings.findChildViewById(rootView, id);
      if (tvQaTips == null) {
        break missingId;
      }

      id = R.id.tv_qa_title;
      TextView tvQaTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQaTitle == null) {
        break missingId;
      }

      // The root cast comes after the lookups, so a non-ConstraintLayout root with all three
      // children present fails here with ClassCastException.
      return new FooterRechargeListViewBinding((ConstraintLayout) rootView, tvCustom, tvQaTips,
          tvQaTitle);
    }
    // id holds the constant assigned just before the failed lookup, and getResourceName turns it
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
