/*
 * Binds the footer_task_view layout, exposing only its ConstraintLayout root through getRoot;
 * inflate passes the inflated root to bind, which null-checks and casts it.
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

public final class FooterTaskViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FooterTaskViewBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterTaskViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterTaskViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added afterward when requested, so bind always sees the
    // layout's own root.
    View root = inflater.inflate(R.layout.footer_task_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterTaskViewBinding bind(@NonNull View rootView) {
    // Fails fast on a null root with the message rootView, since @NonNull is not checked at
    // runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // With no child ids to resolve, the cast is the only remaining failure point, throwing
    // ClassCastException for any non-ConstraintLayout root.
    return new FooterTaskViewBinding((ConstraintLayout) rootView);
  }
}
