/*
 * Binds the header_nav_red_view layout, a LinearLayout root with one child view, v_oval, exposed
 * through a final field. inflate builds the tree and passes it to bind, which returns a binding
 * only when v_oval is found and otherwise throws with that ID's name.
 */
package com.evvodex.landxs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodex.landxs.R;

public final class HeaderNavRedViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any widget class under v_oval passes the lookup.
   */
  @NonNull
  public final View vOval;

  private HeaderNavRedViewBinding(@NonNull LinearLayout rootView, @NonNull View vOval) {
    this.rootView = rootView;
    this.vOval = vOval;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderNavRedViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderNavRedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent only supplies layout params here; attaching is manual below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.header_nav_red_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderNavRedViewBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    // With a single lookup, a break can only mean v_oval was not found.
    missingId: {
      id = R.id.v_oval;
      View vOval = ViewBindings.findChildViewById(rootView, id);
      if (vOval == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws.
      return new HeaderNavRedViewBinding((LinearLayout) rootView, vOval);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
