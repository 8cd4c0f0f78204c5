/*
 * Binds the fragment_recommend layout, exposing its ConstraintLayout root, a SmartRefreshLayout
 * and a ClashRecyclerView as typed fields. Either inflate overload inflates the layout without
 * attaching it, optionally adds it to the parent, and then calls bind. bind resolves the two
 * children by id in order and fails with a NullPointerException that names the first one missing.
 */
package com.evvodex.landxs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodex.common.widget.ClashRecyclerView;
import com.evvodex.landxs.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentRecommendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmartRefreshLayout layoutRefresh;

  @NonNull
  public final ClashRecyclerView ryRefresh;

  private FragmentRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartRefreshLayout layoutRefresh, @NonNull ClashRecyclerView ryRefresh) {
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
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value; the parent is used only for layout params
    // until the optional addView below.
    View root = inflater.inflate(R.layout.fragment_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecommendBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    // The block holds the success path; any break skips the return and falls through to the error
    // below with id still set to the failing lookup.
    missingId: {
      id = R.id.layout_refresh;
      SmartRefreshLayout layoutRefresh = ViewBindings.findChildViewById(rootView, id);
      if (layoutRefresh == null) {
        break missingId;
      }

      id = R.id.ry_refresh;
      // findChildViewById is generic, so its result is assigned as ClashRecyclerView with no
      // explicit cast; a view with this id of another class fails with ClassCastException at this
      // assignment rather than returning null.
      ClashRecyclerView ryRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ryRefresh == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout, or the cast throws.
      return new FragmentRecommendBinding((ConstraintLayout) rootView, layoutRefresh, ryRefresh);
    }
    // For example, when layout_refresh is found but ry_refresh is not, id holds R.id.ry_refresh
    // and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
