/*
 * Binds the header_task_banner layout, a FrameLayout root with one EasyImageView under
 * iv_task_banner. inflate creates the tree and calls bind, which either returns the populated
 * binding or throws naming the absent ID.
 */
package com.evvodex.landxs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodex.landxs.R;
import com.github.easyview.EasyImageView;

public final class HeaderTaskBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Requires the view under iv_task_banner to be an EasyImageView; another class fails its cast
   * during bind.
   */
  @NonNull
  public final EasyImageView ivTaskBanner;

  private HeaderTaskBannerBinding(@NonNull FrameLayout rootView,
      @NonNull EasyImageView ivTaskBanner) {
    this.rootView = rootView;
    this.ivTaskBanner = ivTaskBanner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderTaskBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderTaskBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the inflated FrameLayout as the returned root; with
    // attachToParent true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.header_task_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderTaskBannerBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    // The only lookup, so a break always reports iv_task_banner.
    missingId: {
      id = R.id.iv_task_banner;
      EasyImageView ivTaskBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskBanner == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; a bound view of another type throws
      // ClassCastException.
      return new HeaderTaskBannerBinding((FrameLayout) rootView, ivTaskBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
