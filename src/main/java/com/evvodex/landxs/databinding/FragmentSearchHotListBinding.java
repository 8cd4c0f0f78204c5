/*
 * Binds the fragment_search_hot_list layout, whose only view is a RecyclerView root. No children
 * are looked up. inflate inflates the layout and hands it to bind, which wraps the root and
 * exposes it both as getRoot and as ryLike.
 */
package com.evvodex.landxs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evvodex.landxs.R;

public final class FragmentSearchHotListBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView ryLike;

  private FragmentSearchHotListBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView ryLike) {
    this.rootView = rootView;
    this.ryLike = ryLike;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchHotListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchHotListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the RecyclerView itself; addView below needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_search_hot_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchHotListBinding bind(@NonNull View rootView) {
    // No lookup here dereferences rootView, and casting null does not throw, so without this check
    // a null root would yield a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The list is the root itself, so ryLike and rootView hold the same object; a root of another
    // type throws ClassCastException here.
    RecyclerView ryLike = (RecyclerView) rootView;

    return new FragmentSearchHotListBinding((RecyclerView) rootView, ryLike);
  }
}
