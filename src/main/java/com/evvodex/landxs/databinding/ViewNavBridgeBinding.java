/*
 * Wraps the root of the view_nav_bridge layout, which exposes no children by id, so the binding
 * carries only its ConstraintLayout root. inflate builds the layout, optionally adds it to a
 * parent, and passes it to bind.
 */
package com.evvodex.landxs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvodex.landxs.R;

public final class ViewNavBridgeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ViewNavBridgeBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNavBridgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNavBridgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.view_nav_bridge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNavBridgeBinding bind(@NonNull View rootView) {
    // With no child lookups, this check is the only thing that rejects a null root before the
    // cast. The exception message is just "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout fails here with ClassCastException.
    return new ViewNavBridgeBinding((ConstraintLayout) rootView);
  }
}
