/*
 * Binds the item_book_lib_title layout, whose root is itself a custom-font text view, so the
 * binding needs no child lookups. inflate creates that single view and bind wraps it, storing the
 * same object as both the root and the title field.
 */
package com.evvodex.landxs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evvodex.landxs.R;
import com.evvodex.landxs.widget.TextViewCustomFont;

public final class ItemBookLibTitleBinding implements ViewBinding {
  @NonNull
  private final TextViewCustomFont rootView;

  @NonNull
  public final TextViewCustomFont tvBookLibTitle;

  private ItemBookLibTitleBinding(@NonNull TextViewCustomFont rootView,
      @NonNull TextViewCustomFont tvBookLibTitle) {
    this.rootView = rootView;
    this.tvBookLibTitle = tvBookLibTitle;
  }

  @Override
  @NonNull
  public TextViewCustomFont getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookLibTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookLibTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_book_lib_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookLibTitleBinding bind(@NonNull View rootView) {
    // With no child id to report, a null root is rejected with a plain message that names only the
    // argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with ClassCastException if the root is any other view type.
    TextViewCustomFont tvBookLibTitle = (TextViewCustomFont) rootView;

    return new ItemBookLibTitleBinding((TextViewCustomFont) rootView, tvBookLibTitle);
  }
}
