/*
 * Wraps the item_feedack_qa_second layout, exposing an ImageView, a TextView and a plain View;
 * bind checks them in that order, builds the holder only when all are present, and otherwise
 * throws naming the first id it missed.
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

public final class ItemFeedackQaSecondBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDownArrow;

  @NonNull
  public final TextView tvTitle;

  /**
   * Plain View type, so any widget with view_line satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  private ItemFeedackQaSecondBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDownArrow, @NonNull TextView tvTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivDownArrow = ivDownArrow;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedackQaSecondBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no parent-based layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedackQaSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the inflated root rather than the parent is why attach is false here and done
    // manually below; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_feedack_qa_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedackQaSecondBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.iv_down_arrow;
      ImageView ivDownArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivDownArrow == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after iv_down_arrow and tv_title were found; if view_line alone is absent,
      // its name is the one reported.
      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast fails unless the root is a ConstraintLayout.
      return new ItemFeedackQaSecondBinding((ConstraintLayout) rootView, ivDownArrow, tvTitle,
          viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
