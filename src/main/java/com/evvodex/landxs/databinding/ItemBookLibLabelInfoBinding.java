/*
 * Binds item_book_lib_label_info, whose ConstraintLayout root contains an ImageView, a
 * LinearLayout and a TextView for the label name. bind resolves iv_label_hot, ll_label_bg and
 * tv_label_name in that order and builds the binding once all three are present. Callers can then
 * style the label through fields instead of repeated findViewById calls.
 */
package com.evvodex.landxs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodex.landxs.R;

public final class ItemBookLibLabelInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLabelHot;

  /**
   * A layout container exposed as a field of its own, separate from the root that getRoot returns.
   */
  @NonNull
  public final LinearLayout llLabelBg;

  @NonNull
  public final TextView tvLabelName;

  private ItemBookLibLabelInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLabelHot, @NonNull LinearLayout llLabelBg,
      @NonNull TextView tvLabelName) {
    this.rootView = rootView;
    this.ivLabelHot = ivLabelHot;
    this.llLabelBg = llLabelBg;
    this.tvLabelName = tvLabelName;
  }

  /**
   * Returns the root typed as ConstraintLayout, narrower than the View that ViewBinding declares,
   * so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookLibLabelInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attach, so the caller must add the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookLibLabelInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_book_lib_label_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookLibLabelInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_label_hot;
      ImageView ivLabelHot = ViewBindings.findChildViewById(rootView, id);
      if (ivLabelHot == null) {
        break missingId;
      }

      id = R.id.ll_label_bg;
      LinearLayout llLabelBg = ViewBindings.findChildViewById(rootView, id);
      if (llLabelBg == null) {
        break missingId;
      }

      id = R.id.tv_label_name;
      TextView tvLabelName = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelName == null) {
        break missingId;
      }

      return new ItemBookLibLabelInfoBinding((ConstraintLayout) rootView, ivLabelHot, llLabelBg,
          tvLabelName);
    }
    // Example: iv_label_hot is absent. The first check breaks out at once, id is
    // R.id.iv_label_hot, and neither ll_label_bg nor tv_label_name is looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
