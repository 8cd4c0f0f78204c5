/*
 * Binds the book more-list skeleton layout, which has no child views to resolve, so the binding
 * holds only its LinearLayout root.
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

public final class SkeletonBookMoreListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private SkeletonBookMoreListBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonBookMoreListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonBookMoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Both inflate overloads reach bind; when a parent is given, it only supplies layout params
    // unless attachToParent is true.
    View root = inflater.inflate(R.layout.skeleton_book_more_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonBookMoreListBinding bind(@NonNull View rootView) {
    // The null check is the only validation and throws with the parameter name as its message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the layout's root to be a LinearLayout; another root type throws
    // ClassCastException.
    return new SkeletonBookMoreListBinding((LinearLayout) rootView);
  }
}
