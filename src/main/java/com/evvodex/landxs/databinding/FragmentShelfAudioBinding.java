/*
 * Binds the fragment_shelf_audio layout, whose ConstraintLayout root also serves as the clBg
 * field, alongside a SmartRefreshLayout and a RecyclerView. inflate inflates the layout and passes
 * it to bind. bind takes clBg from the root directly and looks up the two children by id. It
 * either returns a complete binding or throws an exception naming the first missing id.
 */
package com.evvodex.landxs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodex.landxs.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentShelfAudioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final SmartRefreshLayout layoutRefresh;

  @NonNull
  public final RecyclerView ryRefresh;

  private FragmentShelfAudioBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBg, @NonNull SmartRefreshLayout layoutRefresh,
      @NonNull RecyclerView ryRefresh) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.layoutRefresh = layoutRefresh;
    this.ryRefresh = ryRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShelfAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShelfAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; false keeps the returned view the root, attached
    // below only when requested and only with a non-null parent.
    View root = inflater.inflate(R.layout.fragment_shelf_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShelfAudioBinding bind(@NonNull View rootView) {
    // clBg is the root itself, cast before any lookup, so a root of another type throws
    // ClassCastException before the id checks run; clBg and rootView are the same object.
    ConstraintLayout clBg = (ConstraintLayout) rootView;

    // Any missing view breaks out to the error below.
    int id;
    // id is set before each search, so a break leaves it naming the missing view; layout_refresh
    // is checked before ry_refresh.
    missingId: {
      id = R.id.layout_refresh;
      SmartRefreshLayout layoutRefresh = ViewBindings.findChildViewById(rootView, id);
      if (layoutRefresh == null) {
        break missingId;
      }

      id = R.id.ry_refresh;
      RecyclerView ryRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ryRefresh == null) {
        break missingId;
      }

      // The root was already cast to ConstraintLayout above, so this cast cannot fail.
      return new FragmentShelfAudioBinding((ConstraintLayout) rootView, clBg, layoutRefresh,
          ryRefresh);
    }
    // For example, a layout with layout_refresh but no ry_refresh leaves id at R.id.ry_refresh,
    // which the message names.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
