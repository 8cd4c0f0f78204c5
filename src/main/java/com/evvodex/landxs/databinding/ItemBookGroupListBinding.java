/*
 * Wraps the item_book_group_list layout so callers reach its cover image through a typed field
 * rather than an id lookup. Both inflate overloads build the view tree and pass it to bind, which
 * finds the cover view, casts the root to RelativeLayout and stores the two. Callers can also call
 * bind on a view inflated elsewhere.
 */
package com.evvodex.landxs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodex.landxs.R;
import com.github.easyview.EasyImageView;

public final class ItemBookGroupListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EasyImageView ivBookCover;

  private ItemBookGroupListBinding(@NonNull RelativeLayout rootView,
      @NonNull EasyImageView ivBookCover) {
    this.rootView = rootView;
    this.ivBookCover = ivBookCover;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookGroupListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the item root, not the parent. Passing parent
    // still lets the root's layout attributes resolve against it.
    View root = inflater.inflate(R.layout.item_book_group_list, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookGroupListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_book_cover;
      EasyImageView ivBookCover = ViewBindings.findChildViewById(rootView, id);
      if (ivBookCover == null) {
        break missingId;
      }

      return new ItemBookGroupListBinding((RelativeLayout) rootView, ivBookCover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
