/*
 * Binds the bookshelf popup menu layout, whose ConstraintLayout root holds an arrow image, edit
 * and notification rows, a ShadowLayout and a child typed only as View. Both inflate overloads end
 * in bind, which resolves the five children by id. It returns a binding only when all five are
 * found and otherwise throws with the name of the first missing id.
 */
package com.evvodex.landxs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodex.landxs.R;
import com.lihang.ShadowLayout;

public final class PopBookShelfMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout llMenuEdit;

  @NonNull
  public final LinearLayout llMenuNotification;

  /**
   * ShadowLayout comes from the com.lihang library, so the layout must use that class under
   * shadow_layout for the lookup's cast to hold.
   */
  @NonNull
  public final ShadowLayout shadowLayout;

  /**
   * Kept as a bare View, so any view type under view_line satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  private PopBookShelfMenuBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivArrow,
      @NonNull LinearLayout llMenuEdit, @NonNull LinearLayout llMenuNotification,
      @NonNull ShadowLayout shadowLayout, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.llMenuEdit = llMenuEdit;
    this.llMenuNotification = llMenuNotification;
    this.shadowLayout = shadowLayout;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopBookShelfMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and a false flag, the root stays detached and has no container layout
    // params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopBookShelfMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_book_shelf_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopBookShelfMenuBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ll_menu_edit;
      LinearLayout llMenuEdit = ViewBindings.findChildViewById(rootView, id);
      if (llMenuEdit == null) {
        break missingId;
      }

      id = R.id.ll_menu_notification;
      LinearLayout llMenuNotification = ViewBindings.findChildViewById(rootView, id);
      if (llMenuNotification == null) {
        break missingId;
      }

      id = R.id.shadow_layout;
      ShadowLayout shadowLayout = ViewBindings.findChildViewById(rootView, id);
      if (shadowLayout == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new PopBookShelfMenuBinding((ConstraintLayout) rootView, ivArrow, llMenuEdit,
          llMenuNotification, shadowLayout, viewLine);
    }
    // Reached only through a break, so id is the first of iv_arrow, ll_menu_edit,
    // ll_menu_notification, shadow_layout and view_line that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
