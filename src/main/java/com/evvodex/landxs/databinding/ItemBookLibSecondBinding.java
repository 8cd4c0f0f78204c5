/*
 * Binds the item_book_lib_second layout, a LinearLayout root containing one RecyclerView, to a
 * typed field. Both inflate overloads hand the inflated root to bind, which finds the RecyclerView
 * by id and throws a NullPointerException naming ry_book_list_second if it is absent.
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

public final class ItemBookLibSecondBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView ryBookListSecond;

  private ItemBookLibSecondBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView ryBookListSecond) {
    this.rootView = rootView;
    this.ryBookListSecond = ryBookListSecond;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookLibSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookLibSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false keeps the returned view as the inflated root
    // while still giving it layout params from the parent.
    View root = inflater.inflate(R.layout.item_book_lib_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookLibSecondBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Even with a single lookup, the id is recorded first so the shared error path after the
      // block can name it.
      id = R.id.ry_book_list_second;
      RecyclerView ryBookListSecond = ViewBindings.findChildViewById(rootView, id);
      if (ryBookListSecond == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new ItemBookLibSecondBinding((LinearLayout) rootView, ryBookListSecond);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
