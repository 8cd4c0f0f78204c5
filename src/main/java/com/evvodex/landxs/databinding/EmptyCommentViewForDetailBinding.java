/*
 * Wraps the empty_comment_view_for_detail layout, whose whole content is a single TextView root,
 * so getRoot returns that TextView and there are no other fields.
 */
package com.evvodex.landxs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evvodex.landxs.R;

public final class EmptyCommentViewForDetailBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private EmptyCommentViewForDetailBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyCommentViewForDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyCommentViewForDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated TextView itself, since the layout's root is the only view and
    // attachment is handled separately below.
    View root = inflater.inflate(R.layout.empty_comment_view_for_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyCommentViewForDetailBinding bind(@NonNull View rootView) {
    // Rejects a null root explicitly, because @NonNull is only an annotation and the cast below
    // would otherwise pass null through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Requires the root to be a TextView; any other view type fails here with ClassCastException.
    return new EmptyCommentViewForDetailBinding((TextView) rootView);
  }
}
