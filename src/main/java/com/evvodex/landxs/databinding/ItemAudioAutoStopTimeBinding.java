/*
 * Wraps the item_audio_auto_stop_time layout, a FrameLayout root with a single TextViewCustomFont
 * child, in a typed binding. inflate builds the view tree, and bind checks for the one child by
 * id, either returning a binding or throwing a NullPointerException that names the id.
 */
package com.evvodex.landxs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodex.landxs.R;
import com.evvodex.landxs.widget.TextViewCustomFont;

public final class ItemAudioAutoStopTimeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextViewCustomFont tvAutoStopTimeTitle;

  private ItemAudioAutoStopTimeBinding(@NonNull FrameLayout rootView,
      @NonNull TextViewCustomFont tvAutoStopTimeTitle) {
    this.rootView = rootView;
    this.tvAutoStopTimeTitle = tvAutoStopTimeTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAudioAutoStopTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAudioAutoStopTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_audio_auto_stop_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAudioAutoStopTimeBinding bind(@NonNull View rootView) {
    // A missing required child is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tv_auto_stop_time_title;
      // The type of the local makes the generic lookup cast to TextViewCustomFont, so a view of
      // another class under this id fails with ClassCastException rather than the missing-view
      // error.
      TextViewCustomFont tvAutoStopTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoStopTimeTitle == null) {
        break missingId;
      }

      // Casting to FrameLayout ties the binding to that root type; any other root class throws
      // ClassCastException here.
      return new ItemAudioAutoStopTimeBinding((FrameLayout) rootView, tvAutoStopTimeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
