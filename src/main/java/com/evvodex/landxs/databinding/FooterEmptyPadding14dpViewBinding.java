/*
 * Binds the footer_empty_padding_14dp_view layout, which holds a single ConstraintLayout root with
 * nothing else referenced; bind only validates and casts that root.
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

public final class FooterEmptyPadding14dpViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FooterEmptyPadding14dpViewBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterEmptyPadding14dpViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterEmptyPadding14dpViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent without attaching still applies the root's layout params; attachment, if
    // requested, happens on the next lines.
    View root = inflater.inflate(R.layout.footer_empty_padding_14dp_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterEmptyPadding14dpViewBinding bind(@NonNull View rootView) {
    // Converts a null argument into an explicit NullPointerException before the cast is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root type must match ConstraintLayout exactly as cast here, or ClassCastException is
    // thrown.
    return new FooterEmptyPadding14dpViewBinding((ConstraintLayout) rootView);
  }
}
