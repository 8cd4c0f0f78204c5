/*
 * Binds item_book_lib_first_style_2_list, a RelativeLayout entry with a cover image and three
 * TextViewCustomFont views for two tags and the book name. bind checks the four ids in the order
 * cover, tag_exclusive, tag_update, name. It returns a binding only when all four exist; otherwise
 * it throws, naming the first missing id.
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
import com.evvodex.landxs.widget.TextViewCustomFont;
import com.github.easyview.EasyImageView;

public final class ItemBookLibFirstStyle2ListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EasyImageView ivBookCover;

  @NonNull
  public final TextViewCustomFont tagExclusive;

  @NonNull
  public final TextViewCustomFont tagUpdate;

  @NonNull
  public final TextViewCustomFont tvBookName;

  private ItemBookLibFirstStyle2ListBinding(@NonNull RelativeLayout rootView,
      @NonNull EasyImageView ivBookCover, @NonNull TextViewCustomFont tagExclusive,
      @NonNull TextViewCustomFont tagUpdate, @NonNull TextViewCustomFont tvBookName) {
    // The constructor only stores references. It is private, so every instance comes from bind and
    // has passed the lookups.
    this.rootView = rootView;
    this.ivBookCover = ivBookCover;
    this.tagExclusive = tagExclusive;
    this.tagUpdate = tagUpdate;
    this.tvBookName = tvBookName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookLibFirstStyle2ListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookLibFirstStyle2ListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching gives the root layout params suited to that parent, which
    // matters when the root is later added to it.
    View root = inflater.inflate(R.layout.item_book_lib_first_style_2_list, parent, false);
    if (attachToParent) {
      // Adding the root by hand after inflation still yields the attached tree, and keeps root
      // rather than parent as the value passed to bind.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookLibFirstStyle2ListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_book_cover;
      EasyImageView ivBookCover = ViewBindings.findChildViewById(rootView, id);
      if (ivBookCover == null) {
        break missingId;
      }

      id = R.id.tag_exclusive;
      TextViewCustomFont tagExclusive = ViewBindings.findChildViewById(rootView, id);
      if (tagExclusive == null) {
        break missingId;
      }

      id = R.id.tag_update;
      TextViewCustomFont tagUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tagUpdate == null) {
        break missingId;
      }

      id = R.id.tv_book_name;
      TextViewCustomFont tvBookName = ViewBindings.findChildViewById(rootView, id);
      if (tvBookName == null) {
        break missingId;
      }

      return new ItemBookLibFirstStyle2ListBinding((RelativeLayout) rootView, ivBookCover,
          tagExclusive, tagUpdate, tvBookName);
    }
    // Example: the cover is present but tag_exclusive is absent. The second check breaks out, id
    // equals R.id.tag_exclusive, and tag_update and tv_book_name are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
