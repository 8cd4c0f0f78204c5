/*
 * Inflates the skeleton_item_book_more_list layout and binds its root and six placeholder views by
 * id into final fields. Both inflate overloads end in bind. bind looks up every id in a fixed
 * order, then either returns a binding with all fields set or throws with the first id it could
 * not find, so a returned binding never holds a null view. The layout's root must be a
 * ConstraintLayout for the cast in bind to succeed.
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

public final class SkeletonItemBookMoreListBinding implements ViewBinding {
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

  private SkeletonItemBookMoreListBinding(@NonNull ConstraintLayout rootView,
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
  public static SkeletonItemBookMoreListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false gives a detached root whose layout params are not
    // derived from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonItemBookMoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build the root's layout params from it, while false
    // delays attaching until the check below; with attachToParent true, parent must be non-null or
    // addView fails.
    View root = inflater.inflate(R.layout.skeleton_item_book_more_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonItemBookMoreListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step stores its id before searching, so after a break id still holds the id that
    // failed. For example, if tv_book_desc is absent, id is R.id.tv_book_desc, and the last four
    // lookups never run.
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

      return new SkeletonItemBookMoreListBinding((ConstraintLayout) rootView, ivBookCover,
          tvBookDesc, tvBookDesc1, tvBookScore, tvBookTag, tvBookTitle);
    }
    // getResourceName turns the numeric id back into its resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
