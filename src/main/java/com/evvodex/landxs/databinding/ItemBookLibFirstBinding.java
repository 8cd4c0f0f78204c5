/*
 * Binds the item_book_lib_first layout: a LinearLayout holding an included title header and a
 * RecyclerView. bind looks up the header, wraps it in its own IncludeBookLibTitleHeaderBinding,
 * then looks up the list. Callers therefore get a nested header binding rather than a raw header
 * view.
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

public final class ItemBookLibFirstBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeBookLibTitleHeaderBinding bookHeader;

  @NonNull
  public final RecyclerView ryBookListFirst;

  private ItemBookLibFirstBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeBookLibTitleHeaderBinding bookHeader,
      @NonNull RecyclerView ryBookListFirst) {
    this.rootView = rootView;
    this.bookHeader = bookHeader;
    this.ryBookListFirst = ryBookListFirst;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookLibFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookLibFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_book_lib_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookLibFirstBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.book_header;
      View bookHeader = ViewBindings.findChildViewById(rootView, id);
      if (bookHeader == null) {
        break missingId;
      }
      // The header is bound as soon as it is found, before the RecyclerView is checked. A failure
      // inside that nested bind therefore surfaces ahead of a missing list.
      IncludeBookLibTitleHeaderBinding binding_bookHeader = IncludeBookLibTitleHeaderBinding.bind(bookHeader);

      id = R.id.ry_book_list_first;
      RecyclerView ryBookListFirst = ViewBindings.findChildViewById(rootView, id);
      if (ryBookListFirst == null) {
        break missingId;
      }

      return new ItemBookLibFirstBinding((LinearLayout) rootView, binding_bookHeader, ryBookListFirst
      );
    }
    // id still holds whichever lookup failed. With both views absent it is R.id.book_header,
    // because the first break skips the second lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
