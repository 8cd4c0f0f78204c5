/*
 * Binds item_book_lib_label, whose LinearLayout root holds a LabelFlowGroupView. inflate builds
 * the tree, and bind checks that the flow view exists before returning the binding. Callers that
 * already have the view can use bind directly.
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
import com.evvodex.landxs.widget.LabelFlowGroupView;

public final class ItemBookLibLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LabelFlowGroupView flowViewLabel;

  private ItemBookLibLabelBinding(@NonNull LinearLayout rootView,
      @NonNull LabelFlowGroupView flowViewLabel) {
    this.rootView = rootView;
    this.flowViewLabel = flowViewLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookLibLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookLibLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_book_lib_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookLibLabelBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.flow_view_label;
      // The generic lookup returns the view as LabelFlowGroupView. A view of another class under
      // this id fails with ClassCastException at this assignment, not with the missing-view
      // message.
      LabelFlowGroupView flowViewLabel = ViewBindings.findChildViewById(rootView, id);
      if (flowViewLabel == null) {
        break missingId;
      }

      return new ItemBookLibLabelBinding((LinearLayout) rootView, flowViewLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only a null lookup leads here. getResourceName turns the numeric id into its readable
    // package:id/flow_view_label form for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
