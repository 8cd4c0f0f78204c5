/*
 * Binds the task screen layout: a toolbar with a back icon inside two RelativeLayouts, a page
 * title, a background strip, and a RecyclerView for content. The two inflate overloads and bind
 * form one path, in which bind resolves six children by ID under a ConstraintLayout root. The
 * instance is created only when all six are found. Otherwise a NullPointerException names the
 * first missing view in lookup order.
 */
package com.evvodex.landxs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodex.landxs.R;

public final class FragmentTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout llBack;

  @NonNull
  public final RelativeLayout rlBackBg;

  @NonNull
  public final RecyclerView ryRefresh;

  @NonNull
  public final TextView tvPageTitle;

  @NonNull
  public final View vToolbarBg;

  /**
   * Private, so instances come only from bind, after every reference has been checked for null.
   */
  private FragmentTaskBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull RelativeLayout llBack, @NonNull RelativeLayout rlBackBg,
      @NonNull RecyclerView ryRefresh, @NonNull TextView tvPageTitle, @NonNull View vToolbarBg) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llBack = llBack;
    this.rlBackBg = rlBackBg;
    this.ryRefresh = ryRefresh;
    this.tvPageTitle = tvPageTitle;
    this.vToolbarBg = vToolbarBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. If attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes id first. A null result breaks out with id naming that view, so the
    // message always matches the first failed lookup.
    missingId: {
      id = R.id.iv_back;
      // If a view with this ID exists but is not an ImageView, the typed assignment throws
      // ClassCastException instead of taking the break.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_back;
      RelativeLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.rl_back_bg;
      RelativeLayout rlBackBg = ViewBindings.findChildViewById(rootView, id);
      if (rlBackBg == null) {
        break missingId;
      }

      id = R.id.ry_refresh;
      RecyclerView ryRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ryRefresh == null) {
        break missingId;
      }

      id = R.id.tv_page_title;
      TextView tvPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPageTitle == null) {
        break missingId;
      }

      id = R.id.v_toolbar_bg;
      // Typed as plain View, so any view class carrying this ID passes the lookup.
      View vToolbarBg = ViewBindings.findChildViewById(rootView, id);
      if (vToolbarBg == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new FragmentTaskBinding((ConstraintLayout) rootView, ivBack, llBack, rlBackBg,
          ryRefresh, tvPageTitle, vToolbarBg);
    }
    // Converts the failed ID into a readable name, for example
    // com.evvodex.landxs:id/tv_page_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
