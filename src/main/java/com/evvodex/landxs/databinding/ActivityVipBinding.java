/*
 * Binds the activity_vip layout under a ConstraintLayout root and exposes two included sub-layouts
 * as binding objects of their own. bind looks up seven children in a fixed order. For the two
 * include ids it first finds the include's root view, then hands it to that include's own bind and
 * stores the resulting binding instead of the View. Any lookup that returns null ends the search,
 * and the thrown error names that id.
 */
package com.evvodex.landxs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodex.landxs.R;
import com.evvodex.landxs.widget.ToolbarView;

public final class ActivityVipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding built from the view with id free_vip, not the view itself.
   */
  @NonNull
  public final IncludeVipGuideBinding freeVip;

  @NonNull
  public final LinearLayout llVipBg;

  @NonNull
  public final NestedScrollView nsvVip;

  @NonNull
  public final IncludeRenewalStatementBinding renewalLayout;

  @NonNull
  public final RecyclerView ryVip;

  @NonNull
  public final ToolbarView toolBar;

  /**
   * Kept as a plain View because bind asks for no narrower type, so a view of any class with id
   * top_view is accepted.
   */
  @NonNull
  public final View topView;

  private ActivityVipBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeVipGuideBinding freeVip, @NonNull LinearLayout llVipBg,
      @NonNull NestedScrollView nsvVip, @NonNull IncludeRenewalStatementBinding renewalLayout,
      @NonNull RecyclerView ryVip, @NonNull ToolbarView toolBar, @NonNull View topView) {
    this.rootView = rootView;
    this.freeVip = freeVip;
    this.llVipBg = llVipBg;
    this.nsvVip = nsvVip;
    this.renewalLayout = renewalLayout;
    this.ryVip = ryVip;
    this.toolBar = toolBar;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.free_vip;
      // The include's root is looked up as a plain View. The null check comes before the nested
      // bind, so a missing include is reported under free_vip.
      View freeVip = ViewBindings.findChildViewById(rootView, id);
      if (freeVip == null) {
        break missingId;
      }
      // The nested bind runs before ll_vip_bg is looked up, so anything it throws surfaces before
      // the remaining outer views are checked.
      IncludeVipGuideBinding binding_freeVip = IncludeVipGuideBinding.bind(freeVip);

      id = R.id.ll_vip_bg;
      LinearLayout llVipBg = ViewBindings.findChildViewById(rootView, id);
      if (llVipBg == null) {
        break missingId;
      }

      id = R.id.nsv_vip;
      NestedScrollView nsvVip = ViewBindings.findChildViewById(rootView, id);
      if (nsvVip == null) {
        break missingId;
      }

      id = R.id.renewal_layout;
      View renewalLayout = ViewBindings.findChildViewById(rootView, id);
      if (renewalLayout == null) {
        break missingId;
      }
      // Same pattern as free_vip: renewal_layout is found as a View and wrapped by
      // IncludeRenewalStatementBinding.bind before the lookups continue.
      IncludeRenewalStatementBinding binding_renewalLayout = IncludeRenewalStatementBinding.bind(renewalLayout);

      id = R.id.ry_vip;
      RecyclerView ryVip = ViewBindings.findChildViewById(rootView, id);
      if (ryVip == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      ToolbarView toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // Passes the two nested bindings, not their views, into the constructor. The cast to
      // ConstraintLayout happens only after all seven lookups succeeded.
      return new ActivityVipBinding((ConstraintLayout) rootView, binding_freeVip, llVipBg, nsvVip,
          binding_renewalLayout, ryVip, toolBar, topView);
    }
    // Reached only through a break, with id still holding the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
