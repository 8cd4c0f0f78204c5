/*
 * Binds item_book_lib_first_list and gives typed access to its cover image and three text views.
 * Inflation hands the new tree to bind, which resolves the four ids in a fixed order and stops at
 * the first absent one. Only when all four resolve does it cast the root to LinearLayout and build
 * the object.
 */
package com.evvodex.landxs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodex.landxs.R;
import com.github.easyview.EasyImageView;

public final class ItemBookLibFirstListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EasyImageView ivBookCover;

  @NonNull
  public final TextView ivBookDiscount;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvBookTag;

  private ItemBookLibFirstListBinding(@NonNull LinearLayout rootView,
      @NonNull EasyImageView ivBookCover, @NonNull TextView ivBookDiscount,
      @NonNull TextView tvBookName, @NonNull TextView tvBookTag) {
    this.rootView = rootView;
    this.ivBookCover = ivBookCover;
    this.ivBookDiscount = ivBookDiscount;
    this.tvBookName = tvBookName;
    this.tvBookTag = tvBookTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookLibFirstListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookLibFirstListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_book_lib_first_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookLibFirstListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_book_cover;
      EasyImageView ivBookCover = ViewBindings.findChildViewById(rootView, id);
      if (ivBookCover == null) {
        break missingId;
      }

      id = R.id.iv_book_discount;
      TextView ivBookDiscount = ViewBindings.findChildViewById(rootView, id);
      if (ivBookDiscount == null) {
        break missingId;
      }

      id = R.id.tv_book_name;
      TextView tvBookName = ViewBindings.findChildViewById(rootView, id);
      if (tvBookName == null) {
        break missingId;
      }

      id = R.id.tv_book_tag;
      TextView tvBookTag = ViewBindings.findChildViewById(rootView, id);
      if (tvBookTag == null) {
        break missingId;
      }

      // All four fields are non-null from here on, which the @NonNull markers on the fields rely
      // on.
      return new ItemBookLibFirstListBinding((LinearLayout) rootView, ivBookCover, ivBookDiscount,
          tvBookName, tvBookTag);
    }
    // Worked case: cover and discount are found but tv_book_name is not. id was last set to
    // R.id.tv_book_name, the break jumps here, and the message ends in a name of the form
    // package:id/tv_book_name; tv_book_tag is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException reports the absent view, so callers see the failure at bind time
    // rather than a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
