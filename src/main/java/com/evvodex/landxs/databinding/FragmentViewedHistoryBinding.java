/*
 * Binds the viewing history layout: a SmartRefreshLayout and a history RecyclerView under a
 * LinearLayout root. Unlike the ConstraintLayout-rooted bindings, getRoot returns a LinearLayout
 * here. The inflate overloads feed bind, which requires both children and throws with the missing
 * view's name otherwise.
 */
package com.evvodex.landxs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodex.landxs.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentViewedHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout layoutRefresh;

  @NonNull
  public final RecyclerView ryHistory;

  private FragmentViewedHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout layoutRefresh, @NonNull RecyclerView ryHistory) {
    this.rootView = rootView;
    this.layoutRefresh = layoutRefresh;
    this.ryHistory = ryHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentViewedHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentViewedHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_viewed_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentViewedHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is stored before its lookup, so a break leaves id pointing at the absent view.
    missingId: {
      id = R.id.layout_refresh;
      // findChildViewById looks only at views below rootView, never the root itself.
      SmartRefreshLayout layoutRefresh = ViewBindings.findChildViewById(rootView, id);
      if (layoutRefresh == null) {
        break missingId;
      }

      id = R.id.ry_history;
      RecyclerView ryHistory = ViewBindings.findChildViewById(rootView, id);
      if (ryHistory == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose top view is another type throws
      // ClassCastException here.
      return new FragmentViewedHistoryBinding((LinearLayout) rootView, layoutRefresh, ryHistory);
    }
    // Produces a name such as com.evvodex.landxs:id/ry_history for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
