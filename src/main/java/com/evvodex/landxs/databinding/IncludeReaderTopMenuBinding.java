/*
 * Binds the include_reader_top_menu layout, a LinearLayout root, to four typed child references.
 * inflate creates the view tree and delegates to bind. bind resolves bar, ivReaderError,
 * ivReaderTag and rlReaderBack by id, stopping at the first absent one with a NullPointerException
 * that carries its resource name.
 */
package com.evvodex.landxs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodex.landxs.R;

public final class IncludeReaderTopMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as plain View, so any widget class carrying the bar id is accepted without a
   * narrowing cast.
   */
  @NonNull
  public final View bar;

  @NonNull
  public final ImageView ivReaderError;

  @NonNull
  public final ImageView ivReaderTag;

  @NonNull
  public final RelativeLayout rlReaderBack;

  private IncludeReaderTopMenuBinding(@NonNull LinearLayout rootView, @NonNull View bar,
      @NonNull ImageView ivReaderError, @NonNull ImageView ivReaderTag,
      @NonNull RelativeLayout rlReaderBack) {
    this.rootView = rootView;
    this.bar = bar;
    this.ivReaderError = ivReaderError;
    this.ivReaderTag = ivReaderTag;
    this.rlReaderBack = rlReaderBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeReaderTopMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeReaderTopMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false and parent null, root is a detached view handed back through
    // getRoot. With attachToParent true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.include_reader_top_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeReaderTopMenuBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.bar;
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.iv_reader_error;
      ImageView ivReaderError = ViewBindings.findChildViewById(rootView, id);
      if (ivReaderError == null) {
        break missingId;
      }

      id = R.id.iv_reader_tag;
      ImageView ivReaderTag = ViewBindings.findChildViewById(rootView, id);
      if (ivReaderTag == null) {
        break missingId;
      }

      id = R.id.rl_reader_back;
      RelativeLayout rlReaderBack = ViewBindings.findChildViewById(rootView, id);
      if (rlReaderBack == null) {
        break missingId;
      }

      return new IncludeReaderTopMenuBinding((LinearLayout) rootView, bar, ivReaderError,
          ivReaderTag, rlReaderBack);
    }
    // This line is only reached through break, so id still holds the identifier of the lookup that
    // returned null; getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
