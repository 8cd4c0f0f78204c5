/*
 * Wraps the inflated item_book_lib_third layout, whose LinearLayout root holds one RecyclerView,
 * so callers reach that list through a typed field instead of a lookup. Both inflate overloads
 * funnel into bind, which resolves the child by id once and then either returns a binding holding
 * the root and the list or throws naming the missing id.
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

public final class ItemBookLibThirdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView ryBookListThird;

  private ItemBookLibThirdBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView ryBookListThird) {
    this.rootView = rootView;
    this.ryBookListThird = ryBookListThird;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookLibThirdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookLibThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params for the root;
    // attaching stays false here and is done by hand below when requested, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_book_lib_third, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookLibThirdBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.ry_book_list_third;
      RecyclerView ryBookListThird = ViewBindings.findChildViewById(rootView, id);
      if (ryBookListThird == null) {
        break missingId;
      }

      return new ItemBookLibThirdBinding((LinearLayout) rootView, ryBookListThird);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
