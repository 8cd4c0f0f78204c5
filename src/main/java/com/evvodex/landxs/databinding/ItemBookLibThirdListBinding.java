/*
 * Binds the item_book_lib_third_list layout, a RelativeLayout root holding a cover image, its
 * enclosing layout and four text views, into final fields that are resolved once. inflate builds
 * the view tree and hands it to bind, which looks up the six children in a fixed order and stops
 * at the first one it cannot find. The resulting object only holds references and changes nothing
 * on the views.
 */
package com.evvodex.landxs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodex.landxs.R;
import com.github.easyview.EasyImageView;

public final class ItemBookLibThirdListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EasyImageView ivBookCover;

  @NonNull
  public final RelativeLayout ivBookCoverLl;

  @NonNull
  public final TextView ivBookDiscount;

  @NonNull
  public final TextView tvBookDesc;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvBookRead;

  private ItemBookLibThirdListBinding(@NonNull RelativeLayout rootView,
      @NonNull EasyImageView ivBookCover, @NonNull RelativeLayout ivBookCoverLl,
      @NonNull TextView ivBookDiscount, @NonNull TextView tvBookDesc, @NonNull TextView tvBookName,
      @NonNull TextView tvBookRead) {
    this.rootView = rootView;
    this.ivBookCover = ivBookCover;
    this.ivBookCoverLl = ivBookCoverLl;
    this.ivBookDiscount = ivBookDiscount;
    this.tvBookDesc = tvBookDesc;
    this.tvBookName = tvBookName;
    this.tvBookRead = tvBookRead;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookLibThirdListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookLibThirdListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent gives the root layout params that suit that container while
    // keeping it detached; with attachToParent true, parent must be non-null because addView is
    // called on it.
    View root = inflater.inflate(R.layout.item_book_lib_third_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookLibThirdListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // Lookups run in the order cover, cover layout, discount, description, name, read; if both the
    // discount and name views were absent, only the discount id would be reported, since the block
    // is left at the first miss.
    missingId: {
      id = R.id.iv_book_cover;
      EasyImageView ivBookCover = ViewBindings.findChildViewById(rootView, id);
      if (ivBookCover == null) {
        break missingId;
      }

      id = R.id.iv_book_cover_ll;
      RelativeLayout ivBookCoverLl = ViewBindings.findChildViewById(rootView, id);
      if (ivBookCoverLl == null) {
        break missingId;
      }

      id = R.id.iv_book_discount;
      TextView ivBookDiscount = ViewBindings.findChildViewById(rootView, id);
      if (ivBookDiscount == null) {
        break missingId;
      }

      id = R.id.tv_book_desc;
      TextView tvBookDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBookDesc == null) {
        break missingId;
      }

      id = R.id.tv_book_name;
      TextView tvBookName = ViewBindings.findChildViewById(rootView, id);
      if (tvBookName == null) {
        break missingId;
      }

      id = R.id.tv_book_read;
      TextView tvBookRead = ViewBindings.findChildViewById(rootView, id);
      if (tvBookRead == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a view of another type passed to bind fails with
      // ClassCastException, but only after all six lookups have succeeded.
      return new ItemBookLibThirdListBinding((RelativeLayout) rootView, ivBookCover, ivBookCoverLl,
          ivBookDiscount, tvBookDesc, tvBookName, tvBookRead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
