/*
 * Inflates the skeleton_item_read_history layout and binds its ConstraintLayout root, an inner
 * ConstraintLayout, and four placeholder views by id. Both inflate overloads end in bind. bind
 * resolves the ids in order and either returns a binding with all five children set or throws
 * naming the first missing id. Unlike the other fields, clLayout keeps its concrete
 * ConstraintLayout type, so callers can use layout-specific methods on it.
 */
package com.evvodex.landxs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodex.landxs.R;

public final class SkeletonItemReadHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final View ivBookCover;

  @NonNull
  public final View tvBookReadSpeed;

  @NonNull
  public final View tvBookReadTime;

  @NonNull
  public final View tvBookTitle;

  private SkeletonItemReadHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLayout, @NonNull View ivBookCover,
      @NonNull View tvBookReadSpeed, @NonNull View tvBookReadTime, @NonNull View tvBookTitle) {
    this.rootView = rootView;
    this.clLayout = clLayout;
    this.ivBookCover = ivBookCover;
    this.tvBookReadSpeed = tvBookReadSpeed;
    this.tvBookReadTime = tvBookReadTime;
    this.tvBookTitle = tvBookTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonItemReadHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonItemReadHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; attaching happens below when attachToParent
    // is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.skeleton_item_read_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonItemReadHistoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // cl_layout is looked up first, and id is set before each search. If cl_layout is absent,
      // the exception names it and none of the four later ids are checked.
      id = R.id.cl_layout;
      // findChildViewById returns the type asked for here, so a view with this id that is not a
      // ConstraintLayout throws ClassCastException at this assignment rather than a missing-view
      // error.
      ConstraintLayout clLayout = ViewBindings.findChildViewById(rootView, id);
      if (clLayout == null) {
        break missingId;
      }

      id = R.id.iv_book_cover;
      View ivBookCover = ViewBindings.findChildViewById(rootView, id);
      if (ivBookCover == null) {
        break missingId;
      }

      id = R.id.tv_book_read_speed;
      View tvBookReadSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvBookReadSpeed == null) {
        break missingId;
      }

      id = R.id.tv_book_read_time;
      View tvBookReadTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBookReadTime == null) {
        break missingId;
      }

      id = R.id.tv_book_title;
      View tvBookTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBookTitle == null) {
        break missingId;
      }

      // The outer root is cast separately from clLayout; both must be ConstraintLayouts for the
      // binding to be built.
      return new SkeletonItemReadHistoryBinding((ConstraintLayout) rootView, clLayout, ivBookCover,
          tvBookReadSpeed, tvBookReadTime, tvBookTitle);
    }
    // The numeric id is turned back into its resource name so the exception names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
