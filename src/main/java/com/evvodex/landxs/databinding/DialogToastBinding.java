/*
 * Wraps the dialog_toast layout, a LinearLayout root with one TextView, and gives typed access to
 * that text view once inflate or bind has run.
 */
package com.evvodex.landxs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodex.landxs.R;

public final class DialogToastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvToastContent;

  /**
   * Private; only bind calls it, after tv_toast_content has been found.
   */
  private DialogToastBinding(@NonNull LinearLayout rootView, @NonNull TextView tvToastContent) {
    this.rootView = rootView;
    this.tvToastContent = tvToastContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so the returned view is the LinearLayout root. Joining parent
    // happens through addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogToastBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    missingId: {
      // With a single lookup, the id reported on failure can only be R.id.tv_toast_content.
      id = R.id.tv_toast_content;
      TextView tvToastContent = ViewBindings.findChildViewById(rootView, id);
      if (tvToastContent == null) {
        break missingId;
      }

      // The layout's top element must be a LinearLayout or this cast throws ClassCastException.
      return new DialogToastBinding((LinearLayout) rootView, tvToastContent);
    }
    // Reached only by the break above. Resolving the name needs rootView's Resources, which map
    // the int id to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
