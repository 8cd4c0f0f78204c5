/*
 * Binds the ilr_view_video_interactive layout, whose root must be a ConstraintLayout, to six typed
 * child views: three ImageViews and three TextViewCustomFont views. inflate parses the layout
 * without attaching it, optionally adds it to parent, then calls bind. bind looks each id up in a
 * fixed order and builds the binding only if all six are found. Fields are final and set once in
 * the private constructor.
 */
package com.evvodex.landxs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodex.landxs.R;
import com.evvodex.landxs.widget.TextViewCustomFont;

public final class IlrViewVideoInteractiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNovelDetails;

  @NonNull
  public final ImageView ivVideoAddLibrary;

  @NonNull
  public final ImageView ivVideoList;

  @NonNull
  public final TextViewCustomFont tvNovelDetails;

  @NonNull
  public final TextViewCustomFont tvVideoAddLibrary;

  @NonNull
  public final TextViewCustomFont tvVideoList;

  private IlrViewVideoInteractiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivNovelDetails, @NonNull ImageView ivVideoAddLibrary,
      @NonNull ImageView ivVideoList, @NonNull TextViewCustomFont tvNovelDetails,
      @NonNull TextViewCustomFont tvVideoAddLibrary, @NonNull TextViewCustomFont tvVideoList) {
    this.rootView = rootView;
    this.ivNovelDetails = ivNovelDetails;
    this.ivVideoAddLibrary = ivVideoAddLibrary;
    this.ivVideoList = ivVideoList;
    this.tvNovelDetails = tvNovelDetails;
    this.tvVideoAddLibrary = tvVideoAddLibrary;
    this.tvVideoList = tvVideoList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IlrViewVideoInteractiveBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IlrViewVideoInteractiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent shape the root's layout params while
    // keeping the layout's root as the returned view. Attaching happens on the next lines.
    View root = inflater.inflate(R.layout.ilr_view_video_interactive, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The first id not found ends the search. For example, if iv_video_list is missing,
   * tv_novel_details and the two ids after it are never looked up.
   */
  @NonNull
  public static IlrViewVideoInteractiveBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    // break leaves this block with id holding the failing lookup; only the return inside the block
    // avoids the error path.
    missingId: {
      id = R.id.iv_novel_details;
      ImageView ivNovelDetails = ViewBindings.findChildViewById(rootView, id);
      if (ivNovelDetails == null) {
        break missingId;
      }

      id = R.id.iv_video_add_library;
      ImageView ivVideoAddLibrary = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoAddLibrary == null) {
        break missingId;
      }

      id = R.id.iv_video_list;
      ImageView ivVideoList = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoList == null) {
        break missingId;
      }

      id = R.id.tv_novel_details;
      TextViewCustomFont tvNovelDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvNovelDetails == null) {
        break missingId;
      }

      id = R.id.tv_video_add_library;
      TextViewCustomFont tvVideoAddLibrary = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoAddLibrary == null) {
        break missingId;
      }

      id = R.id.tv_video_list;
      TextViewCustomFont tvVideoList = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoList == null) {
        break missingId;
      }

      // The cast needs rootView to be a ConstraintLayout. Otherwise a ClassCastException follows
      // even though every child was found.
      return new IlrViewVideoInteractiveBinding((ConstraintLayout) rootView, ivNovelDetails,
          ivVideoAddLibrary, ivVideoList, tvNovelDetails, tvVideoAddLibrary, tvVideoList);
    }
    // getResourceName maps id back to a name such as package:id/iv_video_list for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
