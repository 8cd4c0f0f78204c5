/*
 * Gives typed access to the adapter_search_recommend layout, whose ConstraintLayout root holds a
 * LinearLayout container, an ImageView and a TextView. Both inflate overloads build the view tree
 * and pass it to bind. bind resolves each required child in a fixed order and returns the holder,
 * or throws naming the first id it could not find. bind can also wrap a view that was inflated
 * elsewhere, as long as that tree has the same ids.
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

import com.evvodex.landxs.R;

public final class AdapterSearchRecommendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ImageView searchHistoryIv;

  @NonNull
  public final TextView searchHistoryTv;

  private AdapterSearchRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llContent, @NonNull ImageView searchHistoryIv,
      @NonNull TextView searchHistoryTv) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.searchHistoryIv = searchHistoryIv;
    this.searchHistoryTv = searchHistoryTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSearchRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSearchRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot set to false lets parent supply layout params, while adding the
    // view stays a separate step below.
    View root = inflater.inflate(R.layout.adapter_search_recommend, parent, false);
    // When attachToParent is true, parent must be non-null; the one-argument overload passes null
    // with false, so it never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSearchRecommendBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.search_history_iv;
      ImageView searchHistoryIv = ViewBindings.findChildViewById(rootView, id);
      if (searchHistoryIv == null) {
        break missingId;
      }

      id = R.id.search_history_tv;
      TextView searchHistoryTv = ViewBindings.findChildViewById(rootView, id);
      if (searchHistoryTv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with ClassCastException.
      return new AdapterSearchRecommendBinding((ConstraintLayout) rootView, llContent,
          searchHistoryIv, searchHistoryTv);
    }
    // getResourceName turns the numeric id left by the break into its full resource name, so the
    // message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
