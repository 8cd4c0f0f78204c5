/*
 * Binds the footer_comment_view layout, a LinearLayout root holding an ImageView and a TextView.
 * The root is exposed twice: as getRoot and as llCommentMore, which is the same object. bind finds
 * the two children by id in order and reports the first missing one by resource name in a
 * NullPointerException.
 */
package com.evvodex.landxs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodex.landxs.R;

public final class FooterCommentViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCommentMore;

  @NonNull
  public final LinearLayout llCommentMore;

  @NonNull
  public final TextView tvCommentMore;

  /**
   * rootView and llCommentMore receive the same reference from bind, so setting a listener or
   * visibility through either one affects the same LinearLayout.
   */
  private FooterCommentViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCommentMore,
      @NonNull LinearLayout llCommentMore, @NonNull TextView tvCommentMore) {
    this.rootView = rootView;
    this.ivCommentMore = ivCommentMore;
    this.llCommentMore = llCommentMore;
    this.tvCommentMore = tvCommentMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterCommentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterCommentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.footer_comment_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only two lookups can fail here, iv_comment_more and tv_comment_more; llCommentMore has no
   * lookup, so its id can never appear in the error.
   */
  @NonNull
  public static FooterCommentViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    missingId: {
      id = R.id.iv_comment_more;
      ImageView ivCommentMore = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentMore == null) {
        break missingId;
      }

      // Taken from the root itself rather than looked up by id, since findChildViewById searches
      // below rootView and would not match the root.
      LinearLayout llCommentMore = (LinearLayout) rootView;

      id = R.id.tv_comment_more;
      TextView tvCommentMore = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentMore == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field; both casts succeed or fail
      // together.
      return new FooterCommentViewBinding((LinearLayout) rootView, ivCommentMore, llCommentMore,
          tvCommentMore);
    }
    // For example, if tv_comment_more is absent, id still holds R.id.tv_comment_more from the last
    // assignment, and the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
