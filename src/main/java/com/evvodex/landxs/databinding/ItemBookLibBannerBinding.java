/*
 * Binds the item_book_lib_banner layout and exposes its BGABanner view as a field next to the
 * ConstraintLayout root. Inflation always goes through bind, so the banner id check and the root
 * cast run the same way whether the caller inflates here or passes in its own view.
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

import cn.bingoogolapple.bgabanner.BGABanner;

import com.evvodex.landxs.R;

public final class ItemBookLibBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BGABanner bgaBanner;

  private ItemBookLibBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull BGABanner bgaBanner) {
    this.rootView = rootView;
    this.bgaBanner = bgaBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookLibBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build layout params from. The root's layout_
    // attributes from the XML stay unapplied until the caller adds the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookLibBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_book_lib_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookLibBannerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bga_banner;
      BGABanner bgaBanner = ViewBindings.findChildViewById(rootView, id);
      if (bgaBanner == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind has a root other than
      // ConstraintLayout.
      return new ItemBookLibBannerBinding((ConstraintLayout) rootView, bgaBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
