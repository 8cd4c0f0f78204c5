/*
 * Binds the activity_show_pics layout, a ConstraintLayout root holding a RelativeLayout, a plain
 * View and a ViewPager, to final fields. The inflate overloads inflate the layout and delegate to
 * bind. bind finds the three children by ID and throws a NullPointerException naming the first one
 * that is absent.
 */
package com.evvodex.landxs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.evvodex.landxs.R;

public final class ActivityShowPicsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout pageContainer;

  @NonNull
  public final View topView;

  @NonNull
  public final ViewPager vpDetail;

  /**
   * Private; only bind calls it, after all three lookups have succeeded, so no field is ever null.
   */
  private ActivityShowPicsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout pageContainer, @NonNull View topView, @NonNull ViewPager vpDetail) {
    this.rootView = rootView;
    this.pageContainer = pageContainer;
    this.topView = topView;
    this.vpDetail = vpDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowPicsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowPicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches afterwards, so that inflate returns the layout's own root for
    // bind. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_show_pics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowPicsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out with id set to the missing view's ID. Checks run in the order
    // page_container, top_view, vp_detail, and only the first failure is reported.
    missingId: {
      id = R.id.page_container;
      RelativeLayout pageContainer = ViewBindings.findChildViewById(rootView, id);
      if (pageContainer == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.vp_detail;
      ViewPager vpDetail = ViewBindings.findChildViewById(rootView, id);
      if (vpDetail == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityShowPicsBinding((ConstraintLayout) rootView, pageContainer, topView,
          vpDetail);
    }
    // The numeric ID is turned back into its resource name, so the exception message identifies
    // the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
