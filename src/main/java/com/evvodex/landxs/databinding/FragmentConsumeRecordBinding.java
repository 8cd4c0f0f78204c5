/*
 * Binds the consume record layout, whose root is a FrameLayout holding a SmartRefreshLayout and a
 * RecyclerView. inflate creates R.layout.fragment_consume_record and passes it to bind, which
 * looks up both children and returns the binding, or throws with the name of whichever id is
 * missing first.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentConsumeRecordBinding implements ViewBinding {
  /**
   * Typed as FrameLayout, so getRoot returns a FrameLayout and bind casts to it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SmartRefreshLayout layoutRefresh;

  @NonNull
  public final RecyclerView ryConsumeRecord;

  private FragmentConsumeRecordBinding(@NonNull FrameLayout rootView,
      @NonNull SmartRefreshLayout layoutRefresh, @NonNull RecyclerView ryConsumeRecord) {
    this.rootView = rootView;
    this.layoutRefresh = layoutRefresh;
    this.ryConsumeRecord = ryConsumeRecord;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConsumeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConsumeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the call returns the new layout itself; the parent only shapes its
    // layout params, and attaching below requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_consume_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConsumeRecordBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.layout_refresh;
      SmartRefreshLayout layoutRefresh = ViewBindings.findChildViewById(rootView, id);
      if (layoutRefresh == null) {
        break missingId;
      }

      // Example: with layout_refresh found and ry_consume_record absent, id is
      // R.id.ry_consume_record at the break, and the exception names it.
      id = R.id.ry_consume_record;
      RecyclerView ryConsumeRecord = ViewBindings.findChildViewById(rootView, id);
      if (ryConsumeRecord == null) {
        break missingId;
      }

      return new FragmentConsumeRecordBinding((FrameLayout) rootView, layoutRefresh,
          ryConsumeRecord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
