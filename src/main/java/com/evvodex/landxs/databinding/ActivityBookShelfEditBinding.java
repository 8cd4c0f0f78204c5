/*
 * Binds the activity_book_shelf_edit layout to six required descendant views under a
 * ConstraintLayout root. inflate turns the layout resource into a tree and always finishes in
 * bind, which looks the children up in a fixed order and throws a NullPointerException naming the
 * first absent ID.
 */
package com.evvodex.landxs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodex.landxs.R;
import com.evvodex.landxs.widget.TextViewCustomFont;
import com.evvodex.landxs.widget.ToolbarView;

public final class ActivityBookShelfEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView ryEdit;

  @NonNull
  public final ToolbarView toolBar;

  @NonNull
  public final TextViewCustomFont tvHistoryDelete;

  @NonNull
  public final TextViewCustomFont tvSelectAll;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vLine;

  /**
   * Private so instances come only from bind, which has already checked each argument for null.
   */
  private ActivityBookShelfEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llBottom, @NonNull RecyclerView ryEdit, @NonNull ToolbarView toolBar,
      @NonNull TextViewCustomFont tvHistoryDelete, @NonNull TextViewCustomFont tvSelectAll,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.ryEdit = ryEdit;
    this.toolBar = toolBar;
    this.tvHistoryDelete = tvHistoryDelete;
    this.tvSelectAll = tvSelectAll;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookShelfEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's layout_ attributes are not turned into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookShelfEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind always gets the layout root, and the parent, when
    // given, only supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_book_shelf_edit, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookShelfEditBinding bind(@NonNull View rootView) {
    // After a break, id still names the view whose lookup returned null.
    int id;
    missingId: {
      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ry_edit;
      // A view with this ID but another class fails with ClassCastException here, not with the
      // missing-view error.
      RecyclerView ryEdit = ViewBindings.findChildViewById(rootView, id);
      if (ryEdit == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      ToolbarView toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_history_delete;
      TextViewCustomFont tvHistoryDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryDelete == null) {
        break missingId;
      }

      id = R.id.tv_select_all;
      TextViewCustomFont tvSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAll == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Only reached when all six lookups succeed; a root that is not a ConstraintLayout fails at
      // this cast.
      return new ActivityBookShelfEditBinding((ConstraintLayout) rootView, llBottom, ryEdit,
          toolBar, tvHistoryDelete, tvSelectAll, vLine);
    }
    // Example: if ll_bottom and ry_edit are found but tool_bar is not, the message names
    // R.id.tool_bar's resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
