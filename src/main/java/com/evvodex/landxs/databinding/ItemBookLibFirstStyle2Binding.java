/*
 * Binds item_book_lib_first_style_2, a ConstraintLayout holding a plain View, a RecyclerView and a
 * TextViewCustomFont title. The inflate overloads produce the tree, and bind resolves the three
 * ids in order, stopping at the first missing one. The fields are final, so they stay fixed for
 * the life of the binding.
 */
package com.evvodex.landxs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodex.landxs.R;
import com.evvodex.landxs.widget.TextViewCustomFont;

public final class ItemBookLibFirstStyle2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView ryBookListFirstStyle2;

  @NonNull
  public final TextViewCustomFont tvBookItemTitle;

  private ItemBookLibFirstStyle2Binding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull RecyclerView ryBookListFirstStyle2, @NonNull TextViewCustomFont tvBookItemTitle) {
    this.rootView = rootView;
    this.line = line;
    this.ryBookListFirstStyle2 = ryBookListFirstStyle2;
    this.tvBookItemTitle = tvBookItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookLibFirstStyle2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookLibFirstStyle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_book_lib_first_style_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookLibFirstStyle2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ry_book_list_first_style_2;
      RecyclerView ryBookListFirstStyle2 = ViewBindings.findChildViewById(rootView, id);
      if (ryBookListFirstStyle2 == null) {
        break missingId;
      }

      id = R.id.tv_book_item_title;
      // The lookup is generic, so the found view comes back as TextViewCustomFont with no explicit
      // cast. A view of another class under this id fails with ClassCastException at this
      // assignment.
      TextViewCustomFont tvBookItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBookItemTitle == null) {
        break missingId;
      }

      return new ItemBookLibFirstStyle2Binding((ConstraintLayout) rootView, line,
          ryBookListFirstStyle2, tvBookItemTitle);
    }
    // Example: line and the RecyclerView exist but tv_book_item_title does not. id then holds
    // R.id.tv_book_item_title here, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
