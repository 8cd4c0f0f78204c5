/*
 * Binds a header layout whose FrameLayout root contains one required RecyclerView. inflate loads
 * the layout and delegates to bind. bind returns the binding when the list view is found and
 * otherwise throws NullPointerException naming its id.
 */
package com.evvodex.landxs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodex.landxs.R;

public final class LayoutRechargeVipHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Only the view reference is held. This class sets no adapter or layout manager, so the holder
   * of the binding supplies them.
   */
  @NonNull
  public final RecyclerView ryVipList;

  private LayoutRechargeVipHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView ryVipList) {
    this.rootView = rootView;
    this.ryVipList = ryVipList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRechargeVipHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is detached and its XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRechargeVipHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_recharge_vip_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRechargeVipHeaderBinding bind(@NonNull View rootView) {
    int id;
    // The single lookup leaves id on ry_vip_list, so a missing list is named in the exception
    // message.
    missingId: {
      id = R.id.ry_vip_list;
      RecyclerView ryVipList = ViewBindings.findChildViewById(rootView, id);
      if (ryVipList == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a FrameLayout.
      return new LayoutRechargeVipHeaderBinding((FrameLayout) rootView, ryVipList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
