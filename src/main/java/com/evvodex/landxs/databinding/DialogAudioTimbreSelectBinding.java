/*
 * Wraps the dialog_audio_timbre_select layout, a FrameLayout root holding a ConstraintLayout, a
 * close ImageView and a RecyclerView. inflate produces the tree and calls bind. bind resolves the
 * three children in order and either returns the immutable holder or throws naming the first
 * missing id.
 */
package com.evvodex.landxs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodex.landxs.R;

public final class DialogAudioTimbreSelectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Uses the same id name, cl_video_bottom, as the audio setting dialog, but each binding looks it
   * up only inside its own root.
   */
  @NonNull
  public final ConstraintLayout clVideoBottom;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView ryAudioTimbre;

  private DialogAudioTimbreSelectBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clVideoBottom, @NonNull ImageView ivClose,
      @NonNull RecyclerView ryAudioTimbre) {
    this.rootView = rootView;
    this.clVideoBottom = clVideoBottom;
    this.ivClose = ivClose;
    this.ryAudioTimbre = ryAudioTimbre;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAudioTimbreSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAudioTimbreSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is added to it afterwards, and only
    // when asked.
    View root = inflater.inflate(R.layout.dialog_audio_timbre_select, parent, false);
    // Requires a non-null parent; the one-argument overload avoids this by passing false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAudioTimbreSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cl_video_bottom;
      ConstraintLayout clVideoBottom = ViewBindings.findChildViewById(rootView, id);
      if (clVideoBottom == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ry_audio_timbre;
      RecyclerView ryAudioTimbre = ViewBindings.findChildViewById(rootView, id);
      if (ryAudioTimbre == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; the three children are all non-null once control
      // reaches this line.
      return new DialogAudioTimbreSelectBinding((FrameLayout) rootView, clVideoBottom, ivClose,
          ryAudioTimbre);
    }
    // If ry_audio_timbre alone is absent, the first two lookups succeed and the message names
    // ry_audio_timbre.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
