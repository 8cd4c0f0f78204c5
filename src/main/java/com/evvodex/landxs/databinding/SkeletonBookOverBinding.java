/*
 * Binds the book-over skeleton layout, a LinearLayout root with no child views exposed, so the
 * binding only keeps and returns that root.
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

public final class SkeletonBookOverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private SkeletonBookOverBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonBookOverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonBookOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching calls addView on parent directly, so attachToParent true requires a non-null
    // container.
    View root = inflater.inflate(R.layout.skeleton_book_over, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonBookOverBinding bind(@NonNull View rootView) {
    // A null root throws a NullPointerException carrying the text rootView before any cast is
    // tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast to LinearLayout to match the getRoot return type.
    return new SkeletonBookOverBinding((LinearLayout) rootView);
  }
}
