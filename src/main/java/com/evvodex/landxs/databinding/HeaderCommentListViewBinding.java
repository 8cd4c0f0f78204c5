/*
 * Binds the header_comment_list_view layout, which holds an empty-state container, an item
 * container and an "all comments" text view, and also wraps two included sub-layouts in their own
 * binding types. inflate builds the view tree and passes it to bind. bind looks up each child in a
 * fixed order and returns a binding only when every lookup succeeds; otherwise it throws, naming
 * the first missing ID. The included layouts are exposed as ItemCommentBookBinding and
 * ItemCommentPicsBinding, so callers reach their inner views through those nested objects.
 */
package com.evvodex.landxs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodex.landxs.R;

public final class HeaderCommentListViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout emptyCommentView;

  /**
   * Holds a binding for an included layout rather than a single view, so callers go through its
   * own fields.
   */
  @NonNull
  public final ItemCommentBookBinding itemCommentBook;

  @NonNull
  public final ItemCommentPicsBinding itemCommentPics;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvAllComment;

  private HeaderCommentListViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout emptyCommentView, @NonNull ItemCommentBookBinding itemCommentBook,
      @NonNull ItemCommentPicsBinding itemCommentPics, @NonNull RelativeLayout rlItem,
      @NonNull TextView tvAllComment) {
    this.rootView = rootView;
    this.emptyCommentView = emptyCommentView;
    this.itemCommentBook = itemCommentBook;
    this.itemCommentPics = itemCommentPics;
    this.rlItem = rlItem;
    this.tvAllComment = tvAllComment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderCommentListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderCommentListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attachment happens below, and attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.header_comment_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderCommentListViewBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    // id is reassigned before every lookup, so after a break it names the step that failed.
    missingId: {
      id = R.id.empty_comment_view;
      RelativeLayout emptyCommentView = ViewBindings.findChildViewById(rootView, id);
      if (emptyCommentView == null) {
        break missingId;
      }

      id = R.id.item_comment_book;
      // The include is found as a plain View first, because the nested binding type does the typed
      // lookups of its own children.
      View itemCommentBook = ViewBindings.findChildViewById(rootView, id);
      if (itemCommentBook == null) {
        break missingId;
      }
      // The nested bind runs right after its view is found and before rl_item is searched, so the
      // nested layout's own lookups sit in the middle of this sequence.
      ItemCommentBookBinding binditemCommentBook = ItemCommentBookBinding.bind(itemCommentBook);

      id = R.id.item_comment_pics;
      View itemCommentPics = ViewBindings.findChildViewById(rootView, id);
      if (itemCommentPics == null) {
        break missingId;
      }
      ItemCommentPicsBinding binditemCommentPics = ItemCommentPicsBinding.bind(itemCommentPics);

      id = R.id.rl_item;
      RelativeLayout rlItem = ViewBindings.findChildViewById(rootView, id);
      if (rlItem == null) {
        break missingId;
      }

      id = R.id.tv_all_comment;
      TextView tvAllComment = ViewBindings.findChildViewById(rootView, id);
      if (tvAllComment == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws; the two nested bindings are passed
      // in place of raw views.
      return new HeaderCommentListViewBinding((ConstraintLayout) rootView, emptyCommentView,
          binditemCommentBook, binditemCommentPics, rlItem, tvAllComment);
    }
    // Reached only by a break, with id still holding the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
