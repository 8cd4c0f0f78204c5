/*
 * Gives typed access to R.layout.item_language: an ImageView iv_select_status and a TextView
 * tv_language under a ConstraintLayout root. inflate() builds the layout and defers to bind().
 * bind() finds iv_select_status and then tv_language, wraps them with the root, and throws
 * NullPointerException if either is missing.
 */
package com.evvodex.landxs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodex.landxs.R;

public final class ItemLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSelectStatus;

  @NonNull
  public final TextView tvLanguage;

  private ItemLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSelectStatus, @NonNull TextView tvLanguage) {
    this.rootView = rootView;
    this.ivSelectStatus = ivSelectStatus;
    this.tvLanguage = tvLanguage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root is unattached and carries no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the return value the item root. Attaching needs a non-null parent,
    // since addView on null throws NullPointerException.
    View root = inflater.inflate(R.layout.item_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLanguageBinding bind(@NonNull View rootView) {
    int id;
    // id holds the current lookup, so a break reports the view that was absent; iv_select_status
    // is tried first.
    missingId: {
      id = R.id.iv_select_status;
      ImageView ivSelectStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectStatus == null) {
        break missingId;
      }

      id = R.id.tv_language;
      TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      return new ItemLanguageBinding((ConstraintLayout) rootView, ivSelectStatus, tvLanguage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
