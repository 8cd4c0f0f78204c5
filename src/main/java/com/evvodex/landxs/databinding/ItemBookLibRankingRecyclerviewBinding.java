/*
 * Wraps the item_book_lib_ranking_recyclerview layout, whose root is itself a RecyclerView, so no
 * child lookup is needed and bind can never report a missing id.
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

public final class ItemBookLibRankingRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerviewRanking;

  private ItemBookLibRankingRecyclerviewBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerviewRanking) {
    this.rootView = rootView;
    this.recyclerviewRanking = recyclerviewRanking;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookLibRankingRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookLibRankingRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_book_lib_ranking_recyclerview, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookLibRankingRecyclerviewBinding bind(@NonNull View rootView) {
    // An explicit null check takes the place of the id search the other bindings use; besides the
    // casts below, it is the only way this bind can fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is its own only bound view, so recyclerviewRanking and getRoot() return the same
    // object.
    RecyclerView recyclerviewRanking = (RecyclerView) rootView;

    return new ItemBookLibRankingRecyclerviewBinding((RecyclerView) rootView, recyclerviewRanking);
  }
}
