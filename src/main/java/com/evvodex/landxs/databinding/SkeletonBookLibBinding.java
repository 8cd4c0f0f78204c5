/*
 * Binds the book library skeleton layout: a ConstraintLayout root with a banner container, four
 * included sub-layouts and two children kept as plain View. Three includes use
 * SkeletonItemBookLibBinding and one, in_2, uses SkeletonItemBookLibSecondBinding, and each is
 * built right after its view is found. bind walks the ids in a fixed order and either returns the
 * full binding or throws naming the first missing id.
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

public final class SkeletonBookLibBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBanner;

  @NonNull
  public final SkeletonItemBookLibBinding in1;

  /**
   * in2 alone is wrapped by SkeletonItemBookLibSecondBinding; the other three includes share
   * SkeletonItemBookLibBinding.
   */
  @NonNull
  public final SkeletonItemBookLibSecondBinding in2;

  @NonNull
  public final SkeletonItemBookLibBinding in3;

  @NonNull
  public final SkeletonItemBookLibBinding in4;

  /**
   * ivTask and llSearch are held only as View, so any view class under iv_task or ll_search passes
   * the lookup.
   */
  @NonNull
  public final View ivTask;

  @NonNull
  public final View llSearch;

  private SkeletonBookLibBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBanner, @NonNull SkeletonItemBookLibBinding in1,
      @NonNull SkeletonItemBookLibSecondBinding in2, @NonNull SkeletonItemBookLibBinding in3,
      @NonNull SkeletonItemBookLibBinding in4, @NonNull View ivTask, @NonNull View llSearch) {
    this.rootView = rootView;
    this.clBanner = clBanner;
    this.in1 = in1;
    this.in2 = in2;
    this.in3 = in3;
    this.in4 = in4;
    this.ivTask = ivTask;
    this.llSearch = llSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonBookLibBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonBookLibBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the inflated root, which is added to the parent only
    // when attachToParent is true; in that case parent must be non-null.
    View root = inflater.inflate(R.layout.skeleton_book_lib, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonBookLibBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    // On a break, id is left at the failed lookup; for example, a layout lacking in_3 throws after
    // in_1 and in_2 have already been bound.
    missingId: {
      id = R.id.cl_banner;
      ConstraintLayout clBanner = ViewBindings.findChildViewById(rootView, id);
      if (clBanner == null) {
        break missingId;
      }

      id = R.id.in_1;
      View in1 = ViewBindings.findChildViewById(rootView, id);
      if (in1 == null) {
        break missingId;
      }
      // Each include is bound right after its null check, so its binding exists before later ids
      // are checked.
      SkeletonItemBookLibBinding bindingIn1 = SkeletonItemBookLibBinding.bind(in1);

      id = R.id.in_2;
      View in2 = ViewBindings.findChildViewById(rootView, id);
      if (in2 == null) {
        break missingId;
      }
      SkeletonItemBookLibSecondBinding bindingIn2 = SkeletonItemBookLibSecondBinding.bind(in2);

      id = R.id.in_3;
      View in3 = ViewBindings.findChildViewById(rootView, id);
      if (in3 == null) {
        break missingId;
      }
      SkeletonItemBookLibBinding bindingIn3 = SkeletonItemBookLibBinding.bind(in3);

      id = R.id.in_4;
      View in4 = ViewBindings.findChildViewById(rootView, id);
      if (in4 == null) {
        break missingId;
      }
      SkeletonItemBookLibBinding bindingIn4 = SkeletonItemBookLibBinding.bind(in4);

      id = R.id.iv_task;
      View ivTask = ViewBindings.findChildViewById(rootView, id);
      if (ivTask == null) {
        break missingId;
      }

      id = R.id.ll_search;
      View llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      // Passes the wrapped bindings, not the raw include views, into the constructor; the root
      // cast assumes a ConstraintLayout.
      return new SkeletonBookLibBinding((ConstraintLayout) rootView, clBanner, bindingIn1, bindingIn2,
          bindingIn3, bindingIn4, ivTask, llSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
