/*
 * Binds the audio play detail skeleton layout, which exposes no child views, so the binding
 * carries only the root view.
 */
package com.evvodex.landxs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evvodex.landxs.R;

public final class SkeletonAudioPlayDetailBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private SkeletonAudioPlayDetailBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonAudioPlayDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonAudioPlayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.skeleton_audio_play_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonAudioPlayDetailBinding bind(@NonNull View rootView) {
    // bind does no id lookups here; the only check is for a null root, which throws a
    // NullPointerException whose message is the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Unlike the bindings with children, the root keeps its plain View type and is never cast.
    return new SkeletonAudioPlayDetailBinding(rootView);
  }
}
