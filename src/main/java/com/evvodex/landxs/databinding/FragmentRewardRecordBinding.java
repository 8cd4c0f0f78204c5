/*
 * Binds the fragment_reward_record layout, whose root is itself a SmartRefreshLayout wrapping a
 * RecyclerView. inflate inflates the layout and passes it to bind. bind takes the refresh layout
 * from the root directly and looks up only the list by id. Either a complete binding comes back or
 * an exception names the missing list id.
 */
package com.evvodex.landxs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodex.landxs.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentRewardRecordBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final SmartRefreshLayout layoutRefresh;

  @NonNull
  public final RecyclerView ryRewardRecord;

  private FragmentRewardRecordBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull SmartRefreshLayout layoutRefresh, @NonNull RecyclerView ryRewardRecord) {
    this.rootView = rootView;
    this.layoutRefresh = layoutRefresh;
    this.ryRewardRecord = ryRewardRecord;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    // Returns the same object that layoutRefresh holds.
    return rootView;
  }

  @NonNull
  public static FragmentRewardRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRewardRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; with false the inflater returns the SmartRefreshLayout
    // root itself.
    View root = inflater.inflate(R.layout.fragment_reward_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRewardRecordBinding bind(@NonNull View rootView) {
    // The refresh layout is the root, so it is cast rather than searched for; findChildViewById
    // looks only below the root and could not return it. rootView and layoutRefresh end up as the
    // same object.
    SmartRefreshLayout layoutRefresh = (SmartRefreshLayout) rootView;

    int id = R.id.ry_reward_record;
    RecyclerView ryRewardRecord = ViewBindings.findChildViewById(rootView, id);
    // The one required child; if it is absent, the exception names ry_reward_record.
    if (ryRewardRecord == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root of any type other than SmartRefreshLayout has already failed at the first cast, so
    // this cast cannot fail here.
    return new FragmentRewardRecordBinding((SmartRefreshLayout) rootView, layoutRefresh,
        ryRewardRecord);
  }
}
