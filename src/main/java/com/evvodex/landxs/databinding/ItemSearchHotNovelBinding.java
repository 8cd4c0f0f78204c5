/*
 * Wraps the item_search_hot_novel layout so its five child views are reached as typed final fields
 * rather than by repeated id lookups. Both inflate overloads build the view tree and pass its root
 * to bind, which is the only caller of the private constructor and fetches each child by id in a
 * fixed order. A missing child makes bind throw a NullPointerException naming that id, so every
 * instance bind returns has all fields set.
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
import com.evvodex.landxs.widget.TextViewCustomFont;
import com.github.easyview.EasyImageView;

public final class ItemSearchHotNovelBinding implements ViewBinding {
  /**
   * Root of the item; bind casts whatever view it receives to ConstraintLayout, so a layout whose
   * root is another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EasyImageView ivBookCover;

  @NonNull
  public final ImageView ivNum;

  @NonNull
  public final TextView tvBookContent;

  @NonNull
  public final TextViewCustomFont tvBookName;

  @NonNull
  public final TextViewCustomFont tvNum;

  private ItemSearchHotNovelBinding(@NonNull ConstraintLayout rootView,
      @NonNull EasyImageView ivBookCover, @NonNull ImageView ivNum, @NonNull TextView tvBookContent,
      @NonNull TextViewCustomFont tvBookName, @NonNull TextViewCustomFont tvNum) {
    this.rootView = rootView;
    this.ivBookCover = ivBookCover;
    this.ivNum = ivNum;
    this.tvBookContent = tvBookContent;
    this.tvBookName = tvBookName;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchHotNovelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchHotNovelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create matching layout params, while false keeps the root
    // detached so the returned view is the item itself and not the parent.
    View root = inflater.inflate(R.layout.item_search_hot_novel, parent, false);
    if (attachToParent) {
      // Attaching by hand dereferences parent, so attachToParent true with a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchHotNovelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Ids are checked in this order, so if several children are absent only the first is
      // reported; a layout missing both iv_book_cover and tv_num reports iv_book_cover.
      id = R.id.iv_book_cover;
      EasyImageView ivBookCover = ViewBindings.findChildViewById(rootView, id);
      if (ivBookCover == null) {
        break missingId;
      }

      id = R.id.iv_num;
      ImageView ivNum = ViewBindings.findChildViewById(rootView, id);
      if (ivNum == null) {
        break missingId;
      }

      id = R.id.tv_book_content;
      TextView tvBookContent = ViewBindings.findChildViewById(rootView, id);
      if (tvBookContent == null) {
        break missingId;
      }

      id = R.id.tv_book_name;
      TextViewCustomFont tvBookName = ViewBindings.findChildViewById(rootView, id);
      if (tvBookName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextViewCustomFont tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      return new ItemSearchHotNovelBinding((ConstraintLayout) rootView, ivBookCover, ivNum,
          tvBookContent, tvBookName, tvNum);
    }
    // Converts the id held when the block was left into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
