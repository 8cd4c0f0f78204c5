/*
 * Wraps the item_expand_collapse layout in a holder with five child views: an ImageView, a plain
 * View, two TextViews and an inner RelativeLayout. Inflation always funnels into bind, which
 * checks each id in turn and either builds the holder or throws naming the id that was absent.
 */
package com.evvodex.landxs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodex.landxs.R;

public final class ItemExpandCollapseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView expandCollapse;

  /**
   * Typed only as View, so any view class with this id binds.
   */
  @NonNull
  public final View expandCollapseBg;

  @NonNull
  public final TextView expandableText;

  /**
   * Distinct from rootView: it is looked up as a child, not taken from the root itself.
   */
  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final TextView tvExpandCollapse;

  private ItemExpandCollapseBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView expandCollapse, @NonNull View expandCollapseBg,
      @NonNull TextView expandableText, @NonNull RelativeLayout rlBg,
      @NonNull TextView tvExpandCollapse) {
    this.rootView = rootView;
    this.expandCollapse = expandCollapse;
    this.expandCollapseBg = expandCollapseBg;
    this.expandableText = expandableText;
    this.rlBg = rlBg;
    this.tvExpandCollapse = tvExpandCollapse;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExpandCollapseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExpandCollapseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params but not attached, so the returned view is this
    // layout's root; attaching then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_expand_collapse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpandCollapseBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Order matters only for reporting: the first absent id among the five, in this sequence, is
      // the one named.
      id = R.id.expand_collapse;
      ImageView expandCollapse = ViewBindings.findChildViewById(rootView, id);
      if (expandCollapse == null) {
        break missingId;
      }

      id = R.id.expand_collapse_bg;
      View expandCollapseBg = ViewBindings.findChildViewById(rootView, id);
      if (expandCollapseBg == null) {
        break missingId;
      }

      id = R.id.expandable_text;
      TextView expandableText = ViewBindings.findChildViewById(rootView, id);
      if (expandableText == null) {
        break missingId;
      }

      id = R.id.rl_bg;
      RelativeLayout rlBg = ViewBindings.findChildViewById(rootView, id);
      if (rlBg == null) {
        break missingId;
      }

      id = R.id.tv_expand_collapse;
      TextView tvExpandCollapse = ViewBindings.findChildViewById(rootView, id);
      if (tvExpandCollapse == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the root is a RelativeLayout.
      return new ItemExpandCollapseBinding((RelativeLayout) rootView, expandCollapse,
          expandCollapseBg, expandableText, rlBg, tvExpandCollapse);
    }
    // The resource name of the last assigned id becomes the message; for example, if only
    // tv_expand_collapse is missing, that id is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
