/*
 * Inflates the skeleton_item_book_more_list_night layout and binds its root and six placeholder
 * views by id. The ids and fields are the same as those used for skeleton_item_book_more_list;
 * only the layout resource differs. Both inflate overloads end in bind, which either returns a
 * binding with every field set or throws with the first missing id. The night layout's root must
 * be a ConstraintLayout for the cast in bind to succeed.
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

public final class SkeletonItemBookMoreListNightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View ivBookCover;

  @NonNull
  public final View tvBookDesc;

  @NonNull
  public final View tvBookDesc1;

  @NonNull
  public final View tvBookScore;

  @NonNull
  public final View tvBookTag;

  @NonNull
  public final View tvBookTitle;

  private SkeletonItemBookMoreListNightBinding(@NonNull ConstraintLayout rootView,
      @NonNull View ivBookCover, @NonNull View tvBookDesc, @NonNull View tvBookDesc1,
      @NonNull View tvBookScore, @NonNull View tvBookTag, @NonNull View tvBookTitle) {
    this.rootView = rootView;
    this.ivBookCover = ivBookCover;
    this.tvBookDesc = tvBookDesc;
    this.tvBookDesc1 = tvBookDesc1;
    this.tvBookScore = tvBookScore;
    this.tvBookTag = tvBookTag;
    this.tvBookTitle = tvBookTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonItemBookMoreListNightBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonItemBookMoreListNightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build the root's layout params from it, and false
    // delays attaching; when attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.skeleton_item_book_more_list_night, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonItemBookMoreListNightBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The ids are checked in field order, and id is assigned before each search, so a break leaves
    // id at the failing view. For example, a layout lacking tv_book_score fails on the fourth
    // lookup, and tv_book_tag and tv_book_title are never searched.
    missingId: {
      id = R.id.iv_book_cover;
      View ivBookCover = ViewBindings.findChildViewById(rootView, id);
      if (ivBookCover == null) {
        break missingId;
      }

      id = R.id.tv_book_desc;
      View tvBookDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBookDesc == null) {
        break missingId;
      }

      id = R.id.tv_book_desc_1;
      View tvBookDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBookDesc1 == null) {
        break missingId;
      }

      id = R.id.tv_book_score;
      View tvBookScore = ViewBindings.findChildViewById(rootView, id);
      if (tvBookScore == null) {
        break missingId;
      }

      id = R.id.tv_book_tag;
      View tvBookTag = ViewBindings.findChildViewById(rootView, id);
      if (tvBookTag == null) {
        break missingId;
      }

      id = R.id.tv_book_title;
      View tvBookTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBookTitle == null) {
        break missingId;
      }

      return new SkeletonItemBookMoreListNightBinding((ConstraintLayout) rootView, ivBookCover,
          tvBookDesc, tvBookDesc1, tvBookScore, tvBookTag, tvBookTitle);
    }
    // The numeric id is turned back into its resource name so the exception shows which view the
    // night layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
