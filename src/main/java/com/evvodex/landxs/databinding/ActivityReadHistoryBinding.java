/*
 * Inflates or binds the activity_read_history layout and exposes its root ConstraintLayout with
 * six typed child views, including a RecyclerView, a LinearLayout and a bare View. bind searches
 * for each id in turn and throws as soon as one is absent, so instances exist only for complete
 * trees. Callers read the final fields after construction.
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

public final class ActivityReadHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView ryHistory;

  @NonNull
  public final ToolbarView toolBar;

  @NonNull
  public final TextViewCustomFont tvHistoryDelete;

  @NonNull
  public final TextViewCustomFont tvSelectAll;

  /**
   * Typed only as View, so callers get no narrower API from it than View's own.
   */
  @NonNull
  public final View vLine;

  private ActivityReadHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llBottom, @NonNull RecyclerView ryHistory,
      @NonNull ToolbarView toolBar, @NonNull TextViewCustomFont tvHistoryDelete,
      @NonNull TextViewCustomFont tvSelectAll, @NonNull View vLine) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.ryHistory = ryHistory;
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
  public static ActivityReadHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root keeps whatever params the inflater can give it alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReadHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_read_history, parent, false);
    // The inflater never attaches the root itself; this addView is the only attach, and with
    // attachToParent true a null parent is not allowed.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReadHistoryBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so on a break it identifies exactly the view that was not
    // found. The remaining lookups are skipped.
    missingId: {
      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ry_history;
      RecyclerView ryHistory = ViewBindings.findChildViewById(rootView, id);
      if (ryHistory == null) {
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

      // The last check, v_line, runs only after the other five views were found, so it can appear
      // in the error message only when they all exist.
      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityReadHistoryBinding((ConstraintLayout) rootView, llBottom, ryHistory,
          toolBar, tvHistoryDelete, tvSelectAll, vLine);
    }
    // The resource name of the failing id, in package:id/entry form, becomes the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
