/*
 * Binds the comment layout's root and its three required children: a SmartRefreshLayout, a
 * ClashRecyclerView and a TextView. inflate creates R.layout.fragment_comment and passes it to
 * bind, which finds each child by id and either returns the binding or throws, naming the first id
 * it could not find.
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

import com.evvodex.common.widget.ClashRecyclerView;
import com.evvodex.landxs.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmartRefreshLayout layoutRefresh;

  @NonNull
  public final ClashRecyclerView ryRefresh;

  @NonNull
  public final TextView tvTitle;

  private FragmentCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartRefreshLayout layoutRefresh, @NonNull ClashRecyclerView ryRefresh,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.layoutRefresh = layoutRefresh;
    this.ryRefresh = ryRefresh;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflated view, not the parent, reaches bind;
    // attaching is done by hand just below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommentBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Every layout variant selected by resource qualifiers must contain all three ids, or bind
      // throws for that configuration.
      id = R.id.layout_refresh;
      SmartRefreshLayout layoutRefresh = ViewBindings.findChildViewById(rootView, id);
      if (layoutRefresh == null) {
        break missingId;
      }

      id = R.id.ry_refresh;
      ClashRecyclerView ryRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ryRefresh == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the cast fails with ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentCommentBinding((ConstraintLayout) rootView, layoutRefresh, ryRefresh,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
