/*
 * Wraps the item_search_hot_video layout so its five child views are reached as typed final fields
 * instead of by id lookups. Either inflate overload builds the view tree and hands the root to
 * bind, which looks each child up by id in a fixed order and alone calls the private constructor.
 * If a child is missing, bind throws a NullPointerException naming that id, so each instance it
 * returns has every field set.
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

public final class ItemSearchHotVideoBinding implements ViewBinding {
  /**
   * Root of the item; bind casts the incoming view to ConstraintLayout, so a layout with a
   * different root type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNum;

  @NonNull
  public final EasyImageView ivVideoCover;

  @NonNull
  public final TextView tvBookContent;

  @NonNull
  public final TextViewCustomFont tvBookName;

  @NonNull
  public final TextViewCustomFont tvNum;

  private ItemSearchHotVideoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivNum,
      @NonNull EasyImageView ivVideoCover, @NonNull TextView tvBookContent,
      @NonNull TextViewCustomFont tvBookName, @NonNull TextViewCustomFont tvNum) {
    this.rootView = rootView;
    this.ivNum = ivNum;
    this.ivVideoCover = ivVideoCover;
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
  public static ItemSearchHotVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchHotVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; false keeps the root detached so bind is handed
    // the item view rather than the parent.
    View root = inflater.inflate(R.layout.item_search_hot_video, parent, false);
    if (attachToParent) {
      // This call dereferences parent, so attachToParent true requires a non-null parent or a
      // NullPointerException is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchHotVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss, so a layout lacking both iv_num and
      // tv_book_name reports only iv_num.
      id = R.id.iv_num;
      ImageView ivNum = ViewBindings.findChildViewById(rootView, id);
      if (ivNum == null) {
        break missingId;
      }

      id = R.id.iv_video_cover;
      EasyImageView ivVideoCover = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoCover == null) {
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

      return new ItemSearchHotVideoBinding((ConstraintLayout) rootView, ivNum, ivVideoCover,
          tvBookContent, tvBookName, tvNum);
    }
    // Resolves the id held when the block was left to its resource name so the message says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
