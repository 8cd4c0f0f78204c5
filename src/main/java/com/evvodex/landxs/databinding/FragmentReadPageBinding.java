/*
 * Binds the fragment_read_page layout, giving typed access to its ConstraintLayout root, a
 * RelativeLayout and a RecyclerView. inflate creates the view tree and always ends in bind, which
 * finds both children by id. bind either returns a binding whose fields are all non-null or throws
 * an exception naming the first id it could not find.
 */
package com.evvodex.landxs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodex.landxs.R;

public final class FragmentReadPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout loading;

  @NonNull
  public final RecyclerView ryPage;

  private FragmentReadPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout loading, @NonNull RecyclerView ryPage) {
    this.rootView = rootView;
    this.loading = loading;
    this.ryPage = ryPage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReadPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReadPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent but not attached, so the returned view is the layout root that bind
    // expects.
    View root = inflater.inflate(R.layout.fragment_read_page, parent, false);
    if (attachToParent) {
      // Only valid with a non-null parent; a null parent with attachToParent true throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReadPageBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    // id is updated before each search, so after a break it names the view that was missing.
    missingId: {
      id = R.id.loading;
      RelativeLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.ry_page;
      RecyclerView ryPage = ViewBindings.findChildViewById(rootView, id);
      if (ryPage == null) {
        break missingId;
      }

      // Both children were found by now; the cast still throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new FragmentReadPageBinding((ConstraintLayout) rootView, loading, ryPage);
    }
    // Example: a layout with ry_page but no loading view stops at the first step, so the message
    // names loading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
