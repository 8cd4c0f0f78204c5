/*
 * Binds the dialog_vip layout, a ConstraintLayout root with a close image, a RecyclerView list, a
 * TextView and an included sub-layout. The sub-layout is wrapped in its own
 * IncludeRenewalStatementBinding rather than exposed as a raw view. bind resolves the ids in order
 * and binds the included view as soon as it is found, then continues with the rest. Any id missing
 * from this layout is reported by name through a NullPointerException.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodex.landxs.R;

public final class DialogVipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Holds the nested binding for the included sub-layout, so its children are reached through
   * renewalLayout rather than as fields of this class.
   */
  @NonNull
  public final IncludeRenewalStatementBinding renewalLayout;

  @NonNull
  public final RecyclerView ryVipList;

  @NonNull
  public final TextView tvVipOpen;

  private DialogVipBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull IncludeRenewalStatementBinding renewalLayout, @NonNull RecyclerView ryVipList,
      @NonNull TextView tvVipOpen) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.renewalLayout = renewalLayout;
    this.ryVipList = ryVipList;
    this.tvVipOpen = tvVipOpen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attach false, the form for callers that place getRoot() themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind always receives the layout root. A true attachToParent
    // needs a non-null parent for the addView that follows.
    View root = inflater.inflate(R.layout.dialog_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.renewal_layout;
      // Typed as a plain View because only the included layout's root is needed here; its own
      // binding resolves its children.
      View renewalLayout = ViewBindings.findChildViewById(rootView, id);
      if (renewalLayout == null) {
        break missingId;
      }
      // Runs before ry_vip_list and tv_vip_open are looked up. An exception from the nested bind
      // propagates out of this method before the later ids are checked, and it is not turned into
      // the missing-id message below.
      IncludeRenewalStatementBinding binding_renewalLayout = IncludeRenewalStatementBinding.bind(renewalLayout);

      id = R.id.ry_vip_list;
      RecyclerView ryVipList = ViewBindings.findChildViewById(rootView, id);
      if (ryVipList == null) {
        break missingId;
      }

      id = R.id.tv_vip_open;
      TextView tvVipOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvVipOpen == null) {
        break missingId;
      }

      // The cast requires the dialog_vip top element to be a ConstraintLayout.
      // binding_renewalLayout is passed in place of the raw included view.
      return new DialogVipBinding((ConstraintLayout) rootView, ivClose, binding_renewalLayout,
          ryVipList, tvVipOpen);
    }
    // If renewal_layout itself is absent, id equals R.id.renewal_layout here, because the nested
    // bind never ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
