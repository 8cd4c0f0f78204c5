/*
 * Binds the shelf video layout: a ConstraintLayout root, also exposed as clBg, holding a
 * SmartRefreshLayout and a RecyclerView. inflate creates the view tree and hands it to bind. bind
 * verifies both children exist before constructing, and otherwise throws with the missing ID's
 * name.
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

public final class FragmentShelfVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final SmartRefreshLayout layoutRefresh;

  @NonNull
  public final RecyclerView ryRefresh;

  private FragmentShelfVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBg, @NonNull SmartRefreshLayout layoutRefresh,
      @NonNull RecyclerView ryRefresh) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.layoutRefresh = layoutRefresh;
    this.ryRefresh = ryRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShelfVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShelfVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; a true attachToParent makes the addView call below do it.
    // That call requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_shelf_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShelfVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The background field is the root itself rather than a looked-up child. Both references
      // point at one view, and a root of another type throws ClassCastException at this cast.
      ConstraintLayout clBg = (ConstraintLayout) rootView;

      // Setting id first lets the exception below name this view if the lookup fails.
      id = R.id.layout_refresh;
      SmartRefreshLayout layoutRefresh = ViewBindings.findChildViewById(rootView, id);
      if (layoutRefresh == null) {
        break missingId;
      }

      id = R.id.ry_refresh;
      RecyclerView ryRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ryRefresh == null) {
        break missingId;
      }

      // Built only after both lookups returned non-null views.
      return new FragmentShelfVideoBinding((ConstraintLayout) rootView, clBg, layoutRefresh,
          ryRefresh);
    }
    // Resolves the failed ID to a name such as com.evvodex.landxs:id/ry_refresh for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
