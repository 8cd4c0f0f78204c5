/*
 * Gives typed, final references to the views of the book mall layout, so callers read fields
 * instead of looking up ids. inflate builds R.layout.fragment_book_mall and hands the new root to
 * bind, and bind can also be called on a root inflated elsewhere. bind resolves six required
 * children one by one and creates the binding only when all are present; otherwise it throws,
 * naming the first absent id.
 */
package com.evvodex.landxs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodex.common.widget.ClashRecyclerView;
import com.evvodex.landxs.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentBookMallBinding implements ViewBinding {
  /**
   * Exposed through getRoot; its type is why bind casts the incoming view to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTask;

  @NonNull
  public final SmartRefreshLayout layoutRefresh;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final ClashRecyclerView ryRefresh;

  @NonNull
  public final TextView tvSearchKeyWord;

  @NonNull
  public final View vTaskRedPoint;

  private FragmentBookMallBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivTask,
      @NonNull SmartRefreshLayout layoutRefresh, @NonNull LinearLayout llSearch,
      @NonNull ClashRecyclerView ryRefresh, @NonNull TextView tvSearchKeyWord,
      @NonNull View vTaskRedPoint) {
    this.rootView = rootView;
    this.ivTask = ivTask;
    this.layoutRefresh = layoutRefresh;
    this.llSearch = llSearch;
    this.ryRefresh = ryRefresh;
    this.tvSearchKeyWord = tvSearchKeyWord;
    this.vTaskRedPoint = vTaskRedPoint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookMallBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent: the root is not attached and gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because with true LayoutInflater returns the parent
    // rather than the inflated view, and bind would then search the wrong tree; the parent is
    // still passed so the root receives layout params suited to it.
    View root = inflater.inflate(R.layout.fragment_book_mall, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so such callers must pass a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookMallBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Children are checked in alphabetical order of id name, and that order decides which id is
      // reported when several are missing.
      id = R.id.iv_task;
      ImageView ivTask = ViewBindings.findChildViewById(rootView, id);
      if (ivTask == null) {
        break missingId;
      }

      id = R.id.layout_refresh;
      SmartRefreshLayout layoutRefresh = ViewBindings.findChildViewById(rootView, id);
      if (layoutRefresh == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.ry_refresh;
      ClashRecyclerView ryRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ryRefresh == null) {
        break missingId;
      }

      id = R.id.tv_search_key_word;
      TextView tvSearchKeyWord = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchKeyWord == null) {
        break missingId;
      }

      id = R.id.v_task_red_point;
      View vTaskRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (vTaskRedPoint == null) {
        break missingId;
      }

      return new FragmentBookMallBinding((ConstraintLayout) rootView, ivTask, layoutRefresh,
          llSearch, ryRefresh, tvSearchKeyWord, vTaskRedPoint);
    }
    // Example: if iv_task is found but layout_refresh is absent, id is left at
    // R.id.layout_refresh, so the message ends with that resource name in
    // package:id/layout_refresh form, and ll_search onward are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
