/*
 * Binds the adapter_search_history layout, a FrameLayout root wrapping a single TextView. The
 * inflate methods and bind follow the same path as the other bindings, with one lookup whose
 * absence ends in a NullPointerException naming search_history_tv.
 */
package com.evvodex.landxs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodex.landxs.R;

public final class AdapterSearchHistoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView searchHistoryTv;

  private AdapterSearchHistoryBinding(@NonNull FrameLayout rootView,
      @NonNull TextView searchHistoryTv) {
    this.rootView = rootView;
    this.searchHistoryTv = searchHistoryTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the FrameLayout root is returned and can be typed as such. With
    // attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.adapter_search_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSearchHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the required view if it is missing.
    int id;
    missingId: {
      id = R.id.search_history_tv;
      TextView searchHistoryTv = ViewBindings.findChildViewById(rootView, id);
      if (searchHistoryTv == null) {
        break missingId;
      }

      // Reached only when the TextView was found. A root that is not a FrameLayout fails here with
      // a ClassCastException.
      return new AdapterSearchHistoryBinding((FrameLayout) rootView, searchHistoryTv);
    }
    // Reached only through the break, so id is always R.id.search_history_tv at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
