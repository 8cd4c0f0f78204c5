/*
 * Binds the home item layout: a ConstraintLayout root holding a SmartRefreshLayout and a plain
 * RecyclerView. inflate creates R.layout.fragment_home_item and passes it to bind, which looks up
 * both ids in turn and returns the binding only when both are found, throwing with the missing
 * id's name otherwise.
 */
package com.evvodex.landxs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodex.landxs.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentHomeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmartRefreshLayout layoutRefresh;

  @NonNull
  public final RecyclerView ryRefresh;

  private FragmentHomeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartRefreshLayout layoutRefresh, @NonNull RecyclerView ryRefresh) {
    this.rootView = rootView;
    this.layoutRefresh = layoutRefresh;
    this.ryRefresh = ryRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the result is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated view as the return value so bind searches the right tree;
    // attachment happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeItemBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.layout_refresh;
      SmartRefreshLayout layoutRefresh = ViewBindings.findChildViewById(rootView, id);
      if (layoutRefresh == null) {
        break missingId;
      }

      // Reached only after layout_refresh was found, so if both ids are missing the exception
      // names layout_refresh.
      id = R.id.ry_refresh;
      RecyclerView ryRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ryRefresh == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentHomeItemBinding((ConstraintLayout) rootView, layoutRefresh, ryRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
