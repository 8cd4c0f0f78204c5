/*
 * Gives typed access to R.layout.item_mine: an ImageView iv_mine_icon and a TextViewCustomFont
 * tv_mine_title under a ConstraintLayout root. inflate() builds the layout and sends the root to
 * bind(). bind() finds both views by id, wraps them with the root, and throws NullPointerException
 * naming the first one it cannot find.
 */
package com.evvodex.landxs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodex.landxs.R;
import com.evvodex.landxs.widget.TextViewCustomFont;

public final class ItemMineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMineIcon;

  @NonNull
  public final TextViewCustomFont tvMineTitle;

  private ItemMineBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivMineIcon,
      @NonNull TextViewCustomFont tvMineTitle) {
    this.rootView = rootView;
    this.ivMineIcon = ivMineIcon;
    this.tvMineTitle = tvMineTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so it, not parent, is returned; adding it to parent then needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.item_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineBinding bind(@NonNull View rootView) {
    int id;
    // If iv_mine_icon is missing, the block exits before tv_mine_title is searched, and id still
    // names iv_mine_icon.
    missingId: {
      id = R.id.iv_mine_icon;
      ImageView ivMineIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMineIcon == null) {
        break missingId;
      }

      id = R.id.tv_mine_title;
      TextViewCustomFont tvMineTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMineTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemMineBinding((ConstraintLayout) rootView, ivMineIcon, tvMineTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
