/*
 * Wraps the empty_comment_view layout, whose root is a LinearLayout; no child views are
 * referenced, so the binding holds only that root, reached through getRoot.
 */
package com.evvodex.landxs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evvodex.landxs.R;

public final class EmptyCommentViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private EmptyCommentViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyCommentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyCommentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_comment_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Performs no child lookups, so the only ways this can fail are a null root or a root that is
   * not a LinearLayout.
   */
  @NonNull
  public static EmptyCommentViewBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime; this check turns a null argument into a
    // NullPointerException with the message rootView before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    return new EmptyCommentViewBinding((LinearLayout) rootView);
  }
}
