/*
 * Holds typed references to the views of the shelf group layout: a task header row with a coin
 * icon and custom-font texts, a title, a MagicIndicator tab strip and a ViewPager. Callers either
 * inflate the layout through one of the two inflate overloads or pass an already inflated root to
 * bind. Both paths end in bind, which looks up all eight children by ID and builds an instance
 * only when every one is present. The root must be a ConstraintLayout, since bind casts it without
 * checking.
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
import androidx.viewpager.widget.ViewPager;

import com.evvodex.landxs.R;
import com.evvodex.landxs.widget.TextViewCustomFont;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentShelfGroupBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, so callers get the root through the ViewBinding
   * contract rather than as a named child.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTaskHeader;

  @NonNull
  public final ImageView ivHeaderTaskCoin;

  @NonNull
  public final MagicIndicator libraryIndicator;

  @NonNull
  public final ViewPager shelfGroupViewpager;

  @NonNull
  public final TextViewCustomFont tvCoin;

  @NonNull
  public final TextViewCustomFont tvDoTask;

  @NonNull
  public final TextViewCustomFont tvTaskNum;

  @NonNull
  public final TextViewCustomFont tvTitle;

  private FragmentShelfGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTaskHeader, @NonNull ImageView ivHeaderTaskCoin,
      @NonNull MagicIndicator libraryIndicator, @NonNull ViewPager shelfGroupViewpager,
      @NonNull TextViewCustomFont tvCoin, @NonNull TextViewCustomFont tvDoTask,
      @NonNull TextViewCustomFont tvTaskNum, @NonNull TextViewCustomFont tvTitle) {
    this.rootView = rootView;
    this.clTaskHeader = clTaskHeader;
    this.ivHeaderTaskCoin = ivHeaderTaskCoin;
    this.libraryIndicator = libraryIndicator;
    this.shelfGroupViewpager = shelfGroupViewpager;
    this.tvCoin = tvCoin;
    this.tvDoTask = tvDoTask;
    this.tvTaskNum = tvTaskNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShelfGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShelfGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params for the root.
    // The inflater never attaches it; attaching is done below by hand. When attachToParent is
    // true, parent must be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_shelf_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShelfGroupBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before its lookup. When a lookup returns null and breaks out of this
    // block, id therefore names exactly the missing view. Only the first absent view in this order
    // is reported.
    missingId: {
      id = R.id.cl_task_header;
      // findChildViewById searches the root's descendants and skips the root itself, so a match
      // counts only if it sits below rootView.
      ConstraintLayout clTaskHeader = ViewBindings.findChildViewById(rootView, id);
      if (clTaskHeader == null) {
        break missingId;
      }

      id = R.id.iv_header_task_coin;
      // If the view with this ID has a different class, the typed assignment throws
      // ClassCastException instead of breaking out.
      ImageView ivHeaderTaskCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderTaskCoin == null) {
        break missingId;
      }

      id = R.id.library_indicator;
      MagicIndicator libraryIndicator = ViewBindings.findChildViewById(rootView, id);
      if (libraryIndicator == null) {
        break missingId;
      }

      id = R.id.shelf_group_viewpager;
      ViewPager shelfGroupViewpager = ViewBindings.findChildViewById(rootView, id);
      if (shelfGroupViewpager == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      TextViewCustomFont tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_do_task;
      TextViewCustomFont tvDoTask = ViewBindings.findChildViewById(rootView, id);
      if (tvDoTask == null) {
        break missingId;
      }

      id = R.id.tv_task_num;
      TextViewCustomFont tvTaskNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextViewCustomFont tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentShelfGroupBinding((ConstraintLayout) rootView, clTaskHeader,
          ivHeaderTaskCoin, libraryIndicator, shelfGroupViewpager, tvCoin, tvDoTask, tvTaskNum,
          tvTitle);
    }
    // Turns the numeric ID into its full resource name, for example
    // com.evvodex.landxs:id/tv_title, so the failure message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
