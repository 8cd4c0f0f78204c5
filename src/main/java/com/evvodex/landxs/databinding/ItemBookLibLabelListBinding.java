/*
 * Binds item_book_lib_label_list, a ConstraintLayout entry with one ImageView and two TextViews
 * whose ids end in _1. inflate builds the tree, and bind finds each id in turn, failing on the
 * first absent one. A successful bind fixes the three fields and the root for the binding's
 * lifetime.
 */
package com.evvodex.landxs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodex.landxs.R;

public final class ItemBookLibLabelListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBookCover1;

  @NonNull
  public final TextView tvBookName1;

  @NonNull
  public final TextView tvBookTag1;

  private ItemBookLibLabelListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBookCover1, @NonNull TextView tvBookName1,
      @NonNull TextView tvBookTag1) {
    this.rootView = rootView;
    this.ivBookCover1 = ivBookCover1;
    this.tvBookName1 = tvBookName1;
    this.tvBookTag1 = tvBookTag1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookLibLabelListBinding inflate(@NonNull LayoutInflater inflater) {
    // Callers using this form get a root with no parent and must attach it themselves, for
    // instance through a container's addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookLibLabelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // R.layout.item_book_lib_label_list must have a ConstraintLayout root, since bind casts to it.
    View root = inflater.inflate(R.layout.item_book_lib_label_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookLibLabelListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_book_cover_1;
      ImageView ivBookCover1 = ViewBindings.findChildViewById(rootView, id);
      if (ivBookCover1 == null) {
        break missingId;
      }

      id = R.id.tv_book_name_1;
      TextView tvBookName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBookName1 == null) {
        break missingId;
      }

      id = R.id.tv_book_tag_1;
      // Last of three checks: reaching it means the cover and name views already resolved.
      TextView tvBookTag1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBookTag1 == null) {
        break missingId;
      }

      return new ItemBookLibLabelListBinding((ConstraintLayout) rootView, ivBookCover1, tvBookName1,
          tvBookTag1);
    }
    // Example: with the cover missing, id is R.id.iv_book_cover_1. The thrown message reads
    // "Missing required view with ID: " followed by its package:id/iv_book_cover_1 name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
