/*
 * Holds typed references to the item_book_lib_three_row layout: a LinearLayout root with a divider
 * view, a RecyclerView and a custom-font title. The inflate overloads produce the view tree and
 * pass it to bind, which resolves the three children by id in order and builds the binding only if
 * every one is present.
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
import com.evvodex.landxs.widget.TextViewCustomFont;

public final class ItemBookLibThreeRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so any view type carrying this id satisfies the lookup in bind.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView ryBookListThreeRow;

  @NonNull
  public final TextViewCustomFont tvTitle;

  private ItemBookLibThreeRowBinding(@NonNull LinearLayout rootView, @NonNull View line,
      @NonNull RecyclerView ryBookListThreeRow, @NonNull TextViewCustomFont tvTitle) {
    this.rootView = rootView;
    this.line = line;
    this.ryBookListThreeRow = ryBookListThreeRow;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookLibThreeRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookLibThreeRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root, so the addView below is the only
    // attach and happens solely when attachToParent is true.
    View root = inflater.inflate(R.layout.item_book_lib_three_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookLibThreeRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ry_book_list_three_row;
      RecyclerView ryBookListThreeRow = ViewBindings.findChildViewById(rootView, id);
      if (ryBookListThreeRow == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextViewCustomFont tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemBookLibThreeRowBinding((LinearLayout) rootView, line, ryBookListThreeRow,
          tvTitle);
    }
    // Reached only through a break, with id still holding the failing lookup, e.g. tv_title when
    // line and the list were found; the resource name turns that integer into a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
