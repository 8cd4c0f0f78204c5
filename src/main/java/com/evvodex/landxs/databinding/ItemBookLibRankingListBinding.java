/*
 * Binds the item_book_lib_ranking_list layout, a ConstraintLayout holding a cover image, a name, a
 * tag and a ranking position, to typed fields. Both inflate overloads route to bind, which
 * resolves the four children by id in declaration order and throws on the first one it cannot
 * find, naming it; a returned binding therefore has no null fields.
 */
package com.evvodex.landxs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodex.landxs.R;
import com.evvodex.landxs.widget.TextViewCustomFont;
import com.github.easyview.EasyImageView;

public final class ItemBookLibRankingListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EasyImageView ivBookCover;

  @NonNull
  public final TextViewCustomFont tvBookName;

  @NonNull
  public final TextView tvBookTag;

  @NonNull
  public final TextViewCustomFont tvRankingPosition;

  private ItemBookLibRankingListBinding(@NonNull ConstraintLayout rootView,
      @NonNull EasyImageView ivBookCover, @NonNull TextViewCustomFont tvBookName,
      @NonNull TextView tvBookTag, @NonNull TextViewCustomFont tvRankingPosition) {
    this.rootView = rootView;
    this.ivBookCover = ivBookCover;
    this.tvBookName = tvBookName;
    this.tvBookTag = tvBookTag;
    this.tvRankingPosition = tvRankingPosition;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookLibRankingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookLibRankingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachToRoot stays false so the inflater
    // returns the inflated root rather than the parent, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_book_lib_ranking_list, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookLibRankingListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in the order below, so when several ids are absent the exception reports only
      // the earliest, for example iv_book_cover rather than tv_book_name.
      id = R.id.iv_book_cover;
      EasyImageView ivBookCover = ViewBindings.findChildViewById(rootView, id);
      if (ivBookCover == null) {
        break missingId;
      }

      id = R.id.tv_book_name;
      TextViewCustomFont tvBookName = ViewBindings.findChildViewById(rootView, id);
      if (tvBookName == null) {
        break missingId;
      }

      id = R.id.tv_book_tag;
      TextView tvBookTag = ViewBindings.findChildViewById(rootView, id);
      if (tvBookTag == null) {
        break missingId;
      }

      id = R.id.tv_ranking_position;
      TextViewCustomFont tvRankingPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvRankingPosition == null) {
        break missingId;
      }

      // The cast requires the passed view to be the layout's ConstraintLayout root; any other view
      // type fails here with a ClassCastException, after all four children were found.
      return new ItemBookLibRankingListBinding((ConstraintLayout) rootView, ivBookCover, tvBookName,
          tvBookTag, tvRankingPosition);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
