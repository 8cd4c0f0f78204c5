/*
 * Binds the activity_feedback layout to typed view references. inflate builds the view tree from
 * that layout and passes its root to bind. A caller that already has an inflated tree can call
 * bind directly. bind looks up eight required child views by id and stores them with the root in
 * final fields, so callers read views from the binding instead of searching the tree. If any
 * lookup fails, no binding is created and bind throws.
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
import com.evvodex.landxs.widget.TextViewCustomFont;
import com.evvodex.landxs.widget.ToolbarView;

/**
 * Instances come only from bind because the constructor is private, so every field was found in
 * the tree before it was stored.
 */
public final class ActivityFeedbackBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which the ViewBinding interface requires; bind's
   * cast fixes its type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRestore;

  @NonNull
  public final ImageView ivRestore;

  @NonNull
  public final RecyclerView ryQaList;

  @NonNull
  public final ToolbarView toolBar;

  @NonNull
  public final TextView tvCoins;

  @NonNull
  public final TextView tvContactUs;

  @NonNull
  public final TextViewCustomFont tvRestore;

  @NonNull
  public final TextViewCustomFont tvRestoreTitle;

  /**
   * Only stores the references; bind does all the lookups and checks before calling this.
   */
  private ActivityFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRestore, @NonNull ImageView ivRestore,
      @NonNull RecyclerView ryQaList, @NonNull ToolbarView toolBar, @NonNull TextView tvCoins,
      @NonNull TextView tvContactUs, @NonNull TextViewCustomFont tvRestore,
      @NonNull TextViewCustomFont tvRestoreTitle) {
    this.rootView = rootView;
    this.clRestore = clRestore;
    this.ivRestore = ivRestore;
    this.ryQaList = ryQaList;
    this.toolBar = toolBar;
    this.tvCoins = tvCoins;
    this.tvContactUs = tvContactUs;
    this.tvRestore = tvRestore;
    this.tvRestoreTitle = tvRestoreTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params suited to that parent,
    // while attaching is left to the addView below; the returned view is therefore the layout's
    // own root, never the parent.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // If a lookup fails, break leaves this labeled block past the return, and id still holds that
    // lookup's id for the throw below.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so if both tv_coins and
      // tv_restore were absent, the exception would name only tv_coins.
      id = R.id.cl_restore;
      ConstraintLayout clRestore = ViewBindings.findChildViewById(rootView, id);
      if (clRestore == null) {
        break missingId;
      }

      id = R.id.iv_restore;
      ImageView ivRestore = ViewBindings.findChildViewById(rootView, id);
      if (ivRestore == null) {
        break missingId;
      }

      id = R.id.ry_qa_list;
      RecyclerView ryQaList = ViewBindings.findChildViewById(rootView, id);
      if (ryQaList == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      ToolbarView toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_coins;
      TextView tvCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvCoins == null) {
        break missingId;
      }

      id = R.id.tv_contact_us;
      TextView tvContactUs = ViewBindings.findChildViewById(rootView, id);
      if (tvContactUs == null) {
        break missingId;
      }

      id = R.id.tv_restore;
      TextViewCustomFont tvRestore = ViewBindings.findChildViewById(rootView, id);
      if (tvRestore == null) {
        break missingId;
      }

      id = R.id.tv_restore_title;
      TextViewCustomFont tvRestoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRestoreTitle == null) {
        break missingId;
      }

      // The root itself is cast, so a layout whose top element is not a ConstraintLayout fails
      // here with a ClassCastException even when every child was found.
      return new ActivityFeedbackBinding((ConstraintLayout) rootView, clRestore, ivRestore,
          ryQaList, toolBar, tvCoins, tvContactUs, tvRestore, tvRestoreTitle);
    }
    // getResourceName returns the full name in the form package:id/entry, so a missing cl_restore
    // produces a message ending in ":id/cl_restore".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
