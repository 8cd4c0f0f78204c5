/*
 * Binds the include_book_lib_title_header layout to a ConstraintLayout root plus four required
 * children: ivMoreIc, tvMore, tvTitle and tvTitleSub. The inflate overloads produce the root and
 * delegate to bind. bind searches for the children in declaration order. It either returns a fully
 * populated binding or throws NullPointerException naming the first id it could not find.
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

/**
 * Shares its ids and field types with IncludeBookLibTitleHeader2Binding but inflates
 * include_book_lib_title_header.
 */
public final class IncludeBookLibTitleHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMoreIc;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleSub;

  private IncludeBookLibTitleHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMoreIc, @NonNull TextView tvMore, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleSub) {
    this.rootView = rootView;
    this.ivMoreIc = ivMoreIc;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
    this.tvTitleSub = tvTitleSub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeBookLibTitleHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root detached and without parent-generated layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBookLibTitleHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only informs layout params here, so the inflated root and not the
    // parent is what reaches bind.
    View root = inflater.inflate(R.layout.include_book_lib_title_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws after an attach, the root stays in parent.
    return bind(root);
  }

  /**
   * Stops at the first missing id. With iv_more_ic absent, the message names iv_more_ic even if
   * other ids are also absent.
   */
  @NonNull
  public static IncludeBookLibTitleHeaderBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_more_ic;
      ImageView ivMoreIc = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreIc == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_sub;
      TextView tvTitleSub = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSub == null) {
        break missingId;
      }

      return new IncludeBookLibTitleHeaderBinding((ConstraintLayout) rootView, ivMoreIc, tvMore,
          tvTitle, tvTitleSub);
    }
    // Resolves the int id back to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
