/*
 * Binds the dialog_task_read_ad layout, a RelativeLayout root with a content container, a close
 * image, a RecyclerView list and a title text, and exposes each as a public final field. Both
 * inflate overloads funnel into bind, which resolves the four ids in a fixed order. bind returns a
 * holder only when every lookup succeeds. Otherwise it throws a NullPointerException that names
 * the id whose lookup failed.
 */
package com.evvodex.landxs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodex.landxs.R;
import com.evvodex.landxs.widget.TextViewCustomFont;

public final class DialogTaskReadAdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView ryReadAdList;

  @NonNull
  public final TextViewCustomFont tvDialogTitle;

  /**
   * Reachable only from bind, which passes views it has already checked for null.
   */
  private DialogTaskReadAdBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivClose,
      @NonNull RecyclerView ryReadAdList, @NonNull TextViewCustomFont tvDialogTitle) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivClose = ivClose;
    this.ryReadAdList = ryReadAdList;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTaskReadAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, leaving it to the caller to place getRoot() in a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTaskReadAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed for attach so inflate returns the layout root itself. Attachment, when
    // requested, is done next by addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_task_read_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTaskReadAdBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    missingId: {
      id = R.id.cl_content;
      // Each lookup runs only if the one before it succeeded, so a later view is never searched
      // for once an earlier one is missing.
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ry_read_ad_list;
      RecyclerView ryReadAdList = ViewBindings.findChildViewById(rootView, id);
      if (ryReadAdList == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextViewCustomFont tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // The root element must be a RelativeLayout for this cast to succeed. The other views were
      // already typed by their lookups.
      return new DialogTaskReadAdBinding((RelativeLayout) rootView, clContent, ivClose,
          ryReadAdList, tvDialogTitle);
    }
    // id is the first id in the order above that was not found. For example, if only
    // tv_dialog_title is missing, the three earlier lookups pass and id equals
    // R.id.tv_dialog_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
