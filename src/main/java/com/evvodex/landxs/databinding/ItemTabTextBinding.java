/*
 * Binds the tab text item layout, whose root is itself the only view, a TextView, so binding needs
 * no child lookups and has no missing-id reporting.
 */
package com.evvodex.landxs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evvodex.landxs.R;

import java.util.Objects;

public final class ItemTabTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text1;

  private ItemTabTextBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params. Attaching happens through addView, so a
    // null parent with attachToParent true cannot be used.
    View root = inflater.inflate(R.layout.item_tab_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabTextBinding bind(@NonNull View rootView) {
    // A null rootView fails here with a NullPointerException whose message is "rootView".
    Objects.requireNonNull(rootView, "rootView");
    // text1 is the same object as rootView. The cast throws ClassCastException if the layout root
    // is not a TextView.
    TextView text1 = (TextView) rootView;
    return new ItemTabTextBinding((TextView) rootView, text1);
  }
}
