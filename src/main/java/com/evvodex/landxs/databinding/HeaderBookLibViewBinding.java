/*
 * Binds the book library header layout: a task ImageView and a search LinearLayout with a keyword
 * TextView, under a ConstraintLayout root. inflate creates the header and passes it to bind. bind
 * resolves the three children by ID and constructs the binding only when all are present,
 * otherwise throwing with the name of the first one missing.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodex.landxs.R;

public final class HeaderBookLibViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTask;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final TextView tvSearchKeyWord;

  private HeaderBookLibViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivTask,
      @NonNull LinearLayout llSearch, @NonNull TextView tvSearchKeyWord) {
    this.rootView = rootView;
    this.ivTask = ivTask;
    this.llSearch = llSearch;
    this.tvSearchKeyWord = tvSearchKeyWord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderBookLibViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderBookLibViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params but the inflater never attaches. addView below does
    // that only when attachToParent is true and parent is non-null.
    View root = inflater.inflate(R.layout.header_book_lib_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderBookLibViewBinding bind(@NonNull View rootView) {
    int id;
    // A lookup that yields null breaks out here, and id still names that lookup's view.
    missingId: {
      id = R.id.iv_task;
      ImageView ivTask = ViewBindings.findChildViewById(rootView, id);
      if (ivTask == null) {
        break missingId;
      }

      id = R.id.ll_search;
      // A view with this ID that is not a LinearLayout throws ClassCastException at assignment
      // rather than breaking.
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.tv_search_key_word;
      TextView tvSearchKeyWord = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchKeyWord == null) {
        break missingId;
      }

      // Reached only after all three lookups succeeded. The cast requires the header's root to be
      // a ConstraintLayout.
      return new HeaderBookLibViewBinding((ConstraintLayout) rootView, ivTask, llSearch,
          tvSearchKeyWord);
    }
    // Resolves the missing ID to a name like com.evvodex.landxs:id/ll_search for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
