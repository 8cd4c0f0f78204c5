/*
 * Binds the include_common_share layout to four ImageViews and one TextView under a
 * ConstraintLayout root. inflate parses the layout detached, attaches it to parent only when
 * asked, and passes the root to bind. bind searches for iv_copy, iv_fb, iv_line, iv_whats and
 * tv_fb in that order. It returns a binding with all five set, or throws on the first id it cannot
 * find.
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

public final class IncludeCommonShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivFb;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final ImageView ivWhats;

  @NonNull
  public final TextView tvFb;

  /**
   * Called only from bind, after each argument has been found non-null.
   */
  private IncludeCommonShareBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCopy,
      @NonNull ImageView ivFb, @NonNull ImageView ivLine, @NonNull ImageView ivWhats,
      @NonNull TextView tvFb) {
    this.rootView = rootView;
    this.ivCopy = ivCopy;
    this.ivFb = ivFb;
    this.ivLine = ivLine;
    this.ivWhats = ivWhats;
    this.tvFb = tvFb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCommonShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCommonShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root, not parent, comes back and is passed to
    // bind.
    View root = inflater.inflate(R.layout.include_common_share, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A root that is not a ViewGroup has no children to search, so the first lookup fails and the
   * error names iv_copy.
   */
  @NonNull
  public static IncludeCommonShareBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_copy;
      ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.iv_fb;
      ImageView ivFb = ViewBindings.findChildViewById(rootView, id);
      if (ivFb == null) {
        break missingId;
      }

      id = R.id.iv_line;
      ImageView ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.iv_whats;
      ImageView ivWhats = ViewBindings.findChildViewById(rootView, id);
      if (ivWhats == null) {
        break missingId;
      }

      id = R.id.tv_fb;
      TextView tvFb = ViewBindings.findChildViewById(rootView, id);
      if (tvFb == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes last, so a wrong root class surfaces only after all five
      // children were found.
      return new IncludeCommonShareBinding((ConstraintLayout) rootView, ivCopy, ivFb, ivLine,
          ivWhats, tvFb);
    }
    // The message ends with the resource name of id, such as package:id/tv_fb when only tv_fb is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
