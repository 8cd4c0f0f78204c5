/*
 * Wraps the item_home_audio layout in a holder exposing a RecyclerView and a custom-font title;
 * bind resolves ry_audio then tv_title and throws with the first absent id, and the inflate
 * overloads are thin routes into bind.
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
import com.evvodex.landxs.widget.TextViewCustomFont;

public final class ItemHomeAudioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView ryAudio;

  /**
   * Typed as TextViewCustomFont, so the layout's tv_title must be that class; a plain TextView
   * there fails with ClassCastException during bind.
   */
  @NonNull
  public final TextViewCustomFont tvTitle;

  private ItemHomeAudioBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView ryAudio,
      @NonNull TextViewCustomFont tvTitle) {
    this.rootView = rootView;
    this.ryAudio = ryAudio;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, so no parent-based layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes inflate return the layout root, which bind needs; attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.item_home_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeAudioBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.ry_audio;
      RecyclerView ryAudio = ViewBindings.findChildViewById(rootView, id);
      if (ryAudio == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextViewCustomFont tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws if the root is not a ConstraintLayout.
      return new ItemHomeAudioBinding((ConstraintLayout) rootView, ryAudio, tvTitle);
    }
    // For example, with ry_audio present but tv_title absent, id holds tv_title here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
