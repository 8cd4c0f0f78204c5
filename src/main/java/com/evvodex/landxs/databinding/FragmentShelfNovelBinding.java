/*
 * Binds the shelf novel layout, whose ConstraintLayout root also serves as the clBg field, and
 * exposes its SmartRefreshLayout and RecyclerView. Both inflate overloads end in bind, which
 * checks the two children by ID and throws, naming the first one absent.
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

public final class FragmentShelfNovelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final SmartRefreshLayout layoutRefresh;

  @NonNull
  public final RecyclerView ryRefresh;

  private FragmentShelfNovelBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentShelfNovelBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view detached, with no parent to take layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShelfNovelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching happens afterwards through addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_shelf_novel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShelfNovelBinding bind(@NonNull View rootView) {
    int id;
    // A lookup that returns null breaks out of this block, and id keeps that lookup's value for
    // the message below.
    missingId: {
      // clBg is not looked up. It is the root cast directly, so clBg and getRoot return the same
      // object. A root that is not a ConstraintLayout fails here with ClassCastException before
      // any ID check.
      ConstraintLayout clBg = (ConstraintLayout) rootView;

      id = R.id.layout_refresh;
      // Only descendants of rootView are searched, never the root itself.
      SmartRefreshLayout layoutRefresh = ViewBindings.findChildViewById(rootView, id);
      if (layoutRefresh == null) {
        break missingId;
      }

      id = R.id.ry_refresh;
      RecyclerView ryRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ryRefresh == null) {
        break missingId;
      }

      return new FragmentShelfNovelBinding((ConstraintLayout) rootView, clBg, layoutRefresh,
          ryRefresh);
    }
    // Only reached after a break; id still holds the ID whose lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
