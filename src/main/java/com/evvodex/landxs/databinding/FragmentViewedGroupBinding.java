/*
 * Binds the viewed group layout, which pairs a ViewPager with a MagicIndicator under a
 * ConstraintLayout root. Both inflate overloads end in bind. bind fetches the two children by ID
 * and throws, naming whichever is missing first, before any instance exists.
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
import androidx.viewpager.widget.ViewPager;

import com.evvodex.landxs.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentViewedGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager viewedGroupViewpager;

  @NonNull
  public final MagicIndicator viewedIndicator;

  private FragmentViewedGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager viewedGroupViewpager, @NonNull MagicIndicator viewedIndicator) {
    this.rootView = rootView;
    this.viewedGroupViewpager = viewedGroupViewpager;
    this.viewedIndicator = viewedIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentViewedGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view without a parent; the caller attaches it later if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentViewedGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so attaching happens only through the addView below.
    // That call needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_viewed_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentViewedGroupBinding bind(@NonNull View rootView) {
    int id;
    // If the pager lookup fails, id still names the pager. If only the indicator is absent, it
    // names the indicator.
    missingId: {
      id = R.id.viewed_group_viewpager;
      ViewPager viewedGroupViewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewedGroupViewpager == null) {
        break missingId;
      }

      id = R.id.viewed_indicator;
      MagicIndicator viewedIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewedIndicator == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout.
      return new FragmentViewedGroupBinding((ConstraintLayout) rootView, viewedGroupViewpager,
          viewedIndicator);
    }
    // Resolves the ID to a name like com.evvodex.landxs:id/viewed_indicator for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
