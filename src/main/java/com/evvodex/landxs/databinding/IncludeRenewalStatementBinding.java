/*
 * Holds typed references to the three TextViews in the include_renewal_statement layout under its
 * LinearLayout root. inflate produces the root, and bind looks up tvPrivate, tvRenewal and
 * tvRenewalContent by id. A binding therefore only exists when all three are present, and its
 * fields never change after construction.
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

public final class IncludeRenewalStatementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPrivate;

  @NonNull
  public final TextView tvRenewal;

  @NonNull
  public final TextView tvRenewalContent;

  /**
   * Private so that instances come only from bind, after every child has been checked for null.
   */
  private IncludeRenewalStatementBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPrivate, @NonNull TextView tvRenewal,
      @NonNull TextView tvRenewalContent) {
    this.rootView = rootView;
    this.tvPrivate = tvPrivate;
    this.tvRenewal = tvRenewal;
    this.tvRenewalContent = tvRenewalContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeRenewalStatementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeRenewalStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_renewal_statement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeRenewalStatementBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tv_private;
      // findChildViewById returns null when the root is not a ViewGroup and otherwise searches
      // only its descendants. A non-ViewGroup root therefore ends in the missing-view exception
      // for tv_private.
      TextView tvPrivate = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivate == null) {
        break missingId;
      }

      id = R.id.tv_renewal;
      TextView tvRenewal = ViewBindings.findChildViewById(rootView, id);
      if (tvRenewal == null) {
        break missingId;
      }

      id = R.id.tv_renewal_content;
      TextView tvRenewalContent = ViewBindings.findChildViewById(rootView, id);
      if (tvRenewalContent == null) {
        break missingId;
      }

      return new IncludeRenewalStatementBinding((LinearLayout) rootView, tvPrivate, tvRenewal,
          tvRenewalContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Any caller handling this failure has to catch NullPointerException, the type thrown here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
