/*
 * Binds the dialog_reader_guide layout, whose LinearLayout root holds the one TextView this class
 * exposes. inflate creates the tree and passes the root to bind, which fetches that TextView by id
 * or throws when it is absent.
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

public final class DialogReaderGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvReaderGuidePrev;

  private DialogReaderGuideBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvReaderGuidePrev) {
    this.rootView = rootView;
    this.tvReaderGuidePrev = tvReaderGuidePrev;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The return type is narrowed to LinearLayout, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static DialogReaderGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReaderGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.dialog_reader_guide, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReaderGuideBinding bind(@NonNull View rootView) {
    // Looks up the required view; if it is missing, its id is reported in the exception below.
    int id;
    missingId: {
      id = R.id.tv_reader_guide_prev;
      TextView tvReaderGuidePrev = ViewBindings.findChildViewById(rootView, id);
      if (tvReaderGuidePrev == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new DialogReaderGuideBinding((LinearLayout) rootView, tvReaderGuidePrev);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, ending in :id/tv_reader_guide_prev.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
