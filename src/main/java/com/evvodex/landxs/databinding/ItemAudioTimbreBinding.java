/*
 * Binds the timbre row layout, whose root is a FrameLayout holding one label, tvAudioTimbreName.
 * Either inflate overload feeds bind, which requires that label beneath the root and otherwise
 * throws with its resource name.
 */
package com.evvodex.landxs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodex.landxs.R;

public final class ItemAudioTimbreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvAudioTimbreName;

  private ItemAudioTimbreBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvAudioTimbreName) {
    this.rootView = rootView;
    this.tvAudioTimbreName = tvAudioTimbreName;
  }

  /**
   * The return type is FrameLayout here, unlike the ConstraintLayout roots of the other rows, and
   * matches the cast in bind.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAudioTimbreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAudioTimbreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView. With a parent given and false, the
    // row is sized by that parent's LayoutParams but left unattached.
    View root = inflater.inflate(R.layout.item_audio_timbre, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAudioTimbreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tv_audio_timbre_name;
      TextView tvAudioTimbreName = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioTimbreName == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout, otherwise it throws ClassCastException.
      return new ItemAudioTimbreBinding((FrameLayout) rootView, tvAudioTimbreName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
