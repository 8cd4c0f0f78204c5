/*
 * Wraps the item_search_result_novel layout so its six child views are reached as typed final
 * fields instead of by id lookups. Either inflate overload builds the view tree and hands the root
 * to bind, which looks each child up by id in a fixed order and alone calls the private
 * constructor. If any child is missing, bind throws a NullPointerException naming that id, so each
 * instance it returns has every field set.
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

public final class ItemSearchResultNovelBinding implements ViewBinding {
  /**
   * Root of the item; bind casts the incoming view to ConstraintLayout, so a layout whose root is
   * another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EasyImageView ivBookCover;

  @NonNull
  public final ImageView ivSearchAuthor;

  @NonNull
  public final TextView tvBookAuthor;

  @NonNull
  public final TextView tvBookDesc;

  @NonNull
  public final TextViewCustomFont tvBookScore;

  @NonNull
  public final TextViewCustomFont tvBookTitle;

  private ItemSearchResultNovelBinding(@NonNull ConstraintLayout rootView,
      @NonNull EasyImageView ivBookCover, @NonNull ImageView ivSearchAuthor,
      @NonNull TextView tvBookAuthor, @NonNull TextView tvBookDesc,
      @NonNull TextViewCustomFont tvBookScore, @NonNull TextViewCustomFont tvBookTitle) {
    this.rootView = rootView;
    this.ivBookCover = ivBookCover;
    this.ivSearchAuthor = ivSearchAuthor;
    this.tvBookAuthor = tvBookAuthor;
    this.tvBookDesc = tvBookDesc;
    this.tvBookScore = tvBookScore;
    this.tvBookTitle = tvBookTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchResultNovelBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater has no container to build layout params from, and the root
    // stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchResultNovelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; false keeps the root detached so bind receives the
    // item view rather than the parent.
    View root = inflater.inflate(R.layout.item_search_result_novel, parent, false);
    if (attachToParent) {
      // This call dereferences parent, so attachToParent true requires a non-null parent or a
      // NullPointerException is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchResultNovelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss, so a layout lacking both
      // tv_book_author and tv_book_score reports only tv_book_author.
      id = R.id.iv_book_cover;
      EasyImageView ivBookCover = ViewBindings.findChildViewById(rootView, id);
      if (ivBookCover == null) {
        break missingId;
      }

      id = R.id.iv_search_author;
      ImageView ivSearchAuthor = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchAuthor == null) {
        break missingId;
      }

      id = R.id.tv_book_author;
      TextView tvBookAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvBookAuthor == null) {
        break missingId;
      }

      id = R.id.tv_book_desc;
      TextView tvBookDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBookDesc == null) {
        break missingId;
      }

      id = R.id.tv_book_score;
      TextViewCustomFont tvBookScore = ViewBindings.findChildViewById(rootView, id);
      if (tvBookScore == null) {
        break missingId;
      }

      id = R.id.tv_book_title;
      TextViewCustomFont tvBookTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBookTitle == null) {
        break missingId;
      }

      // Reached only once every one of the six lookups found its view.
      return new ItemSearchResultNovelBinding((ConstraintLayout) rootView, ivBookCover,
          ivSearchAuthor, tvBookAuthor, tvBookDesc, tvBookScore, tvBookTitle);
    }
    // Resolves the id held when the block was left to its resource name so the message says which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
