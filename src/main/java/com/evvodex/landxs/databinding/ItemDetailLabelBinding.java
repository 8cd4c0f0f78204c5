/*
 * Wraps the item_detail_label layout in a typed holder exposing its one TextView; both inflate
 * overloads end in bind, which finds the view or throws naming its id.
 */
package com.evvodex.landxs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodex.landxs.R;

public final class ItemDetailLabelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvBookLabel;

  /**
   * Private, so each instance comes from bind after the view was found.
   */
  private ItemDetailLabelBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvBookLabel) {
    this.rootView = rootView;
    this.tvBookLabel = tvBookLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, while false keeps the inflated root as the return value;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_detail_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailLabelBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.tv_book_label;
      TextView tvBookLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBookLabel == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a RelativeLayout.
      return new ItemDetailLabelBinding((RelativeLayout) rootView, tvBookLabel);
    }
    // getResourceName turns the numeric id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
