/*
 * Binds the activity_book_error layout to six typed view fields. inflate creates the view tree,
 * and bind resolves each child id in order. Either a complete instance is returned or a
 * NullPointerException names the first id not found.
 */
package com.evvodex.landxs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodex.landxs.R;
import com.evvodex.landxs.widget.ToolbarView;

public final class ActivityBookErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etError;

  @NonNull
  public final RecyclerView ryError;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final ToolbarView toolBar;

  @NonNull
  public final TextView tvInputNum;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Only bind calls this constructor, after confirming every argument is non-null, so it just
   * stores the references.
   */
  private ActivityBookErrorBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etError,
      @NonNull RecyclerView ryError, @NonNull ScrollView scroll, @NonNull ToolbarView toolBar,
      @NonNull TextView tvInputNum, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etError = etError;
    this.ryError = ryError;
    this.scroll = scroll;
    this.toolBar = toolBar;
    this.tvInputNum = tvInputNum;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; a true attachToParent adds the root to the parent
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_book_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookErrorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any null lookup breaks out of this block, skipping the return and reaching the throw.
    missingId: {
      // Unlike the detail layout, the root is not bound as a field here; only the six children are
      // looked up.
      id = R.id.et_error;
      EditText etError = ViewBindings.findChildViewById(rootView, id);
      if (etError == null) {
        break missingId;
      }

      id = R.id.ry_error;
      RecyclerView ryError = ViewBindings.findChildViewById(rootView, id);
      if (ryError == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      ToolbarView toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_input_num;
      TextView tvInputNum = ViewBindings.findChildViewById(rootView, id);
      if (tvInputNum == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with a different root class would throw
      // ClassCastException here.
      return new ActivityBookErrorBinding((ConstraintLayout) rootView, etError, ryError, scroll,
          toolBar, tvInputNum, tvSubmit);
    }
    // Resolves the failing id to its full resource name, for example one ending in id/tv_submit if
    // that lookup was the one returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
